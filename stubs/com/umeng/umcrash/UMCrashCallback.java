// Stand-in for Umeng APM's UMCrashCallback (com.umeng.umsdk:apm, not served).
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
