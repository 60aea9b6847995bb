package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractVideoPlayer;
import unnamed.AdLoaderFactory4;
import unnamed.AudioFocusHelper;
import unnamed.LoaderFactory;
import unnamed.LongStore;
import unnamed.PlayerOptions;
import unnamed.PreviewSurface;
import unnamed.VideoPlayerManager;

/**
 * The app's video view (its fork of DKPlayer's VideoView): drives the player the config's factory makes
 * (AndroidMediaPlayer / IjkVideoPlayer) on a render view from the config's render-view factory, and reports
 * the play state (-1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 6/7 buffering).
 */
public class MyVideoView<P extends AbstractVideoPlayer> extends FrameLayout implements AbstractVideoPlayer.PlayerEventListener {

    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2, STATE_PLAYING = 3,
            STATE_PAUSED = 4, STATE_PLAYBACK_COMPLETED = 5, STATE_BUFFERING = 6, STATE_BUFFERED = 7;

    /** Play-state listener. */
    public interface Il1l {
        void onPlayStateChanged(int playState);
    }

    /** Player life-cycle listener: the player was reset for a new source / released. */
    public interface iIiil1 {
        void onReset();

        void onRelease();
    }

    protected P player;
    protected LoaderFactory<P> playerFactory;
    protected AdLoaderFactory4 renderViewFactory;
    protected PreviewSurface renderView;
    protected final FrameLayout playerContainer;
    protected LongStore progressManager;
    protected int screenScaleType;
    protected int[] videoSize = {0, 0};
    protected boolean mute;
    protected boolean looping;
    protected boolean enableAudioFocus;
    protected AudioFocusHelper audioFocusHelper;
    protected String url;
    protected String path;
    protected long currentPosition;
    protected int playState = STATE_IDLE;
    protected final List<Il1l> stateListeners = new ArrayList<>();
    protected iIiil1 lifecycleListener;

