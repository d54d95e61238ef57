/*
 * Plain holder for seven order counts, one per stage named in the field comments, set and read
 * only through its getters and setters, with no total or other value derived from them.
 */
package com.cydefen.entity;

public class OrderNum {
    /**
     * The counts are ints with no validation, so a negative value is kept as given and an unset
     * count reads 0.
     */
    private int comfireNum; //待确认数量
    private int needSendNum; //待发货数量
    private int needReceivedNum; //待收货数量
    private int needEvaluateNum; //待评价数量
    /**
     * hasEvaluateNum is kept apart from needEvaluateNum, and neither is adjusted when the other
     * changes.
     */
    private int hasEvaluateNum;
    private int overNum; //已完结数量
    private int refundNum; //退款订单数量

    public int getComfireNum() {
        return comfireNum;
    }

    public void setComfireNum(int comfireNum) {
        this.comfireNum = comfireNum;
    }

    public int getNeedSendNum() {
        return needSendNum;
    }

    public void setNeedSendNum(int needSendNum) {
        this.needSendNum = needSendNum;
    }

    public int getNeedReceivedNum() {
        return needReceivedNum;
    }

    public void setNeedReceivedNum(int needReceivedNum) {
        this.needReceivedNum = needReceivedNum;
    }

    public int getNeedEvaluateNum() {
        return needEvaluateNum;
    }

    public void setNeedEvaluateNum(int needEvaluateNum) {
        this.needEvaluateNum = needEvaluateNum;
    }

    public int getHasEvaluateNum() {
        return hasEvaluateNum;
    }

    public void setHasEvaluateNum(int hasEvaluateNum) {
        this.hasEvaluateNum = hasEvaluateNum;
    }

    public int getOverNum() {
        return overNum;
    }

    public void setOverNum(int overNum) {
        this.overNum = overNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }
}
