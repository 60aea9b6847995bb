/*
 * Runs a singleton rewarded-video unlock flow that is driven by two calls arriving in either
 * order. setPendingResult delivers a reward id or CANCELLED, and checkPendingReward either
 * consumes a stored value or starts waiting with a 5-second timer. The isRequesting and
 * pendingResult fields decide which call acts on the value. A usable id loads a reward ad through
 * the ad provider, and on reward the ad info is posted through AdRequestClient. Every outcome
 * reaches the unlock provider and is posted as a sticky AdStateEvent.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 激励视频管理器
 */
public class RewardAdManager {
    /**
     * Volatile so that a thread reading a non-null value in the unlocked first check also sees a
     * fully constructed instance.
     */
    private static volatile RewardAdManager sInstance;
    private RewardAdManager() {}
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static RewardAdManager getInstance() {
        if (sInstance == null) {
            synchronized (RewardAdManager.class) {
                if (sInstance == null) {
                    sInstance = new RewardAdManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Marks a cancelled upstream result, while 0 in pendingResult means nothing is stored, so
     * neither value is ever used as a reward id.
     */
    public static final long CANCELLED = -1L;
    /**
     * Holds a result that arrived while nobody was waiting, and checkPendingReward consumes it
     * once with getAndSet(0).
     */
    private final AtomicLong pendingResult = new AtomicLong(0L);
    /**
     * True only while checkPendingReward is waiting with the timer running, and whichever of
     * setPendingResult or onTimerFired comes first clears it.
     */
    private AtomicBoolean isRequesting = new AtomicBoolean(false);

    /**
     * Replaced for each real request after cancelRequest destroys the previous controller, and the
     * onRewarded callback reads it when the reward fires.
     */
    public AdController requestTask;

    /**
     * Null means not yet computed, and once set, canRequest returns it without re-reading config
     * for the singleton's lifetime.
     */
    private Boolean canRequestCache;
    private Disposable timerDisposable;


    /**
     * 等待超时，通知各处
     */
    private void notifyFinished() {
        postStateEvent(false);
        ComponentManager.Companion.getInstance()
                .getUnlockProvider()
                .onUnlockTimeout();
    }


    /**
     * Success path of the network request: it saves the flag and the eCPM as text (ecpm 12.5 is
     * saved as "12.5"), then reports with state true.
     */
    private void onRewardSuccess(AdInfo2 adt, JSONObject response) {
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});
        AppConfigManager.getInstance().saveFlag(true);
        AppConfigManager.getInstance().saveString(String.valueOf(adt.getEcpm()));

        notifyResult(true, true);
    }

    /**
     * Any network error still reports with a first argument of true because the ad flow ran, but
     * the state is false.
     */
    private void onRewardError(VolleyError error) {
        StringCodec.decode(new byte[]{}, new byte[]{});

        notifyResult(true, false);
    }

    /**
     * 暴露给外部使用，初步判断是否能解锁
     */
    public boolean canRequest() {
        // Checks run in order: not eligible gives false, expired gives true, and otherwise the
        // result is true only when the user tag is empty and isFlagDisabledDefault is false.
        if (canRequestCache == null) {
            boolean b = AppConfigManager.getInstance().isEligibleForFeature();
            if (!b) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                canRequestCache = false;
                return false;
            }
            if (AppConfigManager.getInstance().isExpired()) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                canRequestCache = true;
                return true;
            }
            if (TextUtils.isEmpty(ComponentManager.Companion.getInstance()
                    .getUserProvider()
                    .getUserTag()) && !AppConfigManager.getInstance().isFlagDisabledDefault()) {
                canRequestCache = true;
            } else {
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                canRequestCache = false;
                return false;
            }
        }
        return canRequestCache;
    }




