/*
 * A debug module that declares a fixed decoded title, no features at any index, enabled state,
 * never showing at any position, and a launch that does nothing. Each method times its own body
 * with the same threshold print seen elsewhere.
 */
package unnamed;

import android.content.Context;

public class ConnectionPolicy extends BaseDebugModule {

    @Override
    public String getTitle() {
        long elapsed;
        elapsed = System.currentTimeMillis();
        // Decoded on each call instead of cached, so repeated getTitle calls decode again.
        String title = StringCodec.decode(new byte[] {}, new byte[] {});
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360784L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return title;
    }

    @Override
    public boolean hasFeature(int feature) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360784L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        // False for every feature value, so callers checking features always skip this module.
        return false;
    }

    @Override
    public boolean isEnabled() {
        long elapsed;
        elapsed = System.currentTimeMillis();
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360784L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        // Enabled with no condition, so it stays enabled even though it declares no features.
        return true;
    }

    @Override
    public boolean canShow(int position) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360784L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        // False for every position, so the module is never shown at any position.
        return false;
    }

    /**
     * Neither context nor adConfig4 is read, so launching has no effect apart from the timing
     * check.
     */
    @Override
    public void launch(Context context, AdConfig4 adConfig4) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360784L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }
}
