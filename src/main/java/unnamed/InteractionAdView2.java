/*
 * Renders an interstitial ad: as a BannerRenderBase subclass it reports its layout resource and
 * looks up each child view by id inside the inherited container, returning null for the logo and
 * icon views. init registers an ImageGroupBinder over the big-image container and the small-image
 * strip; when that binder's onResult receives ad data it shows either one large image or up to
 * three thumbnails, depending on how many URLs the ad carries. Every method brackets its work with
 * two System.currentTimeMillis() reads and prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

/**
 * 插屏的渲染
 */
public class InteractionAdView2 extends BannerRenderBase {
    /**
     * Caps how many thumbnails bindImageList considers; with five URLs only the first three are
     * looked at.
     */
    private static final int MAX_PREVIEW_IMAGES = 3;

    public InteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        TextView tt = container.findViewById(R.id.naive_interction_title_tv);
        long cost = System.currentTimeMillis() - t;
        // Timing guard repeated through the class: cost is the elapsed milliseconds of the lookup,
        // printed with a StringCodec-produced suffix only when it exceeds the constant.
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return tt;
    }

    @Override
    public TextView getContentTextView() {
        long t = System.currentTimeMillis();
        TextView tt = container.findViewById(R.id.naive_interction_subTitle_tv);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return tt;
    }

    @Override
    public TextView getTextView() {
        long t = System.currentTimeMillis();
        TextView tt = container.findViewById(R.id.native_interction_countdown_text);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return tt;
    }

    @Override
    public ImageView getSmallIconView() {
        long t = System.currentTimeMillis();
        ImageView tt = container.findViewById(R.id.native_interction_ad_tag);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return tt;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long t = System.currentTimeMillis();
        View vv = container.findViewById(R.id.interction_title_img);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return vv;
    }

    @Override
    public ImageView getLogoView() {
        long t = System.currentTimeMillis();
        // Always returns null, so callers of getLogoView must cope with no logo view.
        ImageView tt = null;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return tt;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        // findViewById's generic result is cast to ViewGroup here, so the view with this id must
        // be a ViewGroup or a ClassCastException is thrown.
        ViewGroup vv = container.findViewById(R.id.naive_interction_bigimg_iv);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return vv;
    }

    @Override
    public TextView getButtonView() {
        long t = System.currentTimeMillis();
        TextView tt = container.findViewById(R.id.naive_interction_ad_click_btn);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return tt;
    }

    @Override
    public void init() {
        long t = System.currentTimeMillis();
        // The banner container becomes the binder's big-image holder and the little-image
        // container its thumbnail strip; because that second lookup feeds a LinearLayout
        // parameter, the view must be a LinearLayout. The binder is then registered through
        // setListener.
        setListener(new ImageGroupBinder(getBannerContainer(), container.findViewById(R.id.naive_interction_little_img_container)));
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseButton() {
        long t = System.currentTimeMillis();
        View vv = container.findViewById(R.id.naive_interction_ad_close_btn);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return vv;
    }

    @Override
    public ImageView getIconView() {
        long t = System.currentTimeMillis();
        // Like getLogoView, always returns null.
        ImageView tt = null;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return tt;
    }

    @Override
    public int getLayoutId() {
        long t = System.currentTimeMillis();
        int vv = R.layout.yg_sdk_interction_style_1;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return vv;
    }

    /**
     * Chooses between single-image and multi-image display for an ad, holding the big-image
     * container and the thumbnail strip passed in by init.
     */
    public static class ImageGroupBinder extends AspectRatioBase {
        /**
         * 显示图片的容器
         */
        private ViewGroup container;
        /**
         * 显示最多三张图片
         */
        private LinearLayout imageContainer;

        /**
         * Display options fetched once per binder from ImageCacheManager and reused for every
         * thumbnail load.
         */
        private DisplayImageOptions options = ImageCacheManager.getConfig();

        public ImageGroupBinder(ViewGroup container, LinearLayout imageList) {
            this.container = container;
            this.imageContainer = imageList;
        }

        @Override
        public void onResult(BaseAdView<?> data) {
            long t = System.currentTimeMillis();
            // A null ad leaves both views untouched.
            if (data != null) {
                List<String> imageUrls = data.getImageUrls();
                // More than one URL selects the thumbnail strip; a null list, an empty list or
                // exactly one URL falls back to the single large image, so two URLs go to
                // bindImageList and one URL to bindSingleImage.
                if (imageUrls != null && imageUrls.size() > 1) {
                    // 多图模式
                    bindImageList(data);
                } else {
                    // 单图模式
                    bindSingleImage(data);
                }
            }
            long cost = System.currentTimeMillis() - t;
            if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        private void bindSingleImage(BaseAdView<?> data) {
            long t = System.currentTimeMillis();
            // 绑定大图
            BannerContainerHolder holder = new BannerContainerHolder(container);
            holder.setImageStyle(1);
            holder.onResult(data);
            // The container is made visible only after the holder has been given the data.
            ViewUtils2.show(container);
            long cost = System.currentTimeMillis() - t;
            if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        private void bindImageList(BaseAdView<?> data) {
            long t = System.currentTimeMillis();
            // 绑定三图
            if (imageContainer == null) {
                long cost = System.currentTimeMillis() - t;
                if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // Clears thumbnails from any earlier bind so repeated calls do not stack images.
            imageContainer.removeAllViews();

            List<String> urls = data.getImageUrls();
            // 取数组的最小大小
            int len = Math.min(urls.size(), MAX_PREVIEW_IMAGES);
            for (int i = 0; i < len; i++) {
                // 处理添加
                String url = urls.get(i);
                // Empty or null URLs are skipped but still use up one of the slots, so for URLs
                // [a, "", b, c] only a and b are shown.
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageView iv = new ImageView(imageContainer.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                imageContainer.addView(iv);

                // addView has to come first: it gives the child the LinearLayout's default
                // LayoutParams, which this cast and the changes below rely on; before it
                // getLayoutParams returns null.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                params.width = FloatConverter.truncateToInt(104.0F);
                params.setMargins(FloatConverter.truncateToInt(2.5F), 0, FloatConverter.truncateToInt(2.0F), 0);
                // Reapplying the modified params makes the new height, width and margins take
                // effect.
                iv.setLayoutParams(params);
                // The shared ImageLoader loads each URL asynchronously into its own ImageView
                // using the binder's options.
                ImageLoader.getInstance().displayImage(url, iv, options);
            }

            // The strip is shown even when every URL was empty and no views were added.
            ViewUtils2.show(imageContainer);
            long cost = System.currentTimeMillis() - t;
            if (cost > 1709623360900L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
