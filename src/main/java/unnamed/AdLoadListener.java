/*
 * Ad load callbacks: start, progress, retry decision, failure, error, and completion with two
 * timings.
 */
package unnamed;

public interface AdLoadListener {
    void onFailure(Exception exception);

    void onProgress(long progress);

    boolean shouldRetry(Exception exception);

    void onComplete(LoadResult ad, long adBackRequestTime,long PlayTime);

    void onStart();

    void onError(Exception exception);
}
