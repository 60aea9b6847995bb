/*
 * Decides whether a log tag should be printed by checking it against the LogConfigE categories
 * enabled in one shared instance. The enabled set starts as a copy of a fixed default list.
 * excludeTags rebuilds the set from that list minus the given entries, so exclusions from earlier
 * calls do not carry over.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogFilter {

    /**
     * Filled only by the static block, this set is the base copied both by the constructor and by
     * each excludeTags call.
     */
    private static final Set<LogConfigE> defaultTags = new HashSet<>();

    private final Set<LogConfigE> enabledTags = new HashSet<>();

    static {
        defaultTags.add(LogConfigE.USER_TAG);
        defaultTags.add(LogConfigE.AD_LOAD);
        defaultTags.add(LogConfigE.AUTO_AD_LOAD);
        defaultTags.add(LogConfigE.HIGH_ECPM);
        defaultTags.add(LogConfigE.AD_SOURCE);
        defaultTags.add(LogConfigE.AD_STATIST_LOG);
        defaultTags.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        defaultTags.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        defaultTags.add(LogConfigE.NET_REQUEST);
        defaultTags.add(LogConfigE.INNER_SENSORS_DATA);
        defaultTags.add(LogConfigE.WIND_CONTROL);
        defaultTags.add(LogConfigE.BEHAVIOR);
        defaultTags.add(LogConfigE.PUSH);
        defaultTags.add(LogConfigE.AD_LOADER_INTERCEPT);
        defaultTags.add(LogConfigE.AD_CACHE_NOTIFY);
        defaultTags.add(LogConfigE.AD_CACHE_POOL);
    }

    public static LogFilter getInstance() {
        return Holder.getInstance();
    }

    /**
     * Matching is by substring: a tag passes if it contains the value of any enabled entry
     * anywhere in it. A null tag is rejected, and so is every tag once the enabled set is empty.
     */
    public boolean isLoggable(String tag) {
        if (tag == null) {
            return false;
        }
        for (LogConfigE logConfigE : enabledTags) {
            if (tag.contains(logConfigE.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passing null or an empty array restores the full default set.
     */
    public void excludeTags(LogConfigE[] excludeTags) {
        enabledTags.clear();
        enabledTags.addAll(defaultTags);
        if (excludeTags != null) {
            for (LogConfigE excludeTag : excludeTags) {
                enabledTags.remove(excludeTag);
            }
        }
    }

    private LogFilter() {
        enabledTags.addAll(defaultTags);
    }

    /**
     * The instance is created when Holder is first initialized, which the JVM does once, even
     * under concurrent calls to getInstance.
     */
    public static class Holder {
        private static final LogFilter instance = new LogFilter();

        private Holder() {
        }

        public static LogFilter getInstance() {
            return instance;
        }
    }
}
