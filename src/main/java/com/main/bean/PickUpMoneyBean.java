/*
 * Wraps withdrawal records; getList is null if never filled.
 */
package com.main.bean;

import java.util.List;

/**
 * 提现明细
 */
public class PickUpMoneyBean extends BaseBean {
    private List<PickUpMoneyBean$PickUpMoneyItemBean> list;

    public List<PickUpMoneyBean$PickUpMoneyItemBean> getList() {
        return list;
    }
}
