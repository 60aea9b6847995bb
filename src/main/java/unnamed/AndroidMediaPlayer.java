/*
 * Adapts android.media.MediaPlayer to the AbstractVideoPlayer contract: control calls are
 * forwarded to the wrapped player, and the player's callbacks come back through this object, which
 * registers itself as every listener, and are relayed to eventListener. initPlayer must run before
 * any other method, since they all dereference player, and release sets it to null again. Most
 * control calls catch failures and report them through eventListener.onError instead of throwing.
 * The preparing flag links prepareAsync to onInfo so that the rendering-start event is forwarded
 * once per preparation, and bufferPercent caches the latest buffering update for
 * getBufferPercentage.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public class AndroidMediaPlayer extends AbstractVideoPlayer
    implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnVideoSizeChangedListener {

    public MediaPlayer player;
    private Context context;
    private int bufferPercent;
    private boolean preparing;

    public AndroidMediaPlayer(Context context) {
        // Only the application context is kept, so the player never holds the caller's own
        // context; it is used only to resolve URIs in setDataSource.
        this.context = context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        player = new MediaPlayer();
        // setOptions runs on the fresh player before any listener is attached; it does nothing
        // here, so an override can configure the player at this point.
        setOptions();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnPreparedListener(this);
        player.setOnVideoSizeChangedListener(this);
    }

    @Override
    public void setOptions() { }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        try {
            // A bad path or an I/O failure reaches eventListener.onError instead of propagating to
            // the caller.
            player.setDataSource(context, Uri.parse(path), headers);
        } catch (Exception e) {
            e.printStackTrace();
            eventListener.onError();
        }
    }

    @Override
    public void setDataSourceFd(AssetFileDescriptor fd) {
        try {
            // Only the descriptor's byte range, from its start offset for its length, is read, so
            // an asset stored inside a larger file can be played.
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } catch (Exception e) {
            e.printStackTrace();
            eventListener.onError();
        }
    }

    @Override
    public void seekTo(long time) {
        try {
            // The millisecond position is narrowed to int because MediaPlayer.seekTo takes an int;
            // a position above Integer.MAX_VALUE wraps.
            player.seekTo((int) time);
        } catch (final IllegalStateException e) {
            e.printStackTrace();
            eventListener.onError();
        }
    }

    @Override
    public void start() {
        try {
            player.start();
        } catch (final IllegalStateException e) {
            e.printStackTrace();
            eventListener.onError();
        }
    }

    @Override
    public void pause() {
        try {
            player.pause();
        } catch (final IllegalStateException e) {
            e.printStackTrace();
            eventListener.onError();
        }
    }

    /**
     * 停止
     */
    @Override
    public void stop() {
        try {
            player.stop();
        } catch (final IllegalStateException e) {
            e.printStackTrace();
            eventListener.onError();
        }
    }

    @Override
    public void setSpeed(float speed) {
        // PlaybackParams needs API 23 (M); on older versions the requested speed is ignored
        // without any error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // The current params are read and only their speed is changed, so other playback
                // parameters are kept.
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            } catch (Exception e) {
                e.printStackTrace();
                eventListener.onError();
            }
        }
    }

    @Override
    public float getSpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return player.getPlaybackParams().getSpeed();
            } catch (Exception e) {
                e.printStackTrace();
                eventListener.onError();
            }
        }
        // Normal speed is reported below API 23 and whenever reading the params failed.
        return 1;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public int getBufferPercentage() {
        // Holds the last percent from onBufferingUpdate, and 0 until the first update arrives.
        return bufferPercent;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void prepareAsync() {
        try {
            // Set before preparation starts so that onInfo forwards the first rendering-start
            // event of this preparation.
            preparing = true;
            player.prepareAsync();

        } catch (IllegalStateException e) {
            e.printStackTrace();
            eventListener.onError();
        }
    }

    @Override
    public void reset() {
        // If stop fails in the current state, the error goes to eventListener and the reset below
        // still runs.
        stop();
        player.reset();
        // The output target and volume are cleared after reset so the next source does not inherit
        // them.
        player.setSurface(null);
        player.setDisplay(null);
        player.setVolume(1, 1);
    }

    @Override
    public void setSurface(Surface surface) {
        try {
            player.setSurface(surface);
        } catch (Exception e) {
            eventListener.onError();
        }
    }

    @Override
    public void release() {
        // Listeners are detached first, so no callback reaches eventListener during stop and
        // teardown.
        player.setOnErrorListener(null);
        player.setOnCompletionListener(null);
        player.setOnInfoListener(null);
        player.setOnBufferingUpdateListener(null);
        player.setOnPreparedListener(null);
        player.setOnVideoSizeChangedListener(null);
        stop();
        // The field is cleared and release runs on its own thread, so the caller does not wait for
        // native teardown; this object needs initPlayer again before reuse.
        final MediaPlayer toRelease = player;
        player = null;
        new Thread() {
            @Override
            public void run() {
                try {
                    toRelease.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void setVolume(float v1, float v2) {
        player.setVolume(v1, v2);
    }

    @Override
    public void setLooping(boolean isLooping) {
        player.setLooping(isLooping);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        try {
            player.setDisplay(holder);
        } catch (Exception e) {
            e.printStackTrace();
            eventListener.onError();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        eventListener.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        eventListener.onError();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // A rendering-start event passes only while preparing is true and then clears it, so later
        // ones are dropped; every other info code is forwarded.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (preparing) {
                eventListener.onInfo(what, extra);
                preparing = false;
            }
        } else {
            eventListener.onInfo(what, extra);
        }
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts automatically once preparation completes, right after listeners hear
        // onPrepared.
        eventListener.onPrepared();
        start();
        // This event goes straight to eventListener instead of through onInfo, so preparing stays
        // true for audio-only media.
        if (!hasVideoTrack()) {
            // No video track: report rendering start right away
            eventListener.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Dimensions are read from the player, and a zero width or height means an unknown size,
        // which is not forwarded.
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();

        if (videoWidth != 0 && videoHeight != 0) {
            eventListener.onVideoSizeChanged(videoWidth, videoHeight);
        }
    }

    private boolean hasVideoTrack() {
        try {
            // Any exception here, for example from calling in the wrong state, counts as no video
            // track.
            MediaPlayer.TrackInfo[] mediaInfo = player.getTrackInfo();
            for (MediaPlayer.TrackInfo track : mediaInfo) {
                if (track.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
