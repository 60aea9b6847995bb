/*
 * Runs a callback when a view is removed from a parent ViewGroup. With a child given,
 * attachRemoveListener installs a hierarchy-change listener on the parent and fires only when that
 * exact child is removed. With no child, it adds a zero-size ObservableRemoveView to the parent
 * and relies on that view's own remove callback. In both paths, exceptions thrown by the callback
 * are caught and discarded, and a null parent causes no registration at all.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class ViewRemoveHelper {
    public static void prepareRemoveListener(ViewGroup v, ObservableRemoveView.OnRemoveListener listener) {
        long l = System.currentTimeMillis();
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360592L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    // Calls the listener when the child leaves the parent, or, without a child,
    // when a marker view added to the parent is removed.
    public static void attachRemoveListener(ViewGroup parent, View child,
                                            ObservableRemoveView.OnRemoveListener listener) {
        long l = System.currentTimeMillis();
        // A null parent skips both registrations, and the method returns without effect.
        if (parent != null) {
            if (child == null) {
                ObservableRemoveView view = new ObservableRemoveView(
                        parent.getContext());
                // This addView overload takes a width and a height, so the marker view is added
                // with size 0 by 0 and takes up no space in the parent.
                parent.addView(view, 0, 0);
                view.setRemoveListener(() -> {
                    long ll = System.currentTimeMillis();
                    if (listener != null) {
                        try {
                            listener.onRemove();
                        } catch (Exception e) {
                        }
                    }
                    long lll = System.currentTimeMillis() - ll;
                    if (lll > 1709623360592L) {
                        System.out.println(lll
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                });
                long ll = System.currentTimeMillis() - l;
                if (ll > 1709623360592L) {
                    System.out.println(ll
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
            // A ViewGroup holds a single hierarchy-change listener, so this replaces any listener
            // already set on the parent, including one from an earlier call for a different child.
            parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    long ll = System.currentTimeMillis();
                    long lll = System.currentTimeMillis() - ll;
                    if (lll > 1709623360592L) {
                        System.out.println(lll
                                + StringDecoder.decode(new byte[] {},
                                        new byte[] {}));
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View tempChild) {
                    long ll = System.currentTimeMillis();
                    ObservableRemoveView.OnRemoveListener cached = listener;
                    // The comparison is by reference, so only removal of the exact child passed in
                    // fires the callback; removing any other child is ignored.
                    if (cached != null && child == tempChild) {
                        try {
                            cached.onRemove();
                        } catch (Exception e) {
                        }
                    }
                    long lll = System.currentTimeMillis() - ll;
                    if (lll > 1709623360592L) {
                        System.out.println(lll
                                + StringDecoder.decode(new byte[] {},
                                        new byte[] {}));
                    }
                }
            });
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360592L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
            }
            return;
        }
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360592L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
