package com.rennora.xyys.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennora.xyys.AppStartTest;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.answer.view.TimeOutProgressBarView;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.web.view.BaseWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import unnamed.DebugConfig;
import unnamed.PendingKeyPool;
import unnamed.ScrollAnimatorListener;
import unnamed.ScrollableViewChecker;
import unnamed.TextFormat;
import unnamed.VideoAdStateManager;
import unnamed.WithdrawGuideHelper;

// The quiz page on the home screen (opened from the launcher) comes from the page URL settings and calls the native side
// through the DSBridge object its web view registers. The page's JSON keys that the code reads through hidden strings are "" here.
@RunWith(RobolectricTestRunner.class)
public class VideoQuizPageTest {

    private final List<String> fetched = new CopyOnWriteArrayList<>();
    private HttpServer cdn;
    private String base;
    private VideoQuanWebView page;

    @Before
    public void setUp() throws Exception {
        cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/", ex -> {
            fetched.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        cdn.start();
        base = "http://127.0.0.1:" + cdn.getAddress().getPort() + "/v/";
        System.setProperty(DebugConfig.PRIMARY_URL_PROPERTY, base + "quiz.html");
        System.setProperty(DebugConfig.SECONDARY_URL_PROPERTY, base + "quiz-b.html");
        page = (VideoQuanWebView) ((ViewGroup) AppStartTest.agreeAndOpenHome().findViewById(android.R.id.content)).getChildAt(0);
    }

    @After
    public void tearDown() {
        System.clearProperty(DebugConfig.PRIMARY_URL_PROPERTY);
        System.clearProperty(DebugConfig.SECONDARY_URL_PROPERTY);
        cdn.stop(0);
    }

    @Test
    public void thePageComesFromTheUrlSettingWithTheBridgeRegistered() {
        // the feature switch (a flag the start stores) is off: the channel's secondary page, as createMainFragment picks it
        assertEquals(base + "quiz-b.html", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("_dsbridge") != null);
    }

    /** What the page's dsbridge.call(method, {data}) gets back. */
    static JSONObject js(BaseWebView web, String method, Object data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        JSONObject ret = new JSONObject((String) call.invoke(bridge, method, new JSONObject().put("data", data).toString()));
        shadowOf(Looper.getMainLooper()).idle();
        return ret;
    }

    private JSONObject initData(int answered) throws Exception {
        return new JSONObject("{gameType:0, answerExamTotal:" + answered + ", answerTimeoutSec:8, withdrawGuide:1,"
                + " adVideoStart:3, adVideoInterval:2, examGroupInfo:{commonUrls:{'1':'" + base + "right.mp4','6':'" + base
                + "wrong.mp4','12':'" + base + "timeout.mp4'}, exams:[{examId:7, playUrl:'" + base + "q5.mp4', question:'Q',"
                + " answerVos:[{answerName:'A', correct:true}, {answerName:'B'}]}]}}");
    }

    private void awaitFetched(int n) throws InterruptedException {
        for (int i = 0; i < 100 && fetched.size() < n; i++) Thread.sleep(50);
    }

    @Test
    public void videoInitFromThePageSetsTheQuizUpAndPreloadsItsVideos() throws Exception {
        BaseWebView web = page.getWebView();
        JSONObject size = new JSONObject(js(web, "getContainerSize", new JSONObject()).getString("data"));
        assertEquals(page.getWidth(), size.getInt(""));  // both sizes go under the hidden key "": the width is the last
        assertEquals(0, js(web, "videoInit", initData(2)).getInt("code"));
        assertEquals(3, VideoAdStateManager.getInstance().getTotalExamNumber());
        assertEquals(8, VideoAdStateManager.getInstance().getAnswerTimeoutSec());
        assertTrue(WithdrawGuideHelper.isEnabled());
        assertEquals(base + "wrong.mp4", PendingKeyPool.getInstance().pickSenaryKey());
        awaitFetched(4);
        assertTrue(fetched.toString(), fetched.containsAll(List.of("/v/q5.mp4", "/v/right.mp4", "/v/wrong.mp4", "/v/timeout.mp4")));
    }

