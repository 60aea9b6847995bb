/*
 * Routes download MessageSnapshots from one shared instance to a single registered listener.
 * Snapshots that implement ApiMarker go directly to the listener on the caller's thread. All
 * others go through a TaskDispatcher built around the same listener. Setting the listener to null
 * clears the dispatcher too, so later snapshots are dropped.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class DownloadEventDispatcher {
    /**
     * Both fields are volatile, so a listener set on one thread is seen by threads calling
     * onSnapshot.
     */
    private volatile SnapshotListener snapshotListener;
    private volatile TaskDispatcher dispatchHandler;

    /**
     * The holder class defers creating the instance until get is first called.
     */
    public static final class InstanceHolder {
        private static final DownloadEventDispatcher instance = new DownloadEventDispatcher();

        public static DownloadEventDispatcher get() {
            return instance;
        }
    }

    public static DownloadEventDispatcher getInstance() {
        return InstanceHolder.get();
    }

    public void setSnapshotListener(SnapshotListener listener) {
        this.snapshotListener = listener;
        if (listener == null) {
            this.dispatchHandler = null;
        } else {
            // A new TaskDispatcher replaces the old one every time a non-null listener is set.
            this.dispatchHandler = new TaskDispatcher(5, listener);
        }
    }

    public void onSnapshot(MessageSnapshot messageSnapshot) {
        // Only ApiMarker snapshots skip the dispatcher. Without a listener, they are ignored.
        if (messageSnapshot instanceof ApiMarker) {
            if (snapshotListener != null) {
                snapshotListener.onMessage(messageSnapshot);
            }
        } else if (dispatchHandler != null) {
            dispatchHandler.dispatch(messageSnapshot);
        }
    }

    public interface SnapshotListener {
        void onMessage(MessageSnapshot messageSnapshot);
    }
}
