/*
 * Holds an immutable set of image loading and display settings, filled in through the nested
 * Builder and read back through getters. Builder starts from defaults (no placeholder images, no
 * caching, no delay, power-of-two sampling, a fresh BitmapFactory.Options and a displayer from
 * ImageLoaderFactory). Each setter changes one value and returns the builder for chaining, and
 * build hands the builder to the private constructor, which copies every field across. For the
 * loading, empty-uri and failure placeholders a non-zero resource id takes precedence over a
 * Drawable, and hasLoadingDrawable, hasEmptyUriDrawable and hasFailDrawable report whether either
 * form was set.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Contains options for loading and displaying image. Defines next options:
 * <ul>
 * <li>drawables or drawable resources for 3 states: during loading, empty uri and failure</li>
 * <li>should decoded image be cached in memory or on disk</li>
 * <li>image scale type for a decoding</li>
 * <li>{@link android.graphics.Bitmap.Config bitmap config} for decoding</li>
 * <li>{@link BitmapFactory.Options BitmapFactory.Options} for decoding</li>
 * <li>delay before loading of image</li>
 * <li>auxiliary object for the downloader</li>
 * <li>pre-processor and post-processor for the image</li>
 * <li>how decoded {@link android.graphics.Bitmap} will be displayed</li>
 * </ul>
 */
public final class DisplayOptions {

    /**
     * Placeholder resource ids; 0 means no id was set, and the matching get*Drawable method then
     * falls back to the Drawable field.
     */
    private final int loadingResId;
    private final int emptyUriResId;
    private final int failResId;
    /**
     * Placeholder Drawables, used only when the matching resource id is 0; they may be null.
     */
    private final Drawable loadingDrawable;
    private final Drawable emptyUriDrawable;
    private final Drawable failDrawable;
    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;
    private final ImageScaleType imageScaleType;
    /**
     * This is the same Options instance the builder held, not a copy, so later builder calls such
     * as setBitmapConfig still write into it.
     */
    private final BitmapFactory.Options decodingOptions;
    /**
     * Delay in milliseconds as passed to setDelayBeforeLoading; only values above 0 count as a
     * delay in hasDelayBeforeLoading.
     */
    private final int delayBeforeLoading;
    private final boolean resetViewBeforeLoading;
    private final boolean syncLoading;
    private final BitmapProcessor preProcessor;
    private final BitmapProcessor postProcessor;
    private final Object extraForDownloader;
    private final BitmapLoadListener displayer;
    private final Handler handler;
    private final boolean considerExifParams;

    /**
     * Private, so instances come only from Builder.build; each field is taken over as is, with no
     * validation at this point.
     */
    private DisplayOptions(Builder builder) {
        loadingResId = builder.loadingResId;
        emptyUriResId = builder.emptyUriResId;
        failResId = builder.failResId;
        loadingDrawable = builder.loadingDrawable;
        emptyUriDrawable = builder.emptyUriDrawable;
        failDrawable = builder.failDrawable;
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        resetViewBeforeLoading = builder.resetViewBeforeLoading;
        imageScaleType = builder.imageScaleType;
        decodingOptions = builder.decodingOptions;
        delayBeforeLoading = builder.delayBeforeLoading;
        syncLoading = builder.syncLoading;
        extraForDownloader = builder.extraForDownloader;
        preProcessor = builder.preProcessor;
        postProcessor = builder.postProcessor;
        displayer = builder.displayer;
        handler = builder.handler;
        considerExifParams = builder.considerExifParams;
    }

    public boolean isCacheOnDisk() {
        return cacheOnDisk;
    }

    public boolean isCacheInMemory() {
        return cacheInMemory;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public Object getExtraForDownloader() {
        return extraForDownloader;
    }

    /**
     * A non-zero id wins over loadingDrawable: with loadingResId 5 and a Drawable also set, the
     * Drawable from res.getDrawable(5) is returned. res is used only on that path, so it is not
     * touched when no id was set.
     */
    public Drawable getLoadingDrawable(Resources res) {
        if (loadingResId != 0) {
            return res.getDrawable(loadingResId);
        }
        return loadingDrawable;
    }

    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }

    /**
     * True when either a Drawable or a non-zero resource id was configured; when this is false,
     * getLoadingDrawable returns null.
     */
    public boolean hasLoadingDrawable() {
        return loadingDrawable != null || loadingResId != 0;
    }

    public BitmapProcessor getPreProcessor() {
        return preProcessor;
    }

    public boolean isResetViewBeforeLoading() {
        return resetViewBeforeLoading;
    }

