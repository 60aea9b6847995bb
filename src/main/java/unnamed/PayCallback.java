package unnamed;

import android.util.Pair;

/** Pay result: (code, message); code 0 = paid. */
public interface PayCallback {
    void onResult(Pair<Integer, String> result);
}
