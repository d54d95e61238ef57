package com.cydefen.entity.event;

import java.util.Map;

/**
 * Result of a payment, built from the map PayTask.payV2 returns (or the same keys for WeChat).
 * resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
