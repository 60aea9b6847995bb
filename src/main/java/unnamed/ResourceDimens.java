package unnamed;

/**
 * A dimension resource of the app in whole pixels.
 */
public final class ResourceDimens {
    private ResourceDimens() {
    }

    public static int pixelSize(int resId) {
        return AppUtils4.getApplication().getResources().getDimensionPixelSize(resId);
    }
}
