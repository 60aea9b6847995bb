/*
 * A callback with success and error outcomes, plus status codes running from 0 (unknown) to 3
 * (failed).
 */
package unnamed;

@SuppressWarnings("unused")
public interface LoadCallback {

    interface Status {
        int STATUS_UNKNOWN = 0;
        int STATUS_LOADING = 1;
        int STATUS_LOADED = 2;
        int STATUS_FAILED = 3;
    }

    void onSuccess();
    void onError(int errorCode, String errorMessage);

}
