// Stand-in for the GDT (Tencent Ads) SDK ad base (com.qq.e.ads.LiteAbstractAD); the SDK is not served. An ad knows only
// what the caller passed (placement, bid token): the caller passes no price, so it has none (-1) and the loader keeps its own.
package com.qq.e.ads;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD implements IBidding {
    protected final String placementId;
    private final String token;
    protected boolean loaded;

    protected LiteAbstractAD(String placementId, String token) {
        this.placementId = placementId;
        this.token = token;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo(placementId, token);
    }

    /** What the caller passed, under the names the SDK reports it with. */
    public static Map<String, Object> extraInfo(String placementId, String token) {
        Map<String, Object> info = new HashMap<>();
        info.put("placement_id", placementId);
        info.put("token", token);
        return info;
    }

    @Override
    public void sendWinNotification(double price) {
    }

    @Override
    public void sendLossNotification(int winPrice, int reason, String winnerId) {
    }
}
