/*
 * Builds JSON event payloads for a numbered sequence of stages and passes each one to
 * SensorsTracker.trackEvent, recording the last stage reached in currentStage. createEvent starts
 * every payload with a stage key, a numeric id and the cached isEnabled value. Helper methods then
 * add the connection type, times elapsed since recorded timestamps, the phase-one duration and
 * extraData. AtomicBoolean guards make several reports send at most once per process, and some
 * guards are shared by a group of reports. sendPhaseOne only sends after startReadyPhase has run;
 * an earlier call just sets deferredFlag, which startReadyPhase reads so it can send phase one
 * itself.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports staged progress events together with timing data.
 */
public class AnalyticsEventReporter {

    // Last reported stage; gates the low-level reports
    public static float currentStage;
    /**
     * Holds three states: null means isEnabled has not yet asked AppConfigManager. Any non-null
     * value is returned from then on without asking again.
     */
    public static Boolean cachedEnabled;
    /**
     * Set on the first call to startReadyPhase. sendPhaseOne sends only while this is true and
     * otherwise defers.
     */
    public static final AtomicBoolean readyFlag = new AtomicBoolean(false);
    /**
     * Set when sendPhaseOne is called before readyFlag is true, so that startReadyPhase can send
     * phase one later. Nothing in this class clears it.
     */
    public static final AtomicBoolean deferredFlag = new AtomicBoolean(false);
    /**
     * Makes sendPhaseOne's payload go out at most once, even though three public entry points lead
     * to it.
     */
    public static final AtomicBoolean phaseOneSent = new AtomicBoolean(false);
    /**
     * Shared by reportMergedStage41, 42 and 43. Only the first of the three to be called sends,
     * and any later call to any of them does nothing.
     */
    public static final AtomicBoolean mergeSent = new AtomicBoolean(false);
    /**
     * Shared by reportFlagFive51 and reportFlagFive52, so only one of the pair ever sends.
     */
    public static final AtomicBoolean flagSent = new AtomicBoolean(false);
    /**
     * Guards reportStageThree. Because of it, the phase-two timestamp is also taken only by the
     * first call.
     */
    public static final AtomicBoolean stageThreeSent = new AtomicBoolean(false);
    /**
     * Shared by reportWhenBelowSeven and reportWhenBelowEight, so at most one of those two reports
     * is ever sent.
     */
    public static final AtomicBoolean lowLevelSent = new AtomicBoolean(false);

    // Timestamps for measuring how long steps took
    public static long sessionStartMillis;
    /**
     * Recorded when sendPhaseOne actually sends. addPhaseOneDuration measures from it and adds
     * nothing while it is still 0.
     */
    public static long phaseOneStartMillis;
    /**
     * Set through markPhaseTwoStart from reportStageThree. addElapsedTimes adds its second delta
     * only once this is positive.
     */
    public static long phaseTwoStartMillis;
    /**
     * Set through markPhaseThreeStart from startReadyPhase. sendPhaseOne measures its delay from
     * this value.
     */
    public static long phaseThreeStartMillis;

    // Stage markers
    public static final float STAGE_1_0 = 1.0F;
    public static final float STAGE_2_0 = 2.0F;
    /**
     * Sub-stages sort between their major stages, for example 2.41 is above 2.4 and below 2.5.
     * This keeps the range checks in the low-level reports consistent for every value assigned to
     * currentStage.
     */
    public static final float STAGE_2_1 = 2.1F;
    public static final float STAGE_2_11 = 2.11F;
    public static final float STAGE_2_12 = 2.12F;
    public static final float STAGE_2_2 = 2.2F;
    public static final float STAGE_2_21 = 2.21F;
    public static final float STAGE_2_22 = 2.22F;
    public static final float STAGE_2_3 = 2.3F;
    public static final float STAGE_2_31 = 2.31F;
    public static final float STAGE_2_32 = 2.32F;
    public static final float STAGE_2_4 = 2.4F;
    public static final float STAGE_2_41 = 2.41F;
    public static final float STAGE_2_42 = 2.42F;
    public static final float STAGE_2_5 = 2.5F;
    public static final float STAGE_2_51 = 2.51F;
    public static final float STAGE_2_52 = 2.52F;
    public static final float STAGE_3_0 = 3.0F;
    public static final float STAGE_4_1 = 4.1F;
    public static final float STAGE_4_2 = 4.2F;
    public static final float STAGE_4_3 = 4.3F;
    public static final float STAGE_5_1 = 5.1F;
    public static final float STAGE_5_2 = 5.2F;
    public static final float STAGE_6_0 = 6.0F;
    /**
     * Exclusive upper bound for reportWhenBelowSeven. sendPhaseOne sets currentStage to this
     * value.
     */
    public static final float STAGE_7_0 = 7.0F;
    /**
     * Exclusive upper bound for reportWhenBelowEight.
     */
    public static final float STAGE_8_0 = 8.0F;
    public static final float STAGE_9_0 = 9.0F;
    public static final float STAGE_10_0 = 10.0F;
    public static final AtomicBoolean spareGuard = new AtomicBoolean(false);
    public static final String PRIMARY_TEXT = StringCodec.decode(new byte[] {}, new byte[] {});
    public static final String SECONDARY_TEXT = StringCodec.decode(new byte[] {}, new byte[] {});

