/*
 * Parses a fixed JSON string into a BottomAdPoolConfig, passes it to an optional listener on the
 * calling thread, and prints the elapsed milliseconds when they exceed a set limit.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolConfigLoader {
    /**
     * Computed once per instance, so every loadConfig call reparses this same text.
     */
    private final String configJson = StringCodec.decode(new byte[]{},
            new byte[]{});

    public void loadConfig(ResultListener<BottomAdPoolConfig> resultListener) {
        long time = System.currentTimeMillis();
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // With a null listener the parse still runs and its result is dropped.
        if (resultListener != null) {
            resultListener.onSuccess(config);
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time > 1709623360754L) {
            System.out.println((time2 - time) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
