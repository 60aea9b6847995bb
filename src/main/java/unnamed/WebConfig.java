package unnamed;

/**
 * Web settings a host hands to the web container.
 */
public final class WebConfig {
    private WebConfig() {
    }

    /** Holds the host's handler for web requests, downloads and page close (WebViewDelegate hands on to it). */
    public interface ConfigHolder {
        AdWebViewHandler getWebViewHandler();
    }
}
