/*
 * Read-only withdrawal record holding an amount, a review status, a note and a time, all filled
 * only by parsing.
 */
package com.main.bean;

/**
 * 一条提现记录
 */
public class PickUpMoneyBean$PickUpMoneyItemBean extends BaseBean {
    private double cashcount;
    private int reviewstatus; //0表示审核通过，1表示审核中，其他表示审核不通过
    /**
     * Null when the parsed reply carries no note.
     */
    private String cashBackNote;
    private long getcashtime;

    public double getCashcount() {
        return cashcount;
    }

    public int getReviewstatus() {
        return reviewstatus;
    }

    public String getCashBackNote() {
        return cashBackNote;
    }

    public long getGetcashtime() {
        return getcashtime;
    }
}
