/*
 * Read-only reward record; MyWalletListAdapter puts taskname and rewardmoney into one sentence and
 * formats rewardtime as MM-dd HH:mm.
 */
package com.main.bean;

/**
 * 一条奖励记录
 */
public class RewardDetailBean$RewardDetailItemBean extends BaseBean {
    private String taskname;
    private double rewardmoney;
    private long rewardtime;

    public String getTaskname() {
        return taskname;
    }

    public double getRewardmoney() {
        return rewardmoney;
    }

    public long getRewardtime() {
        return rewardtime;
    }
}
