// Stand-in for the Alipay SDK's PayTask (not served): no payment happens, so the order stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Returns an empty result: no result status, i.e. not paid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return new HashMap<>();
    }
}
