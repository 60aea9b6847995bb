/*
 * Forwards SDK start-up calls to a ConfigFlagFetcher that is created in setApplication. The
 * delegate field stays null until then, so setApplication must run before initAsync or prepare,
 * which both dereference it. Each method times its body and prints the elapsed milliseconds when
 * they pass a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AdSdkBootstrap extends BaseApplicationHolder implements TaggedAdContract {

    private ConfigFlagFetcher delegate;

    @Override
    public void initAsync(SuccessCallback<Boolean> enableSecureCallback) {
        long _bd_start = System.currentTimeMillis();
        // The callback is handed over as given; when it fires, and with which Boolean, is decided
        // by the delegate.
        delegate.initAsync(enableSecureCallback);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360471L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long _bd_start = System.currentTimeMillis();
        // The base holder stores the application before the delegate is built.
        super.setApplication(application);
        delegate = new ConfigFlagFetcher();
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360471L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepare(Context context) {
        long _bd_start = System.currentTimeMillis();
        delegate.prepare(context);
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360471L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
    }
}
