/*
 * A debug module that switches itself on when it is constructed and reports a fixed set of
 * answers. It says it offers no feature, yet that any feature may be shown, and launching it does
 * nothing. Its title comes from StringCodec. The nested AdConfig bean carries a comma-separated
 * user-group list alongside its timeout.
 */
package unnamed;

import android.content.Context;

public class AdSettings extends BaseDebugModule {
    
    public AdSettings() {
        // The module calls enable() while it is being constructed, so callers need no separate
        // step after new AdSettings().
        enable();
    }
    
    @Override
    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = StringCodec.decode(new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360784L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }
    
    @Override
    public boolean hasFeature(int feature) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360784L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // This is false for every feature number, so a caller that asks about any capability is
        // told it is absent.
        return false;
    }

    @Override
    public boolean canShow(int feature) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360784L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Unlike hasFeature, this is always true, so a caller that checks both finds every feature
        // showable but none present.
        return true;
    }
    
    @Override
    public void launch(Context context, AdConfig4 config) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360784L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Splash timeout (seconds) for the user groups listed in {@code userGroups} (JSON bean). */
    public static class AdConfig {
        public String userGroups;
        public int timeout;

        /**
         * A null list gives an empty array instead of throwing. Otherwise the string is split on
         * commas without trimming, so "a, b" gives "a" and " b", and the trailing empty piece of
         * "a,b," is dropped.
         */
        public String[] splitUserGroups() {
            return userGroups == null ? new String[0] : userGroups.split(",");
        }
    }
}
