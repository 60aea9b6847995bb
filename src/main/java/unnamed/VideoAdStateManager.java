package unnamed;

import com.syvetor.answer.bean.VideoInitBean;

/**
 * The quiz's running state from the page: exams answered, right answers, and where the ad points fall.
 */
public final class VideoAdStateManager {
    private static final VideoAdStateManager INSTANCE = new VideoAdStateManager();

    private int answerExamTotal;
    private int correctTotal;
    private int challengeCorrectCount;
    private int adVideoStart;
    private int adVideoInterval;
    private int answerAdInterval;
    private long answerTimeoutSec;
    private String adIconUrl = "";

    public static VideoAdStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initData(VideoInitBean bean) {
        answerExamTotal = bean.answerExamTotal;
        correctTotal = bean.correctTotal;
        adVideoStart = bean.adVideoStart;
        adVideoInterval = bean.adVideoInterval;
        answerAdInterval = bean.answerAdInterval;
        answerTimeoutSec = bean.answerTimeoutSec;
        adIconUrl = bean.adIconUrl == null ? "" : bean.adIconUrl;
    }

    public synchronized void updateAnswerExamTotal(int total) {
        answerExamTotal = total;
    }

    public synchronized void updateCorrectTotal(int total) {
        correctTotal = total;
    }

    public synchronized void updateChallengeCorrectCount(int count) {
        challengeCorrectCount = count;
    }

    /** Number of the exam on screen (1 for the first). */
    public synchronized int getTotalExamNumber() {
        return answerExamTotal + 1;
    }

    public synchronized int getCorrectTotal() {
        return correctTotal;
    }

    /** Whether the exam on screen is an ad video point: the adVideoStart-th exam and every adVideoInterval-th after it. */
    public synchronized boolean isAdVideoPoint() {
        int number = getTotalExamNumber();
        if (adVideoStart <= 0 || number < adVideoStart) {
            return false;
        }
        return adVideoInterval > 0 ? (number - adVideoStart) % adVideoInterval == 0 : number == adVideoStart;
    }

    /** Whether a right answer now reaches a challenge ad point: every answerAdInterval-th right answer. */
    public synchronized boolean isAnswerAdPoint() {
        return answerAdInterval > 0 && (challengeCorrectCount + 1) % answerAdInterval == 0;
    }

    public synchronized String getAdIconUrl() {
        return adIconUrl;
    }

    public synchronized long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }
}
