package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * The native video overlay of the quiz page, as the page's JS interface (VideoWebInterface) drives it.
 */
public interface VideoContainer {
    /** videoInit: first data; creates the video view. */
    void applyInitData(VideoInitBean bean);

    /** setNewChallengeData: a new exam group for the video view there is. */
    void bindVideoInit(VideoInitBean bean);

    /** videoShow */
    void onVisibilityChanged(boolean visible);

    /** pageSelect: the page's answer to the last choice. */
    void onAnswerCallback(AnswerWebCallbackBean bean);

    /** videoGuideAnswer: the finger guide on the right answer. */
    void setAnimationActive(boolean active);

    /** videoCanAnswer */
    void onVideoActiveChanged(boolean active);

    /** videoDisableTouchArea: boxes (dp) where touches stay with the page. */
    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    /** getSelectionBoxArea: the answer boxes (dp). */
    List<DisableTouchAreaBean> getDisableTouchAreas();

    /** resetVideoAnswer */
    void onRefreshed();

    /** getContainerSize: JSON of the container's height and width in dp. */
    String getContainerSize();

    /** Where the in-page splash ad goes. */
    ViewGroup getAnswerContainer();
}
