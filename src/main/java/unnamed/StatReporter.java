/*
 * Turns a batch of Stat records into one JSON payload and hands that payload to a JsonCallback.
 * The reading taken from SystemClock.elapsedRealtime() at construction is passed to StatHelper
 * with every batch. A null or empty batch, or a null payload, ends the call without invoking the
 * callback.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatReporter {
    private final JsonCallback uploader;
    private final long startTime;

    public StatReporter(JsonCallback uploader) {
        this.uploader = uploader;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void reportStats(final List<Stat> stats) {
        long startTime = System.currentTimeMillis();
        if (stats == null || stats.isEmpty()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623361062L)
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // this.startTime is the construction reading, not the local wall-clock value that shadows
        // it.
        final JSONObject json = StatHelper.buildUploadPayload(stats, this.startTime);
        if (json == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623361062L)
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        uploader.onResult(json);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623361062L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
}
