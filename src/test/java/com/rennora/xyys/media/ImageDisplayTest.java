package com.rennora.xyys.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import unnamed.AppConfig;
import unnamed.ImageCacheManager;
import unnamed.JsBridgeApi;

// An ad image shown the way the ad views do it: UIL with ImageCacheManager's loader (disk cache in the app's
// image folder, own file names and downloader) and display options, from a small server on 127.0.0.1; a page's
// loading image through Glide.
@RunWith(RobolectricTestRunner.class)
public class ImageDisplayTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits.incrementAndGet();
            boolean missing = ex.getRequestURI().getPath().contains("missing");
            ex.sendResponseHeaders(missing ? 404 : 200, missing ? -1 : png.size());
            if (!missing) ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/img/";
        if (!ImageLoader.getInstance().isInited()) {
            ImageCacheManager.initImageLoader(context); // what the start-up is asked to do (see the report)
        }
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    // shows url in a new ImageView as BaseNativeAdView2 does; returns the listener's outcome
    private Object show(String url, ImageView view) throws InterruptedException {
        AtomicReference<Object> done = new AtomicReference<>();
        ImageLoader.getInstance().displayImage(url, view, ImageCacheManager.getConfig(), new SimpleImageLoadingListener() {
            @Override public void onLoadingComplete(String uri, View v, Bitmap bitmap) { done.set(bitmap); }
            @Override public void onLoadingFailed(String uri, View v, FailReason reason) { done.set(reason); }
        });
        for (int i = 0; i < 250 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.get();
    }

    @Test
    public void adImageIsDownloadedCachedOnDiskAndShownThenServedFromDisk() throws Exception {
        ImageView first = new ImageView(context);
        assertTrue(show(base + "a1.png", first) instanceof Bitmap);
        assertNotNull(first.getDrawable());
        File cached = ImageLoader.getInstance().getDiskCache().get(base + "a1.png");
        assertEquals(new File(AppConfig.Paths.imageCacheDir), cached.getParentFile());
        assertTrue(cached.getName(), cached.isFile() && cached.getName().endsWith("a1.png"));
        assertEquals(1, hits.get());

        // the options cache on disk only: another view is filled from the file without the server
        assertTrue(show(base + "a1.png", new ImageView(context)) instanceof Bitmap);
        assertEquals(1, hits.get());
        assertTrue(ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
    }

    @Test
    public void pageLoadingDialogShowsItsImageThroughGlide() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // the page's loading call (JsBridgeApi); the image URL's key is hidden (""), so the test's params use ""
        LoadingV2Dialog dialog = JsBridgeApi.showLoading(page, null, new JSONObject().put("", base + "g1.png"));
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ImageView image = (ImageView) root.getChildAt(1);
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());
        assertEquals(1, hits.get());
    }

    @Test
    public void serverErrorLeavesTheResetViewEmptyAndCachesNothing() throws Exception {
        ImageView view = new ImageView(context);
        view.setImageResource(android.R.drawable.ic_delete);
        assertTrue(show(base + "missing2", view) instanceof FailReason);
        assertNull(view.getDrawable());
        assertFalse(ImageLoader.getInstance().getDiskCache().get(base + "missing2").exists());
        assertTrue(hits.get() > 0);
    }
}
