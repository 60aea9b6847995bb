package unnamed;

import org.json.JSONObject;

/**
 * 事件上报接口。
 */
public interface EventReporter4 {

    /**
     * 记录事件
     *
     * @param eventName 事件名称
     * @param extra     事件附带的扩展信息
     */
    void logEvent(String eventName, JSONObject extra);

    void flush();
}
