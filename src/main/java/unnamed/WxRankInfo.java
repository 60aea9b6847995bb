/*
 * Holds a rank summary read from the JSON keys recentTimes and beyondPercent; toString joins both
 * values between fixed text pieces.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class WxRankInfo {
    @JSONField(name = "recentTimes")
    public int recentTimes;
    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    @Override
    public String toString() {
        return StringCodec.decode(new byte[]{}, new byte[]{}) + recentTimes + StringCodec.decode(new byte[]{}, new byte[]{}) + beyondPercent + '\'' + '}';
    }
}