    public MyVideoView(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unchecked")
    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PlayerOptions config = VideoPlayerManager.getConfig();
        enableAudioFocus = config.audioFocusEnabled;
        progressManager = config.progressManager;
        playerFactory = config.playerFactory;
        renderViewFactory = config.renderViewFactory;
        screenScaleType = config.screenScaleType;
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays path (a cache path or the url itself); url is the source the view answers in liIil1lI1(). */
    public void li1i1li(String path, String url) {
        this.path = path;
        this.url = url;
        currentPosition = 0;
        if (player == null) {
            start();
            return;
        }
        if (lifecycleListener != null) {
            lifecycleListener.onReset();
        }
        addDisplay();
        startPrepare(true);
    }

    public String liIil1lI1() {
        return url;
    }

    public void start() {
        if (playState == STATE_IDLE) {
            if (enableAudioFocus) {
                audioFocusHelper = new AudioFocusHelper(this);
            }
            if (progressManager != null && url != null) {
                currentPosition = progressManager.getLong(url);
            }
            player = playerFactory.createLoader(getContext());
            player.setEventListener(this);
            player.initPlayer();
            player.setLooping(looping);
            addDisplay();
            startPrepare(false);
        } else if (isInPlaybackState()) {
            startInPlaybackState();
        }
    }

    protected void addDisplay() {
        if (renderView != null) {
            playerContainer.removeView(renderView.getView());
            renderView.release();
        }
        renderView = renderViewFactory.createAdLoader(getContext());
        renderView.setListener(player);
        playerContainer.addView(renderView.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    protected void startPrepare(boolean reset) {
        if (reset) {
            player.reset();
            player.setLooping(looping);
        }
        if (path == null) {
            return;
        }
        player.setDataSource(path, null);
        if (mute) {
            player.setVolume(0, 0);
        }
        player.prepareAsync();
        setPlayState(STATE_PREPARING);
    }

    protected void startInPlaybackState() {
        player.start();
        setPlayState(STATE_PLAYING);
        if (audioFocusHelper != null && !mute) {
            audioFocusHelper.requestFocus();
        }
        setKeepScreenOn(true);
    }

    /** Restarts the current source from its start without preparing it again (after an error it is prepared anew). */
    public void iiIlil() {
        if (player != null && playState >= STATE_PREPARED) {
            player.seekTo(0);
            startInPlaybackState();
        } else if (player != null && playState == STATE_ERROR) {
            li1i1li(path, url);
        } else {
            start();
        }
    }

    public void pause() {
        if (isInPlaybackState() && player.isPlaying()) {
            player.pause();
            setPlayState(STATE_PAUSED);
            if (audioFocusHelper != null && !mute) {
                audioFocusHelper.abandonFocus();
            }
            setKeepScreenOn(false);
        }
    }

    /** Resumes a paused player. */
    public void lilI1II1I() {
        if (isInPlaybackState() && !player.isPlaying()) {
            startInPlaybackState();
        }
    }

    /** Releases the player and the render view. */
    public void lli1lI1l() {
        if (playState == STATE_IDLE) {
            return;
        }
        if (progressManager != null && url != null && player != null) {
            long position = player.getCurrentPosition();
            progressManager.putLong(url, playState == STATE_PLAYBACK_COMPLETED ? 0 : position);
        }
        player.release();
        player = null;
        if (renderView != null) {
            playerContainer.removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
        if (audioFocusHelper != null) {
            audioFocusHelper.abandonFocus();
            audioFocusHelper = null;
        }
        setKeepScreenOn(false);
        currentPosition = 0;
        setPlayState(STATE_IDLE);
        if (lifecycleListener != null) {
            lifecycleListener.onRelease();
        }
    }

    protected boolean isInPlaybackState() {
        return player != null && playState != STATE_ERROR && playState != STATE_IDLE
                && playState != STATE_PREPARING && playState != STATE_PLAYBACK_COMPLETED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && player.isPlaying();
    }

    public boolean I1ll1IIiIi() {
        return isPlaying();
    }

    /** Screen scale type (see VideoSizeMeasurer). */
    public void I1IlII(int screenScaleType) {
        this.screenScaleType = screenScaleType;
        if (renderView != null) {
            renderView.setMode(screenScaleType);
        }
    }

    /** Whether the view takes the audio focus while it plays. */
    public void lliIIliliI(boolean enableAudioFocus) {
        this.enableAudioFocus = enableAudioFocus;
    }

    public void i1IIIill(Il1l listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void II11Il1(iIiil1 listener) {
        lifecycleListener = listener;
    }

    /** Whether the sound is off. */
    public boolean Ililii1li() {
        return mute;
    }

    /** Sets the volume. */
    public void il1l1(float left, float right) {
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    protected void setPlayState(int state) {
        playState = state;
        for (Il1l listener : new ArrayList<>(stateListeners)) {
            listener.onPlayStateChanged(state);
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        if (currentPosition > 0) {
            player.seekTo(currentPosition);
        }
    }

    @Override
    public void onError() {
        setKeepScreenOn(false);
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onCompletion() {
        setKeepScreenOn(false);
        currentPosition = 0;
        if (progressManager != null && url != null) {
            progressManager.putLong(url, 0);
        }
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            case AbstractVideoPlayer.INFO_BUFFERING_START:
                setPlayState(STATE_BUFFERING);
                break;
            case AbstractVideoPlayer.INFO_BUFFERING_END:
                setPlayState(STATE_BUFFERED);
                break;
            case AbstractVideoPlayer.INFO_VIDEO_RENDERING_START:
                setPlayState(STATE_PLAYING);
                break;
            case AbstractVideoPlayer.INFO_VIDEO_ROTATION_CHANGED:
                if (renderView != null) {
                    renderView.setOrientation(extra);
                }
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        videoSize[0] = width;
        videoSize[1] = height;
        if (renderView != null) {
            renderView.setMode(screenScaleType);
            renderView.setSize(width, height);
        }
    }
}
