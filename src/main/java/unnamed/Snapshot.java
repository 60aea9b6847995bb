/*
 * Holds the state of one ad or game request as a mutable bean, with Lombok generating some
 * accessors and value-based equals and hashCode. copy() produces a field-by-field duplicate that
 * shares every referenced object, including the nested Handle, with the original. Handle carries a
 * version counter, a size, an AdCallback and a timestamp. Both classes build their toString output
 * by joining StringDecoder.decode results with the current getter values.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok's equals and hashCode cover every non-static field, including context, listener and
 * handle, so two snapshots are equal only when those references are equal too.
 */
@EqualsAndHashCode
public class Snapshot {
    private AdRequestController header;
    @Getter
    private int index;
    @Getter
    private String url;
    @Getter
    private String mode;
    /**
     * Marked nullable, so readers of getListener() must handle a snapshot that has no callback
     * set.
     */
    @Getter
    @Nullable
    private GameCallback listener;
    @Getter
    private Context context;
    @Getter
    @Setter
    private AdSlot3 config;
    @Getter
    @Setter
    private String tag;
    @Getter
    private int level;
    private String path;
    @Getter
    @Setter
    private boolean visible;
    @Setter
    private String title;
    @Getter
    private int count;
    private boolean enabled;
    private int priority;
    private Handle handle;

    /**
     * Shallow copy that assigns all sixteen fields directly. Objects such as config, context and
     * handle end up shared, so calling handle.incrementVersion() through the copy also changes the
     * version the original sees. Primitive and String fields can be changed on either snapshot
     * without affecting the other.
     */
    public Snapshot copy() {
        Snapshot snapshot = new Snapshot();
        snapshot.header = header;
        snapshot.index = index;
        snapshot.url = url;
        snapshot.mode = mode;
        snapshot.listener = listener;
        snapshot.context = context;
        snapshot.config = config;
        snapshot.tag = tag;
        snapshot.level = level;
        snapshot.path = path;
        snapshot.visible = visible;
        snapshot.title = title;
        snapshot.count = count;
        snapshot.enabled = enabled;
        snapshot.priority = priority;
        snapshot.handle = handle;
        return snapshot;
    }

    public Handle getHandle() {
        return handle;
    }


    public void setHandle(Handle handle) {
        this.handle = handle;
    }


    public AdRequestController getHeader() {
        return header;
    }


    public void setHeader(AdRequestController header) {
        this.header = header;
    }


    public void setConfig(AdSlot3 config) {
        this.config = config;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public void setUrl(String url) {
        this.url = url;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public String getTag() {
        return tag;
    }

    public void setListener(@Nullable GameCallback listener) {
        this.listener = listener;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Joins a decoded label before each getter value and one after the last. A null header,
        // listener or handle prints as "null" rather than throwing. The Handle part comes from
        // Handle.toString().
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getHeader()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getIndex()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getListener()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getContext()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getConfig()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisible()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPriority()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHandle()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Its equals and hashCode include version, so incrementing a Handle changes its hash. A Handle
     * kept in a hash-based collection would then no longer be found under its earlier hash.
     */
    @EqualsAndHashCode
    public static class Handle {
        /**
         * Volatile so that getVersion() sees the latest increment from any thread without taking
         * the lock.
         */
        private volatile int version = 0;
        private int size;
        @Getter
        private AdCallback data;
        @Getter
        private long timestamp;

        private void setVersion(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }

        /**
         * Synchronized because version++ is a separate read and write. Without the lock, two
         * threads incrementing at once could both start from 3 and both write 4, losing one
         * increment.
         */
        public synchronized void incrementVersion() {
            version++;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }

        public void setData(AdCallback data) {
            this.data = data;
        }


        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // Same pattern as the outer toString: a decoded piece before each of version, size,
            // data and timestamp, plus one at the end.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getVersion()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSize()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getData()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }


}
