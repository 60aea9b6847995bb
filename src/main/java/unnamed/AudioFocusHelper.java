/*
 * Requests and releases audio focus for a MyVideoView, and pauses or resumes the view as focus
 * changes. requestFocus records whether focus was granted or is still pending. System callbacks
 * update focusState at once and post the real handling to the main looper. There, a loss pauses a
 * playing view, and a later gain restarts it if the loss paused it or focus was pending. The view
 * is held through a WeakReference, so callbacks that arrive after it is collected do nothing.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.MyVideoView;

/**
 * AudioManager.OnAudioFocusChangeListener 音频焦点帮助类
 */
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    private AudioManager audioManager;

    /**
     * Handling is posted to the main looper so that player calls run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 请求焦点未获准，等待获得音频焦点
     */
    private boolean hasPendingFocus = false;

    /**
     * 音频焦点因意外而丢失
     */
    private boolean pausedByFocusLoss = false;

    /**
     * The last focus value seen, from a granted request or a callback; requestFocus uses it to
     * skip repeat requests and onAudioFocusChange uses it to drop duplicates.
     */
    private int focusState = AudioManager.AUDIOFOCUS_NONE;

    private WeakReference<MyVideoView> videoViewRef;

    public AudioFocusHelper(@NonNull MyVideoView videoView) {
        videoViewRef = new WeakReference<>(videoView);
        audioManager = (AudioManager) videoView.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private void handleFocusChange(int focusChange) {
        // The view may have been garbage collected since the change was posted.
        MyVideoView videoView = videoViewRef.get();
        if (videoView == null) {
            return;
        }

        // Change codes other than the four listed pass through the switch with no effect.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                // Only a view that was actually playing is marked, so a video the user paused is
                // not restarted when focus returns.
                if (videoView.isPlaying()) {
                    pausedByFocusLoss = true;
                    videoView.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                // Resumes only if focus loss interrupted playback or playback was waiting for a
                // grant; both flags are then cleared.
                if (hasPendingFocus || pausedByFocusLoss) {
                    videoView.start();
                    hasPendingFocus = false;
                    pausedByFocusLoss = false;
                }
                if (!videoView.Ililii1li()) {
                    videoView.il1l1(1.0f, 1.0f);
                }
                break;
        }
    }

    /**
     * 放弃音频焦点
     */
    public void abandonFocus() {
        if (audioManager == null) {
            return;
        }

        // Clearing the pending flag stops a later gain callback from starting playback.
        hasPendingFocus = false;
        audioManager.abandonAudioFocus(this);
    }

    /**
     * Request for the audio focus needed by the playback
     */
    public void requestFocus() {
        // Already holding focus, so the system call is skipped.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }

        if (audioManager == null) {
            return;
        }

        int result = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            // Recording GAIN here also causes a later identical GAIN callback to be dropped in
            // onAudioFocusChange.
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            /*
             * hold the pending focus state.
             */
            hasPendingFocus = true;
        }
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
        // Repeated notifications of the current state are ignored, for example a second LOSS while
        // focus is already lost.
        if (focusState == focusChange) {
            return;
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handleFocusChange(focusChange);
            }
        });
        // State is updated before the posted handler runs, so a quick second identical callback is
        // filtered out even if the first has not been handled yet.
        focusState = focusChange;
    }
}
