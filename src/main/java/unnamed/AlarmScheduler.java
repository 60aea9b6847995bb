/*
 * Schedules one-shot and repeating broadcast alarms through AlarmManager and routes each firing
 * back to a caller-supplied callback keyed by an int request code. Each alarm is a broadcast
 * PendingIntent for the instance's action string, carrying the request code as an extra. The same
 * code indexes a SparseArray of entries that the scheduling and cancel methods update. A receiver
 * registered in the constructor looks the code up when an alarm fires. It drops one-shot entries,
 * re-arms repeating ones on Android M and later, and then invokes the stored callback.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {
    /**
     * Default returned by the receiver when the request-code extra is absent, so such a broadcast
     * finds no entry unless an alarm was scheduled with code -1.
     */
    public static final int INVALID_ID = -1;
    private static final String EXTRA_REQUEST_CODE;

    static {
        EXTRA_REQUEST_CODE = StringCodec.decode(new byte[]{}, new byte[]{});
    }

    private Context context = null;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * Live alarms by request code; the receiver reads and removes entries here, so only entries
     * still present receive callbacks.
     */
    private SparseArray<AlarmEntry> entries = null;
    private String action = null;

    /**
     * The receiver is registered here, so alarms can fire and be dispatched as soon as the object
     * is built.
     */
    public AlarmScheduler(Context context, String action) {
        entries = new SparseArray<>();
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        receiver = new AlarmReceiver();
        this.action = action;
        registerReceiver();
    }

    private void registerReceiver() {
        long startTime = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        context.registerReceiver(this.receiver, intentFilter);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360861L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void cancelAll() {
        long startTime = System.currentTimeMillis();
        // valueAt walks the entries by index; clearing happens only after every pending intent has
        // been cancelled with AlarmManager.
        for (int i = 0; i < entries.size(); i++) {
            AlarmEntry alarmEntry = entries.valueAt(i);
            alarmManager.cancel(alarmEntry.pendingIntent);
        }
        entries.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360861L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void cancel(int requestCode) {
        long startTime = System.currentTimeMillis();
        // An unknown request code is a no-op: nothing is cancelled and the map is unchanged.
        AlarmEntry alarmEntry = entries.get(requestCode);
        if (alarmEntry != null) {
            alarmManager.cancel(alarmEntry.pendingIntent);
            entries.remove(requestCode);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360861L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isScheduled(int requestCode) {
        long startTime = System.currentTimeMillis();
        boolean scheduled = entries.get(requestCode) != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360861L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return scheduled;
    }

    /**
     * A null listener throws IllegalArgumentException before any alarm is set. Reusing a request
     * code replaces the earlier alarm and entry, because FLAG_UPDATE_CURRENT yields the same
     * PendingIntent for the same code and action.
     */
    public void scheduleOnce(int requestCode, long delayMillis, boolean wakeUp, AlarmCallback alarmListener) {
        long startTime = System.currentTimeMillis();
        if (alarmListener == null) {
            IllegalArgumentException exception = new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360861L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        PendingIntent pendingIntent = null;

        try {
            Intent alarmIntent = new Intent(action);
            alarmIntent.putExtra(EXTRA_REQUEST_CODE, requestCode);
            // The analytics helper's hooks bracket the real getBroadcast call and receive the same
            // context, code, intent and flags.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The trigger time is wall-clock based, for example now 1,000,000 plus delay 5,000
            // gives 1,005,000; RTC_WAKEUP wakes the device, while RTC waits until it is awake.
            long triggerTime = System.currentTimeMillis() + delayMillis;
            int type = wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;

            alarmManager.set(type, triggerTime, pendingIntent);

            // The entry is stored only after set succeeds; if any step throws, the exception is
            // printed and nothing is recorded.
            AlarmEntry alarmEntry = new AlarmEntry(pendingIntent, alarmListener, false, 0, 0L);
            entries.put(requestCode, alarmEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360861L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Validation, intent construction and the store-after-success ordering follow scheduleOnce,
     * except that the entry is marked repeating and keeps the interval.
     */
    public void scheduleRepeating(int requestCode, long delayMillis, long intervalMillis, boolean runWhileIdle, AlarmCallback alarmListener) {
        long startTime = System.currentTimeMillis();
        if (alarmListener == null) {
            IllegalArgumentException exception = new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360861L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        PendingIntent pendingIntent = null;

        try {
            Intent alarmIntent = new Intent(action);
            alarmIntent.putExtra(EXTRA_REQUEST_CODE, requestCode);

            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            long triggerTime = System.currentTimeMillis() + delayMillis;
            int type = runWhileIdle ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;

            // On M and later, only a single exact alarm is set here; the receiver re-arms it on
            // each firing, using the stored interval.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Below M, the interval argument is passed to setWindow or setRepeating as shown,
                // and the receiver does not re-arm these alarms.
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerTime, intervalMillis, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, intervalMillis, pendingIntent);
            }
            AlarmEntry alarmEntry = new AlarmEntry(pendingIntent, alarmListener, true, type, intervalMillis);
            entries.put(requestCode, alarmEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360861L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface AlarmCallback {
        void onAlarm(int requestCode);
    }

    /**
     * Per-alarm record; one-shot entries store type 0 and interval 0, and repeating entries store
     * the computed type and the interval.
     */
    public class AlarmEntry {
        public PendingIntent pendingIntent;
        public AlarmScheduler.AlarmCallback callback;
        public boolean repeating;
        public int type;
        public long intervalMillis;

        public AlarmEntry(PendingIntent pendingIntent, AlarmScheduler.AlarmCallback callback, boolean repeating, int type, long intervalMillis) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.intervalMillis = intervalMillis;
        }
    }

    public class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long startTime = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Broadcasts for other actions are ignored.
            if (AlarmScheduler.this.action.equals(action)) {
                int requestCode = intent.getIntExtra(StringCodec.decode(new byte[]{}, new byte[]{}), INVALID_ID);
                AlarmEntry alarmEntry = entries.get(requestCode);
                if (alarmEntry != null) {
                    // Removing a one-shot entry before the callback runs means isScheduled already
                    // returns false inside onAlarm.
                    if (!alarmEntry.repeating) {
                        // one-shot alarms are forgotten once they fire
                        entries.remove(requestCode);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // repeating alarms are set again each time they fire
                        try {
                            // The next firing is measured from receipt, not from the original
                            // schedule; with a 60,000 ms interval, an alarm handled at T is set
                            // again for T + 60,000. Any failure is swallowed so the callback still
                            // runs.
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmEntry.intervalMillis, alarmEntry.pendingIntent);
                        } catch (Throwable ee) {
                            // ignored
                        }
                    }

                    // The callback runs after the entry is removed or re-armed, so cancelling or
                    // rescheduling the same code from inside onAlarm takes effect on the updated
                    // state.
                    alarmEntry.callback.onAlarm(requestCode);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360861L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
