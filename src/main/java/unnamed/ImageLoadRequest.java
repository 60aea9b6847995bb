/*
 * Holds an immutable record of one image load: URI, memory and disk cache keys, target size, view
 * scale type and downloader, plus settings taken from DisplayOptions. The constructor reads the
 * image scale type, downloader extra and sync flag from DisplayOptions. It copies the decoding
 * options field by field into a new BitmapFactory.Options, so the request works on its own options
 * object rather than the one DisplayOptions holds. Everything else is a plain getter.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * 图片加载信息
 */
public class ImageLoadRequest {
    private final String imageUri; // 图片的地址
    private final String memoryCacheKey; // 内存缓存的key
    private final String diskCacheKey; // 磁盘缓存的key
    private final Size imageAware; // 图片的大小
    private final ImageScaleType scaleType; // 图片的缩放类型
    private final ViewScaleType viewScaleType; // 视图的缩放类型
    private final ImageDownloader downloader; // 图片的下载器
    private final Object extraData; // 额外的数据
    private final boolean syncLoading; // 是否同步加载
    private final BitmapFactory.Options decodeOptions; // 解码选项

    /**
     * 图片加载信息
     *
     * @param imageUri        图片的地址
     * @param memoryCacheKey  内存缓存的key
     * @param diskCacheKey    磁盘缓存的key
     * @param imageAware      图片的大小
     * @param viewScaleType   视图的缩放类型
     * @param downloader      下载器
     * @param displayOptions  显示选项
     */
    public ImageLoadRequest(
            String imageUri,
            String memoryCacheKey,
            String diskCacheKey,
            Size imageAware,
            ViewScaleType viewScaleType,
            ImageDownloader downloader, DisplayOptions displayOptions
    ) {
        this.imageUri = imageUri;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.imageAware = imageAware;
        this.scaleType = displayOptions.getImageScaleType();
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extraData = displayOptions.getExtraForDownloader();
        this.syncLoading = displayOptions.isSyncLoading();
        // A new object is filled rather than keeping the source, so later changes to the
        // DisplayOptions options do not reach this request. copyCommonOptions dereferences the
        // source directly, so null decoding options throw NullPointerException here.
        this.decodeOptions = new BitmapFactory.Options();
        copyCommonOptions(displayOptions.getDecodingOptions(), this.decodeOptions);
    }

    /**
     * inBitmap and inMutable exist only from API 11, so this is called only behind the SDK check
     * in copyCommonOptions. inBitmap is copied as a reference, so the reusable bitmap is shared
     * with the source options.
     */
    @TargetApi(11)
    private void copyHoneycombOptions(BitmapFactory.Options src, BitmapFactory.Options dest) {
        dest.inBitmap = src.inBitmap;
        dest.inMutable = src.inMutable;
    }

    /**
     * inPreferQualityOverSpeed exists only from API 10, so this is reached only behind the version
     * check.
     */
    @TargetApi(10)
    private void copyGingerbreadOptions(BitmapFactory.Options src, BitmapFactory.Options dest) {
        dest.inPreferQualityOverSpeed = src.inPreferQualityOverSpeed;
    }

    /**
     * Fields present on every supported level are copied unconditionally, and newer ones only
     * after an SDK_INT check, so older devices never touch fields they lack. inJustDecodeBounds is
     * copied too: if the source sets it, decoding with these options yields only bounds.
     * inTempStorage is copied as a reference, so the buffer array is shared, not duplicated.
     */
    private void copyCommonOptions(BitmapFactory.Options src, BitmapFactory.Options dest) {
        dest.inDensity = src.inDensity;
        dest.inDither = src.inDither;
        dest.inInputShareable = src.inInputShareable;
        dest.inJustDecodeBounds = src.inJustDecodeBounds;
        dest.inPreferredConfig = src.inPreferredConfig;
        dest.inPurgeable = src.inPurgeable;
        dest.inSampleSize = src.inSampleSize;
        dest.inScaled = src.inScaled;
        dest.inScreenDensity = src.inScreenDensity;
        dest.inTargetDensity = src.inTargetDensity;
        dest.inTempStorage = src.inTempStorage;
        if (Build.VERSION.SDK_INT >= 10) {
            copyGingerbreadOptions(src, dest);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            copyHoneycombOptions(src, dest);
        }
    }

    public ViewScaleType getViewScaleType() {
        return this.viewScaleType;
    }

    public boolean isSyncLoading() {
        return this.syncLoading;
    }

    public String getImageUri() {
        return this.imageUri;
    }

    public Size getImageAware() {
        return this.imageAware;
    }

    public ImageDownloader getDownloader() {
        return this.downloader;
    }

    public Object getExtraData() {
        return this.extraData;
    }

    public String getMemoryCacheKey() {
        return this.memoryCacheKey;
    }

    public ImageScaleType getScaleType() {
        return this.scaleType;
    }

    public String getDiskCacheKey() {
        return this.diskCacheKey;
    }

    /**
     * Returns the internal options object itself, so changes made by a caller affect this request.
     */
    public BitmapFactory.Options getDecodeOptions() {
        return this.decodeOptions;
    }
}
