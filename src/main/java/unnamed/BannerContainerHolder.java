/*
 * Places ad content into a host ViewGroup and resizes that container to match it. onResult takes
 * one of two paths: it either moves an already rendered ad view into the container and attaches a
 * layout listener chosen by videoMode, or it builds an ImageView (plain or rounded, per the
 * constructor) and loads the first image URL through Universal Image Loader. When the bitmap
 * arrives, scaleBitmapToContainer sets the container height from the bitmap's aspect ratio.
 * callCount allows only one retry after a failed load. layoutListenerAttached and layoutGuard let
 * the deferred rescale, used when the container is not yet measured, happen at most once.
 * setImageStyle and setVideoMode must run before onResult or before layout for their values to be
 * used.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerContainerHolder extends AspectRatioBase {
    public static final String logTag = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Default imageStyle. fitContainerToView treats it as the portrait style, and
     * scaleBitmapToContainer keeps tall bitmaps at a fixed 16:9 height under it.
     */
    public static final int FLAG_SINGLE = 1;
    @ImageStyle
    private int imageStyle = FLAG_SINGLE;
    @VideoMode
    private int videoMode = 0;
    /**
     * Set the first time scaleBitmapToContainer sees a zero-width container and never reset, so at
     * most one layout-change listener is ever added.
     */
    private boolean layoutListenerAttached = false;
    /**
     * Incremented by the deferred layout callback; only the call that reads 0 rescales.
     */
    private final AtomicInteger layoutGuard = new AtomicInteger(0);
    public ViewGroup container;
    /**
     * createImageView checks the corner settings in this order: autoCircle first, then a
     * cornerRadius above zero, then cusCornerEnabled.
     */
    private boolean autoCircle;
    private boolean cusCornerEnabled;
    private int cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight;
    /**
     * Any value of zero or below, including the default -1, means no uniform radius.
     */
    private int cornerRadius = -1;
    /**
     * Set from the first ad image URL before loading; a failed load reloads the same URL.
     */
    private String imageUrl;
    /**
     * Counts failed loads that reached requestLoad; it is per instance and never reset.
     */
    private int callCount;

    public BannerContainerHolder(ViewGroup container) {
        this(container, false);
    }

    public BannerContainerHolder(ViewGroup container, boolean isCircle) {
        this(container, isCircle, -1);
    }

    public BannerContainerHolder(ViewGroup container, int commonRadius) {
        this(container, false, commonRadius);
    }

    /**
     * The one-, two- and three-argument constructors all end here, leaving cusCornerEnabled false.
     */
    public BannerContainerHolder(ViewGroup container, boolean isCircle, int commonRadius) {
        this.container = container;
        this.autoCircle = isCircle;
        this.cornerRadius = commonRadius;
        this.callCount = 0;
    }

    /**
     * The parameters come in the order topLeft, bottomLeft, bottomRight, topRight, but
     * setCusCorner later receives them as topLeft, topRight, bottomLeft, bottomRight.
     */
    public BannerContainerHolder(ViewGroup container, int topLeft, int bottomLeft, int bottomRight, int topRight) {
        this.container = container;
        this.autoCircle = false;
        this.cusCornerEnabled = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = topLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomLeft = bottomLeft;
        this.cornerBottomRight = bottomRight;
        this.callCount = 0;
    }

    /**
     * Static entry point that the anonymous load listener in onResult uses to reach the private
     * requestLoad.
     */
    public static void retryLoad(BannerContainerHolder instance, ImageLoadListener2 listener) {
        instance.requestLoad(listener);
    }

    public static AtomicInteger getLayoutGuard(BannerContainerHolder instance) {
        return instance.layoutGuard;
    }

    /**
     * After the first failure callCount becomes 1 and the image loads again with the same
     * listener. After a second failure it becomes 2, the error is logged and loading stops.
     */
    private void requestLoad(ImageLoadListener2 listener) {
        callCount++;
        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + callCount);
        // Only the first failure triggers another load attempt
        if (callCount > 1) {
            AppLogger.logError(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            loadImage(listener);
        }
    }

    /**
     * The load is asynchronous and does nothing when imageUrl is null or empty. The bitmap comes
     * back only through the listener and is not bound to any view here.
     */
    private void loadImage(ImageLoadListener2 listener) {
        if (!TextUtils.isEmpty(imageUrl))
            ImageLoader.getInstance().loadImage(imageUrl, ImageCacheManager.getConfig(), listener);
    }

    public static int getImageStyle(BannerContainerHolder instance) {
        return instance.imageStyle;
    }

    /**
     * Waits until adView has a nonzero size, then removes itself, so the resize runs once. The
     * container height is set to container width divided by the chosen ratio. Example: a landscape
     * 1280x720 view with a non-single style uses ratio 9/16, so a 720-wide container gets height
     * 1280.
     */
    public void fitContainerToView(final View adView) {
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int actualW = adView.getWidth();
                int actualH = adView.getHeight();
                if (actualW == 0 || actualH == 0) return;
                adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double ratio = (double) actualW / (double) actualH;
                boolean isPort = (BannerContainerHolder.getImageStyle(BannerContainerHolder.this) == FLAG_SINGLE);
                // Keep the view's own ratio unless its orientation disagrees with the image style
                if (actualH < actualW) {
                    if (!isPort) {
                        ratio = 9.0f / 16;
                    }
                } else if (isPort) {
                    ratio = 16.0f / 9;
                }

                // The container's current size is read inside the callback, so the container
                // should already be laid out when adView is.
                int containerW = container.getWidth();
                int containerH = container.getHeight();
                int targetH = (int) (containerW / ratio);

                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + actualW + StringCodec.decode(new byte[]{}, new byte[]{}) + actualH);
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + containerW + StringCodec.decode(new byte[]{}, new byte[]{}) + containerH);

                // Layout params are written and a relayout requested only when the height actually
                // changes.
                if (targetH != containerH) {
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + containerH + StringCodec.decode(new byte[]{}, new byte[]{}) + targetH);
                    container.getLayoutParams().height = targetH;
                    container.requestLayout();
                }
            }
        });
    }

    /**
     * Resizes the media view itself, unwrapping MediaViewLayout, rather than the container. The
     * listener is removed only after a change is applied, so it keeps checking on later layouts
     * while the sizes already match.
     */
    public void adjustContainerForMedia(View adView) {
        final View targetAd = adView;
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                View mediaView = targetAd;
                if (mediaView instanceof MediaViewLayout) {
                    mediaView = ((MediaViewLayout) mediaView).getMediaView();
                }

                int actualW = mediaView.getWidth();
                int actualH = mediaView.getHeight();
                if (actualW == 0 || actualH == 0) return;

                double ratio = (double) actualW / (double) actualH;
                double finalRatio;
                boolean isPort;

                // Landscape media keeps its own ratio. Portrait media gets a 16:9 height and a
                // width scaled by its own ratio. Example: 720x1280 media in a 1080-wide container
                // gives targetH 607 and targetW (int)(607*0.5625)=341.
                if (actualH < actualW) {
                    finalRatio = ratio;
                    isPort = false;
                } else {
                    finalRatio = 16.0f / 9;
                    isPort = true;
                }

                int containerW = container.getWidth();
                int containerH = container.getHeight();
                int targetH = (int) (containerW / finalRatio);
                int targetW = (int) (targetH * ratio);

                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + actualW + StringCodec.decode(new byte[]{}, new byte[]{}) + actualH);
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + containerW + StringCodec.decode(new byte[]{}, new byte[]{}) + containerH);

                if (targetH != containerH || targetW != containerW) {
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + containerH + StringCodec.decode(new byte[]{}, new byte[]{}) + targetH);

                    mediaView.getLayoutParams().height = targetH;
                    // A width that truncates to 0 is not applied, and only the height is changed.
                    if (targetW != 0) {
                        mediaView.getLayoutParams().width = targetW;
                    }
                    // Only portrait media gets a background color, set on the outer ad view rather
                    // than on the media view.
                    if (isPort) {
                        targetAd.setBackgroundColor(Color.parseColor(StringCodec.decode(new byte[]{}, new byte[]{})));
                    }
                    container.requestLayout();
                    targetAd.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onResult(BaseAdView<?> something) {
        // Without a container or a result there is nothing to place.
        if (container == null || something == null) return;

        View adView = something.getAdView();
        if (adView == null) {
            List<String> imageUrls = something.getImageUrls();
            // With no ad view and no image URLs, nothing is added.
            if (imageUrls == null || imageUrls.size() == 0) return;
            // The view is created and added right away, so it is in the container while the
            // asynchronous load is pending.
            final ImageView imageView = createImageView();
            this.imageUrl = imageUrls.get(0);
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + imageUrl);
            loadImage(new ImageLoadListener2() {
                private void onBitmapLoaded(Bitmap bitmap, ImageView imageView) {
                    scaleBitmapToContainer(bitmap, imageView);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    retryLoad(BannerContainerHolder.this, this);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                    // Scaling is posted to the container's message queue, so it runs after the
                    // current callback returns.
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            onBitmapLoaded(loadedImage, imageView);
                        }
                    });
                }
            });
            // Both -1 values are MATCH_PARENT for width and height.
            container.addView(imageView, -1, -1);
        } else {
            // The ad view is detached first because a View can have only one parent, and addView
            // fails on a view that already has one.
            ViewUtils2.removeFromParent(adView);
            container.addView(adView, -1, -1);
            // Any videoMode other than 0 or 1 adds the view without a resize listener.
            if (this.videoMode == 0) {
                fitContainerToView(adView);
            } else if (this.videoMode == 1) {
                adjustContainerForMedia(adView);
            }
        }
    }

    /**
     * Uses CENTER_CROP by default. scaleBitmapToContainer may switch the view to FIT_XY once the
     * bitmap's ratio sets the container height.
     */
    public ImageView createImageView() {
        ImageView imageView;
        if (autoCircle) {
            RoundImageView circleView = new RoundImageView(container.getContext());
            circleView.setAutoCircle(true);
            imageView = circleView;
        } else if (cornerRadius > 0) {
            RoundImageView cornerView = new RoundImageView(container.getContext());
            cornerView.setCusCorner(cornerRadius);
            imageView = cornerView;
        } else if (cusCornerEnabled) {
            RoundImageView cornerView = new RoundImageView(container.getContext());
            cornerView.setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight);
            imageView = cornerView;
        } else {
            imageView = new ImageView(container.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Sets container height to containerW / bitmap ratio and stretches with FIT_XY. The exception
     * is a single-style bitmap with ratio 0.8 or less, which keeps about a 16:9 height and
     * CENTER_CROP. Example: 1200x600 in a 720-wide container gives 360, while 600x1000 in single
     * style stays near 405.
     */
    public void scaleBitmapToContainer(final Bitmap bitmap, final ImageView imageView) {
        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        int containerW = container.getWidth();

        if (containerW != 0) {
            int fixH = (int) (containerW / (16.0f / 9));
            int calcH;
            double ratio = (double) bmpW / (double) bmpH;
            // Tall images in single style keep the fixed 16:9 height
            if (!(imageStyle == FLAG_SINGLE && ratio <= 0.8)) {
                calcH = (int) (containerW / ratio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + calcH);
            } else {
                calcH = fixH;
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + calcH);
            }

            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + bmpW + StringCodec.decode(new byte[]{}, new byte[]{}) + bmpH + StringCodec.decode(new byte[]{}, new byte[]{}) + containerW + StringCodec.decode(new byte[]{}, new byte[]{}) + calcH);
            final int finalContainerH = calcH;
            // The height is always assigned, but a relayout is requested only when it differs from
            // the 16:9 height.
            container.getLayoutParams().height = finalContainerH;
            if (fixH != finalContainerH) {
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + fixH + StringCodec.decode(new byte[]{}, new byte[]{}) + finalContainerH);
                container.requestLayout();
            }
        } else if (!layoutListenerAttached) {
            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            layoutListenerAttached = true;
            // Container not measured yet: retry once after the first layout pass
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + left + StringCodec.decode(new byte[]{}, new byte[]{}) + top + StringCodec.decode(new byte[]{}, new byte[]{}) + right + StringCodec.decode(new byte[]{}, new byte[]{}) + bottom);
                    imageView.removeOnLayoutChangeListener(this);
                    // If width is still zero on this re-call, layoutListenerAttached is already
                    // true, so no new listener is added.
                    if (getLayoutGuard(BannerContainerHolder.this).getAndIncrement() == 0) {
                        scaleBitmapToContainer(bitmap, imageView);
                    }
                }
            });
        }
        // The bitmap is shown in both branches, including before a deferred resize has happened.
        imageView.setImageBitmap(bitmap);
    }

    /**
     * This mode is read in onResult, so it must be set before the ad result arrives.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        this.videoMode = videoMode;
    }

    /**
     * fitContainerToView reads this at layout time, and scaleBitmapToContainer reads it when the
     * bitmap is scaled.
     */
    public void setImageStyle(@ImageStyle int i) {
        this.imageStyle = i;
    }
}
