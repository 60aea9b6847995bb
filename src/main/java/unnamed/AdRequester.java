/*
 * Declares how an ad source requests ads, either with a prediction flag or with explicit app and
 * placement keys, and how it is initialized with an app id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 拉取广告
 */
public interface AdRequester extends AdLoadable {

    void requestAd(Activity activity, boolean uuidPrediction, final LoadCallback3 adLoadCallback);

    void requestAdWithKeys(Activity activity, String appKey, String placementKey, final LoadCallback adLoadCallback);

    void initialize(Context context, String appId);
}
