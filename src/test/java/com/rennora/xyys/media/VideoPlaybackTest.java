package com.rennora.xyys.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syvetor.answer.bean.ExamGroupDto;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.video.BaseAnswerVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AssetMediaDataSource;
import unnamed.MediaPreloadCache;
import unnamed.NativeAdViewFactory;
import unnamed.PlayerOptions;
import unnamed.TextureRenderViewFactory;
import unnamed.VideoPlayerManager;
import xyz.doikki.videoplayer.player.MyVideoView;

// A question video played in the answer view (MyVideoView with the player config the answer screen sets:
// IjkVideoPlayer over the ijk stand-in, texture render view), then MyVideoView's completion, replay and error rules.
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {

    private static final String URL = "http://127.0.0.1:1/q/1.mp4";
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> states = new ArrayList<>();
    private MyVideoView<?> view;

    @Before
    public void setUp() {
        VideoPlayerManager.initConfig(PlayerOptions.newBuilder().enableLog(false)
                .setPlayerFactory(NativeAdViewFactory.create())
                .setRenderViewFactory(TextureRenderViewFactory.create()).build());
        view = new MyVideoView<>(context);
        view.i1IIIill(states::add);
    }

    private static ShadowMediaPlayer.MediaInfo media(String url, int duration) {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(duration, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info);
        return info;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The video part both answer views share (their selection layouts stop on hidden colour strings here). */
    private BaseAnswerVideoView answerView() {
        ExamGroupDto.ExamItem exam = new ExamGroupDto.ExamItem();
        exam.examId = 1;
        exam.playUrl = URL;
        VideoInitBean bean = new VideoInitBean();
        bean.examGroupInfo = new ExamGroupDto();
        bean.examGroupInfo.exams = new ArrayList<>(Collections.singletonList(exam));
        BaseAnswerVideoView answer = new BaseAnswerVideoView(context, new WebView(context), bean) {
            @Override public void onExamReady(ExamGroupDto.ExamItem item, boolean forceLoad) { }
        };
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(answer);
        media(MediaPreloadCache.getInstance().getCachePath(URL), 60000);
        return answer;
    }

    @Test
    public void answerViewPlaysTheCurrentQuestionVideoAndPausesAndResumesIt() {
        BaseAnswerVideoView answer = answerView();
        answer.playCurrentExam();
        idle(0);
        assertTrue(answer.getVideoView().isPlaying());
        assertEquals(View.GONE, answer.getCoverImage().getVisibility());
        answer.pausePlayback();
        assertFalse(answer.getVideoView().isPlaying());
        answer.resumePlayback();
        assertTrue(answer.getVideoView().isPlaying());
    }

    // The answer view crops its video (scale mode 6): a 16:9 video in a 16:9 landscape view fills the view.
    @Test
    public void answerViewCropsASixteenByNineVideoToFillALandscapeView() {
        BaseAnswerVideoView answer = answerView();
        answer.playCurrentExam();
        idle(0);
        MyVideoView<?> video = answer.getVideoView();
        video.onVideoSizeChanged(1280, 720); // what the player reports for the stream
        video.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        View render = ((ViewGroup) video.getChildAt(0)).getChildAt(0);
        assertEquals(1600, render.getMeasuredWidth());
        assertEquals(900, render.getMeasuredHeight());
    }

    // Players registered with the manager are released (back to idle, not playing) when the manager releases them all.
    @Test
    public void releaseAllReleasesEveryRegisteredPlayer() {
        media(URL, 60000);
        view.li1i1li(URL, URL);
        idle(0);
        VideoPlayerManager.getInstance().addPlayer(view, "answer");
        assertTrue(view.isPlaying());
        VideoPlayerManager.getInstance().releaseAll();
        assertFalse(view.isPlaying());
        assertEquals(MyVideoView.STATE_IDLE, (int) states.get(states.size() - 1));
    }

    @Test
    public void questionVideoCompletesAndTheSameVideoReplaysWithoutPreparing() {
        media(URL, 1000);
        view.li1i1li(URL, URL);
        assertEquals(MyVideoView.STATE_PREPARING, (int) states.get(states.size() - 1));
        idle(0);
        assertTrue(states.contains(MyVideoView.STATE_PREPARED));
        assertEquals(MyVideoView.STATE_PLAYING, (int) states.get(states.size() - 1));
        idle(1200);
        assertEquals(MyVideoView.STATE_PLAYBACK_COMPLETED, (int) states.get(states.size() - 1));
        assertFalse(view.isPlaying());

        // the same video again (answer replay) restarts from its start without preparing it anew
        states.clear();
        view.iiIlil();
        assertTrue(view.isPlaying());
        assertFalse(states.contains(MyVideoView.STATE_PREPARING));
    }

    @Test
    public void errorWhilePlayingIsReportedAndReplayPreparesTheSourceAgain() {
        media(URL, 1000).scheduleErrorAtOffset(300, 1, -1004);
        view.li1i1li(URL, URL);
        idle(400);
        assertEquals(MyVideoView.STATE_ERROR, (int) states.get(states.size() - 1));
        assertFalse(view.isPlaying());

        states.clear();
        view.iiIlil();
        assertEquals(MyVideoView.STATE_PREPARING, (int) states.get(0));
        idle(0);
        assertTrue(view.isPlaying());
    }

    @Test
    public void aFileSourceReadThroughToItsEndGivesEveryByte() throws Exception {
        // the source IjkVideoPlayer.setDataSourceFd hands the player, read as the player reads it
        File file = File.createTempFile("clip", ".mp4");
        byte[] clip = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), clip);
        AssetMediaDataSource source = new AssetMediaDataSource(new AssetFileDescriptor(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, clip.length));
        assertEquals(clip.length, source.getSize());
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[2];
        for (int n; (n = source.readAt(read.size(), buffer, 0, buffer.length)) > 0; ) read.write(buffer, 0, n);
        assertArrayEquals(clip, read.toByteArray());
    }
}
