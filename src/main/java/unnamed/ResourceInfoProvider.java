package unnamed;

import android.content.res.Resources;

/** Display facts the device-info requests report. */
public final class ResourceInfoProvider {

    private static final ResourceInfoProvider INSTANCE = new ResourceInfoProvider();

    public static ResourceInfoProvider getInstance() {
        return INSTANCE;
    }

    /** The screen density in dpi. */
    public int getDisplayInfo(Resources resources) {
        return resources.getDisplayMetrics().densityDpi;
    }
}
