package com.rennora.xyys.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.rennora.xyys.AppStartTest;
import com.rennora.xyys.ad.AdShowAndPoolTest;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.basis.widget.FeedAdContainerView;
import com.syvetor.web.view.BaseWebView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdConfigCache2;
import unnamed.WebViewUtils2;

// The page's common DSBridge object ("common.<helper>") on the home page's QuanWebView: JsBridgeApi helpers, the page's
// ads (AdManager) and feed ads (FeedAdManager). The page's JSON keys are hidden (""), so the page's argument carries its
// value under "" and every answer's fields land on "" too. Ads come from the test network of AdShowAndPoolTest (TESTNET,
// code id "fill-0" fills at once; its show reports show, click, reward, video done and close).
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private VideoQuanWebView page;
    private BaseWebView web;
    private final List<String> replies = new ArrayList<>();

    @Before
    public void setUp() {
        page = (VideoQuanWebView) ((ViewGroup) AppStartTest.agreeAndOpenHome().findViewById(android.R.id.content)).getChildAt(0);
        web = page.getWebView();
    }

    /** The page's dsbridge.call("common." + method, data, callback); collects the scripts that answer the callback. */
    private void js(String method, JSONObject data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "common." + method, new JSONObject().put("data", data).put("_dscbstub", "cb").toString());
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 30; i++) { // the ad engine loads on its own thread, then answers on the main looper
            while (!main.isIdle()) {
                main.runOneTask();
                String script = shadowOf(web).getLastEvaluatedJavascript();
                if (script != null && (replies.isEmpty() || !script.equals(replies.get(replies.size() - 1)))) {
                    replies.add(script);
                }
            }
            Thread.sleep(10);
        }
    }

    /** What each answer handed the page's callback. */
    private List<Object> answers() throws Exception {
        List<Object> answers = new ArrayList<>();
        for (String script : replies) {
            answers.add(new JSONObject(script.substring(script.indexOf("cb(") + 3, script.indexOf(");"))).opt("data"));
        }
        return answers;
    }

    private void position(String name) {
        ReflectionHelpers.callStaticMethod(AdShowAndPoolTest.class, "registerTestNetwork");
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Arrays.asList(ReflectionHelpers.<PositionConfigBean.PositionConfigItem>callStaticMethod(
                AdShowAndPoolTest.class, "item", ReflectionHelpers.ClassParameter.from(String.class, "fill-0"),
                ReflectionHelpers.ClassParameter.from(double.class, 30.0)))));
        AdConfigCache2.storePositionConfig(name, bean);
    }

    @Test
    public void appInstalledAndNetworkTypeAnswersReachThePagesHandler() throws Exception {
        js("isAppInstalled", new JSONObject().put("", "com.example.absent"));
        js("getNetworkType", new JSONObject());
        assertEquals("[false, {\"\":\"\"}]", answers().toString()); // the network type's names are hidden ("")
    }

    @Test
    public void anAdsLoadAndShowReachThePagesEvents() throws Exception {
        position("web-ad");
        js("loadAd", new JSONObject().put("", "web-ad"));
        js("showAd", new JSONObject().put("", "web-ad"));
        // loaded 1; show answered (no data), then shown 4, clicked 3, rewarded 9, reward verified 10, closed 6
        assertEquals("[{\"\":1}, null, {\"\":4}, {\"\":3}, {\"\":9}, {\"\":10}, {\"\":6}]", answers().toString());
    }

    // an ad the page sizes (display type 1 with width and height shares; the hidden keys read "", so the argument's
    // one value, 1, is the ad's key, its type and both shares) loads, and its show reaches the page with its events
    @Test
    public void aSizedAdLoadsAndItsShowReachesThePagesEvents() throws Exception {
        position("1");
        js("loadAd", new JSONObject().put("", 1));
        js("showAd", new JSONObject().put("", 1));
        assertEquals("[{\"\":1}, null, {\"\":4}, {\"\":3}, {\"\":9}, {\"\":10}, {\"\":6}]", answers().toString());
    }

    @Test
    public void aFeedAdIsPlacedInThePagesFeedContainer() throws Exception {
        position("web-feed");
        js("loadFeedAd", new JSONObject().put("", "web-feed"));
        FeedAdContainerView container = page.getFeedAdContainer();
        assertSame(page, container.getParent());
        assertEquals(1, container.getChildCount()); // the ad's own container, which its template was placed in
        assertEquals("{\"\":1}", answers().get(0)); // loaded
    }

    @Test
    public void aWebViewSetUpByTheHelperLoadsNoInsecureContentInASecurePage() {
        WebViewUtils2.initWebView(web.getContext(), web, false);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }
}
