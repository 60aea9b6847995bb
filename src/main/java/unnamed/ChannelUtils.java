/*
 * Classifies the running app and device by comparing three inputs against fixed strings produced
 * by StringCodec.decode: the channel from ChannelHelper, the ROM name from RomDetector, and
 * Build.MANUFACTURER. The constants and CHANNEL_LIST are built once when the class loads, and the
 * shown code never changes them afterwards. Every method fetches the channel or ROM name again on
 * each call, so nothing is cached between calls. isInAnyChannelGroup combines the list with the
 * five group checks. isFullyCompatible requires a known ROM family, an enabled config flag, group
 * four membership and a manufacturer match together. buildChannelList pairs the ROM-derived brand
 * with the default channel.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class ChannelUtils {
    /**
     * The three channel constants are decoded once during class initialisation and are compared
     * against the current channel by isDefaultChannel, isSecondaryChannel and isPrimaryChannel.
     */
    public static final String DEFAULT_CHANNEL = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_CHANNEL = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String PRIMARY_CHANNEL = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Private and filled only by the static block below, so after class load it holds exactly
     * twelve entries; isInAnyChannelGroup reads it only through contains, so neither order nor
     * repeated entries change any result.
     */
    private static final List<String> CHANNEL_LIST = new ArrayList<>();

    static {
        // Runs once, when the class is first initialised, before any static method here can read
        // the list.
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
        CHANNEL_LIST.add(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    // 根据 ROM 名称返回对应的值
    public static String getBuildBrandFor(Context context) {
        // Compares the ROM name against seven decoded candidates in order, and the first match
        // decides the result; when nothing matches, including a null ROM name (the decoded literal
        // is the receiver of equals), the last line's fallback value is returned; the context
        // argument is never read.
        String brand = RomDetector.getRomName();
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    // 根据 ROM 名称返回对应的值
    public static String getBuildBrand() {
        // Same seven-way chain as getBuildBrandFor but without a Context; buildChannelList uses
        // the Context variant, so a ROM name added to only one of the two chains makes them give
        // different answers.
        String brand = RomDetector.getRomName();
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The constant is the receiver of equals, so a null channel gives false instead of throwing.
     */
    public static boolean isPrimaryChannel(Context context) {
        return PRIMARY_CHANNEL.equals(ChannelHelper.getChannel(context));
    }

    /**
     * As in isPrimaryChannel, a null channel from ChannelHelper simply yields false.
     */
    public static boolean isSecondaryChannel(Context context) {
        return SECONDARY_CHANNEL.equals(ChannelHelper.getChannel(context));
    }

    /**
     * Here the channel is the receiver of equals, so, unlike the two methods above, this one needs
     * ChannelHelper to return a non-null channel.
     */
    public static boolean isDefaultChannel(Context context) {
        return ChannelHelper.getChannel(context).equals(DEFAULT_CHANNEL);
    }

    /**
     * True when the ROM name equals any of four decoded names; each branch only returns true, so
     * the order of the checks never changes the result, and a null ROM name gives false.
     */
    public static boolean isKnownRomFamily() {
        String romFamily = RomDetector.getRomName();
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(romFamily)) {
            return true;
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(romFamily)) {
            return true;
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(romFamily)) {
            return true;
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(romFamily)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * 校验manufacturer
     * @return
     */
    public static boolean isManufacturerMatch() {
        // Build.MANUFACTURER is the maker string reported by the Android framework, and
        // String.equals makes this an exact, case-sensitive match.
        String manufacturer = Build.MANUFACTURER;
        return StringCodec.decode(new byte[]{}, new byte[]{}).equals(manufacturer);
    }

    // 组件提供的开关状态
    public static boolean isComponentActive() {
        // Reads the enabled state from the singleton's provider on every call, so a change in the
        // provider shows up at the next call.
        return ComponentManager.Companion.getInstance().getProvider().isEnabled();
    }

    // 渠道在列表中或属于任一渠道分组即返回 true
    public static boolean isInAnyChannelGroup(Context context) {
        // Each check below calls ChannelHelper.getChannel again, so one call may look up the
        // channel up to six times; the checks stop at the first true, so their order changes only
        // how many lookups run, not the answer.
        if (CHANNEL_LIST.contains(ChannelHelper.getChannel(context))) {
            return true;
        }
        if (isChannelGroupThree(context)) {
            return true;
        }
        if (isChannelGroupFour(context)) {
            return true;
        }
        if (isChannelGroupOne(context)) {
            return true;
        }
        if (isChannelGroupTwo(context)) {
            return true;
        }
        if (isChannelGroupFive(context)) {
            return true;
        }
        return false;
    }

    /**
     * ROM 匹配、功能开关打开、渠道属于分组4且 manufacturer 匹配时返回 true
     * @return
     */
    public static boolean isFullyCompatible(Context context) {
        // The flag is read once and reused for both the tag and the return expression, so both see
        // the same value.
        boolean isFuction = AppConfigManager.getInstance().isFlagEnabled();
        StringCodec.decode(new byte[]{}, new byte[]{});
        // The tag strings together the four check results with decoded separators, and three of
        // the checks run here and again on the next line, so each lookup they make happens twice.
        String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + isKnownRomFamily() + StringCodec.decode(new byte[]{}, new byte[]{}) + isFuction + StringCodec.decode(new byte[]{}, new byte[]{}) + isChannelGroupFour(context) + StringCodec.decode(new byte[]{}, new byte[]{}) + isManufacturerMatch();
        // The && chain stops at the first false: for example, on an unknown ROM family it returns
        // false without re-evaluating group four or the manufacturer on this line.
        return isKnownRomFamily() && isFuction  && isChannelGroupFour(context) && isManufacturerMatch();
    }

    // 传入渠道开关1
    public static boolean isChannelGroupOne(Context context) {
        // The channel is fetched once and compared against eight decoded literals; it is the
        // receiver of equals, so a null channel is not allowed here.
        String channel = ChannelHelper.getChannel(context);
        if (
                        channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                        || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                        || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                        || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                        || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                        || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                        || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                        || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
        ) {
            // On a match, a tag is formed from a decoded prefix plus the channel before true is
            // returned; this builds no other result and changes no state.
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    // 传入渠道开关2
    public static boolean isChannelGroupTwo(Context context) {
        // Same eight-way membership test as isChannelGroupOne, with its own literal set;
        // isInAnyChannelGroup checks this group fourth, after groups three, four and one.
        String channel = ChannelHelper.getChannel(context);
        if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
        ) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    // 传入渠道开关3
    public static boolean isChannelGroupThree(Context context) {
        // The third literal set; isInAnyChannelGroup checks it first among the groups, right after
        // CHANNEL_LIST.
        String channel = ChannelHelper.getChannel(context);
        if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
        ) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    // 传入渠道开关4
    public static boolean isChannelGroupFour(Context context) {
        // Group four is the only group that isFullyCompatible also requires, so changing its
        // literals changes both that result and isInAnyChannelGroup.
        String channel = ChannelHelper.getChannel(context);
        if (channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
        ) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    // 传入渠道开关5
    public static boolean isChannelGroupFive(Context context) {
        // The fifth literal set, checked last by isInAnyChannelGroup; a channel found only here
        // still makes that method return true.
        String channel = ChannelHelper.getChannel(context);
        if ( channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
        ) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    // 构建渠道列表
    public static List<String> buildChannelList() {
        // A new ArrayList is built on every call, so callers can change it freely; it always holds
        // exactly two entries, the brand from getBuildBrandFor using the application from
        // AppUtils4 and then DEFAULT_CHANNEL; on an unmatched ROM that is the fallback brand
        // followed by the default channel.
        List<String> channelList = new ArrayList<>();
        channelList.add(getBuildBrandFor(AppUtils4.getApplication()));
        channelList.add(DEFAULT_CHANNEL);
        return channelList;
    }
}
