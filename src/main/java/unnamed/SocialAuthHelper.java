/*
 * Wraps two Umeng UMShareAPI calls for the WeChat platform, one deleting its authorization and one
 * fetching profile data, and relays each listener outcome to an optional LoadCallback2. Neither
 * method returns a result; completion maps to onSuccess, errors to onError with a decoded message,
 * and cancellation to onCancel, while onStart is ignored.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SocialAuthHelper {

    /**
     * 停用授权
     */
    public static void revokeAuth(final Activity activityContext, final LoadCallback2 callback) {
        // The same Activity is used both to obtain UMShareAPI and for the call; the outcome
        // reaches the caller only through this listener.
        UMShareAPI.get(activityContext).deleteOauth(activityContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null callback is accepted: each handling branch checks it, so the revoke still
                // runs but its outcome is dropped.
                if (callback != null) {
                    // Revocation carries no payload, so success is signalled with null.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (callback != null) {
                    // The platform error code and throwable are discarded here; the caller gets
                    // only a fixed decoded message.
                    callback.onError(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 获取微信用户信息
     */
    public static void fetchUserInfo(final Activity activityContext, final LoadCallback2 callback) {
        // Same listener pattern as revokeAuth, but getPlatformInfo delivers the profile as a
        // string map in onComplete.
        UMShareAPI.get(activityContext).getPlatformInfo(activityContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (callback != null) {
                    // Profile values are copied into a new AdResult, one decoded map key per
                    // field; a key missing from the map leaves that field null.
                    AdResult info = new AdResult();
                    info.userInfo1 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo2 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo3 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo4 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo5 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo6 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo7 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo8 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo9 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo10 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    info.userInfo11 = map.get(DecoderUtils.decode(new byte[]{}, new byte[]{}));
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (callback != null) {
                    // The message is built as decoded prefix, numeric code i, decoded separator,
                    // then the throwable's message, or an empty string when throwable is null; a
                    // throwable whose message is null appends the text null.
                    callback.onError(DecoderUtils.decode(new byte[]{}, new byte[]{}) + i
                            + DecoderUtils.decode(new byte[]{}, new byte[]{}) + (throwable != null ? throwable.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
}
