package unnamed;

public interface AdEventListener2 {

    /**
     * Load result.
     *
     * @param view the view
     */
    void onResult(BaseAdView<?> view);

    /**
     * On progress.
     *
     * @param progress the progress
     */
    void onProgress(float progress);
}
