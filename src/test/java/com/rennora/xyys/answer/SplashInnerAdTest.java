package com.rennora.xyys.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.rennora.xyys.AppStartTest;
import com.rennora.xyys.ad.AdShowAndPoolTest;
import com.syvetor.answer.R;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.web.view.BaseWebView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdConfigCache2;
import unnamed.AdManager2;
import unnamed.AdRequest;
import unnamed.AdRequestController;

// The quiz page's in-page splash ad: showSplashInnerA puts the loading view (AnswerAView) in a CPOnSPage2 over the
// page and answers the page's callback with the ad's status; hideSplashInnerA takes it off; preloadSplashInnerA loads the
// ad ahead for the next show.
@RunWith(RobolectricTestRunner.class)
public class SplashInnerAdTest {

    private VideoQuanWebView page;
    private BaseWebView web;

    @Before
    public void setUp() {
        page = (VideoQuanWebView) ((ViewGroup) AppStartTest.agreeAndOpenHome().findViewById(android.R.id.content)).getChildAt(0);
        web = page.getWebView();
        web.getWebViewClient().onPageFinished(web, "about:blank");
    }

    private void js(String method, JSONObject data, String callback) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        JSONObject args = new JSONObject().put("data", data).put("_dscbstub", callback);
        call.invoke(bridge, method, args.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashShowsTheLoadingViewReportsTheFailedAdAndHides() throws Exception {
        ViewGroup box = page.findViewById(R.id.answer_a_view);
        js("showSplashInnerA", new JSONObject().put("", "inner-a").put("title", "<b>T</b>").put("desc", "D"), "cb1");
        assertEquals(View.VISIBLE, box.getVisibility());
        CPOnSPage2 splash = (CPOnSPage2) box.getChildAt(0);
        ViewGroup custom = splash.findViewById(R.id.custom_view);
        assertTrue(custom.getChildAt(0) instanceof AnswerAView);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100)); // no ad within the page's 5 s
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("try{cb1(") && script.contains("\\\"\\\":2"));

        js("hideSplashInnerA", new JSONObject(), null);
        assertEquals(0, box.getChildCount());
    }

    // The loading view on the page gets new data with a progress time of its own: its progress bar runs to its end in
    // that time.
    @Test
    public void theShownLoadingViewRunsItsProgressAnewWithNewData() throws Exception {
        ViewGroup box = page.findViewById(R.id.answer_a_view);
        ShadowChoreographer.setPaused(true); // the loading view's animation moves the clock by itself otherwise
        js("showSplashInnerA", new JSONObject().put("", "inner-a"), "cb4");
        AnswerAView loading = (AnswerAView) ((ViewGroup) box.getChildAt(0).findViewById(R.id.custom_view)).getChildAt(0);
        ShowSplashInnerABean data = new ShowSplashInnerABean();
        data.progressTimeMillis = 1000;
        loading.bindData(data);
        for (int i = 0; i < 12; i++) { // frame by frame (one jump of the clock would be one frame)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1000, ((ProgressBar) loading.findViewById(R.id.progress_bar)).getProgress());
    }

    @Test
    public void aPreloadLoadsWithoutShowingAndTheNextShowShowsThatRequest() throws Exception {
        ViewGroup box = page.findViewById(R.id.answer_a_view);
        js("preloadSplashInnerA", new JSONObject().put("", "inner-a"), null);
        AdManager2 preloaded = ReflectionHelpers.getStaticField(CPOnSPage2.class, "preloaded");
        AdRequest request = preloaded.getAdRequest();
        AdRequestController engine = AdRequest.getEngine(request);
        for (int i = 0; i < 40 && !AdRequestController.isFinishedFor(engine); i++) {
            Thread.sleep(50); // the engine loads on its own thread, then on the main looper
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AdRequestController.isFinishedFor(engine)); // the load ran to its end (no network fills here)
        assertEquals(0, box.getChildCount());
        assertNull(request.getAdContainer().getParent());

        js("showSplashInnerA", new JSONObject().put("", "inner-a"), "cb2");
        CPOnSPage2 splash = (CPOnSPage2) box.getChildAt(0);
        AdManager2 shown = ReflectionHelpers.getField(splash, "controller");
        assertSame(request, shown.getAdRequest());
        assertSame(splash.findViewById(R.id.fl_container), request.getAdContainer().getParent());
    }

    // An ad shown straight into a group (CPOnSPage2.showIn) renders into a container that stands in that group.
    @Test
    public void anAdShownInAGroupHasItsContainerInThatGroup() {
        ViewGroup box = page.findViewById(R.id.answer_a_view);
        CPOnSPage2.Companion.showIn(box, "inner-a");
        assertEquals(1, box.getChildCount());
    }

    // An ad whose network never answers (AdShowAndPoolTest's TESTNET, code id "silent"): showSplashInnerA's default 5 s
    // (AdManager2.showWithTimeout) reports it failed (status 2), and the engine's own failure when its chain times out
    // right after reaches the page no more: in 15 s the page hears one answer. Each answer is a main-looper task of its
    // own, so the looper is run task by task and the same text twice counts twice.
    @Test
    public void anAdWhoseNetworkNeverAnswersReachesThePageAsFailedOnce() throws Exception {
        AdShowAndPoolTest.registerTestNetwork();
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Arrays.asList(AdShowAndPoolTest.item("silent", 30))));
        AdConfigCache2.storePositionConfig("inner-silent", bean);
        ShadowChoreographer.setPaused(true); // the loading view's animation moves the clock by itself otherwise
        js("showSplashInnerA", new JSONObject().put("", "inner-silent"), "cb3");
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 30; i++) { // the engine starts the load on its own thread, then on the main looper
            Thread.sleep(10);
            main.idle();
        }
        List<String> answers = new ArrayList<>();
        String last = shadowOf(web).getLastEvaluatedJavascript();
        long end = SystemClock.uptimeMillis() + 15000;
        while (!main.getNextScheduledTaskTime().isZero() && main.getNextScheduledTaskTime().toMillis() <= end) {
            main.runOneTask();
            String script = shadowOf(web).getLastEvaluatedJavascript();
            if (script != last) { // a new answer (its own string even when its text repeats)
                answers.add(script);
                last = script;
            }
        }
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("try{cb3(") && answers.get(0).contains("\\\"\\\":2"));
    }
}
