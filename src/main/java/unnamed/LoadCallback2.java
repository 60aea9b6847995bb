/*
 * Receives the outcome of an ad load: a result, a cancellation, or an error message.
 */
package unnamed;

public interface LoadCallback2 {
    String TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    void onSuccess(AdResult adResult);

    void onCancel();

    void onError(String s ) ;
}
