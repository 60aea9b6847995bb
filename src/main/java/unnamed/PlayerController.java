/*
 * Declares the callbacks a video player control implements: it receives a ControlWrapper, play and
 * player state codes, progress positions and visibility changes, optionally animated, and may
 * expose a View.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public interface PlayerController {
    void animateVisibility(boolean isVisible, Animation animation);

    @Nullable
    View getView();

    void onPlayStateChanged(int newState);

    void setControlsVisible(boolean isVisible);

    void setListener(@NonNull ControlWrapper listener);

    void setPlayerState(int newState);

    void updateProgress(int currentPosition, int totalDuration);
}