    /**
     * Stays empty until setExtraDataIfAbsent stores the first non-empty value. addExtraData copies
     * it into a payload only when it is non-empty.
     */
    public static String extraData = "";

    // -------------------------------------------------------------------------
    // Basic setup / enable check
    // -------------------------------------------------------------------------

    public static boolean isEnabled() {
        // Computed lazily: the first call asks AppConfigManager and caches the boxed result, which
        // is unboxed on return.
        if (cachedEnabled == null) {
            cachedEnabled = AppConfigManager.getInstance().isStoredValueDifferent();
        }
        return cachedEnabled;
    }

    /**
     * The cache is non-null after this, so isEnabled returns false from then on without consulting
     * AppConfigManager again.
     */
    public static void resetCachedEnabled() {
        cachedEnabled = Boolean.FALSE;
    }

    public static void markSessionStart() {
        // A zero field means the time has not been recorded, so only the first call sets the
        // start. Later calls keep the original start time.
        if (sessionStartMillis == 0L) {
            sessionStartMillis = System.currentTimeMillis();
            StringCodec.decode(new byte[] {}, new byte[] {});
            String message = StringCodec.decode(new byte[] {}, new byte[] {}) + sessionStartMillis;
        }
    }

    public static void markPhaseTwoStart() {
        // Uses the same first-call-only pattern as markSessionStart. Repeated calls from
        // reportStageThree cannot move the start time.
        if (phaseTwoStartMillis == 0L) {
            phaseTwoStartMillis = System.currentTimeMillis();
            StringCodec.decode(new byte[] {}, new byte[] {});
            String message = StringCodec.decode(new byte[] {}, new byte[] {}) + phaseTwoStartMillis;
        }
    }

    public static void markPhaseThreeStart() {
        // Uses the first-call-only pattern. Called from startReadyPhase just before phase one may
        // be triggered.
        if (phaseThreeStartMillis == 0L) {
            phaseThreeStartMillis = System.currentTimeMillis();
            StringCodec.decode(new byte[] {}, new byte[] {});
            String message = StringCodec.decode(new byte[] {}, new byte[] {}) + phaseThreeStartMillis;
        }
    }

    /** Stores the extra data only if none has been set yet and the value is non-empty. */
    public static void setExtraDataIfAbsent(String value) {
        // TextUtils.isEmpty treats null and "" alike, so a null value is never stored. Once a
        // value is set, every later value is ignored.
        if (TextUtils.isEmpty(extraData) && !TextUtils.isEmpty(value)) {
            extraData = value;
        }
    }

    // -------------------------------------------------------------------------
    // Event factory
    // -------------------------------------------------------------------------

