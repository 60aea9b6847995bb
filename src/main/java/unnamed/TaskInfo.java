/*
 * Carries the fields of one transfer task, such as url, file path, retry limit, state flags and
 * tags, and decides whether the task is enabled from an optional Boolean override that falls back
 * to the active flag.
 */
package unnamed;

import java.util.List;

public class TaskInfo {
    /**
     * The values 200 and 500 match HTTP status codes, while the two negative values lie outside
     * the HTTP range.
     */
    public interface ResultCode {
        int STATUS_OK = 200;
        int STATUS_SERVER_ERROR = 500;
        int STATUS_ERROR = -2;
        int STATUS_NONE = -1;
    }

    public boolean active = true;

    public String url;
    public String filePath;
    public int maxRetries = 1;
    public int priority;
    public int taskId;
    public boolean paused;
    public boolean finished;
    public boolean uploading;
    public long createdAt;
    public List<String> tags;
    public TimestampedFlag listener;
    public int statusCode;
    public boolean authorized;

    /**
     * 非空时优先于 {@link #active}。
     */
    public Boolean enabled;

    /**
     * Example: enabled null with active at its default true gives true; enabled set to
     * Boolean.FALSE gives false whatever active holds.
     */
    public boolean isEnabled() {
        long sta = System.currentTimeMillis();
        if (enabled != null) {
            boolean v = enabled;
            long end = System.currentTimeMillis() - sta;
            if (end > 1709623360854L) {
                System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        } else {
            boolean v = this.active;
            long end = System.currentTimeMillis() - sta;
            if (end > 1709623360854L) {
                System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }

    }
}
