/*
 * Read-only record of integral points exchanged for cash at exchangetime; its fields are filled
 * only by parsing.
 */
package com.main.bean;

/**
 * 一条积分兑换记录
 */
public class ExchangeDetailBean$ExchangeDetailItemBean extends BaseBean {
    private int integral;
    private double cash;
    private long exchangetime;

    public int getIntegral() {
        return integral;
    }

    public double getCash() {
        return cash;
    }

    public long getExchangetime() {
        return exchangetime;
    }
}
