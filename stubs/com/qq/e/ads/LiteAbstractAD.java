// Stand-in for the GDT (Tencent Ads) SDK ad base (com.qq.e.ads.LiteAbstractAD); the SDK is not served: no ad is ever loaded, so there is no price or extra info.
package com.qq.e.ads;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD implements IBidding {
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public void sendWinNotification(double price) {
    }

    @Override
    public void sendLossNotification(int winPrice, int reason, String winnerId) {
    }
}