    /**
     * Any exception while building or sending the JSON ends in notifyResult(true, false), so the
     * caller still gets a result.
     */
    private void sendRewardRequest(AdInfo2 adt) {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put(StringCodec.decode(new byte[]{}, new byte[]{}), adt.getSourceId());
            json.put(StringCodec.decode(new byte[]{}, new byte[]{}), adt.getEcpm());
            json.put(StringCodec.decode(new byte[]{}, new byte[]{}), adt.getPositionId());
            json.put(StringCodec.decode(new byte[]{}, new byte[]{}), adt.getAdType());

            StringCodec.decode(new byte[]{}, new byte[]{});
            String message = StringCodec.decode(new byte[]{}, new byte[]{}) + json.toString();
            AdRequestClient.getInstance().requestAd(
                    json,
                    response -> onRewardSuccess(adt, response),
                    error -> onRewardError(error)
            );
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(true, false);
        }
    }

    /**
     * 调试模式下，用手动填写的数值直接上报
     *
     * @return 是否已上报
     */
    private boolean tryReportDebugReward() {
        // Only in debug mode: empty text, or text equal to the decoded value, falls through and
        // returns false so a real ad is loaded.
        if (DebugConfig.isDebugMode()) {
            String text = InformationEdit.getDebugValue();
            if (!TextUtils.isEmpty(text) && !StringCodec.decode(new byte[]{}, new byte[]{}).equals(text)) {
                AdInfo2 adt = new AdInfo2();
                adt.setSourceId(StringCodec.decode(new byte[]{}, new byte[]{}));
                adt.setPositionId(StringCodec.decode(new byte[]{}, new byte[]{}));
                adt.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adt.setAdType(StringCodec.decode(new byte[]{}, new byte[]{}));
                try {
                    // Non-numeric text such as "abc" returns false here, and requestReward then
                    // continues to a real ad.
                    adt.setEcpm(Double.parseDouble(text));
                } catch (NumberFormatException e) {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                sendRewardRequest(adt);
                return true;
            }
        }
        return false;
    }




    /**
     * 领取状态通知
     */
    private void notifyResult(boolean success, boolean state) {
        // The event and state refresh go out before the unlock provider callback.
        postStateEvent(state);

        ComponentManager
                .Companion
                .getInstance()
                .getUnlockProvider()
                .onUnlockResult(success, state);

    }

    private void postStateEvent(boolean b) {
        StringCodec.decode(new byte[]{}, new byte[]{});
        String message = StringCodec.decode(new byte[]{}, new byte[]{}) + b;
        ComponentManager.Companion.getInstance()
                .getStateProvider()
                .refreshState();
        // Sticky, so a subscriber that registers later still receives the latest state.
        EventBus.getDefault().postSticky(new AdStateEvent(b));
    }

    /**
     * 请求激励
     */
    private void requestReward(long reward) {

        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});
        // The debug shortcut returns before cancelRequest, so any existing controller is left
        // untouched.
        if (tryReportDebugReward()) {
            return;
        }

        // Destroys the previous controller so that only the new one's callbacks run against the
        // shared field.
        cancelRequest();

        final AdRequest build = new AdRequest();
        build.setContext(AppUtils4.getApplication());
        build.setRewardId(String.valueOf(reward));
        //激励
        requestTask = ComponentManager.Companion.getInstance().getAdProvider().createRewardAd(build);
        requestTask.setCallback(new AdCallback2() {
            @Override
            public void onRewarded() {
                super.onRewarded();
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                // Read at callback time: if cancelRequest has since cleared the field, the reward
                // is reported as failed.
                AdController requestTask = RewardAdManager.this.requestTask;
                if (requestTask == null) {
                    notifyResult(true, false);
                    return;
                }

                final AdInfo2 adt = requestTask.getAdInfo();
                if (adt == null) {
                    notifyResult(true, false);
                } else {
                    sendRewardRequest(adt);
                }
            }

            @Override
            public void onFailed(String code) {
                super.onFailed(code);
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                notifyResult(true, false);
            }
        });
        // Load is called after setCallback so that no ad event arrives before a callback is
        // attached.
        requestTask.load();
    }

    private void cancelRequest() {
        if (requestTask != null) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            requestTask.destroy();
            requestTask = null;
        }
    }





    /**
     * 检查请求结果，如果结果已经拿到了，就尝试请求解锁
     */
    public void checkPendingReward() {
        // If the checks fail, any waiting state is cleared and the result is reported with
        // notifyResult(false, false).
        if (canRequest()) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String message = StringCodec.decode(new byte[]{}, new byte[]{}) + pendingResult.get();
            // The value is taken atomically and reset to 0, so a stored result is used by only one
            // check.
            final long localResult = pendingResult.getAndSet(0L);
            // Nothing is stored yet, so this marks waiting and starts the timeout, and a later
            // setPendingResult acts at once.
            if (localResult == 0L) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                isRequesting.set(true);

                scheduleTimer();
            } else if (localResult == CANCELLED) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                isRequesting.set(false);
                notifyResult(false, false);
            } else {
                isRequesting.set(false);
                // A stored 42, for example, leads to requestReward(42), which sets the reward id
                // "42".
                requestReward(localResult);
            }

        } else {
            isRequesting.set(false);
            notifyResult(false, false);
        }
    }

    private void scheduleTimer() {
        // Fires once after 5000 ms on an io thread unless disposeTimer runs first.
        timerDisposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(l -> onTimerFired(l));
    }

    private void onTimerFired(Long t) throws Exception {
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});

        // Clearing the flag first means a late setPendingResult is stored rather than acted on
        // after the timeout.
        isRequesting.set(false);
        notifyFinished();
    }

    /**
     * While waiting, the value is handled at once; otherwise it is stored, overwriting any value
     * not yet consumed.
     */
    public void setPendingResult(long l) {
        //请求广告结果回调，去自动解锁
        if (isRequesting.get()) {
            isRequesting.set(false);
            // The timer is disposed so that the timeout cannot also fire after this result is
            // handled.
            disposeTimer();
            if (l != CANCELLED) {
                requestReward(l);
            } else {
                notifyResult(false, false);
            }
        } else {
            pendingResult.set(l);
        }
    }

    /**
     * The field is kept after dispose, so a later call disposes the same timer again.
     */
    public void disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
}
