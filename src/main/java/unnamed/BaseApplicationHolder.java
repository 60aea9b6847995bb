/*
 * Holds the Application for AppContextProvider, and getApplication and getContext both return that
 * one field. Each accessor is timed, printing only above a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class BaseApplicationHolder implements AppContextProvider {

    /**
     * Public, so it can be assigned directly without the setter. Both getters return null until it
     * is set.
     */
    public Application application;

    @Override
    public final Application getApplication() {
        long __start__ = System.currentTimeMillis();
        try {
            return application;
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360523L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Subclasses overriding this must call super, or the field is never stored and both getters
     * keep returning null.
     */
    @CallSuper
    @Override
    public void setApplication(Application application) {
        long __start__ = System.currentTimeMillis();
        try {
            this.application = application;
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360523L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Returns the same Application object as getApplication, typed as Context.
     */
    @Override
    public final Context getContext() {
        long __start__ = System.currentTimeMillis();
        try {
            return application;
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360523L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
