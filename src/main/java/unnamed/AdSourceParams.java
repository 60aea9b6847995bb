/*
 * Holds three strings, the source id, name and type, picked out of a string map. Each entry's key
 * is matched against decoded constants, and keys that match none are ignored. A null map leaves
 * all three fields null, and the getters return the fields as stored.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 *  广告参数实体类
 *
 */
public class AdSourceParams {

    /**
     *  广告参数实体类
     *
     */
    public AdSourceParams(Map<String, String> params) {
        if (null == params) {
            return;
        }
        // Each entry is tested against the three keys in order, and only the first matching branch
        // takes its value. A key that is absent from the map leaves its field null.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceId = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceName = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceType = entry.getValue();
            }
        }
    }

    /**
     * 广告源ID
     */
    private String sourceId;

    /**
     * 广告源名称
     */
    private String sourceName;

    /**
     * 广告源类型
     */
    private String sourceType;

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    @Override
    public String toString() {
        // Concatenates the fields in the order id, type, name between decoded separators. A null
        // field appears as the text "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
