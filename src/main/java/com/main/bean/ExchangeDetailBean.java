/*
 * Wraps the exchange records; getList returns null if never filled.
 */
package com.main.bean;

import java.util.List;

/**
 * 积分兑换明细
 */
public class ExchangeDetailBean extends BaseBean {
    private List<ExchangeDetailBean$ExchangeDetailItemBean> list;

    public List<ExchangeDetailBean$ExchangeDetailItemBean> getList() {
        return list;
    }
}