    @NonNull
    public static JSONObject createEvent(@NonNull String stageKey, int stageId) {
        // JSONException is caught and printed, so the caller always gets an object back. If a put
        // fails, the keys after it are missing. The third put calls isEnabled, which may make the
        // first AppConfigManager lookup.
        JSONObject json = new JSONObject();
        try {
            json.put(StringCodec.decode(new byte[] {}, new byte[] {}), stageKey);
            json.put(StringCodec.decode(new byte[] {}, new byte[] {}), stageId);
            json.put(StringCodec.decode(new byte[] {}, new byte[] {}), isEnabled());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    public static void addConnectionType(@NonNull JSONObject json) {
        // The NonNull annotation is not enforced at runtime, so a null payload is checked for and
        // skipped here.
        if (json == null) return;
        // Three-way choice: a positive ChannelUtils.isFullyCompatible check picks the first label.
        // Otherwise AppConfigManager's eligibility check chooses between the other two labels.
        String networkType = ChannelUtils.isFullyCompatible(AppUtils4.getApplication())
                ? StringCodec.decode(new byte[] {}, new byte[] {})
                : (AppConfigManager.getInstance().isEligibleForFeature()
                   ? StringCodec.decode(new byte[] {}, new byte[] {})
                   : StringCodec.decode(new byte[] {}, new byte[] {}));
        try {
            json.put(StringCodec.decode(new byte[] {}, new byte[] {}), networkType);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void addElapsedTimes(@NonNull JSONObject json) {
        if (json == null) return;
        try {
            // The time is taken once, so both deltas use the same instant. Example: session start
            // 1000, phase two 4000, now 10000 gives 9000 and 6000.
            long now = System.currentTimeMillis();
            // If markSessionStart has not run, sessionStartMillis is 0 and this value equals the
            // current epoch time.
            json.put(StringCodec.decode(new byte[] {}, new byte[] {}), now - sessionStartMillis);
            // The second delta is added only after reportStageThree has recorded the phase-two
            // start.
            if (phaseTwoStartMillis > 0L) {
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), now - phaseTwoStartMillis);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void addPhaseOneDuration(@NonNull JSONObject json) {
        if (json == null) return;
        try {
            // No key is added until sendPhaseOne has sent and recorded its start time.
            if (phaseOneStartMillis > 0L) {
                long delta = System.currentTimeMillis() - phaseOneStartMillis;
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), delta);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void addExtraData(@NonNull JSONObject json) {
        if (json == null) return;
        // An empty extraData adds no key, rather than adding an empty value.
        if (!TextUtils.isEmpty(extraData)) {
            try {
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), extraData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Keys that already exist in target are overwritten by source's values, including the fields
     * createEvent set.
     */
    public static void copyAllKeys(JSONObject target, JSONObject source) {
        if (target == null || source == null) return;
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Any exception stops the loop silently. The keys copied before the failure remain
                // in target.
                target.put(key, source.get(key));
            }
        } catch (Exception ignored) {
        }
    }

    // -------------------------------------------------------------------------
    // Stage reporters
    // -------------------------------------------------------------------------

    public static void reportStageOne() {
        // Has no guard, so every call sends again and sets currentStage back to 1.0, even from a
        // later stage.
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 1);
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = STAGE_1_0;
    }

    public static void reportStage2_0() {
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 2);
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = STAGE_2_0;
    }

    public static void reportStatus50Stage21() {
        // The five status-50 reports differ only in the sub-stage they record. Passing an empty
        // value means putNonEmptyValues adds the label key only.
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 50);
        putNonEmptyValues(json, StringCodec.decode(new byte[] {}, new byte[] {}), "");
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = STAGE_2_1;
    }

    public static void reportStatus50Stage22() {
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 50);
        putNonEmptyValues(json, StringCodec.decode(new byte[] {}, new byte[] {}), "");
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = STAGE_2_2;
    }

    public static void reportStatus50Stage23() {
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 50);
        putNonEmptyValues(json, StringCodec.decode(new byte[] {}, new byte[] {}), "");
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = STAGE_2_3;
    }

    public static void reportStatus50Stage24() {
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 50);
        putNonEmptyValues(json, StringCodec.decode(new byte[] {}, new byte[] {}), "");
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = STAGE_2_4;
    }

