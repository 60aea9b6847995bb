// Stand-in for the GDT (Tencent Ads) SDK bidding notifications (com.qq.e.comm.pi.IBidding); the SDK is not served.
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(double price);

    void sendLossNotification(int winPrice, int reason, String winnerId);
}
