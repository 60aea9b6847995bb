/*
 * Passes every ActionCallback event (onEvent, onUserInfo and onResp) to a replaceable delegate and
 * drops the event when no delegate is set. setDelegate can swap the target or clear it with null
 * between events without callers re-registering this object. Each method also measures its own
 * elapsed time.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class ForwardingCallback implements ActionCallback {

    /**
     * Null until setDelegate is called, and null again if it is cleared; while it is null, all
     * three events are silently ignored.
     */
    private ActionCallback delegate;

    public void setDelegate(ActionCallback delegate) {

        long startTime = System.currentTimeMillis();
        this.delegate = delegate;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360476L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEvent(Settings3 e) {

        long startTime = System.currentTimeMillis();
        // The null check is read at call time, so an event that arrives before setDelegate is
        // lost, not queued.
        if (delegate != null) {
            delegate.onEvent(e);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360476L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {

        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onUserInfo(userInfo);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360476L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {

        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResp(baseResp);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360476L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
