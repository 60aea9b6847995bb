/*
 * Abstract hook that loads an ad by id and reports through a callback.
 */
package unnamed;

import android.content.Context;

public abstract class AdRequestHandler {
    public abstract void loadAd(Context context, String adId, AdInfo3 callback);
}
