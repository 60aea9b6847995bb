/*
 * Holds the state of one ad slot as plain mutable fields: placement and request identifiers, a
 * slot index, flags for locked, visible, muted, ready, finished and clickable, a host ViewGroup,
 * an AdViewFactory2 callback, a size array and a JSONObject of extras. Every accessor does its
 * read or write inside try and measures wall-clock time around it. In finally it prints the
 * elapsed milliseconds only when they exceed a fixed constant. Extras are created lazily by
 * setExtraFlag, adopted or merged by addExtras, and dropped by clearExtras. No member is
 * synchronized.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSlot3 {

    /**
     * Copies the field into a local inside try and returns it after finally, so the caller gets
     * the value read before the timing check. The other getters return from inside try, where Java
     * also evaluates the return value before finally runs.
     */
    public boolean isVisible() {
        long startTime = System.currentTimeMillis();
        boolean isVisible;
        try {
            isVisible = visible;
        } finally {
            // Elapsed time comes from System.currentTimeMillis, so a wall-clock adjustment can
            // change it. Because this sits in finally, the check runs on a normal return and also
            // when an exception leaves the try block.
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        return isVisible;
    }

    /**
     * Makes sure extras exists, then stores true under a key produced by StringCodec.decode.
     * JSONObject.put replaces any earlier value under that key, so repeated calls do not add
     * further entries for it.
     */
    public void setExtraFlag() {
        long startTime = System.currentTimeMillis();
        try {
            // Lazy creation lets a flag be set before any addExtras call or after clearExtras has
            // nulled the object.
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                extras.put(StringCodec.decode(new byte[]{}, new byte[]{}), true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean clickable;
    private String placementId;
    private String requestId;
    /**
     * Starts at 0 by Java default until setSlotIndex is called.
     */
    private int slotIndex;
    private boolean locked;
    private boolean visible;
    private boolean muted;
    private boolean ready;
    private boolean finished;
    /**
     * Host view group, stored and returned as given; it may be null.
     */
    private ViewGroup container;
    private AdViewFactory2 callback;
    /**
     * Null until setExtraFlag or addExtras sets it, and null again after clearExtras, so callers
     * of getExtras must handle null.
     */
    private JSONObject extras;
    /**
     * The array reference passed to setSizes is kept as is, so later changes to the caller's array
     * show through getSizes.
     */
    private int[] sizes;

    /**
     * Sets three flags to false explicitly. Visible, ready and finished are also false by Java
     * default and the references start null. A new slot is therefore unlocked, not visible,
     * unmuted, not ready, not finished and not clickable.
     */
    public AdSlot3() {
        locked = false;
        muted = false;
        clickable = false;
    }

    /**
     * Accepts any int, including negatives, without a range check.
     */
    public void setSlotIndex(int slotIndex) {
        long startTime = System.currentTimeMillis();
        try {
            this.slotIndex = slotIndex;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Java evaluates slotIndex before the finally block runs, so the timing code cannot change the
     * returned value.
     */
    public int getSlotIndex() {
        long startTime = System.currentTimeMillis();
        try {
            return slotIndex;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        try {
            return placementId;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setPlacementId(String placementId) {
        long startTime = System.currentTimeMillis();
        try {
            this.placementId = placementId;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isLocked() {
        long startTime = System.currentTimeMillis();
        try {
            return locked;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Plain flag; within this class, setting it has no effect on any other field.
     */
    public void setLocked(boolean locked) {
        long startTime = System.currentTimeMillis();
        try {
            this.locked = locked;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the live object rather than a copy, so edits by the caller change this slot's
     * extras.
     */
    public JSONObject getExtras() {
        long startTime = System.currentTimeMillis();
        try {
            return extras;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * When no extras exist yet, this stores newExtras itself, so later edits through either
     * reference are shared. If the argument is null, extras stays null. Otherwise merging is
     * delegated to AnalyticsEventReporter.copyAllKeys, with the held object first and newExtras
     * second.
     */
    public void addExtras(JSONObject newExtras) {
        long startTime = System.currentTimeMillis();
        try {
            if (extras == null) {
                extras = newExtras;
            } else {
                AnalyticsEventReporter.copyAllKeys(extras, newExtras);
            }
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public AdViewFactory2 getCallback() {
        long startTime = System.currentTimeMillis();
        try {
            return callback;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores the AdViewFactory2 reference without a null check; a second call replaces the first
     * reference on this slot.
     */
    public void setCallback(AdViewFactory2 callback) {
        long startTime = System.currentTimeMillis();
        try {
            this.callback = callback;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        try {
            return ready;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Plain flag; nothing in this class reads it except isReady.
     */
    public void setReady(boolean ready) {
        long startTime = System.currentTimeMillis();
        try {
            this.ready = ready;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public ViewGroup getContainer() {
        long startTime = System.currentTimeMillis();
        try {
            return container;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setContainer(ViewGroup container) {
        long startTime = System.currentTimeMillis();
        try {
            this.container = container;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isFinished() {
        long startTime = System.currentTimeMillis();
        try {
            return finished;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Plain flag; nothing in this class reads it except isFinished.
     */
    public void setFinished(boolean finished) {
        long startTime = System.currentTimeMillis();
        try {
            this.finished = finished;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isClickable() {
        long startTime = System.currentTimeMillis();
        try {
            return clickable;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isMuted() {
        long startTime = System.currentTimeMillis();
        try {
            return muted;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Plain flag read back only by isMuted; the constructor starts it as false.
     */
    public void setMuted(boolean muted) {
        long startTime = System.currentTimeMillis();
        try {
            this.muted = muted;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getRequestId() {
        long startTime = System.currentTimeMillis();
        try {
            return requestId;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Written here and read only by isVisible, which returns it through a local variable.
     */
    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        try {
            this.visible = visible;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores the caller's array without copying or checking length, and accepts null.
     */
    public void setSizes(int[] px) {
        long startTime = System.currentTimeMillis();
        try {
            this.sizes = px;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Hands out the stored array itself, so writes into it by the caller change this slot's sizes.
     */
    public int[] getSizes() {
        long startTime = System.currentTimeMillis();
        try {
            return this.sizes;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Plain flag read back by isClickable; the constructor starts it as false.
     */
    public void setClickable(boolean clickable) {
        long startTime = System.currentTimeMillis();
        try {
            this.clickable = clickable;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Replaces the request identifier with no validation; null is accepted and returned by
     * getRequestId.
     */
    public void setRequestId(String requestId) {
        long startTime = System.currentTimeMillis();
        try {
            this.requestId = requestId;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Drops the reference rather than emptying the object, so a JSONObject returned earlier by
     * getExtras keeps its keys. After this, the next setExtraFlag creates a fresh object and the
     * next addExtras adopts its argument.
     */
    public void clearExtras() {
        long startTime = System.currentTimeMillis();
        try {
            extras = null;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360807L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
