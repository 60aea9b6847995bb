package unnamed;

import android.view.MotionEvent;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * A quiz video view (BaseAnswerVideoView) as its container (VideoQuanWebView) drives it.
 */
public interface AnswerVideoCallback {
    List<DisableTouchAreaBean> touchAreaList();

    /** The answer boxes (dp) the page asks for. */
    default List<DisableTouchAreaBean> getDisableTouchAreas() {
        return touchAreaList();
    }

    void dispatchTouch(MotionEvent event);

    void updateAutoHint(boolean enable);

    void updateAutoNext(boolean enable);

    /** The page's answer to the last choice: totals and the next exams. */
    void onWebCallback(AnswerWebCallbackBean dataBean);

    void onPause();

    void onResume();

    void onInitData(VideoInitBean bean);

    void onIndexChanged(int index);

    /** Finger guide on the right answer on or off. */
    default void setAnimationActive(boolean active) {
    }

    /** A new exam group for this view. */
    default void bindVideoInit(VideoInitBean bean) {
    }

    /** The page reset the answer. */
    default void onRefreshed() {
    }

    /** The page shows or hides the video. */
    default void onVisibilityChanged(boolean visible) {
    }
}
