/*
 * Callback that takes progress data and a completion signal, with or without result data.
 */
package unnamed;

public interface CompletionCallback {
    void setProgressData(String progressData);
    void complete();
    void complete(String completionData);
}
