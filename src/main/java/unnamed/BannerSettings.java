/*
 * Holds the settings of one banner slot: id, start and end times, size, title, style, and enabled,
 * clickable and visible flags, with plain getters and setters. Every accessor, as well as equals,
 * hashCode, canEqual and toString, reads the clock before and after its work. It prints the
 * elapsed milliseconds with a decoded suffix only when the difference exceeds a fixed threshold
 * constant. equals and hashCode cover the same ten fields in the same order, so equal instances
 * hash alike, and canEqual lets a subclass refuse equality.
 */
package unnamed;

public class BannerSettings {

    /**
     * Slot identifier; it is part of both equality and the hash.
     */
    private int slotId;


    private long startTime;
    /**
     * Volatile, so a write on one thread is seen by later reads on other threads; the other fields
     * carry no such guarantee.
     */
    private volatile boolean enabled;

    /**
     * Compared first in equals and hashed first in hashCode.
     */
    private long endTime;


    @Override
    public int hashCode() {
        // The clock is read only for the elapsed check at the end and has no effect on the hash
        // value.
        final long start = System.currentTimeMillis();
        final int PRIME = 59;
        long $endTime = this.getEndTime();
        // With every number zero and every flag false, the first steps run 1, 59, 3481, 205379,
        // 12117361, then the false enabled flag gives 714924299 + 97 = 714924396; later steps
        // overflow and wrap in int arithmetic.
        int hashCode = 1;
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves; for endTime
        // 4294967296 the high half is 1, the XOR gives 4294967297, and the int cast keeps the low
        // 32 bits, so the term is 1.
        hashCode = hashCode * PRIME + (int) ($endTime ^ ($endTime >>> 32));
        long $startTime = this.getStartTime();
        // The same fold with the operands swapped; shift binds tighter than XOR and XOR is
        // commutative, so the result matches the endTime form.
        hashCode = hashCode * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        hashCode = hashCode * PRIME + this.getSlotId();
        hashCode = hashCode * PRIME + this.getHeight();
        // Booleans contribute 79 for true and 97 for false, so flipping one flag changes the hash
        // even when everything else matches.
        hashCode = hashCode * PRIME + (this.isEnabled() ? 79 : 97);
        hashCode = hashCode * PRIME + (this.isClickable() ? 79 : 97);
        hashCode = hashCode * PRIME + (this.isVisible() ? 79 : 97);
        hashCode = hashCode * PRIME + this.getWidth();
        final Object $title = this.getTitle();
        // A null title contributes 43 instead of calling hashCode, so null fields do not throw.
        hashCode = hashCode * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $style = this.getStyle();
        hashCode = hashCode * PRIME + ($style == null ? 43 : $style.hashCode());
        final long elapsed = System.currentTimeMillis() - start;
        // Output happens only when the measured milliseconds exceed this constant; otherwise the
        // method returns without printing.
        if (elapsed > 1709623360790L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return hashCode;
    }

    @Override
    public boolean equals(final Object o) {
        // Checks run in order: identity, type, canEqual, then the ten fields, returning at the
        // first mismatch; every exit runs the same elapsed check before returning.
        final long start = System.currentTimeMillis();
        // The same object short-circuits to true without reading any fields.
        if (o == this) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360789L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof BannerSettings)) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360789L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final BannerSettings other = (BannerSettings) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // makes equality fail in both directions and stays symmetric.
        if (!other.canEqual(this)) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360789L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Primitive fields are compared with !=, so times, ids and sizes must match exactly.
        if (this.getEndTime() != other.getEndTime()) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360789L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStartTime() != other.getStartTime()) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360789L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSlotId() != other.getSlotId()) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360789L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getHeight() != other.getHeight()) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360789L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isClickable() != other.isClickable()) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isVisible() != other.isVisible()) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getWidth() != other.getWidth()) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        // Null-safe title comparison: two nulls are equal, one null against a non-null is not, and
        // otherwise String.equals decides.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$style = this.getStyle();
        final Object other$style = other.getStyle();
        // Style follows the same null rule and otherwise defers to AdPositionConfig.equals.
        if (this$style == null ? other$style != null : !this$style.equals(other$style)) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reached only when all ten fields match.
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360790L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * True for any BannerSettings, including subclasses; a subclass that overrides it can narrow
     * which objects it will compare with.
     */
    public boolean canEqual(final Object other) {
        final long start = System.currentTimeMillis();
        final boolean result = other instanceof BannerSettings;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360790L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * These fields are declared below the methods but still take part in equals, hashCode and
     * toString.
     */
    private int width;
    private AdPositionConfig style;
    private boolean visible;
    private String title;
    private boolean clickable;
    private int height;

    public long getEndTime() {
        final long start = System.currentTimeMillis();
        // The field is copied to a local before the timing check, so the value returned is the one
        // read at this point.
        final long endTime = this.endTime;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return endTime;
    }

    public long getStartTime() {
        final long start = System.currentTimeMillis();
        final long startTime = this.startTime;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    public int getSlotId() {
        final long start = System.currentTimeMillis();
        // Returns the stored id unchanged; zero is the default when no setter has run.
        final int slotId = this.slotId;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public int getHeight() {
        final long start = System.currentTimeMillis();
        final int height = this.height;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public boolean isEnabled() {
        final long start = System.currentTimeMillis();
        // A single volatile read; the result is whatever value was current at that read.
        final boolean enabled = this.enabled;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public boolean isClickable() {
        final long start = System.currentTimeMillis();
        final boolean clickable = this.clickable;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return clickable;
    }

    public boolean isVisible() {
        final long start = System.currentTimeMillis();
        final boolean visible = this.visible;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return visible;
    }

    public int getWidth() {
        final long start = System.currentTimeMillis();
        final int width = this.width;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    public String getTitle() {
        final long start = System.currentTimeMillis();
        // May return null; equals and hashCode treat a null title as a value of its own.
        final String title = this.title;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public AdPositionConfig getStyle() {
        final long start = System.currentTimeMillis();
        // Returns the stored reference itself, so changes made through it affect this instance's
        // equality and hash.
        final AdPositionConfig style = this.style;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    public void setEndTime(final long endTime) {
        final long start = System.currentTimeMillis();
        // No validation; any long is stored, including an end earlier than the start.
        this.endTime = endTime;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStartTime(final long startTime) {
        final long start = System.currentTimeMillis();
        this.startTime = startTime;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSlotId(final int slotId) {
        final long start = System.currentTimeMillis();
        // Any int is accepted, including zero and negatives.
        this.slotId = slotId;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHeight(final int height) {
        final long start = System.currentTimeMillis();
        // No range check on dimensions; height and width are stored as given.
        this.height = height;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(final boolean enabled) {
        final long start = System.currentTimeMillis();
        // Volatile write, visible to later isEnabled calls on other threads.
        this.enabled = enabled;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setClickable(final boolean clickable) {
        final long start = System.currentTimeMillis();
        this.clickable = clickable;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setVisible(final boolean visible) {
        final long start = System.currentTimeMillis();
        this.visible = visible;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setWidth(final int width) {
        final long start = System.currentTimeMillis();
        // Stored as given, like height; both feed the hash and equality.
        this.width = width;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(final String title) {
        final long start = System.currentTimeMillis();
        // Null is accepted; it later hashes as 43 and appears as null in toString.
        this.title = title;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStyle(final AdPositionConfig style) {
        final long start = System.currentTimeMillis();
        // Stored by reference, so later changes to the style object alter equals and hashCode for
        // this instance.
        this.style = style;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360789L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public String toString() {
        final long start = System.currentTimeMillis();
        // Decoded labels are interleaved with the fields in the order end, start, slot, height,
        // title, style, enabled, clickable, visible, width, with one more decoded piece at the
        // end; a null title or style appends "null" under string concatenation rules.
        final String result = StringCodec.decode(new byte[]{}, new byte[]{}) + this.getEndTime()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + this.getStartTime()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + this.getSlotId()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + this.getHeight()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + this.getTitle()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + this.getStyle()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + this.isEnabled()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + this.isClickable()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + this.isVisible()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + this.getWidth()
                + StringCodec.decode(new byte[]{}, new byte[]{});
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360790L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
