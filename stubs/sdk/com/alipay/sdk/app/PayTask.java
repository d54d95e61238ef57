// Stand-in for the Alipay SDK's PayTask (billing; the SDK is not served by any registry). There is
// no Alipay wallet here, so payV2 answers unpaid: "4000" (order failed) for an empty order string,
// otherwise "6001" (cancelled). Only a test's own call to setTestPaid(true) makes it answer "9000".
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    private static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes the following payV2 calls answer paid ("9000"). */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单支付失败");
            result.put("result", "");
        } else if (testPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\""
                    + field(orderInfo, "out_trade_no") + "\",\"total_amount\":\"" + field(orderInfo, "total_amount") + "\"}}");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        Log.i("StandIn", "Alipay payV2(" + orderInfo + ") -> " + result);
        return result;
    }

    /** A value of the order's biz_content, e.g. out_trade_no; empty when absent. */
    private static String field(String orderInfo, String name) {
        String decoded;
        try {
            decoded = URLDecoder.decode(orderInfo, "UTF-8");
        } catch (Exception e) {
            decoded = orderInfo;
        }
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(decoded);
        return m.find() ? m.group(1) : "";
    }
}
