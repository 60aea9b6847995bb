// Stand-in for DSBridge-Android's wendu.dsbridge.CompletionHandler (not served by Maven Central): the reply channel of an asynchronous JS call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
