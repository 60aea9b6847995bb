package unnamed;

/**
 * What a QuanWebView shows: the page URL and the JS interface it registers.
 */
public class WebViewConfig {
    private final String url;
    private final JsBridge jsBridge;

    public WebViewConfig(String url, JsBridge jsBridge) {
        this.url = url;
        this.jsBridge = jsBridge;
    }

    public String getUrl() {
        return url;
    }

    public JsBridge getJsBridge() {
        return jsBridge;
    }
}