    @Test
    public void everyVideoCallOfThePageIsTakenBeforeTheVideoViewExists() throws Exception {
        BaseWebView web = page.getWebView();
        JSONObject on = new JSONObject().put("", true);
        for (String method : new String[]{"videoShow", "pageSelect", "videoGuideAnswer", "videoCanAnswer", "resetVideoAnswer"}) {
            assertEquals(method, 0, js(web, method, on).getInt("code"));
        }
        JSONObject areas = new JSONObject().put("", "[{x:0,y:0,w:100,h:40}]");
        assertEquals(0, js(web, "videoDisableTouchArea", areas).getInt("code"));
        assertEquals("[]", js(web, "getSelectionBoxArea", new JSONObject()).getString("data"));
        assertEquals(0, js(web, "resetVideoAnswer", JSONObject.NULL).getInt("code")); // a reset needs no data
    }

    @Test
    public void newChallengeDataMovesTheAdVideoPoints() throws Exception {
        BaseWebView web = page.getWebView();
        boolean[] points = new boolean[4];
        for (int answered = 1; answered <= 4; answered++) {
            js(web, "setNewChallengeData", initData(answered)); // exam answered + 1; ad videos at 3, 5, 7...
            points[answered - 1] = VideoAdStateManager.getInstance().isAdVideoPoint();
        }
        assertEquals("[false, true, false, true]", java.util.Arrays.toString(points));
    }

    // The page views' pull-to-refresh helpers on a vertical list (a scroll view with long content) scrolled half down:
    // it can scroll up and down, and a finishing animation of 100 scrolls it 100 up.
    @Test
    public void aVerticalListScrolledDownCanScrollBothWaysAndTheAnimationScrollsItUp() {
        ScrollView list = new ScrollView(page.getContext());
        View content = new View(page.getContext());
        content.setMinimumHeight(1000);
        list.addView(content);
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        list.scrollTo(0, 500);
        assertTrue(ScrollableViewChecker.canScrollUp(list));
        assertTrue(ScrollableViewChecker.canScrollDown(list));

        ValueAnimator finish = ValueAnimator.ofInt(100, 0).setDuration(100);
        finish.addUpdateListener(new ScrollAnimatorListener(list).prepareScroll(100));
        finish.setCurrentPlayTime(100);
        assertEquals(400, list.getScrollY());
    }

    // Text wrapped to a width narrower than one of its letters: each letter stands on a line of its own. Robolectric's
    // default graphics measure every letter 1 px wide, so the text's paint measures 10 px a letter here. It is wrapped
    // on a thread of its own, as a wrap that never ends fails the test rather than hanging it (a test timeout does not
    // stop it here).
    @Test
    public void wrappedTextNarrowerThanALetterPutsEachLetterOnALine() throws Exception {
        TextPaint wide = new TextPaint() {
            @Override public float measureText(String s) { return 10f * s.length(); }
        };
        TextView text = new TextView(page.getContext()) {
            @Override public TextPaint getPaint() { return wide; }
        };
        Thread wrap = new Thread(() -> TextFormat.setWrappedText(text, "WWW", 1));
        wrap.setDaemon(true);
        wrap.start();
        wrap.join(10000);
        assertFalse("the wrap never ends", wrap.isAlive());
        assertEquals("W\nW\nW", text.getText().toString());
    }

    // The challenge quiz's countdown ring (its layout cannot be inflated here: its text views parse hidden colours ""):
    // a cancelled run gives no callback, and a run started after it ends with its own.
    @Test
    public void theCountdownRingEndsARunStartedAfterACancel() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(page.getContext());
        List<String> ends = new ArrayList<>();
        ring.startAnimation(1, 0, null, () -> { ends.add("first"); return Unit.INSTANCE; });
        ring.cancelAnimation();
        ring.startAnimation(1, 0, null, () -> { ends.add("second"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(List.of("second"), ends);
    }
}
