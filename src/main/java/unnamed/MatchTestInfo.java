/*
 * Fastjson-mapped test-match record whose fields owner, testName and integer isMatch are bound to
 * JSON keys, with a toString that joins them with decoded labels.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class MatchTestInfo {
    @JSONField(name = "owner")
    public String owner;
    @JSONField(name = "testName")
    public String testName;
    @JSONField(name = "isMatch")
    public int isMatch;

    @Override
    public String toString() {
        return StringCodec.decode(new byte[]{}, new byte[]{}) + isMatch +
                StringCodec.decode(new byte[]{}, new byte[]{}) + owner + "'" +
                StringCodec.decode(new byte[]{}, new byte[]{}) + testName + "'}";
    }
}
