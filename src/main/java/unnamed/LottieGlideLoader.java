/*
 * Static helpers that load animations and images into views, choosing Lottie or Glide for each
 * URL. Suffix checks on the lower-cased URL route it: the primary-animation suffix goes to Lottie,
 * the data-cached suffix gets Glide's DATA disk cache, and anything else is a plain Glide image.
 * loadWithFallback, loadAnimation and loadAnimationUrl all lead into loadLottieFromUrl, which
 * plays the result on endless repeat, and loadImage leads into loadImageSized. downloadAnimation
 * instead fetches the URL itself and picks between a zip load and a direct Lottie load based on
 * the response content type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

/**
 * Lottie 与 Glide 混合加载入口。
 */
public class LottieGlideLoader {

    /**
     * Each suffix is matched with endsWith against the lower-cased URL; the constants themselves
     * are used exactly as decoded.
     */
    private static final String DATA_CACHED_SUFFIX = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String PRIMARY_ANIMATION_SUFFIX = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String SECONDARY_ANIMATION_SUFFIX = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Only warms caches and displays nothing. A URL with the primary suffix starts a Lottie fetch
     * through the application context, and any other URL starts a Glide preload. Returns at once
     * for an empty URL or a null view.
     */
    public static void loadMedia(Context context, final LottieAnimationView lottieAnimationView, String url) {
        if (TextUtils.isEmpty(url) || lottieAnimationView == null) return;
        if (url.toLowerCase().endsWith(PRIMARY_ANIMATION_SUFFIX)) {
            LottieCompositionFactory.fromUrl(AppUtils4.getApplication(), url);
        } else {
            Glide.with(context).load(url).preload();
        }
    }

