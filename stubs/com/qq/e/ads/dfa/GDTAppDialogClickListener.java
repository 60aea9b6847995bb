// Stand-in for the GDT (Tencent Ads) SDK app dialog listener (com.qq.e.ads.dfa.GDTAppDialogClickListener); the SDK is not served.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int status);
}
