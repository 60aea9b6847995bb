/*
 * Contract for a video player: lifecycle control from prepare through release, seeking, and
 * settings for speed, looping, mute, rotation and display. It also has queries for state,
 * position, duration, buffering and a captured frame.
 */
package unnamed;

import android.graphics.Bitmap;

public interface VideoPlayer {
    Bitmap captureFrame();

    float getSpeed();

    int[] getVideoSize();

    void pause();

    void prepare();

    void release();

    void reset();

    void seekTo(long position);

    void setDisplayMode(int mode);

    void setLooping(boolean looping);

    void setMute(boolean mute);

    void setRotation(float rotation);

    void setScreenOn(boolean screenOn);

    void setSpeed(float speed);

    void start();

    void stop();

    int getState();

    long getCurrentPosition();

    long getDuration();

    boolean isBuffering();

    boolean isMuted();

    boolean isPlaying();

    boolean isPrepared();

    long getBufferedPosition();
}
