package com.rennora.xyys.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.AdFetcher;
import unnamed.AdInfo3;
import unnamed.DownloadHelper;
import unnamed.DownloadListener;
import unnamed.DownloadQueueSet;
import unnamed.DownloadTask3;
import unnamed.JsBridgeApi;
import unnamed.RequestBuilder2;
import unnamed.TopActivityTracker;

// An update's APK download, from the update check (the caller's parser, the default parts) and from the page's
// installUpdate, to the one install question and the installer. A small server on 127.0.0.1 serves the update answer
// and an APK (the build's own resource package, which the APK check accepts).
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    private static final String INSTALL_QUESTION = "安装包已就绪，是否安装？";
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ReflectionHelpers.setStaticField(TopActivityTracker.class, "currentActivity", new WeakReference<>(page));
        Utils.init(app);
        // the download notification's service name is hidden (""): the test gives the page that name itself
        ((ShadowContextImpl) Shadow.extract(page.getBaseContext())).setSystemService("", app.getSystemService(Context.NOTIFICATION_SERVICE));
        byte[] apk = Files.readAllBytes(new File("target/resources.ap_").toPath());
        byte[] update = "{\"versionCode\":9,\"versionName\":\"9.0\"}".getBytes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] reply = ex.getRequestURI().getPath().endsWith(".apk") ? apk : update;
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        ShadowDialog.reset();
        // FileProvider keeps the roots it read first (an earlier test's files folder) in a static map: let it read this test's
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The install questions shown so far, once the download has settled. */
    private List<Dialog> installQuestions() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && INSTALL_QUESTION.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))).collect(Collectors.toList());
    }

    @Test
    public void anUpdateChecksDownloadReachesTheInstallQuestion() throws Exception {
        RequestBuilder2.createDefault().setSourcePath(url("/update")).setPlaceholder(new AdFetcher() {
            @Override
            public AdInfo3 loadAd(String json) throws Exception {
                AdInfo3 info = new AdInfo3();
                info.setVersionCode(new JSONObject(json).getInt("versionCode"));
                info.setUrl(url("/app.apk"));
                info.setFileName("app-9");
                return info;
            }
        }).dispatch();
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // update now
        assertEquals(1, installQuestions().size());
    }

    @Test
    public void thePagesInstallUpdateAsksOnceAndHandsTheApkToTheInstaller() throws Exception {
        // the page's JSON keys are hidden (""): the URL under "" is also the file name and not the silent flag
        JsBridgeApi.installUpdate(new JSONObject().put("", url("/page.apk")));
        List<Dialog> questions = installQuestions();
        assertEquals(1, questions.size());
        ((AlertDialog) questions.get(0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // its label is hidden too
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
        assertEquals(app.getPackageName(), install.getData().getAuthority()); // the manifest's FileProvider
    }

    @Test
    public void aKeylessDownloadsEndKeepsTheOtherDownloadsEndHandled() throws Exception {
        // the download service's name and the completion's action and id extra are hidden (""): the test gives the app
        // that service name and hands the helper's completion receiver the completion under those names
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", downloads);
        DownloadHelper helper = DownloadHelper.getInstance(app);
        helper.startDownloadAsync("a", url("/a.apk"), null, false);
        helper.startDownloadAsync("b", url("/b.apk"), null, false);
        for (int i = 0; i < 100 && shadowOf(downloads).getRequestCount() < 2; i++) Thread.sleep(20);
        BroadcastReceiver ends = ReflectionHelpers.getField(helper, "downloadReceiver");
        ends.onReceive(app, new Intent("").putExtra("", 0L));
        assertSame(helper, DownloadHelper.getInstance(app)); // still listening for the second download's end
        ends.onReceive(app, new Intent("").putExtra("", 1L));
        assertNotSame(helper, DownloadHelper.getInstance(app)); // released after the last one
        DownloadHelper.releaseInstance();
    }

    @Test
    public void aQueueSetsRetryTimesAndProgressTimesReachEachTaskAsSuch() {
        HashMap<String, Object> set = new HashMap<>();
        DownloadTask3 task = (DownloadTask3) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DownloadTask3.class},
                (proxy, m, args) -> {
                    if (args != null) set.put(m.getName(), args[0]);
                    return m.getName().equals("getListener") ? set.get("setListener")
                            : m.getReturnType() == int.class ? 0 : m.getReturnType() == DownloadTask3.class ? proxy : null;
                });
        new DownloadQueueSet(new DownloadListener() {
            public void onPending(DownloadTask3 t) { }
            public void onProgress(DownloadTask3 t, int done, int total) { }
            public void onCompleted(DownloadTask3 t) { }
            public void onRetry(DownloadTask3 t, int count, int delay) { }
            public void onPaused(DownloadTask3 t, int done, int total) { }
            public void onError(DownloadTask3 t, Throwable e) { }
        }).setParallelTasksArray(task).setRetryTimes(3).setCallbackProgressTimes(100).start();
        assertEquals(3, set.get("setRetryCount"));
        assertEquals(100, set.get("setCallbackProgressTimes"));
    }
}
