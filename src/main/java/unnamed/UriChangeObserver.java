/*
 * Forwards content-change notifications to a single replaceable listener; the Handler given to the
 * constructor decides which thread onChange, and so the listener, runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 *
 * 内容观察者，将内容变化转发给回调
 */
public class UriChangeObserver extends ContentObserver {

    /**
     * 内容变化回调处理接口
     */
    public interface UriChangeListener {
        /**
         * 数据变化回调
         *
         * @param selfChange 是否自身变化
         * @param uri        变化源
         */
        void onUriChanged(boolean selfChange, Uri uri);
    }

    /**
     * Set after construction and read once per change; while it is null, changes are dropped.
     */
    private UriChangeListener listener;

    /**
     * 内容观察者
     */
    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    /**
     * 设置资源变化回调
     *
     * @param listener 回调
     */
    public void setListener(UriChangeListener listener) {
        long startTime = System.currentTimeMillis();

        this.listener = listener;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360860L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long startTime = System.currentTimeMillis();

        super.onChange(selfChange, uri);
        // Copied to a local first so the null check and the call use the same listener even if
        // setListener runs in between.
        UriChangeListener listener = this.listener;
        // Changes reported without a Uri are not forwarded.
        if (listener != null && uri != null) {
            listener.onUriChanged(selfChange, uri);
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360860L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
