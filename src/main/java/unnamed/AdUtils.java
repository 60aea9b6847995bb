/*
 * Static helpers that decide channel-based behaviour from the build channel that ChannelHelper
 * reports for the application. One check compares the channel with an exclusion list. Another
 * prefers a flag from ComponentManager's config provider and otherwise matches the channel against
 * fixed decoded values. A third returns a fixed list of default channel names.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 广告工具类
 *
 */
public class AdUtils {
    /**
     * 判断打包渠道是不是排除渠道
     *
     */
    public static boolean isExcludedChannel() {
        String channel = ChannelHelper.getChannel(AppUtils4.getApplication());
        // The list is built from an array literal and cannot grow. A channel found in it makes the
        // method return false.
        List<String> excludeChannels = Arrays.asList(new String[]{});
        for (String excludeChannel : excludeChannels) {
            if (channel.equals(excludeChannel)) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Returns true for any channel that matched no entry in the exclusion list.
        return true;
    }

    /**
     * 判断是不是特殊区域
     *
     */
    public static boolean isSpecialRegion() {
        // A non-null flag from the config provider decides the result outright. Only a null flag
        // falls through to the channel comparison.
        Boolean specialRegionFlag = ComponentManager.Companion.getInstance().getConfigProvider().getSpecialRegionFlag();
        if (specialRegionFlag != null) {
            return specialRegionFlag;
        }
        String channel = ChannelHelper.getChannel(AppUtils4.getApplication());
        // Calling equals on the decoded constant means a null channel yields false instead of
        // throwing. A match with any of the five constants returns true.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new mutable list of four decoded names on each call, so callers may change their
     * copy.
     */
    public static List<String> getDefaultChannels() {
        List<String> defaultChanels = new ArrayList<>();
        defaultChanels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        defaultChanels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        defaultChanels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        defaultChanels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return defaultChanels;
    }
}
