package com.cydefen.basecore.pojo;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Reply of handlePayminer: info is the Alipay order string, payReq the WeChat pay request
 * ({appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign}, PayReq's own fields).
 */
public class PayInfo {

    private String info;
    private PayReq payReq;

    public String getInfo() {
        return info;
    }

    public PayReq getPayReq() {
        return payReq;
    }
}
