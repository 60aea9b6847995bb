/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and detaches it later, through an
 * ObserverRegistry returned by bind. A FragmentActivity already has an androidx Lifecycle, so
 * observers are added to it directly. Any other Activity gets a headless LifecycleFragment, found
 * or added under a fixed tag in the framework FragmentManager, whose Lifecycle is used instead.
 * Callers must keep the registry from bind and pass it to unbind, because nothing detaches the
 * observer automatically except what the observer itself does.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

/**
 * Only static entry points; it keeps no state of its own.
 */
public class LifecycleBinder {

    /** 解绑并移除LifecycleObserver, 当监听不再需要时，即需要手动调用解绑 */
    public static void unbind(ObserverRegistry observerRegistry, LifecycleObserver  lifecycleListener) {
        // A null registry is ignored, so unbind can be called with a registry that was never
        // created.
        long globalStartTime = System.currentTimeMillis();
        if (observerRegistry != null) {
            observerRegistry.removeObserver2(lifecycleListener);
        }
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360713L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The registry type is chosen by the activity's class, and the listener is already registered
     * when the registry is returned.
     */
    public static ObserverRegistry bind(Activity activity, LifecycleObserver  lifecycleListener) {
        long globalStartTime = System.currentTimeMillis();
        ObserverRegistry observerRegistry;
        if (activity instanceof FragmentActivity) {
            observerRegistry =  new FragmentActivityRegistry((FragmentActivity) activity);
        } else {
            observerRegistry =  new ActivityRegistry(activity);
        }
        observerRegistry.addObserver2(lifecycleListener);
        long viewDurationMs = System.currentTimeMillis() - globalStartTime;
        if (viewDurationMs > 1709623360713L) {
            System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return observerRegistry;
    }

    /**
     * Adds and removes observers straight on the FragmentActivity's own Lifecycle.
     */
    public static final class FragmentActivityRegistry implements ObserverRegistry {

        private final FragmentActivity activity;

        public FragmentActivityRegistry(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver  lifecycleListener) {
            long globalStartTime = System.currentTimeMillis();
            activity.getLifecycle().addObserver(lifecycleListener);
            long viewDurationMs = System.currentTimeMillis() - globalStartTime;
            if (viewDurationMs > 1709623360713L) {
                System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver  lifecycleListener) {
            long globalStartTime = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(lifecycleListener);
            long viewDurationMs = System.currentTimeMillis() - globalStartTime;
            if (viewDurationMs > 1709623360713L) {
                System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Used for activities without their own androidx Lifecycle: it borrows the Lifecycle of a
     * fragment kept under TAG, so repeated binds on one activity share that fragment once it
     * exists.
     */
    public static final class ActivityRegistry implements ObserverRegistry {

        private static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});

        private final Activity  activity;

        public ActivityRegistry(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver  lifecycleListener) {
            long globalStartTime = System.currentTimeMillis();
            Activity activity = this.activity;
            // The transaction is begun before the lookup but committed only when no fragment
            // exists yet; commitAllowingStateLoss lets the add go through even after the activity
            // has saved its state.
            FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                fragmentTransaction.add(fragment, TAG);
                fragmentTransaction.commitAllowingStateLoss();
            }
            // Whatever fragment is stored under TAG must implement LifecycleOwner, because it is
            // cast here.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment;
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // AutoUnregisterLifeObserver instances are handed the fragment's Lifecycle before they
            // are added to it.
            if (lifecycleListener instanceof AutoUnregisterLifeObserver) {
                AutoUnregisterLifeObserver tem = (AutoUnregisterLifeObserver) lifecycleListener;
                tem.setLifecycle(lifecycle);
            }
            lifecycle.addObserver(lifecycleListener);
            long viewDurationMs = System.currentTimeMillis() - globalStartTime;
            if (viewDurationMs > 1709623360713L) {
                System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }



        @Override
        public void removeObserver2(LifecycleObserver  lifecycleListener) {
            long globalStartTime = System.currentTimeMillis();
            Activity activity = this.activity;
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(TAG);
            // If no fragment exists under TAG, nothing was ever bound this way and removal does
            // nothing.
            if (fragment != null) {
                ((LifecycleOwner) fragment).getLifecycle().removeObserver(lifecycleListener);
            }
            long viewDurationMs = System.currentTimeMillis() - globalStartTime;
            if (viewDurationMs > 1709623360713L) {
                System.out.println(viewDurationMs + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returned by bind and taken by unbind, so callers never need to know which Lifecycle the
     * observer is attached to.
     */
    public interface ObserverRegistry {

        void addObserver2(LifecycleObserver  lifecycleListener);

        void removeObserver2(LifecycleObserver  lifecycleListener);
    }

}
