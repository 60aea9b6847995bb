package unnamed;

/**
 * A dimension resource of the app in pixels.
 */
public final class DimenResolver {
    private DimenResolver() {
    }

    public static float getDimen(int resId) {
        return AppUtils4.getApplication().getResources().getDimension(resId);
    }
}
