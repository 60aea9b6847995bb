// Stand-in for the GDT (Tencent Ads) SDK ad data (com.qq.e.comm.pi.AdData); the SDK is not served.
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