    /**
     * Same precedence as getLoadingDrawable: failResId, when non-zero, is resolved through res;
     * otherwise failDrawable, possibly null, is returned.
     */
    public Drawable getFailDrawable(Resources res) {
        if (failResId != 0) {
            return res.getDrawable(failResId);
        }
        return failDrawable;
    }

    public int getDelayBeforeLoading() {
        return delayBeforeLoading;
    }

    public Handler getHandler() {
        return handler;
    }

    public BitmapLoadListener getDisplayer() {
        return displayer;
    }

    /**
     * Pairs with getFailDrawable: false means that getter would return null.
     */
    public boolean hasFailDrawable() {
        return failDrawable != null || failResId != 0;
    }

    public boolean hasEmptyUriDrawable() {
        return emptyUriDrawable != null || emptyUriResId != 0;
    }

    public boolean isSyncLoading() {
        return syncLoading;
    }

    /**
     * Resolves emptyUriResId through res when it is non-zero; otherwise returns emptyUriDrawable,
     * which is null if neither was set.
     */
    public Drawable getEmptyUriDrawable(Resources res) {
        if (emptyUriResId != 0) {
            return res.getDrawable(emptyUriResId);
        }
        return emptyUriDrawable;
    }

    public boolean isConsiderExifParams() {
        return considerExifParams;
    }

    public boolean hasPreProcessor() {
        return preProcessor != null;
    }

    public BitmapProcessor getPostProcessor() {
        return postProcessor;
    }

    public boolean hasPostProcessor() {
        return postProcessor != null;
    }

    /**
     * Zero and negative delays both count as no delay; a delay of 1 ms returns true.
     */
    public boolean hasDelayBeforeLoading() {
        return delayBeforeLoading > 0;
    }

    /**
     * Builder for {@link DisplayOptions}
     *
     */
    public static class Builder {
        /**
         * Defaults apply when a setter is not called: no placeholders, no caching, no delay,
         * asynchronous loading, no processors and no handler.
         */
        private int loadingResId = 0;
        private int emptyUriResId = 0;
        private int failResId = 0;
        private Drawable loadingDrawable = null;
        private Drawable emptyUriDrawable = null;
        private Drawable failDrawable = null;
        private boolean cacheInMemory = false;
        private boolean cacheOnDisk = false;
        private ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        /**
         * Each Builder starts with its own Options object; setBitmapConfig writes into this object
         * instead of replacing it.
         */
        private BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        private int delayBeforeLoading = 0;
        private boolean resetViewBeforeLoading = false;
        private boolean syncLoading = false;
        private BitmapProcessor preProcessor = null;
        private BitmapProcessor postProcessor = null;
        private Object extraForDownloader = null;
        /**
         * The default displayer comes from a factory call made once per Builder, and setDisplayer
         * refuses null, so only copyFrom can replace it without a check.
         */
        private BitmapLoadListener displayer = ImageLoaderFactory.createDiskUsageChecker();
        private Handler handler = null;
        private boolean considerExifParams = false;

        public Builder setCacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder setCacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public Builder setResetViewBeforeLoading(boolean resetViewBeforeLoading) {
            this.resetViewBeforeLoading = resetViewBeforeLoading;
            return this;
        }

        public Builder setImageScaleType(ImageScaleType imageScaleType) {
            this.imageScaleType = imageScaleType;
            return this;
        }

        /**
         * Replaces the whole Options object, dropping any Bitmap.Config set earlier through
         * setBitmapConfig, so call order matters: set the options first and the config after.
         */
        public Builder setDecodingOptions(BitmapFactory.Options decodingOptions) {
            if (decodingOptions == null) {
                throw new IllegalArgumentException("decodingOptions can't be null");
            }
            this.decodingOptions = decodingOptions;
            return this;
        }

        /**
         * Sets inPreferredConfig on the current Options object rather than creating a new one;
         * after copyFrom that object is shared with the source DisplayOptions, so the source sees
         * the change too.
         */
        public Builder setBitmapConfig(Bitmap.Config bitmapConfig) {
            if (bitmapConfig == null) {
                throw new IllegalArgumentException("bitmapConfig can't be null");
            }
            this.decodingOptions.inPreferredConfig = bitmapConfig;
            return this;
        }

        /**
         * There is no range check here; a negative value is stored and later reported as no delay
         * by hasDelayBeforeLoading.
         */
        public Builder setDelayBeforeLoading(int delayInMillis) {
            this.delayBeforeLoading = delayInMillis;
            return this;
        }

        public Builder setSyncLoading(boolean syncLoading) {
            this.syncLoading = syncLoading;
            return this;
        }

