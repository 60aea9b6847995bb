package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * 更新提示：有新版本时生成提示框；确认开始下载，忽略记下该版本，取消通知使用方
 */
public abstract class AdRenderer {

    public RequestBuilder2 host;

    public AdInfo3 updateInfo;

    public final void attachHost(RequestBuilder2 host) {
        this.host = host;
    }

    public final void setAdInfo(AdInfo3 updateInfo) {
        this.updateInfo = updateInfo;
    }

    public abstract Dialog onCreateDialog(Activity activity);

    public final Dialog createDialog(Activity activity) {
        return onCreateDialog(activity);
    }

    /** 不弹框时直接开始下载 */
    public final void onComplete() {
        onPositiveClick();
    }

    public final void onPositiveClick() {
        AdTaskScheduler.getInstance().schedule(updateInfo, host);
    }

    public final void onNeutralClick() {
        UpdatePreferences.addIgnoredVersion(updateInfo.getVersionCode());
        host.getPipeline().onAdLoaded(updateInfo);
    }

    public final void onNegativeClick() {
        host.getPipeline().onAdClosed();
    }
}
