/*
 * Ad SDK setup contract: a Context-based prepare step, then asynchronous init reported through a
 * Boolean callback.
 */
package unnamed;

import android.content.Context;

public interface AdSdkInitializer {
    void prepare(Context context);

    void initAsync(SuccessCallback<Boolean> callBack);
}
