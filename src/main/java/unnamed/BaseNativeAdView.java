/*
 * Adds close handling to the inherited native-ad binding. After the parent class binds the ad,
 * setNativeDate shows the close button and makes a click on it detach the ad from the screen. A
 * click first removes the container's parent when that parent's runtime class matches one of four
 * names. It then removes the container itself, tells the ad's listener the ad closed, and reports
 * the click to the Sensors Data tracker.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 带关闭按钮的原生广告视图基类
 */
public abstract class BaseNativeAdView extends BaseNativeAdView2 {

    public BaseNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void setNativeDate(final BaseAdView<?> adView) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(adView);
        View closeButton = getCloseButton();
        // Both must be non-null. If the layout has no close button, or no ad is given, the button
        // is left as it was and gets no listener.
        if (adView != null && closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> handleClick(adView, v));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360897L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void handleClick(BaseAdView<?> adView, View v) {
        long startTime = System.currentTimeMillis();
        final ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) {
            try {
                // 父容器为特定类型时一并移除
                String className = parent.getClass().getName();
                // Matching uses the exact runtime class name, so a subclass of a listed parent
                // type is not removed.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)) {
                    ViewUtils.removeFromParent(parent);
                }
            } catch (Exception ignored) {
            }
        }
        // This runs even when the parent removal failed, and its own failure is swallowed, so the
        // listener below is still notified.
        try {
            ViewUtils.removeFromParent(container);
        } catch (Exception ignored) {
        }
        AdEventListener3 listener = adView.getListener();
        if (listener != null) {
            listener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360897L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
