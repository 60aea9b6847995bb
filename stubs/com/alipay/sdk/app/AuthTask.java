// Stand-in for the Alipay SDK's AuthTask (not served): no Alipay app or SDK here, so authorization never succeeds.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Returns an empty result: no result status, no auth code. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return new HashMap<>();
    }
}
