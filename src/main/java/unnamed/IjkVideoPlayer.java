/*
 * Adapts an IjkMediaPlayer to the AbstractVideoPlayer contract, registering itself as the engine's
 * listener for each callback type it implements and translating those callbacks into calls on the
 * shared eventListener. initPlayer creates the engine and must run first, since most methods
 * dereference mediaPlayer; eventListener must also be set, because failures are reported through
 * it. start, pause, seekTo, prepareAsync and stop catch IllegalStateException and report it as
 * onError instead of propagating it. Besides the engine, the only state kept is the last buffering
 * percentage.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class IjkVideoPlayer extends AbstractVideoPlayer
        implements IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnVideoSizeChangedListener,
        IjkMediaPlayer.OnNativeInvokeListener {

    /**
     * Null until initPlayer runs; release leaves this pointing at the released engine.
     */
    public IjkMediaPlayer mediaPlayer;
    private final Context context;
    /**
     * Last percentage received in onBufferingUpdate; 0 until the first update arrives.
     */
    private int bufferPercent;

    public IjkVideoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void initPlayer() {
        mediaPlayer = new IjkMediaPlayer();
        // native log level: 4 when logging is enabled, 8 (silent) otherwise
        IjkMediaPlayer.native_setLogLevel(VideoPlayerManager.getConfig().logEnabled ? 4 : 8);
        // Options are applied before listeners are attached and before any data source; reset
        // calls setOptions again after clearing the engine.
        setOptions();
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnNativeInvokeListener(this);
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        try {
            Uri uri = Uri.parse(path);
            // Raw resource URIs are read through AssetMediaDataSource instead of the engine's URI
            // loader.
            if ("android.resource".equals(uri.getScheme())) {
                AssetMediaDataSource dataSource = AssetMediaDataSource.open(context, uri);
                mediaPlayer.setDataSource(dataSource);
            } else {
                if (headers != null) {
                    // A non-empty User-Agent header is moved into the format option user_agent and
                    // removed from the caller's map, so it is not also passed among the remaining
                    // headers; an empty value leaves the map untouched.
                    String ua = headers.get("User-Agent");
                    if (!TextUtils.isEmpty(ua)) {
                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                                "user_agent", ua);
                        headers.remove("User-Agent");
                    }
                }
                mediaPlayer.setDataSource(context, uri, headers);
            }
        } catch (Exception e) {
            // Any failure, such as an unparsable URI or an unreadable resource, is reported as
            // onError rather than thrown.
            eventListener.onError();
        }
    }

    @Override
    public void setDataSourceFd(AssetFileDescriptor fd) {
        try {
            mediaPlayer.setDataSource(new AssetMediaDataSource(fd));
        } catch (Exception e) {
            eventListener.onError();
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void start() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            eventListener.onError();
        }
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            eventListener.onError();
        }
    }

    @Override
    public void release() {
        // Listeners are detached first so error, completion, info, buffering, prepared and size
        // callbacks stop reaching eventListener during shutdown.
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnInfoListener(null);
        mediaPlayer.setOnBufferingUpdateListener(null);
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);
        // The engine release runs on a new thread so the caller returns at once; exceptions there
        // are only printed.
        new Thread(){
            @Override
            public void run() {
                try {
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
        // After reset the size listener is registered again and setOptions reapplied before a new
        // source is set.
        mediaPlayer.setOnVideoSizeChangedListener(this);
        setOptions();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        try {
            // The cast to int truncates, so positions above 2147483647 ms cannot be reached.
            mediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            eventListener.onError();
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercent;
    }

    @Override
    public void setSpeed(float speed) {
        mediaPlayer.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return mediaPlayer.getSpeed(0f);
    }

    @Override
    public long getTcpSpeed() {
        return mediaPlayer.getTcpSpeed();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        bufferPercent = percent;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        eventListener.onCompletion();
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        eventListener.onError();
        // Returning true tells the engine the error has been handled here.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        eventListener.onInfo(what, extra);
        return true;
    }

    /**
     * Returns false when the engine reports no track info, and true as soon as one video track is
     * found.
     */
    private boolean hasVideoTrack() {
        IjkTrackInfo[] trackInfos = mediaPlayer.getTrackInfo();
        if(trackInfos == null) {
            return false;
        }
        for(IjkTrackInfo info : trackInfos) {
            if(info.getTrackType() == IjkTrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        eventListener.onPrepared();
        // For sources with no video track, the rendering-start info is emitted right after
        // onPrepared, since no video frame will follow.
        boolean hasVideoTrack = hasVideoTrack();
        if(!hasVideoTrack) {
            eventListener.onInfo(INFO_VIDEO_RENDERING_START, 0);
        }
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sar_num, int sar_den) {
        // Dimensions are read back from the engine rather than taken from the arguments, and a
        // zero width or height is not forwarded, so listeners only see non-zero sizes.
        int videoWidth = iMediaPlayer.getVideoWidth();
        int videoHeight = iMediaPlayer.getVideoHeight();
        if (videoWidth != 0 && videoHeight != 0) {
            eventListener.onVideoSizeChanged(videoWidth, videoHeight);
        }
    }

    @Override
    public void prepareAsync() {
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
           eventListener.onError();
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public boolean onNativeInvoke(int what, Bundle args) {
        // Accepts every native invocation without acting on it.
        return true;
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            eventListener.onError();
        }
    }
}
