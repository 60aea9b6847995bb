package com.rennora.xyys.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.content.base.info.InfoData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdFetcher;
import unnamed.AdInfo3;
import unnamed.BaiduInfoItem;
import unnamed.DebugMenuLauncher;
import unnamed.InfoLoaderRegistry;
import unnamed.InfoRequest;
import unnamed.JsBridgeApi;
import unnamed.RequestBuilder2;
import unnamed.TopActivityTracker;

// The debug menu, the content feed and the update check / APK install, each from its entry on a live page.
// Singletons outlive a test: the page is handed to the trackers the start-up registered on the first test's
// Application (TopActivityTracker, utilcode's Utils), as a device with one Application has it.
@RunWith(RobolectricTestRunner.class)
public class DebugFeedAndUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity page;
    private HttpServer server;
    private byte[] reply = new byte[0];

    @Before
    public void setUp() throws Exception {
        page = Robolectric.buildActivity(Activity.class).setup().get();
        ReflectionHelpers.setStaticField(TopActivityTracker.class, "currentActivity", new WeakReference<>(page));
        Utils.init(app);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 500 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void debugMenuListsTheAnswerPluginsPage() {
        // the menu's storage permission is a hidden name (""): the test declares and grants that name itself
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = new String[]{""};
        shadowOf(app).grantPermissions("");
        DebugMenuLauncher.showDebugMenu(page);
        shadowOf(Looper.getMainLooper()).idle();
        // the menu's seven own pages and the answer plug-in's (AnswerMainBusinessService.getDebugModel)
        CharSequence[] first = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        assertEquals(8, first.length);
        DebugMenuLauncher.showDebugMenu(page); // a second opening lists the same pages
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(first, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    // The Baidu content feed stand-in answers no content; this test gives it one item (a test shadow of NativeCPUManager)
    @Implements(NativeCPUManager.class)
    public static class FeedWithOneItem {
        @RealObject NativeCPUManager real;

        @Implementation
        public void loadAd(int pageIndex, int channelId, boolean showAd) {
            IBasicCPUData item = (IBasicCPUData) Proxy.newProxyInstance(IBasicCPUData.class.getClassLoader(),
                    new Class<?>[]{IBasicCPUData.class}, (p, m, a) -> {
                        switch (m.getName()) {
                            case "getTitle": return "news-" + channelId;
                            case "getType": return "news";
                            case "getImageUrls": return List.of("http://img/1.png");
                            default: return m.getReturnType() == int.class ? (Object) 0 : null;
                        }
                    });
            ReflectionHelpers.<NativeCPUManager.CPUAdListener>getField(real, "listener").onAdLoaded(List.of(item));
        }
    }

    @Test
    @Config(shadows = FeedWithOneItem.class)
    public void feedPageHandsOnItsItems() {
        List<List<InfoData>> pages = new ArrayList<>();
        InfoLoaderRegistry.getInstance().loadInfo(app, new InfoRequest("feed-1", 7), list -> {
            pages.add(list);
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        BaiduInfoItem item = (BaiduInfoItem) pages.get(0).get(0);
        assertEquals("news-7", item.getTitle());
        assertEquals(BaiduInfoItem.TYPE_SINGLE_IMAGE, item.getItemType());
        assertNotNull(InfoLoaderRegistry.getInstance().getLoader("feed-1"));
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        reply = "{\"versionCode\":9,\"versionName\":\"9.0\"}".getBytes();
        RequestBuilder2.createDefault().setSourcePath(url("/update")).setPlaceholder(new AdFetcher() {
            @Override
            public AdInfo3 loadAd(String json) throws Exception { // the update's parser is the caller's
                JSONObject o = new JSONObject(json);
                AdInfo3 info = new AdInfo3();
                info.setVersionCode(o.getInt("versionCode"));
                info.setVersionName(o.getString("versionName"));
                return info;
            }
        }).dispatch();
        Dialog dialog = awaitDialog();
        assertEquals("你有新版本需要更新", shadowOf((AlertDialog) dialog).getTitle().toString());
        assertTrue(shadowOf((AlertDialog) dialog).getMessage().toString().startsWith("9.0"));
    }

    @Test
    public void downloadedApkReachesTheInstallStep() throws Exception {
        reply = Files.readAllBytes(new File("target/resources.ap_").toPath()); // an APK the verification accepts
        // the download notification's service name is hidden (""): the test gives the page that name itself
        ((ShadowContextImpl) Shadow.extract(page.getBaseContext())).setSystemService("", app.getSystemService(Context.NOTIFICATION_SERVICE));
        // the page's JSON keys are hidden (""): the URL under "" is also the file name and not the silent flag
        JsBridgeApi.installUpdate(new JSONObject().put("", url("/app.apk")));
        AlertDialog confirm = (AlertDialog) awaitDialog();
        assertEquals("安装包已就绪，是否安装？", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // its label is hidden too
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
        assertEquals(app.getPackageName(), install.getData().getAuthority());
    }
}