        /**
         * Ignored by getFailDrawable whenever setFailResId was given a non-zero id.
         */
        public Builder setFailDrawable(Drawable failDrawable) {
            this.failDrawable = failDrawable;
            return this;
        }

        public Builder setLoadingDrawable(Drawable loadingDrawable) {
            this.loadingDrawable = loadingDrawable;
            return this;
        }

        public Builder setPreProcessor(BitmapProcessor preProcessor) {
            this.preProcessor = preProcessor;
            return this;
        }

        public Builder setPostProcessor(BitmapProcessor postProcessor) {
            this.postProcessor = postProcessor;
            return this;
        }

        public Builder setExtraForDownloader(Object extra) {
            this.extraForDownloader = extra;
            return this;
        }

        /**
         * Rejects null with IllegalArgumentException, so a displayer set this way is never null.
         */
        public Builder setDisplayer(BitmapLoadListener displayer) {
            if (displayer == null) {
                throw new IllegalArgumentException("displayer can't be null");
            }
            this.displayer = displayer;
            return this;
        }

        public Builder setHandler(Handler handler) {
            this.handler = handler;
            return this;
        }

        public Builder setConsiderExifParams(boolean considerExifParams) {
            this.considerExifParams = considerExifParams;
            return this;
        }

        /**
         * @deprecated Use
         * {@link #setResetViewBeforeLoading(boolean)} instead.
         */
        @Deprecated
        public Builder setResetViewBeforeLoadingLegacy(boolean resetViewBeforeLoading) {
            return setResetViewBeforeLoading(resetViewBeforeLoading);
        }

        public Builder enableCacheInMemory() {
            cacheInMemory = true;
            return this;
        }

        /**
         * @deprecated Use
         * {@link #setCacheOnDisk(boolean)} instead.
         */
        @Deprecated
        public Builder enableCacheOnDisk() {
            cacheOnDisk = true;
            return this;
        }

        /**
         * @deprecated Use {@link #setLoadingResId(int)} instead.
         */
        @Deprecated
        public Builder setImageResOnLoading(int imageRes) {
            // Writes the same field as setLoadingResId, so whichever of the two runs last decides
            // the id.
            loadingResId = imageRes;
            return this;
        }

        /**
         * @deprecated Use {@link #setResetViewBeforeLoading(boolean)} instead.
         */
        @Deprecated
        public Builder enableResetViewBeforeLoading() {
            return setResetViewBeforeLoading(true);
        }

        public Builder setLoadingResId(int imageRes) {
            loadingResId = imageRes;
            return this;
        }

        /**
         * A non-zero id here overrides any Drawable given to setEmptyUriDrawable when
         * getEmptyUriDrawable resolves it.
         */
        public Builder setEmptyUriResId(int imageRes) {
            emptyUriResId = imageRes;
            return this;
        }

        public Builder setFailResId(int imageRes) {
            failResId = imageRes;
            return this;
        }

        public Builder setEmptyUriDrawable(Drawable emptyUriDrawable) {
            this.emptyUriDrawable = emptyUriDrawable;
            return this;
        }

        /**
         * Overwrites every field of this builder with the values from options. Setters called
         * before copyFrom are lost, and setters called after it change only this builder. Object
         * fields are copied by reference, including the BitmapFactory.Options and the processors.
         */
        public Builder copyFrom(DisplayOptions options) {
            loadingResId = options.loadingResId;
            emptyUriResId = options.emptyUriResId;
            failResId = options.failResId;
            loadingDrawable = options.loadingDrawable;
            emptyUriDrawable = options.emptyUriDrawable;
            failDrawable = options.failDrawable;
            cacheInMemory = options.cacheInMemory;
            cacheOnDisk = options.cacheOnDisk;
            resetViewBeforeLoading = options.resetViewBeforeLoading;
            imageScaleType = options.imageScaleType;
            decodingOptions = options.decodingOptions;
            delayBeforeLoading = options.delayBeforeLoading;
            syncLoading = options.syncLoading;
            extraForDownloader = options.extraForDownloader;
            preProcessor = options.preProcessor;
            postProcessor = options.postProcessor;
            displayer = options.displayer;
            handler = options.handler;
            considerExifParams = options.considerExifParams;
            return this;
        }

        /**
         * Each call creates a new DisplayOptions from the builder's current state; the built
         * object keeps a reference to the builder's Options object.
         */
        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }

    /**
     * Equivalent to building from an untouched Builder, so every default from the Builder fields
     * applies.
     */
    public static DisplayOptions createDefault() {
        return new Builder().build();
    }
}
