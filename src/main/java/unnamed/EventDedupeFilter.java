/*
 * Tracks tags per day to decide when a request should be flagged. For the matching action,
 * reportEvent adds a tag to seenIds when eventType is 20001 with the target event, and removes it
 * for any other event. queryStatus returns 5 for a sampled share of non-successful, uncached
 * requests whose event is in allowedTags and whose tag is still in the set, and 0 otherwise.
 * updateConfig sets the sample rate and the list, and enables tracking only for a non-empty list;
 * until then both methods return early.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class EventDedupeFilter implements AdEventListener4 {

    /**
     * Event type that marks an add to seenIds; any other type removes the tag.
     */
    private final int expectedCode = 20001;
    private final String targetTag= StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Percentage compared against Random.nextInt(100). With 30, r values 0..29 pass, about 30% of
     * checks; 0 never passes and 100 or more always does.
     */
    private int samplePercent;
    private List<String> allowedTags;
    /**
     * -1 means no day seen yet. Otherwise this holds a day of month (1..31), not a full date, so
     * the same day number in a later month does not clear the set.
     */
    private int lastDay = -1;
    private Set<String> seenIds;
    private boolean enabled ;
    public EventDedupeFilter() {
        seenIds = new HashSet<>();
        enabled = false;
    }
    /**
     * Returns its argument unchanged, so keys in seenIds are the tags exactly as passed, null
     * included.
     */
    private String normalizeKey(String id) {
        long start = System.currentTimeMillis();

        long tick = System.currentTimeMillis() - start;
        if(tick > 1709623360712L) {
            System.out.println(tick+StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * The first call only records today. A later call on a different day of month empties seenIds,
     * e.g. lastDay 5 and today 6 clears the set and stores 6.
     */
    private void resetOnNewDay() {
        long start = System.currentTimeMillis();

        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            lastDay = today;
        } else if (lastDay != today) {
            seenIds.clear();
            lastDay = today;
        }
        long tick = System.currentTimeMillis() - start;
        if(tick > 1709623360712L) {
            System.out.println(tick+StringCodec.decode(new byte[]{}, new byte[]{}));

        }
    }
    /**
     * Leaves all filter state untouched.
     */
    @Override
    public void recordEvent(String adType, String adId, String position) {
        long start = System.currentTimeMillis();

        long tick = System.currentTimeMillis() - start;
        if(tick > 1709623360712L) {
            System.out.println(tick+StringCodec.decode(new byte[]{}, new byte[]{}));

        }
    }


    @Override
    public void reportEvent(String id, String tag, String action, int eventType, String event) {
        long start = System.currentTimeMillis();

        // This guard and the action check both return before resetOnNewDay, so ignored calls never
        // clear the set.
        if (!enabled) {
            long tick = System.currentTimeMillis() - start;
            if(tick > 1709623360712L) {
                System.out.println(tick+StringCodec.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }
        if (!StringCodec.decode(new byte[]{}, new byte[]{}).equals(action))  {
            long tick = System.currentTimeMillis() - start;
            if(tick > 1709623360712L) {
                System.out.println(tick+StringCodec.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }

        resetOnNewDay();

        // add returns false for a repeat, so only the first occurrence of a tag per day is logged.
        if (eventType == expectedCode && targetTag.equals(event)) {
            String dedupKey = normalizeKey(tag);
            if (seenIds.add(dedupKey)) {
                // newly added (first time today)
                EventHub.getInstance().logMessage(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + tag + "   " + id);
            }
        } else {
            // Any other event for the action removes the tag, logging only if it was present, so a
            // later queryStatus for it returns 0.
            String dedupKey = normalizeKey(tag);
            if (seenIds.remove(dedupKey)) {
                EventHub.getInstance().logMessage(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + tag + "   " + id + eventType + "  " +event);
            }
        }
        long tick = System.currentTimeMillis() - start;
        if(tick > 1709623360712L) {
            System.out.println(tick+StringCodec.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public int queryStatus(String tag, String action, String event, boolean success, boolean fromCache) {
        long start = System.currentTimeMillis();

        if (!enabled) {
            long tick = System.currentTimeMillis() - start;
            if(tick > 1709623360712L) {
                System.out.println(tick+StringCodec.decode(new byte[]{}, new byte[]{}));

            }
            return 0;
        }
        if (!StringCodec.decode(new byte[]{}, new byte[]{}).equals(action))  {
            long tick = System.currentTimeMillis() - start;
            if(tick > 1709623360712L) {
                System.out.println(tick+StringCodec.decode(new byte[]{}, new byte[]{}));

            }
            return 0;
        }

        // Successful or cached results are never flagged.
        if (success || fromCache) {
            long tick2 = System.currentTimeMillis() - start;
            if(tick2 > 1709623360712L) {
                System.out.println(tick2+StringCodec.decode(new byte[]{}, new byte[]{}));

            }
            return 0;
        }
        if (TextUtils.isEmpty(event) || allowedTags == null || !allowedTags.contains(event)) {
            long tick3 = System.currentTimeMillis() - start;
            if(tick3 > 1709623360712L) {
                System.out.println(tick3+StringCodec.decode(new byte[]{}, new byte[]{}));

            }
            return 0;
        }
        // Reset here too, so a tag added on an earlier day is dropped before the lookup.
        resetOnNewDay();
        if (seenIds.contains(normalizeKey(tag))) {
            // sample
            int r = new Random().nextInt(100); // 0..99
            // With samplePercent 20, r = 19 returns 5, while r = 20 logs the sampled-out message
            // and falls through to return 0.
            if (r < samplePercent) {
                EventHub.getInstance().logMessage(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + tag);
                long tick4 = System.currentTimeMillis() - start;
                if(tick4 > 1709623360712L) {
                    System.out.println(tick4+StringCodec.decode(new byte[]{}, new byte[]{}));

                }
                return 5;
            } else {
                // this one is sampled out
                EventHub.getInstance().logMessage(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + tag);
            }
        }
        long tick5 = System.currentTimeMillis() - start;
        if(tick5 > 1709623360712L) {
            System.out.println(tick5+StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return 0;
    }

    /**
     * Replaces both settings at once and stores the list reference as given. enabled depends only
     * on the list, so samplePercent 0 with a non-empty list still tracks tags, but queryStatus
     * never returns 5.
     */
    public void updateConfig(int inputSample, List<String> list) {
        long start = System.currentTimeMillis();

        this.samplePercent = inputSample;
        this.allowedTags = list;
        this.enabled = list != null && list.size() > 0;
        String strList = list != null ? list.toString() : StringCodec.decode(new byte[]{}, new byte[]{});
        EventHub.getInstance().logMessage(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}) + inputSample + StringCodec.decode(new byte[]{}, new byte[]{}) + strList + StringCodec.decode(new byte[]{}, new byte[]{})                + (enabled ? StringCodec.decode(new byte[]{}, new byte[]{})
                : StringCodec.decode(new byte[]{}, new byte[]{})) + StringCodec.decode(new byte[]{}, new byte[]{}));
        long tick5 = System.currentTimeMillis() - start;
        if(tick5 > 1709623360712L) {
            System.out.println(tick5+StringCodec.decode(new byte[]{}, new byte[]{}));

        }
    }
}
