/*
 * Holds an immutable set of player settings assembled through Builder. Each setter stores one
 * value and returns the builder for chaining, and build copies the values into final fields.
 * Mobile-network playback, audio focus and cutout adaptation default to true. Orientation and
 * logging default to false, the scale type to 0 and progressManager to null. When either factory
 * is left unset, the constructor fills it from CompatToastFactory.create() or
 * TextureRenderViewFactory.create(), so those two fields are never null.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Player options.
 */
public class PlayerOptions {

    public final boolean audioFocusEnabled;
    /**
     * Null means no progress store was supplied; callers must check it before use.
     */
    @Nullable
    public final LongStore progressManager;
    public final boolean playOnMobileNetwork;
    public final boolean orientationEnabled;
    public final boolean logEnabled;
    public final boolean adaptCutout;
    public final AdLoaderFactory4 renderViewFactory;
    public final LoaderFactory playerFactory;

    /**
     * Stays 0 unless setScreenScaleType is called.
     */
    public final int screenScaleType;

    public static Builder newBuilder() {
        return new Builder();
    }

    private PlayerOptions(Builder builder) {
        this.audioFocusEnabled = builder.audioFocusEnabled;
        this.orientationEnabled = builder.orientationEnabled;
        this.logEnabled = builder.logEnabled;
        this.playOnMobileNetwork = builder.playOnMobileNetwork;
        this.progressManager = builder.progressManager;
        this.screenScaleType = builder.screenScaleType;

        // The fallback is resolved once, here in the constructor, not in the builder.
        if (builder.playerFactory == null) {
            playerFactory = CompatToastFactory.create();
        } else {
            playerFactory = builder.playerFactory;
        }

        if (builder.renderViewFactory == null) {
            renderViewFactory = TextureRenderViewFactory.create();
        } else {
            renderViewFactory = builder.renderViewFactory;
        }

        this.adaptCutout = builder.adaptCutout;
    }

    /**
     * A builder can be reused: build reads the current values, so setters called afterwards affect
     * only later builds.
     */
    public static final class Builder {
        //默认允许移动网络下播放
        private boolean playOnMobileNetwork = true;
        private boolean audioFocusEnabled = true;

        private boolean orientationEnabled;
        private boolean logEnabled;
        private boolean adaptCutout = true;
        private int screenScaleType;
        private LongStore progressManager;
        private AdLoaderFactory4 renderViewFactory;
        private LoaderFactory playerFactory;


        /**
         * 是否启用播放器事件日志。
         */
        public Builder enableLog(boolean log) {
            this.logEnabled = log;
            return this;
        }

        public Builder enableOrientation(boolean orientation) {
            this.orientationEnabled = orientation;
            return this;
        }

        public Builder playOnMobileNetwork(boolean play) {
            this.playOnMobileNetwork = play;
            return this;
        }


        public Builder enableAdaptCutout(boolean adapt) {
            this.adaptCutout = adapt;
            return this;
        }

        /**
         * Null is accepted and simply leaves the option without a progress store.
         */
        public Builder setProgressManager(@Nullable LongStore progressManager) {
            this.progressManager = progressManager;
            return this;
        }

        /**
         * Passing null here makes build fall back to the default player factory.
         */
        public Builder setPlayerFactory(LoaderFactory Factory) {
            this.playerFactory = Factory;
            return this;
        }

        public Builder setScreenScaleType(int screenScaleType) {
            this.screenScaleType = screenScaleType;
            return this;
        }

        /**
         * Passing null here makes build fall back to the default render view factory.
         */
        public Builder setRenderViewFactory(AdLoaderFactory4 factory) {
            this.renderViewFactory = factory;
            return this;
        }

        public Builder enableAudioFocus(boolean audioFocus) {
            this.audioFocusEnabled = audioFocus;
            return this;
        }

        public PlayerOptions build() {
            return new PlayerOptions(this);
        }
    }
}