    public static void reportStatus50Stage25() {
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 50);
        putNonEmptyValues(json, StringCodec.decode(new byte[] {}, new byte[] {}), "");
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = STAGE_2_5;
    }

    public static void reportStageThree(boolean enabled) {
        // Only the first call gets past this check. Later calls return before tracking or touching
        // the phase-two timestamp.
        if (!stageThreeSent.compareAndSet(false, true)) return;

        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 3);
        try {
            json.put(StringCodec.decode(new byte[] {}, new byte[] {}), enabled);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = STAGE_3_0;
        // Runs after the event is tracked, so the phase-two clock used by addElapsedTimes starts
        // at stage three.
        markPhaseTwoStart();
    }

    public static void reportResultAt211(boolean success) {
        // The result reports share id 51. The success flag selects one of two values and the
        // recorded sub-stage: for example, true gives 2.11 and false gives 2.12.
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 51);
        String label = StringCodec.decode(new byte[] {}, new byte[] {});
        String value = success ? StringCodec.decode(new byte[] {-42, -91, -71, -46, -79, -65}, new byte[] {})
                               : StringCodec.decode(new byte[] {-43, -66, -89, -45, -114, -83}, new byte[] {});
        putNonEmptyValues(json, label, value);
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = success ? STAGE_2_11 : STAGE_2_12;
    }

    public static void reportResultAt221(boolean success) {
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 51);
        String label = StringCodec.decode(new byte[] {}, new byte[] {});
        String value = success ? StringCodec.decode(new byte[] {-42, -91, -71, -46, -79, -65}, new byte[] {})
                               : StringCodec.decode(new byte[] {-43, -66, -89, -45, -114, -83}, new byte[] {});
        putNonEmptyValues(json, label, value);
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = success ? STAGE_2_21 : STAGE_2_22;
    }

    public static void reportResultAt231(boolean success) {
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 51);
        String label = StringCodec.decode(new byte[] {}, new byte[] {});
        String value = success ? StringCodec.decode(new byte[] {-42, -91, -71, -46, -79, -65}, new byte[] {})
                               : StringCodec.decode(new byte[] {-43, -66, -89, -45, -114, -83}, new byte[] {});
        putNonEmptyValues(json, label, value);
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = success ? STAGE_2_31 : STAGE_2_32;
    }

    public static void reportResultAt241(boolean success) {
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 51);
        String label = StringCodec.decode(new byte[] {}, new byte[] {});
        String value = success ? StringCodec.decode(new byte[] {-42, -91, -71, -46, -79, -65}, new byte[] {})
                               : StringCodec.decode(new byte[] {-43, -66, -89, -45, -114, -83}, new byte[] {});
        putNonEmptyValues(json, label, value);
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = success ? STAGE_2_41 : STAGE_2_42;
    }

    public static void reportResultAt251(boolean success) {
        JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 51);
        String label = StringCodec.decode(new byte[] {}, new byte[] {});
        String value = success ? StringCodec.decode(new byte[] {-42, -91, -71, -46, -79, -65}, new byte[] {})
                               : StringCodec.decode(new byte[] {-43, -66, -89, -45, -114, -83}, new byte[] {});
        putNonEmptyValues(json, label, value);
        SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        currentStage = success ? STAGE_2_51 : STAGE_2_52;
    }

    public static void reportMergedStage41(JSONObject partA) {
        // Sharing mergeSent with the 4.2 and 4.3 variants means currentStage records whichever
        // variant ran first.
        if (mergeSent.compareAndSet(false, true)) {
            JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 4);
            // partA is copied after the base fields, so its keys override them. Elapsed times are
            // added after the copy, so they override any partA keys with the same names. A null
            // partA leaves only the base fields.
            copyAllKeys(json, partA);
            addElapsedTimes(json);
            SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
            currentStage = STAGE_4_1;
        }
    }

    public static void reportMergedStage42(JSONObject partA) {
        if (mergeSent.compareAndSet(false, true)) {
            JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 4);
            copyAllKeys(json, partA);
            addElapsedTimes(json);
            SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
            currentStage = STAGE_4_2;
        }
    }

    public static void reportMergedStage43(JSONObject partA) {
        if (mergeSent.compareAndSet(false, true)) {
            JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 4);
            copyAllKeys(json, partA);
            addElapsedTimes(json);
            SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
            currentStage = STAGE_4_3;
        }
    }

    public static void reportFlagFive51(boolean flag) {
        if (flagSent.compareAndSet(false, true)) {
            JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 5);
            // Elapsed times go in before the flag key, so a flag key with the same name as an
            // elapsed-time key would win.
            addElapsedTimes(json);
            try {
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), flag);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
            currentStage = STAGE_5_1;
        }
    }

    public static void reportFlagFive52(boolean flag) {
        if (flagSent.compareAndSet(false, true)) {
            JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 5);
            addElapsedTimes(json);
            try {
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), flag);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
            currentStage = STAGE_5_2;
        }
    }

    public static void startReadyPhase() {
        if (readyFlag.compareAndSet(false, true)) {
            // The deferred state is read before anything else. A sendPhaseOne call arriving after
            // readyFlag is set goes straight to sending, so it cannot be lost.
            boolean hasDeferred = deferredFlag.get();
            JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 6);
            addConnectionType(json);
            try {
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), hasDeferred);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
            currentStage = STAGE_6_0;
            // Recorded before phase one may be triggered below, so sendPhaseOne's delay from phase
            // three is measured from this point.
            markPhaseThreeStart();

            // readyFlag is already true here, so sendPhaseOne takes its sending branch instead of
            // deferring again. Example: request first, ready later: stage 6 is tracked, then stage
            // 7.
            if (hasDeferred) {
                triggerPhaseOne();
            }
        }
    }

    /**
     * requestPhaseOne and resumePhaseOne both route through here and behave identically.
     */
    private static void triggerPhaseOne() {
        sendPhaseOne();
    }

    public static void requestPhaseOne() {
        triggerPhaseOne();
    }

    public static void resumePhaseOne() {
        triggerPhaseOne();
    }

    public static void sendPhaseOne() {
        // Before readyFlag is set, a call only records the request in deferredFlag. After it is
        // set, the payload is sent at most once because of phaseOneSent.
        if (readyFlag.get()) {
            if (phaseOneSent.compareAndSet(false, true)) {
                // Stored before the payload is built. From this point, addPhaseOneDuration in the
                // low-level reports measures from the moment phase one was sent.
                phaseOneStartMillis = System.currentTimeMillis();
                JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 7);
                addConnectionType(json);
                try {
                    // The delta is added only when the phase-three start has been recorded. It
                    // normally is, because startReadyPhase records it before readyFlag can matter
                    // here.
                    if (phaseThreeStartMillis > 0L) {
                        long delta = System.currentTimeMillis() - phaseThreeStartMillis;
                        json.put(StringCodec.decode(new byte[] {}, new byte[] {}), delta);
                    }
                    addExtraData(json);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
                // Moving to 7.0 ends reportWhenBelowSeven's window, but reportWhenBelowEight can
                // still send.
                currentStage = STAGE_7_0;
            }
        } else {
            // Not ready yet: remember the request so the ready phase can send it
            deferredFlag.set(true);
        }
    }

    /**
     * The label and the value are each added only when non-empty, so a null or "" value skips its
     * key without failing.
     */
    public static void putNonEmptyValues(@NonNull JSONObject json, @NonNull String label, String value) {
        if (json == null) return;
        try {
            if (!TextUtils.isEmpty(label)) {
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), label);
            }
            if (!TextUtils.isEmpty(value)) {
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void reportWhenBelowSeven(@NonNull String info) {
        // currentStage is read once, so both bound checks test the same value even if it changes
        // meanwhile.
        float stage = currentStage;
        // Sends only while currentStage is in [1.0, 7.0). Example: 0 means nothing has been
        // reported yet and returns; 2.41 sends; 7.0 returns.
        if (stage < STAGE_1_0) return;
        if (stage >= STAGE_7_0) return;

        // lowLevelSent is shared with reportWhenBelowEight, so whichever sends first blocks the
        // other. This report does not change currentStage.
        if (lowLevelSent.compareAndSet(false, true)) {
            JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 9);
            addElapsedTimes(json);
            try {
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), info);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            addExtraData(json);
            // Adds the phase-one duration only if sendPhaseOne has run. Within this window that
            // cannot normally happen, because sending phase one moves the stage to 7.0.
            addPhaseOneDuration(json);
            SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        }
    }

    public static void reportWhenBelowEight(@NonNull String info) {
        float stage = currentStage;
        if (stage < STAGE_1_0) return;
        // The window here is [1.0, 8.0). Example: at 7.0 this sends, while reportWhenBelowSeven
        // returns.
        if (stage >= STAGE_8_0) return;

        // Even inside its range, this returns silently if reportWhenBelowSeven has already sent.
        if (lowLevelSent.compareAndSet(false, true)) {
            JSONObject json = createEvent(StringCodec.decode(new byte[] {}, new byte[] {}), 10);
            addElapsedTimes(json);
            try {
                json.put(StringCodec.decode(new byte[] {}, new byte[] {}), info);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            addExtraData(json);
            // Within this window the phase-one duration can be present, because stage 7.0 is still
            // accepted here.
            addPhaseOneDuration(json);
            SensorsTracker.trackEvent(StringCodec.decode(new byte[] {}, new byte[] {}), json);
        }
    }
}
