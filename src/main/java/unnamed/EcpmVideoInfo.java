package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class EcpmVideoInfo {
    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;
    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public String toString() {
        return StringCodec.decode(new byte[]{}, new byte[]{}) + startVideoTimes + StringCodec.decode(new byte[]{}, new byte[]{}) + endVideoTimes + StringCodec.decode(new byte[]{}, new byte[]{}) + ecpm + '}';
    }
}
