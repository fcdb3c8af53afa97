/*
 * Wraps the reward records that MyWalletListAdapter lists; null if never filled.
 */
package com.main.bean;

import java.util.List;

/**
 * 奖励明细
 */
public class RewardDetailBean extends BaseBean {
    private List<RewardDetailBean$RewardDetailItemBean> list;

    public List<RewardDetailBean$RewardDetailItemBean> getList() {
        return list;
    }
}
