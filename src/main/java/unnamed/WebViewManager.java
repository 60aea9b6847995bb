package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The web pages open now (QuanWebView adds itself when it attaches its page); close() closes the newest.
 */
public final class WebViewManager {
    private static final WebViewManager INSTANCE = new WebViewManager();
    private final List<WeakReference<WebPageView>> pages = new ArrayList<>();

    public static WebViewManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(WebPageView page) {
        remove(page);
        pages.add(new WeakReference<>(page));
    }

    public synchronized void remove(WebPageView page) {
        for (int i = pages.size() - 1; i >= 0; i--) {
            WebPageView p = pages.get(i).get();
            if (p == null || p == page) {
                pages.remove(i);
            }
        }
    }

    public void close() {
        WebPageView page = null;
        synchronized (this) {
            for (int i = pages.size() - 1; i >= 0 && page == null; i--) {
                page = pages.get(i).get();
            }
        }
        if (page != null) {
            page.close();
        }
    }
}
