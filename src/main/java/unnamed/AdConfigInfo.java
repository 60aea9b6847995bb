/*
 * Holds one ad configuration entry: name, title, score, description and timestamp. equals,
 * canEqual and hashCode compare and hash all five fields, and toString joins them between decoded
 * literal fragments. Every method times its own body and prints the elapsed milliseconds with a
 * decoded suffix only when they exceed a fixed constant; the returned result does not depend on
 * that check.
 */
package unnamed;

/**
 * Instances are mutable and compared by value, so changing a field after storing an instance in a
 * hash-based collection changes its hashCode and can make it unreachable there.
 */
public class AdConfigInfo {

    //名称
    private String name;
    /**
     * Compared with equals in equals and hashed with String.hashCode; null counts as equal only to
     * null.
     */
    private String title;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 are unequal.
     */
    private double score;
    //描述
    private String description;
    /**
     * Compared with == in equals and folded to an int in hashCode.
     */
    private long timestamp;

    public String getName() {
        // The start time is read before the body and subtracted afterwards; the same pattern wraps
        // each method in this class.
        long startMillis = System.currentTimeMillis();
        String value = name;
        long durationMillis = System.currentTimeMillis() - startMillis;
        // Output is printed only when the elapsed milliseconds exceed this constant; otherwise the
        // method just returns the value.
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return value;
    }

    public void setName(String name) {
        long startMillis = System.currentTimeMillis();
        this.name = name;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
    }

    public String getTitle() {
        long startMillis = System.currentTimeMillis();
        String value = title;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return value;
    }

    public void setTitle(String title) {
        long startMillis = System.currentTimeMillis();
        this.title = title;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
    }

    public void setScore(double score) {
        long startMillis = System.currentTimeMillis();
        this.score = score;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
    }

    public double getScore() {
        long startMillis = System.currentTimeMillis();
        double value = score;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return value;
    }

    public String getDescription() {
        long startMillis = System.currentTimeMillis();
        String value = description;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return value;
    }

    public void setDescription(String description) {
        long startMillis = System.currentTimeMillis();
        this.description = description;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
    }

    public long getTimestamp() {
        long startMillis = System.currentTimeMillis();
        long value = timestamp;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return value;
    }

    public void setTimestamp(long timestamp) {
        long startMillis = System.currentTimeMillis();
        this.timestamp = timestamp;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long startMillis = System.currentTimeMillis();
        // The result is built through the getters in the order name, title, score, description,
        // timestamp, with decoded literals before, between and after them; null fields appear as
        // the text null.
        String value = StringCodec.decode(new byte[]{} , new byte[]{}) + getName() +
                StringCodec.decode(new byte[]{} , new byte[]{}) + getTitle() +
                StringCodec.decode(new byte[]{} , new byte[]{}) + getScore() +
                StringCodec.decode(new byte[]{} , new byte[]{}) + getDescription() +
                StringCodec.decode(new byte[]{} , new byte[]{}) + getTimestamp() +
                StringCodec.decode(new byte[]{} , new byte[]{});
        long durationMillis = System.currentTimeMillis() - startMillis;
        // This threshold differs from the one in the other accessors; only the print depends on
        // it.
        if (durationMillis > 1709623360817L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        long startMillis = System.currentTimeMillis();
        // Identity short-circuits before any field is read.
        if (o == this) {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623360816L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof AdConfigInfo)) {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623360816L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return false;
        }
        final AdConfigInfo other = (AdConfigInfo) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse to equal a plain AdConfigInfo and keep equals symmetric.
        if (!other.canEqual((Object) this)) {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623360816L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return false;
        }
        // Primitive fields are compared first because they are cheaper; Double.compare treats two
        // NaN scores as equal, unlike ==.
        if (Double.compare(this.getScore(), other.getScore()) != 0) {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623360816L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return false;
        }
        if (this.getTimestamp() != other.getTimestamp()) {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623360816L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // Null-safe comparison: two nulls are equal, a null and a non-null are not, otherwise
        // String.equals decides.
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623360816L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623360816L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return false;
        }
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623360816L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return false;
        }
        // Reached only when all five fields matched.
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true for any AdConfigInfo, including subclasses, and false for null.
     */
    public boolean canEqual(final Object other) {
        long startMillis = System.currentTimeMillis();
        boolean result = other instanceof AdConfigInfo;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360816L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return result;
    }

    @Override
    public int hashCode() {
        long startMillis = System.currentTimeMillis();
        // Each field's hash is combined as result * 59 + fieldHash, starting from 1, in the order
        // score, timestamp, name, title, description; the order must stay fixed for hashes to
        // match equals.
        final int PRIME = 59;
        int result = 1;
        final long $score = Double.doubleToLongBits(this.getScore());
        // Folds the 64-bit pattern into 32 bits by XOR-ing the high half into the low half; for
        // bits 2^32 + 5 this gives (1 ^ (2^32 + 5)) = 2^32 + 4, which casts to 4.
        result = result * PRIME + (int) ($score >>> 32 ^ $score);
        final long $timestamp = this.getTimestamp();
        result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
        final Object $name = this.getName();
        // A null field contributes 43. With all strings null and score and timestamp 0, the result
        // runs 1, 59, 3481, 205422, 12119941, 715076562.
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360817L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return result;
    }
}
