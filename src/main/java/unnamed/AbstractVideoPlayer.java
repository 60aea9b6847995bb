/*
 * Defines the playback contract that a concrete engine wrapper implements: a caller sets a data
 * source and surface, prepares, then drives start, pause, seek and stop, and finally resets or
 * releases. Engine callbacks flow back through the shared eventListener, whose onInfo codes are
 * compared with the constants declared here.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public abstract class AbstractVideoPlayer {

    /**
     * Info codes delivered through PlayerEventListener.onInfo; IjkVideoPlayer forwards the
     * engine's codes unchanged and itself emits INFO_VIDEO_RENDERING_START for sources without a
     * video track.
     */
    public static final int INFO_BUFFERING_START = 701;
    public static final int INFO_BUFFERING_END = 702;
    public static final int INFO_VIDEO_ROTATION_CHANGED = 10001;
    public static final int INFO_VIDEO_RENDERING_START = 3;

    /**
     * IjkVideoPlayer calls this without a null check, so it must be set before any source is
     * loaded or any command is issued.
     */
    public PlayerEventListener eventListener;

    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void setDataSourceFd(AssetFileDescriptor fd);

    public abstract void setSurface(Surface surface);

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferPercentage();

    public abstract void setSpeed(float speed);

    public abstract float getSpeed();

    public abstract long getTcpSpeed();

    public abstract void prepareAsync();

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setLooping(boolean isLooping);

    public abstract void setOptions();

    public abstract void setDisplay(SurfaceHolder surfaceHolder);

    public abstract void stop();

    public abstract void initPlayer();

    public void setEventListener(PlayerEventListener listener) {
        this.eventListener = listener;
    }

    public interface PlayerEventListener {
        void onPrepared();

        void onError();

        void onCompletion();

        void onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }
}
