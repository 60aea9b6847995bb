/*
 * Holds one ad's data and listener, and turns calls from any thread into listener callbacks by
 * handing private notify methods to ThreadUtils2.runOrPostOnMain. showView runs the prepareView
 * hook, then queues a task on mainHandler 200 ms later that wraps the content view in a
 * one-element list and passes it to renderOnce. renderOnce clears every pending mainHandler task
 * and, guarded by the attached flag, calls the renderViews hook at most once per instance.
 * Subclasses supply ad content through abstract getters, which toJson collects into one JSON
 * object. Most concrete methods time themselves and print the elapsed milliseconds when they pass
 * a fixed threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 原生广告基类：持有广告数据与事件监听器，在主线程派发点击、展示、关闭等事件，
 * 并负责延迟绑定可点击视图。各方法带有耗时统计，超过阈值时输出日志。
 */
public abstract class BaseAdView<T> {

    // 日志标签
    public static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});


    /**
     * Ad payload given to the constructor; the base class only stores it.
     */
    public T data;
    /**
     * May be null; every notify and dispatch method checks it and then does nothing.
     */
    public AdEventListener3 listener;
    /**
     * Set through setAdConfig; the base class only stores it.
     */
    public NativeAdLayout adConfig;
    /**
     * Bound to the main looper, so the delayed render queued by showView runs on the UI thread;
     * renderOnce removes all of its pending tasks.
     */
    public Handler mainHandler;
    public List<String> labels;
    // 防止重复绑定可点击视图的标记
    private boolean attached = false;

    // 绑定广告数据与事件监听，初始化主线程Handler
    public BaseAdView(T data, @Nullable AdEventListener3 listener) {
        this.data = data;
        // Goes through setListener, so a subclass override of it also runs here, before the
        // subclass's own fields are initialized.
        setListener(listener);
        // Uses the main looper whichever thread constructs the ad.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 在主线程通知展示事件
    public void showAsync() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();

        // notifyShown reads the listener when it actually runs, not when it is queued here.
        ThreadUtils2.runOrPostOnMain(() -> notifyShown(), false);

        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        // Elapsed time is compared with a fixed threshold; the same check closes each timed method
        // below.
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 只绑定一次可点击视图，重复调用时仅输出日志
    public void renderOnce(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // 清除尚未执行的延迟任务
        mainHandler.removeCallbacksAndMessages(null);
        // attached is set before renderViews runs, so a re-entrant call from renderViews takes the
        // warning branch instead of binding twice. Because pending tasks were just cleared, a
        // direct call also cancels showView's delayed render; e.g. calling this 50 ms after
        // showView binds once and the 200 ms task never fires. attached is never reset.
        if (!attached) {
            attached = true;
            renderViews(container, clickViews);
        } else {
            // Second and later calls only log; the container and clickViews passed in are ignored.
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 绑定可点击视图，默认空实现，子类重写
     */
    public void renderViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 在主线程通知关闭事件
    public void closeAsync() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();

        // notifyClosed is queued the same way showAsync queues notifyShown.
        ThreadUtils2.runOrPostOnMain(() -> notifyClosed(), false);

        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放广告资源，子类实现
     */
    public abstract void onDestroyAd();

    // 是否为视频广告
    public abstract boolean isVideoAd();
    // 广告标题
    public abstract String getAdTitle();
    // 广告描述
    public abstract String getAdDesc();
    // 广告图标地址
    public abstract String getAdIconUrl();
    // 广告图片地址列表
    public abstract List<String> getImageUrls();

    // 按钮文字
    public abstract String getButtonText();
    // 品牌文字
    public abstract String getAdBrand();
    // 广告动作类型
    public abstract String getAdAction();
    // 广告视图
    public abstract View getAdView();
    // 图标资源 ID
    @DrawableRes
    public abstract int getIconRes();


    // 以下方法默认返回 null，子类可重写
    public String getAdTag() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Default for ads without a tag; callers must handle null, as with the next two getters.
        return null;
    }

    public String getAdSubtitle() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getAdExtra() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    //  设置广告事件监听器
    public void setListener(AdEventListener3 listener) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // Callbacks already queued but not yet run will reach this new listener, since each notify
        // method reads the field when it executes.
        this.listener = listener;
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 在主线程通知点击事件
     */
    public void performClick() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // The click is reported through notifyClicked, which fires onAdClicked only if a listener
        // is set at that moment.
        ThreadUtils2.runOrPostOnMain(() -> notifyClicked(), false);
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知监听器广告被点击
     */
    private void notifyClicked() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClicked();
        }
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟回调：以 adView 作为可点击视图调用 renderOnce
     */
    private void renderAfterDelay(View adView, ViewGroup container) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // Runs on mainHandler 200 ms after showView; the content view becomes the only clickable
        // view.
        List<View> clickViews = new ArrayList<>();

        clickViews.add(adView);

        // Goes through renderOnce, so an already bound ad only logs a warning here.
        renderOnce(container, clickViews);
        // Logged on every delayed run, whether or not renderOnce bound the views.
        AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 通知监听器广告已关闭
     */
    private void notifyClosed() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // A null listener means the close is silently dropped.
        if (listener != null) {
            listener.onAdClosed();
        }
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 准备视图后，延迟200ms绑定可点击视图
     */
    public void showView(@NonNull ViewGroup container, @NonNull View contentView) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // prepareView runs synchronously, before the delay, so subclasses can set up the container
        // before views are bound.
        prepareView(container, contentView);

        // Calling showView again queues another task, but binding still happens once: with two
        // calls 10 ms apart, the first task fires at 200 ms, its renderOnce clears the second
        // task, and renderViews runs once.
        mainHandler.postDelayed(() -> renderAfterDelay(contentView, container), 200);
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告容器，默认返回 null，子类可重写
     */
    public ViewGroup findAdContainer(ViewGroup rootView) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Default when a subclass does not locate a container; callers must handle null.
        return null;
    }

    /**
     * 默认返回 null，子类可重写
     */
    public String getAdPlatform() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Default platform name is null unless a subclass overrides this.
        return null;
    }

    /**
     * 原生渲染视图使用的 Tag 资源 ID
     */
    public int getNativeRenderTag() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // The same resource id for every instance, used as a view tag key for native rendering.
        int res = R.id.tag_native_render;
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    //  将广告数据转为JSONObject
    public JSONObject toJson() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // The five getters are called in order: title, description, icon, image list, button text.
        JSONObject obj = new JSONObject();
        // A JSONException from any put ends the try early, so later fields are skipped and the
        // partly filled object is still returned; a null getter result leaves its key out, since
        // put with null removes the mapping.
        try {
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), getAdTitle());    // 标题
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), getAdDesc());      // 描述
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), getAdIconUrl());    // 图标
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), getImageUrls());  // 图片列表
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), getButtonText());  // 按钮文字
        } catch (JSONException ignored) {
        }
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }
    // 公共获取&设置方法
    public void setAdConfig(NativeAdLayout adConfig) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // Replaces any previous config; the base class does not read it.
        this.adConfig = adConfig;
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public AdEventListener3 getListener() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // Null when no listener was given or setListener was passed null.
        AdEventListener3 res = listener;
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 通知监听器广告已展示
     */
    private void notifyShown() {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            // Showing is reported through the listener's onAdRewarded callback.
            listener.onAdRewarded();
        }
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 绑定前的准备，默认空实现，子类可重写
     */
    public void prepareView(@NonNull ViewGroup container, @NonNull View contentView) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 派发事件：监听器实现 GameCallback 时传入广告信息，否则调用 onVideoStarted
     */
    private void dispatchEvent(AdItemInfo info) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            // GameCallback listeners receive the AdItemInfo via onAdClosed2; any other listener
            // gets onVideoStarted and info is not passed on.
            if (listener instanceof GameCallback) {
                ((GameCallback) listener).onAdClosed2(info);
            } else {
                listener.onVideoStarted();
            }
        }
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在主线程派发事件
     */
    public void dispatchEventAsync(AdItemInfo info) {
        // 时间监控起始（无侵入）
        long startTime = System.currentTimeMillis();
        // info is captured by the lambda and used only when the queued task runs.
        ThreadUtils2.runOrPostOnMain(() -> dispatchEvent(info), false);
        // 方法执行完毕：统计耗时 + 超阈值输出日志
        long timeConsume = System.currentTimeMillis() - startTime;
        if (timeConsume > 1709623360708L) {
            System.out.println(timeConsume + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
