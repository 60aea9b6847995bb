/*
 * Reports ad metadata and builds request and report data for an ad loader, on top of AdLoader's
 * state, listener and ad info. reportAdInfo reads string fields by reflection from the object
 * returned by createAdObject and hands them to AdTrackingReporter. buildRequestParameters copies
 * cached bid data into Baidu request parameters. parseRatio stores a ratio in the shared ratio
 * field, and getRatioLabel reads that field later, so a label reflects the latest parse or, before
 * any parse, the current load state. Each method other than the constructor times itself and
 * prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 广告加载基类
 */
public abstract class AdLoaderBase extends AdLoader {

    /**
     * 传入的比率为空时的值
     */
    private static final double UNSET_VALUE = -1.0;
    /**
     * 初始值，表示尚未解析比率
     */
    private static final double MIN_POSITIVE_MARKER = Double.MIN_VALUE;
    /**
     * 表示解析错误的值
     */
    private static final double PARSE_ERROR_VALUE = -2;

    /**
     * 构造方法，初始化广告加载器
     */
    public AdLoaderBase(Context context, BaseDebugModule position, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener, AdSlot3 slot, String logTag) {
        // Passes every argument straight to AdLoader, which holds the context, listener, slot and
        // log tag that the methods below use.
        super(context, position, item, listener, slot, logTag);
    }

    /**
     * Starts at the marker value so getRatioLabel can tell "never parsed" apart from the -1 result
     * for empty input and the -2 result for a parse error; only parseRatio changes it.
     */
    private double ratio = MIN_POSITIVE_MARKER;

