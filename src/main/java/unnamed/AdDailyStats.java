/*
 * Holds ad statistics as fastjson-mapped fields, each bound to a JSON key spelled the same as the
 * field, and renders them as one string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdDailyStats {

    @JSONField(name = "dataTime")
    public long dataTime;

    /**
     * Stored as a string, so the value passes through as text and is never parsed into a number
     * here.
     */
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;

    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;

    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;

    @JSONField(name = "splashShowCount")
    public long splashShowCount;

    /**
     * Both eCPM fields are strings as well; the plural field keeps whatever text the JSON holds,
     * with no splitting.
     */
    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;

    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;

    @Override
    public String toString() {
        // Builds the text as label and value pairs from decoded labels. Each string field is
        // followed by a quote character, and a closing brace ends the text.
        return StringCodec.decode(new byte[]{}, new byte[]{}) + dataTime
                + StringCodec.decode(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\''
                + StringCodec.decode(new byte[]{}, new byte[]{}) + rewardVideoFinishCount
                + StringCodec.decode(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount
                + StringCodec.decode(new byte[]{}, new byte[]{}) + splashShowCount
                + StringCodec.decode(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\''
                + StringCodec.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }
}
