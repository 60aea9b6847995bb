package com.rennora.xyys.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ImageCacheUtils;
import unnamed.MediaPreloadCache;
import unnamed.UrlResolver;

// The answer screen's video preload (MediaPreloadCache) and the cache it plays from: ImageCacheUtils'
// UrlResolver, a loopback proxy in front of a small source server on 127.0.0.1.
@RunWith(RobolectricTestRunner.class)
public class VideoPreloadCacheTest {

    private static final byte[] VIDEO = new byte[8 * 1024 * 1024];
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    private HttpServer source;
    private String base;

    static {
        for (int i = 0; i < VIDEO.length; i++) VIDEO[i] = (byte) (i * 31 + i / 251);
    }

    @Before
    public void startSource() throws Exception {
        source = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        source.createContext("/", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            if (ex.getRequestURI().getPath().contains("missing")) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1"));
            ex.getResponseHeaders().add("Content-Type", "video/mp4");
            if (from > 0) {
                ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (VIDEO.length - 1) + "/" + VIDEO.length);
            }
            ex.sendResponseHeaders(from > 0 ? 206 : 200, VIDEO.length - from);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(VIDEO, from, VIDEO.length - from);
            } catch (Exception ignored) {
                // the proxy closed early
            }
        });
        source.start();
        base = "http://127.0.0.1:" + source.getAddress().getPort() + "/cdn/";
    }

    @After
    public void stopSource() {
        source.stop(0);
    }

    private static byte[] read(String url, String range, int limit) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) conn.setRequestProperty("Range", range);
        conn.setReadTimeout(5000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = conn.getResponseCode() >= 400 ? null : conn.getInputStream()) {
            byte[] buf = new byte[8192];
            int n;
            while (in != null && out.size() < limit && (n = in.read(buf)) != -1) out.write(buf, 0, n);
        } finally {
            conn.disconnect();
        }
        return out.toByteArray();
    }

    private static void settle(File file) throws InterruptedException {
        long last = -1;
        for (int i = 0, still = 0; i < 100 && still < 3; i++) {
            still = file.length() == last ? still + 1 : 0;
            last = file.length();
            Thread.sleep(50);
        }
    }

    @Test
    public void preloadedHeadIsCachedAndTheWholeVideoIsThenServedFromDisk() throws Exception {
        String url = base + "q7.mp4";
        UrlResolver resolver = ImageCacheUtils.getInstance(context);
        // the next question's video is preloaded as the answer view does it
        MediaPreloadCache.getInstance().preloadAsync(url, 7);
        for (int i = 0; i < 100 && resolver.getTempFile(url).length() < 2 * 1024 * 1024; i++) Thread.sleep(50);
        settle(resolver.getTempFile(url));
        long cached = resolver.getTempFile(url).length();
        assertTrue(cached >= 2 * 1024 * 1024 && cached < VIDEO.length);
        assertTrue(ImageCacheUtils.isCached(context, url));
        int preloads = ranges.size();
        MediaPreloadCache.getInstance().preloadAsync(url, 7); // a cached head is not fetched again
        Thread.sleep(200);
        assertEquals(preloads, ranges.size());

        // the player asks the proxy: cached bytes come from disk, the rest from the source from `cached` on
        String proxy = MediaPreloadCache.getInstance().removeAndGetPath(url);
        assertTrue(proxy, proxy.startsWith("http://127.0.0.1:"));
        assertArrayEquals(VIDEO, read(proxy, null, Integer.MAX_VALUE));
        assertEquals("bytes=" + cached + "-", ranges.get(ranges.size() - 1));
        File done = resolver.getCacheFile(url);
        for (int i = 0; i < 100 && !done.isFile(); i++) Thread.sleep(20);
        assertEquals(done.getAbsolutePath(), resolver.getCachePath(url));
        assertArrayEquals(VIDEO, Files.readAllBytes(done.toPath()));

        // a seek on the complete file is answered from disk without the source
        int requests = ranges.size();
        byte[] tail = read(resolver.resolve(url), "bytes=1000000-", Integer.MAX_VALUE);
        assertArrayEquals(Arrays.copyOfRange(VIDEO, 1000000, VIDEO.length), tail);
        assertEquals(requests, ranges.size());
    }

    @Test
    public void sourceErrorIsPassedOnAndNothingIsCached() throws Exception {
        String url = base + "missing9.mp4";
        UrlResolver resolver = ImageCacheUtils.getInstance(context);
        HttpURLConnection conn = (HttpURLConnection) new URL(resolver.resolve(url)).openConnection();
        assertEquals(404, conn.getResponseCode());
        conn.disconnect();
        assertFalse(ImageCacheUtils.isCached(context, url));
        assertFalse(resolver.getCacheFile(url).exists());
    }

    // a dot in the query (a version number) leaves the cache name what it is without the query
    @Test
    public void queryWithADotKeepsTheCacheName() {
        ImageCacheUtils.UrlFileNameGenerator names = new ImageCacheUtils.UrlFileNameGenerator();
        assertEquals(names.generate(base + "q7.mp4"), names.generate(base + "q7.mp4?v=1.5"));
    }
}
