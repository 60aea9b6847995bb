/*
 * Builds one of two banner renderers for a container and keeps it for callers, choosing between
 * them by the provider's render type. Both renderers are inner classes, so they read the holder's
 * config and bannerStyle fields directly. Each renderer pushes bannerStyle into the config when it
 * is constructed and again in init, then registers a BannerContainerHolder around the config's
 * container view. Every view lookup and the layout id are delegated to the provider, so the
 * provider must already hold its views when a renderer asks for them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;


public class BannerHolder {


    /**
     * Provider that supplies every view and the layout id; both inner renderers reach it through
     * the enclosing instance.
     */
    private final BannerProvider config;
    private final BaseNativeAdView2 renderer;

    /**
     * Style value copied into config when a renderer is constructed and again in init; a change
     * here reaches the config only at one of those two points.
     */
    private int bannerStyle;


    public BannerHolder(final Context context, final ViewGroup container, final BannerProvider provider) {
        // Must be assigned before either renderer is built, because the inner constructors call
        // config.setBannerStyle and would hit a null config otherwise.
        this.config = provider;
        // Render type 1 selects the template renderer, anything else the native one.
        if (provider.getRenderType() == 1) {
            this.renderer = new TemplateBanner(context, container);
        } else {
            this.renderer = new NativeBanner(context, container);
        }

    }

    /**
     * Returns the renderer fixed at construction; the field is final, so the holder never replaces
     * it.
     */
    public BaseNativeAdView2 getRenderer() {
        return this.renderer;
    }


    /**
     * Template-path renderer; every getter forwards to the provider, so its layout and views come
     * from the provider, not from this class.
     */
    public class TemplateBanner extends BannerRenderBase {

        public TemplateBanner(final Context context, final ViewGroup container) {
            super(context, container);
            // The outer constructor has already set config by this point, so the call reaches the
            // provider.
            config.setBannerStyle(bannerStyle);
        }

        @Override
        public void init() {
            config.setBannerStyle(bannerStyle);
            // The listener wraps the provider's container view, which is not necessarily the
            // container passed to the constructor.
            setListener(new BannerContainerHolder(this.getBannerContainer()));
        }

        @Override
        public ImageView getSmallIconView() {
            return config.getAdTagView();
        }

        @Override
        public TextView getTitleView() {
            return config.getTitleView();
        }

        public TextView getDescriptionTextView() {
            return config.getDescriptionView();
        }

        @Override
        public TextView getButtonView() {
            return config.getButtonView();
        }

        @Override
        public ImageView getBoundImageView() {
            return config.getMainImage();
        }

        @NonNull
        @Override
        public View getExtraClickView() {
            // Annotated non-null, so the provider must return a click target whenever this path is
            // used.
            return config.getClickTarget();
        }


        @Override
        public ViewGroup getBannerContainer() {
            return config.getContainerView();
        }

        @Override
        public View getCloseButton() {
            return config.getCloseButton();
        }

        @Override
        public ImageView getIconView() {
            return config.getIconView();
        }

        @Override
        public TextView getContentTextView() {
            // The template path has no content text view; callers receive null and must handle it.
            return null;
        }

        @Override
        public int getLayoutId() {
            return config.getLayoutResId();
        }


    }


    /**
     * Native-path renderer with the same delegation as the template one, built on a different base
     * class, and it defines no content-text-view override.
     */
    public class NativeBanner extends BaseNativeAdView {


        public NativeBanner(final Context context, final ViewGroup container) {
            super(context, container);
            config.setBannerStyle(bannerStyle);
        }


        @Override
        public void init() {
            config.setBannerStyle(bannerStyle);
            // Style is reapplied before the listener is installed, and the wrapped container again
            // comes from the provider.
            setListener(new BannerContainerHolder(this.getBannerContainer()));
        }


        @Override
        public ImageView getSmallIconView() {
            return config.getAdTagView();
        }

        @Override
        public TextView getTitleView() {
            return config.getTitleView();
        }

        public TextView getDescriptionTextView() {
            return config.getDescriptionView();
        }

        @Override
        public TextView getButtonView() {
            return config.getButtonView();
        }

        @Override
        public ImageView getBoundImageView() {
            return config.getMainImage();
        }

        @NonNull
        @Override
        public View getExtraClickView() {
            // Same non-null contract as the template path: the provider must supply a click
            // target.
            return config.getClickTarget();
        }


        @Override
        public ViewGroup getBannerContainer() {
            return config.getContainerView();
        }

        @Override
        public View getCloseButton() {
            return config.getCloseButton();
        }

        @Override
        public ImageView getIconView() {
            return config.getIconView();
        }


        @Override
        public int getLayoutId() {
            // The layout resource id also comes from the provider, so both paths inflate whatever
            // layout it names.
            return config.getLayoutResId();
        }


    }
}