    /**
     * Runs the request inside the Runnable handed to MainThread2.execute and continues only on a
     * clean 200 response. The content type then decides the path. With one marker, the body is
     * read as a zip stream and parsed by LottieCompositionFactory. With the other, the URL is
     * handed back to the view to fetch on its own.
     */
    private static void downloadAnimation(final LottieAnimationView lottieAnimationView, final String url) {
        MainThread2.execute( new Runnable() {
            @Override
            public void run() {
                // 开启线程网络加载数据
                try {
                    final URL mURL = new URL(url);
                    final HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
                    conn.setRequestMethod(StringCodec.decode(new byte[]{}, new byte[]{}));
                    conn.connect();

                    // getErrorStream returns null when the server sent no error body, so the two
                    // checks together require a successful response.
                    if (conn.getErrorStream() == null && conn.getResponseCode() == 200) {
                        // 获取返回的数据类型
                        String mediaType = conn.getContentType();
                        if (mediaType.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                            final InputStream inputStream = conn.getInputStream();
                            final ZipInputStream zipStream = new ZipInputStream(inputStream);
                            // The streams are closed in the result listener rather than after this
                            // call, because the zip is parsed asynchronously once fromZipStream
                            // returns.
                            LottieCompositionFactory.fromZipStream(zipStream, null).addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition composition) {
                                    lottieAnimationView.setComposition(composition);
                                    // A repeat count of -1 is Lottie's infinite value, so the
                                    // animation loops until stopped.
                                    lottieAnimationView.setRepeatCount(-1);
                                    lottieAnimationView.playAnimation();

                                    try {
                                        zipStream.close();
                                        inputStream.close();
                                        conn.disconnect();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else if (mediaType.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                            // The view downloads this URL again by itself, so the connection
                            // opened here is only disconnected and its body is never read.
                            lottieAnimationView.setAnimationFromUrl(url);
                            lottieAnimationView.setRepeatCount(-1);
                            lottieAnimationView.playAnimation();
                            conn.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts a Lottie fetch and discards the task, so a later load of the same URL can be served
     * from Lottie's cache.
     */
    public static void preloadAnimation(String jsonUrl) {
        Context context = AppUtils4.getApplication();
        LottieCompositionFactory.fromUrl(context, jsonUrl);
    }

    /**
     * A non-empty jsonUrl always takes the Lottie path, and fallbackUrl is not tried even if that
     * load fails; the Glide image is used only when jsonUrl is empty or null. Both paths report
     * onSuccess or onError with STATUS_FAILED, and a null callback is allowed. If the view is null
     * on the Lottie path, nothing loads and the callback is never called.
     */
    public static void loadWithFallback(final LottieAnimationView lottieAnimationView, String jsonUrl,
                                        String fallbackUrl, final LoadCallback loadResultCallback) {
        if (!TextUtils.isEmpty(jsonUrl)) {
            loadLottieFromUrl(lottieAnimationView, jsonUrl, new LottieOnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    if (loadResultCallback != null)
                        loadResultCallback.onSuccess();
                }
            }, new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable result) {
                    if (loadResultCallback != null) loadResultCallback.onError(LoadCallback.Status.STATUS_FAILED, result.getMessage());
                }
            });
        } else {
            // Loads into the Lottie view itself with IMMEDIATE priority, which works because
            // LottieAnimationView is an ImageView.
            RequestBuilder<Drawable> glideRequest = Glide.with(lottieAnimationView.getContext())
                    .load(fallbackUrl).priority(Priority.IMMEDIATE);
            glideRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (loadResultCallback != null) loadResultCallback.onError(LoadCallback.Status.STATUS_FAILED, e == null ? null : e.getMessage());
                    // Returning false from both listener methods lets Glide go on to apply the
                    // drawable or failure handling to the target itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (loadResultCallback != null)
                        loadResultCallback.onSuccess();
                    return false;
                }
            }).into(lottieAnimationView);
        }
    }

    /**
     * Does nothing when the URL is empty or the view is null. Composition listeners are added, so
     * repeated calls on one view accumulate them, while setFailureListener replaces any earlier
     * failure listener. The repeat count of -1 makes every animation loaded here loop without end.
     */
    public static void loadLottieFromUrl(final LottieAnimationView lottieAnimationView, String jsonUrl,
                                         LottieOnCompositionLoadedListener lottieLoadCallback, LottieListener<Throwable> errorCallback) {
        if (!TextUtils.isEmpty(jsonUrl) && lottieAnimationView != null) {
            lottieAnimationView.setAnimationFromUrl(jsonUrl);

            if (errorCallback != null) {
                lottieAnimationView.setFailureListener(errorCallback);
            }

            if (lottieLoadCallback != null) {
                lottieAnimationView.addLottieOnCompositionLoadedListener(lottieLoadCallback);
            }
            lottieAnimationView.setRepeatCount(-1);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * URLs ending in the data-cached suffix are stored in Glide's DATA disk cache but get no
     * placeholder. Every other URL uses placeholderImageRes as both the error and the fallback
     * image.
     */
    public static void loadImageWithPlaceholder(Context context, ImageView targetView, String mediaUrl, int placeholderImageRes) {
        if (TextUtils.isEmpty(mediaUrl) || targetView == null) return;

        if (mediaUrl.toLowerCase().endsWith(DATA_CACHED_SUFFIX)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(mediaUrl).apply(options).into(targetView);
        } else {
            RequestOptions options = new RequestOptions()
                    .error(placeholderImageRes)
                    .fallback(placeholderImageRes);
            Glide.with(context).load(mediaUrl).apply(options).into(targetView);
        }
    }

    public static void loadAnimation(LottieAnimationView lottieAnimationView, String lottieUrl, String imageUrl) {
        loadWithFallback(lottieAnimationView, lottieUrl, imageUrl, null);
    }

    /**
     * Parses the asset synchronously on the calling thread, so large assets block the caller. Any
     * exception from loading or applying the composition is printed and swallowed. Unlike the URL
     * loaders, it sets no repeat count.
     */
    public static void loadLocalAnimation(LottieAnimationView lottieAnimationView, String assetFileName) {
        try {
            Context context = AppUtils4.getApplication();
            LottieComposition lottieComposition = (LottieComposition) LottieCompositionFactory.fromAssetSync(context, assetFileName).getValue();
            lottieAnimationView.setComposition(lottieComposition);
            lottieAnimationView.playAnimation(); // 启动动画
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAnimationUrl(LottieAnimationView lottieAnimationView, String lottieUrl) {
        loadLottieFromUrl(lottieAnimationView, lottieUrl, null, null);
    }

    /**
     * The size override is applied only when both dimensions are positive. If either is 0 or
     * negative, as with the 0x0 passed by loadImage, Glide sizes the image to the target view. The
     * two branches differ only in using the DATA disk cache strategy for the data-cached suffix.
     */
    public static void loadImageSized(Context context, ImageView targetView, String mediaUrl, int reqWidth, int reqHeight) {
        if (TextUtils.isEmpty(mediaUrl) || targetView == null) return;

        if (mediaUrl.toLowerCase().endsWith(DATA_CACHED_SUFFIX)) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            if (reqWidth > 0 && reqHeight > 0) {
                options = options.override(reqWidth, reqHeight);
            }
            Glide.with(context).load(mediaUrl).apply(options).into(targetView);
        } else {
            RequestOptions options = new RequestOptions();
            if (reqWidth > 0 && reqHeight > 0) {
                options = options.override(reqWidth, reqHeight);
            }
            Glide.with(context).load(mediaUrl).apply(options).into(targetView);
        }
    }

    public static void loadImage(Context context, ImageView targetView, String mediaUrl) {
        loadImageSized(context, targetView, mediaUrl, 0, 0);
    }

    /**
     * Both animation suffixes take the same Lottie URL path, started without setting a repeat
     * count. Any other URL becomes a Glide image in the same view at its natural size.
     */
    public static void loadAny(Context context, LottieAnimationView lottieAnimationView, String mediaUrl) {
        if (TextUtils.isEmpty(mediaUrl) || lottieAnimationView == null) return;
        if (mediaUrl.toLowerCase().endsWith(PRIMARY_ANIMATION_SUFFIX)) {
            lottieAnimationView.setAnimationFromUrl(mediaUrl);
            lottieAnimationView.playAnimation();
        } else if (mediaUrl.toLowerCase().endsWith(SECONDARY_ANIMATION_SUFFIX)) {
            lottieAnimationView.setAnimationFromUrl(mediaUrl);
            lottieAnimationView.playAnimation();
        } else {
            loadImage(context, lottieAnimationView, mediaUrl);
        }
    }
}
