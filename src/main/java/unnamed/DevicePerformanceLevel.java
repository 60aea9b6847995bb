/*
 * Holds an integer level that starts at 100 and, while the object is being built, drops to a value
 * from 7 down to 2 when a decoded configuration string equals one of six decoded candidates.
 * Callers then compare their own level against it. The support flag is always true and the low-end
 * query always false, so only the level comparison varies.
 */
package unnamed;

/**
 * Holds a performance level threshold, optionally overridden by a decoded
 * configuration value.
 */
public class DevicePerformanceLevel {
    private final boolean enabledFlag;
    private final int maxLevel;
    private final boolean debugFlag;
    /**
     * Left non-final because parseLevel may overwrite the default after the constructor has set
     * it.
     */
    private int level;

    public DevicePerformanceLevel() {
        maxLevel = 100;
        level = 100;
        debugFlag = false;
        enabledFlag = true;
        // Must run after level is set to 100, so that a null or unmatched configuration keeps that
        // default.
        parseLevel();
    }

    public final boolean isSupported() {
        return enabledFlag;
    }

    private synchronized void parseLevel() {
        String cfg = StringCodec.decode(new byte[]{}, new byte[]{});
        // A null string changes nothing. The candidates are tried in order and the first equal one
        // sets the level.
        if (cfg != null) {
            if (cfg.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                level = 7;
            } else if (cfg.equals(StringCodec.decode(new byte[]{}, new byte[]
                    {}))) {
                level = 6;
            } else if (cfg.equals(StringCodec.decode(new byte[]{}, new byte[]
                    {}))) {
                level = 5;
            } else if (cfg.equals(StringCodec.decode(new byte[]{}, new byte[]
                    {}))) {
                level = 4;
            } else if (cfg.equals(StringCodec.decode(new byte[]{}, new byte[]
                    {}))) {
                level = 3;
            } else if (cfg.equals(StringCodec.decode(new byte[]{}, new byte[]
                    {}))) {
                level = 2;
            }
        }
    }

    public final boolean isLowEnd() {
        return false;
    }

    public final boolean isLevelAtLeast(int targetLevel) {
        // True when the argument is at or above the stored level. With level 5, an argument of 6
        // gives true and 4 gives false; with the default of 100, only arguments of 100 or more
        // pass.
        return targetLevel >= level;
    }

    public final boolean isLevelEnabled(int targetLevel) {
        // Gives exactly the same answer as isLevelAtLeast.
        return isLevelAtLeast(targetLevel);
    }
}
