package unnamed;

// App identity for CrashHandler's report folder
public class SdkHolder {
    private static final SdkHolder INSTANCE = new SdkHolder();
    private final Params params = new Params();

    public static SdkHolder getInstance() {
        return INSTANCE;
    }

    public Params getParams() {
        return params;
    }

    public static class Params {
        // the app's package name stands for the brand
        public String getBrandName() {
            String pkg = AppCore.getAppValue();
            return pkg == null ? "" : pkg;
        }
    }
}
