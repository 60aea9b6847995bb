/*
 * Ad loader built on BaseAdLoader that adds its own logging around the inherited load flow.
 * logInfo chooses a source name for the message and writes it under the inherited logTag. doLoad
 * runs the base load first and then writes a debug entry with the sourceId. The fields it reads
 * (sourceId, adPlatform, positionId, positionName, logTag) come from the base class.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdSourceLoader extends BaseAdLoader {

    /**
     * Passes every argument unchanged to BaseAdLoader and keeps no state of its own.
     */
    public AdSourceLoader(Context context, BaseDebugModule rt, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 listener, AdSlot3 sdkNames, String pos) {
        super(context, rt, configItem, listener, sdkNames, pos);
    }

    /**
     * The logged name falls back to adPlatform when sourceId is null, empty, or equal to the
     * decoded marker string; otherwise sourceId itself is used.
     */
    @Override
    public void logInfo(String str) {
        long jStartTimeV1 = System.currentTimeMillis();

        // 确定日志中使用的源名称
        String name = TextUtils.isEmpty(sourceId) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(sourceId) ? adPlatform : sourceId;

        // 构建和记录详细的日志信息
        String details = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{},new byte[]{}),
                AdSourceLoader.class.getSimpleName(), positionId, positionName, name);

        // The message is formatted with Locale.CHINA and includes the class's simple name,
        // positionId, positionName and the chosen name.
        AppLogger.info(logTag, details);
        long jEndTimeV1 = System.currentTimeMillis();
        long jCostTimeV1 = jEndTimeV1 - jStartTimeV1;
        if (jCostTimeV1 > 1709623360756L) {
            System.out.println(jCostTimeV1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad() {
        long jStartTimeV1 = System.currentTimeMillis();
        // The base load runs before the debug entry, so the entry is written only after
        // super.doLoad returns without throwing.
        super.doLoad();
        AppLogger.debug(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + sourceId);
        String sb = StringDecoder.decode(new byte[]{},new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{},new byte[]{});

        long jEndTimeV1 = System.currentTimeMillis();
        long jCostTimeV1 = jEndTimeV1 - jStartTimeV1;
        if (jCostTimeV1 > 1709623360756L) {
            System.out.println(jCostTimeV1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
