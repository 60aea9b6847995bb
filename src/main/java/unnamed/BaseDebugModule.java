/*
 * Abstract base for a debug module: a subclass supplies a title and a launch routine, and start
 * runs launch, then reports to an optional callback. One enabled flag is set by enable and disable
 * and read by isEnabled. Most other hooks return fixed defaults: isSupported and hasFeature give
 * false, canShow gives true, getDescription gives null, getPriority gives zero, and onInput and
 * onResume do nothing. getSourceType and getTitleText both return getTitle, so one override drives
 * all three.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseDebugModule {
    /**
     * Written by enable and disable and read by isEnabled. It is volatile, so a change made on one
     * thread is seen by readers on another. It starts false, so a module is off until enable is
     * called.
     */
    private volatile boolean enabled;
    /**
     * Public and defaulting to true, with no accessor, so it is read and set directly on the
     * instance.
     */
    public boolean shown = true;

    /**
     * 功能是否可用
     */
    public boolean isSupported() {
        long time = System.currentTimeMillis();
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base answer is always false, so only an override can report support.
        return false;
    }

    /**
     * 输出带模块标题的日志
     *
     * @param isSupport
     */
    public void logStatus(boolean isSupport) {
        long time = System.currentTimeMillis();
        // Logs at warn level through AppLogger with a null first argument and the module title at
        // the front of the message.
        AppLogger.logWarn(null, getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * feature是否支持
     *
     * @param feature
     */
    @Deprecated
    public boolean hasFeature(int feature) {
        long time = System.currentTimeMillis();
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 类标题
     */
    public abstract String getTitle();

    /**
     * 广告源类型（即模块标题）
     */
    public String getSourceType() {
        // Returns the same value as getTitle, so overriding getTitle changes getSourceType and
        // getTitleText too.
        return getTitle();
    }

    /**
     * 获取标题文本
     */
    public String getTitleText() {
        long time = System.currentTimeMillis();
        String result = getTitle();
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置编辑模式下可执行动作
     *
     * @param value
     */
    public void onInput(String value) {
        long time = System.currentTimeMillis();
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始
     *
     * @param context
     * @param appConfig
     * @param callback
     */
    public void start(final Context context, final AdConfig4 appConfig, CompletionCallback callback) {
        long time = System.currentTimeMillis();
        // launch runs synchronously on the caller's thread before the callback. If it throws, the
        // callback is never reached. Otherwise the callback always gets success true and a null
        // message, whatever launch did.
        launch(context, appConfig);
        // A null callback is allowed and is simply skipped.
        if (null != callback) {
            callback.onComplete(true, null);
        }
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 模块是否开启
     */
    public boolean isEnabled() {
        long time = System.currentTimeMillis();
        boolean result = enabled;
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 启动模块
     */
    public abstract void launch(Context context, AdConfig4 options);

    /**
     * 判断feature是否可展示
     *
     * @param feature
     */
    @Deprecated
    public boolean canShow(int feature) {
        long time = System.currentTimeMillis();
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base default is true, the opposite of hasFeature's false, so an unknown feature
        // counts as showable but not supported.
        return true;
    }

    public String getDescription() {
        long time = System.currentTimeMillis();
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base default is null, so callers must handle a missing description.
        return null;
    }

    /**
     * 开启模块
     */
    public void enable() {
        long time = System.currentTimeMillis();
        enabled = true;
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 关闭模块
     */
    public void disable() {
        long time = System.currentTimeMillis();
        enabled = false;
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onResume(Activity activity) {
        long time = System.currentTimeMillis();
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 准备好后回调
     */
    public interface CompletionCallback {
        /**
         * 模块准备好了
         *
         * @param success 是否成功 true 成功，false 不成功
         * @param message 回调信息
         */
        void onComplete(boolean success, String message);
    }

    /**
     * 优先级
     */
    public int getPriority() {
        long time = System.currentTimeMillis();
        long endTime = System.currentTimeMillis()-time;
        if (endTime > 1709623360784L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base priority is zero for every module that does not override this.
        return 0;
    }
}