    /**
     * 通过反射读取广告对象的字段并上报
     */
    @Override
    public void reportAdInfo() {
        long startTime = System.currentTimeMillis();

        Object object = null;
        try {
            // A failure here is only logged and object stays null, so the five values are still
            // recorded below, all as null.
            object = createAdObject();
        } catch (Throwable e) {
            AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        String outer = null;
        String middle = null;
        String inner = null;
        String innerIndex = null;
        String mediaId = null;
        if (object != null) {
            // Each value is read by field name from the ad object. A value that is not a String
            // leaves its variable null, and the sixth value is only written to the log, never
            // recorded.
            ReflectUtils reflectUtils = ReflectUtils.reflect(object);
            Object outerTemp = reflectUtils.field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
            Object middleTemp = reflectUtils.field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
            Object innerTemp = reflectUtils.field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
            Object innerIndexTemp = reflectUtils.field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
            Object mediaIdTemp = reflectUtils.field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
            Object ss2 = reflectUtils.field(StringCodec.decode(new byte[]{}, new byte[]{})).get();

            if (outerTemp instanceof String) {
                outer = (String) outerTemp;
            }
            if (middleTemp instanceof String) {
                middle = (String) middleTemp;
            }
            if (innerTemp instanceof String) {
                inner = (String) innerTemp;
            }
            if (innerIndexTemp instanceof String) {
                innerIndex = (String) innerIndexTemp;
            }
            if (mediaIdTemp instanceof String) {
                mediaId = (String) mediaIdTemp;
            }
            AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + outer + StringCodec.decode(new byte[]{}, new byte[]{}) + middle + StringCodec.decode(new byte[]{}, new byte[]{}) + inner
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + innerIndex + StringCodec.decode(new byte[]{}, new byte[]{}) + mediaId + StringCodec.decode(new byte[]{}, new byte[]{}) + ss2);

        }

        // These calls run whether or not the ad object was obtained, so a missing object leads to
        // null being recorded for all five values.
        AdTrackingReporter.recordInner(inner);
        AdTrackingReporter.recordMediaId(mediaId);
        AdTrackingReporter.recordInnerIndex(innerIndex);
        AdTrackingReporter.recordMiddle(middle);
        AdTrackingReporter.recordOuter(outer);

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        // The elapsed time is printed only when it exceeds this constant; the same check ends
        // every method in this class.
        if (cost > 1709623360283L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告比率标签
     *
     * @return 比率标签字符串
     */
    public final String getRatioLabel() {
        long startTime = System.currentTimeMillis();
        String ret;
        // -1 means parseRatio was last given null or an empty string.
        if (ratio == UNSET_VALUE) {
            ret = StringCodec.decode(new byte[]{}, new byte[]{});
        } else if (ratio == MIN_POSITIVE_MARKER) {
            ret = isLoaded()
                    ? StringCodec.decode(new byte[]{}, new byte[]{})
                    : StringCodec.decode(new byte[]{}, new byte[]{});
        } else {
            // Reached for any parsed ratio and also for the -2 parse-error value, which share one
            // label.
            ret = StringCodec.decode(new byte[]{}, new byte[]{});
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360283L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 构建用于上报的Map
     * <p>
     * 该方法根据传入的AdLoader对象的属性构建一个HashMap，用于后续的广告数据上报
     *
     * @param adLoader 广告加载对象
     * @return 返回一个HashMap，包含上报数据
     */
    public HashMap<String, Object> buildReportMap(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // 创建用于存储上报数据的HashMap
        HashMap<String, Object> map = new HashMap<>();
        // A null loader yields an empty map.
        if (adLoader != null) {
            // 获取广告质量并乘以100，转换为整型
            Integer quality = (int) (adLoader.getQuality() * 100);
            // 将广告质量添加到map中
            map.put(StringCodec.decode(new byte[]{}, new byte[]{}), quality);
            // 获取广告源类型
            String source = adLoader.getAdSource().getSourceType();
            // 根据广告源类型，向map中添加对应的编号
            if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
            } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCodec.decode(new byte[]{}, new byte[]{}), 2);
            } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCodec.decode(new byte[]{}, new byte[]{}), 3);
            } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCodec.decode(new byte[]{}, new byte[]{}), 4);
            } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCodec.decode(new byte[]{}, new byte[]{}), 5);
            } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(source)) {
                map.put(StringCodec.decode(new byte[]{}, new byte[]{}), 9);
            } else {
                map.put(StringCodec.decode(new byte[]{}, new byte[]{}), 10);
            }
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360283L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 解析百分比字符串并保存为比率；为空时为 -1，解析失败时为 -2
     */
    public final double parseRatio(@Nullable String s) {
        long startTime = System.currentTimeMillis();
        // Null or empty input stores -1 without attempting a parse.
        if ((s == null) || s.isEmpty()) {
            ratio = UNSET_VALUE;
        } else {
            try {
                // The input is read as a percentage. For example, "25" parses to 25.0 and becomes
                // 0.25 after the division, while "abc" throws NumberFormatException and stores -2.
                ratio = Double.parseDouble(s);
                ratio /= 100;
            } catch (Exception e) {
                ratio = PARSE_ERROR_VALUE;
            }
        }
        // The returned value is the one just stored, so the caller and a later getRatioLabel see
        // the same result.
        double result = ratio;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360283L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 构建请求参数，用于广告请求
     *
     * @return 构建的请求参数构造器
     */
    public RequestParameters.Builder buildRequestParameters() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder prevRequestData = new RequestParameters.Builder();

        // The cache report depends on the ad position type and the loaded flag. When it returns
        // null, the builder is returned empty and no bid data is recorded.
        ArrayMap<String, String> reportData = BidRecordCache.getInstance().buildReport(getAdPositionType(), isLoaded());
        AppLogger.logVerbose(logTag, new StringBuilder().append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(placementId).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isLoaded())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(requestId)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(reportData != null ? reportData.toString() : "").toString());
        if (reportData != null) {
            // Four custom extension entries are copied from the report, each under its own key; a
            // key missing from the report passes a null value here.
            prevRequestData
                    .addCustExt(StringCodec.decode(new byte[]{}, new byte[]{}),
                            reportData.get(StringCodec.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringCodec.decode(new byte[]{}, new byte[]{}),
                            reportData.get(StringCodec.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringCodec.decode(new byte[]{}, new byte[]{}),
                            reportData.get(StringCodec.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringCodec.decode(new byte[]{}, new byte[]{}),
                            reportData.get(StringCodec.decode(new byte[]{}, new byte[]{})));

            // The whole report is recorded as one string after its entries are copied.
            AdTrackingReporter.recordBidData(reportData.toString());

        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360283L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return prevRequestData;
    }

    /**
     * 状态值为 5 时返回 true
     */
    public final boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        // 5 is the only state treated as loaded. getRatioLabel and buildRequestParameters both
        // depend on this flag.
        boolean result = state == 5;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360282L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取对象的调试字符串，用于打印对象的字段值
     *
     * @param object 要获取调试字符串的对象
     * @return 对象的调试字符串
     */
    public String toDebugString(Object object) {
        long startTime = System.currentTimeMillis();
        // The object must be non-null, because getClass is called on it directly.
        Class clazz = object.getClass();
        StringBuilder buffer = new StringBuilder();
        // The line separator is read once from a system property and reused after every line.
        String newLine = System.getProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
        buffer.append(clazz.getName());
        buffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        buffer.append(newLine);
        // Only fields declared on the runtime class itself are listed, not inherited ones, and
        // setAccessible lets private fields be read.
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);

            buffer.append("  ");
            buffer.append(field.getName());
            buffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            Object value;
            try {
                value = field.get(object);
            } catch (IllegalAccessException e) {
                value = null;
            }
            buffer.append(value);
            buffer.append(newLine);
        }
        buffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        String result = buffer.toString();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360283L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 处理错误情况，当广告加载失败时调用此方法
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    public void notifyError(int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        // With no listener, the error is dropped.
        if (listener != null) {
            if (listener instanceof GameCallback) {
                ((GameCallback) listener).onAdClosed2(new AdItemInfo(errorCode, message));
            } else {
                listener.onVideoStarted();
            }
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360283L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports the loader as available, without checking its state.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360283L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 创建广告对象，默认返回 null，子类可重写
     *
     * @return 创建的广告对象
     * @throws Throwable 可能抛出的异常
     */
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360283L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Returns whatever getAdInfo gives. A subclass may override this to supply a different
        // object for reportAdInfo.
        return getAdInfo();
    }
}
