package com.rennora.xyys.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractVideoPlayer;
import unnamed.AndroidMediaPlayer;
import unnamed.CompatToastFactory;
import unnamed.NativeAdViewFactory;
import unnamed.PlayerOptions;
import unnamed.TextureRenderViewFactory;
import unnamed.VideoPlayerManager;
import xyz.doikki.videoplayer.player.MyVideoView;

// A question video played through MyVideoView with the player config the answer screen sets
// (IjkVideoPlayer over the ijk stand-in, texture render view), and the MediaPlayer engine on its own.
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

    @Test
    public void questionVideoPreparesPlaysPausesResumesCompletesAndReplays() {
        media(URL, 1000);
        view.li1i1li(URL, URL);
        assertEquals(MyVideoView.STATE_PREPARING, (int) states.get(states.size() - 1));
        idle(0);
        assertTrue(states.contains(MyVideoView.STATE_PREPARED));
        assertTrue(view.isPlaying());
        assertEquals(MyVideoView.STATE_PLAYING, (int) states.get(states.size() - 1));

        view.pause();
        assertFalse(view.isPlaying());
        assertEquals(MyVideoView.STATE_PAUSED, (int) states.get(states.size() - 1));
        view.lilI1II1I();
        assertTrue(view.isPlaying());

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
    public void androidMediaPlayerStartsItselfWhenPreparedAndReportsCompletion() {
        media(URL, 500);
        List<String> events = new ArrayList<>();
        AndroidMediaPlayer player = CompatToastFactory.create().createLoader(context);
        player.setEventListener(new AbstractVideoPlayer.PlayerEventListener() {
            @Override public void onError() { events.add("error"); }
            @Override public void onCompletion() { events.add("completion"); }
            @Override public void onInfo(int what, int extra) { events.add("info" + what); }
            @Override public void onPrepared() { events.add("prepared"); }
            @Override public void onVideoSizeChanged(int w, int h) { }
        });
        player.initPlayer();
        player.setDataSource(URL, null);
        player.prepareAsync();
        idle(0);
        assertTrue(player.isPlaying());
        assertEquals("prepared", events.get(0));
        assertTrue(events.contains("info" + AbstractVideoPlayer.INFO_VIDEO_RENDERING_START));
        idle(600);
        assertEquals("completion", events.get(events.size() - 1));
        assertFalse(events.contains("error"));
    }
}
