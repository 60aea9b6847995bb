/*
 * Holds an ad setup of a label, tag id, scene, AdLoader and three boolean flags, and is created
 * only through the nested AdConfigBuilder because the constructor is private. A caller starts with
 * AdConfigBuilder.create, chains the with methods, and calls build, which copies every builder
 * field into a new instance through the private setters. After build, the only public change is
 * prependLabel; the other public methods just return a field. Every method, builder ones included,
 * reads System.currentTimeMillis before and after its work and compares the difference with the
 * same fixed threshold before returning.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Every accessor measures its own run time and prints a message only if the
 * call took longer than the fixed threshold.
 */
public class AdConfig2 {
    /**
     * The only field that can change after build, through prependLabel; it is null if the builder
     * was created with a null label.
     */
    private String label;
    private String tagId;
    private String scene;
    /**
     * Holds the reference given to the builder, so instances built from one builder share the same
     * loader object.
     */
    private AdLoader loader;
    private boolean flagFirst;
    private boolean flagSecond;
    private boolean flagThird;

    /**
     * Private so that instances come only from AdConfigBuilder.build, which as a nested class may
     * call it.
     */
    private AdConfig2() {
    }

    public String getTagId() {
        // Wall-clock milliseconds before the read; the same start, elapsed and threshold steps
        // repeat in every method below.
        long start = System.currentTimeMillis();
        String tagId = this.tagId;
        // Elapsed is a wall-clock difference, so a system clock change between the two reads
        // shifts it; the field value is returned whatever the check decides.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            // The printed message is the elapsed count followed by the text StringDecoder produces
            // from the two byte arrays.
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagId;
    }

    public boolean isFlagThird() {
        long start = System.currentTimeMillis();
        boolean flagThird = this.flagThird;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagThird;
    }

    /**
     * Collects the same seven values as AdConfig2; any value never set stays null or false in the
     * built object.
     */
    public static final class AdConfigBuilder {
        private String label;
        private String tagId;
        private String scene;
        private AdLoader loader;
        private boolean flagFirst;
        private boolean flagSecond;
        private boolean flagThird;

        /**
         * Private so that create is the only way to get a builder; the label is the one value
         * taken up front.
         */
        private AdConfigBuilder(String label) {
            this.label = label;
        }

        /**
         * Static factory that wraps the constructor in the same timing check as every other
         * method.
         */
        public static AdConfigBuilder create(String label) {
            long start = System.currentTimeMillis();
            AdConfigBuilder builder = new AdConfigBuilder(label);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360762L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Each with method stores its argument and returns this for chaining; calling it again
         * overwrites the earlier value.
         */
        public AdConfigBuilder withFlagFirst(boolean flagFirst) {
            long start = System.currentTimeMillis();
            this.flagFirst = flagFirst;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360762L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder withScene(String scene) {
            long start = System.currentTimeMillis();
            this.scene = scene;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360762L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Copies the builder's current values into a new instance. The builder is not reset, so a
         * second build gives an independent object with the same values and the same loader
         * reference.
         */
        public AdConfig2 build() {
            long start = System.currentTimeMillis();
            AdConfig2 ret = new AdConfig2();
            // Each private setter runs its own timing check, so the elapsed time measured here
            // includes theirs.
            ret.setLabel(label);
            ret.setTagId(tagId);
            ret.setScene(scene);
            ret.setLoader(loader);
            // Setter order has no effect because each call writes a different field.
            ret.setFlagSecond(flagSecond);
            ret.setFlagFirst(flagFirst);
            ret.setFlagThird(flagThird);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360762L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        public AdConfigBuilder withFlagSecond(boolean flagSecond) {
            long start = System.currentTimeMillis();
            this.flagSecond = flagSecond;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360762L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Replaces the label that was given to create.
         */
        public AdConfigBuilder withLabel(String label) {
            long start = System.currentTimeMillis();
            this.label = label;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360762L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder withTagId(String tagId) {
            long start = System.currentTimeMillis();
            this.tagId = tagId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360762L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder withLoader(AdLoader loader) {
            long start = System.currentTimeMillis();
            this.loader = loader;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360762L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder withFlagThird(boolean flagThird) {
            long start = System.currentTimeMillis();
            this.flagThird = flagThird;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360762L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    public boolean isFlagFirst() {
        long start = System.currentTimeMillis();
        boolean flagFirst = this.flagFirst;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagFirst;
    }

    public boolean isFlagSecond() {
        long start = System.currentTimeMillis();
        boolean flagSecond = this.flagSecond;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagSecond;
    }

    /**
     * Returns the stored loader as is, or null if withLoader was never called before build.
     */
    public AdLoader getLoader() {
        long start = System.currentTimeMillis();
        AdLoader loader = this.loader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * Puts the argument in front of the current label by string concatenation: a current "cd" and
     * an argument "ab" give "abcd". A null on either side becomes the text "null" in the result
     * rather than raising an exception.
     */
    public void prependLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label + this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null unless withScene was called before build.
     */
    public String getScene() {
        long start = System.currentTimeMillis();
        String scene = this.scene;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return scene;
    }

    /**
     * The private setters are called only from AdConfigBuilder.build, so outside code cannot
     * change these fields once the object is built.
     */
    private void setLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        this.loader = loader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setScene(String scene) {
        long start = System.currentTimeMillis();
        this.scene = scene;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setFlagSecond(boolean flagSecond) {
        long start = System.currentTimeMillis();
        this.flagSecond = flagSecond;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setFlagFirst(boolean flagFirst) {
        long start = System.currentTimeMillis();
        this.flagFirst = flagFirst;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setFlagThird(boolean flagThird) {
        long start = System.currentTimeMillis();
        this.flagThird = flagThird;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setTagId(String tagId) {
        long start = System.currentTimeMillis();
        this.tagId = tagId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360762L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
