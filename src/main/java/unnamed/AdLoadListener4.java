/*
 * Callback for an ad load's success or failure, plus integer load-status codes.
 */
package unnamed;

public interface AdLoadListener4 {

    void onLoaded();

    void onFailed(int error, String msg);

    interface State {
        int STATUS_IDLE = 0;
        int STATUS_LOADING = 1;
        int STATUS_SUCCESS = 2;
        int STATUS_FAILED = 3;
    }
}
