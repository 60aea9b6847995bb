/*
 * Sizes images against a device limit read once at class load: the static block asks OpenGL ES 1.0
 * for the maximum texture size, raises it to at least 2048 and stores it as a square maxSize.
 * computeImageSampleSize picks an integer ratio from the scale type, then passes it to
 * adjustSampleSize, which raises it until the image fits maxSize; computeMinSampleSize applies the
 * same limit directly. computeImageScale yields a float factor instead, and defineTargetSize
 * builds the target from a view's size with a fallback.
 */
package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Calculations of image sample sizes, scales and target sizes.
 */
public final class ImageSizeUtils {

    /**
     * Written only by the static block and read by computeMinSampleSize and adjustSampleSize.
     */
    private static Size maxSize;

    private final static int defaultMaxSize = 2048;

    static {
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        // Taking the larger value keeps the limit at 2048 or more even when the reported texture
        // size is smaller.
        int devicesTextureMax = Math.max(maxTextureSize[0], defaultMaxSize);

        maxSize = new Size(devicesTextureMax, devicesTextureMax);
    }

    private ImageSizeUtils() {
    }

    /**
     * Computes the minimal sample size so that the image fits into the maximum texture size.
     */
    public static int computeMinSampleSize(Size size) {
        int width = size.getWidth();
        int height = size.getHeight();
        int targetWidth = maxSize.getWidth();
        int targetHeight = maxSize.getHeight();

        // Ceiling division: a 5000x3000 image against a 2048 limit gives ceil(2.44) = 3 and
        // ceil(1.46) = 2, so 3 is returned.
        int widthScale = (int) Math.ceil((float) width / targetWidth);
        int heightScale = (int) Math.ceil((float) height / targetHeight);

        return Math.max(widthScale, heightScale);
    }

    /**
     * Computes the factor by which an image's dimensions should be changed to match the target size
     * for the given scale type; returns 1 when no change is needed.
     */
    public static float computeImageScale(Size srcSize, Size targetSize, ViewScaleType viewScaleType, boolean mustBePreWidth) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        final float widthScale = (float) srcWidth / targetWidth;
        final float heightScale = (float) srcHeight / targetHeight;

        final int destWidth;
        final int destHeight;
        // FIT_INSIDE pins the side with the larger ratio to the target, CROP the smaller one, and
        // any other type pins height; 1000x500 into 200x200 with FIT_INSIDE has ratios 5 and 2.5,
        // giving 200x100.
        if ((viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale)
            || (viewScaleType == ViewScaleType.CROP && widthScale < heightScale)) {
            destWidth = targetWidth;
            destHeight = (int) (srcHeight / widthScale);
        } else {
            destWidth = (int) (srcWidth / heightScale);
            destHeight = targetHeight;
        }

        float scale = 1;
        // Without mustBePreWidth only a shrink on both sides counts (200x100 from 1000x500 gives
        // 0.2); with it, any change on both sides does, enlarging included.
        if ((!mustBePreWidth && destWidth < srcWidth && destHeight < srcHeight)
            || (mustBePreWidth && destWidth != srcWidth && destHeight != srcHeight)) {
            scale = destWidth / (float) srcWidth;
        }
        return scale;
    }

    /**
     * Computes the sub-sampling ratio to decode the image for the target size.
     * @return the computed ratio, at least 1
     */
    public static int computeImageSampleSize(Size srcSize, Size targetSize, ViewScaleType viewScaleType,
                                             boolean mustBePreWidth) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        int scale = 1;

        switch (viewScaleType) {
            case FIT_INSIDE:
                if (mustBePreWidth) {
                    int halfWidth = srcWidth / 2;
                    int halfHeight = srcHeight / 2;
                    // 4000x3000 into 500x500 tests 2000x1500 at ratios 1, 2 and 4, stopping at 4
                    // where 500 and 375 no longer exceed 500.
                    while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    // Integer division truncates, so 4000x3000 into 500x500 gives max(8, 6) = 8;
                    // target sides must be nonzero or this throws ArithmeticException.
                    scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;
            case CROP:
                if (mustBePreWidth) {
                    int halfWidth = srcWidth / 2;
                    int halfHeight = srcHeight / 2;
                    // With && the doubling stops once either halved side no longer exceeds its
                    // target.
                    while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    // Same 4000x3000 into 500x500 gives min(8, 6) = 6.
                    scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;
        }

        // A source smaller than the target gives 0 from the integer division above.
        if (scale < 1) {
            scale = 1;
        }
        scale = ImageSizeUtils.adjustSampleSize(srcWidth, srcHeight, scale, mustBePreWidth);

        return scale;
    }

    /**
     * Defines the target size from the image aware's size, falling back to the maximum size for
     * dimensions that are not positive.
     */
    public static Size defineTargetSize(ImageAware imageAware, Size maxImageSize) {
        int width = imageAware.getWidth();
        int height = imageAware.getHeight();

        if (width <= 0) width = maxImageSize.getWidth();
        if (height <= 0) height = maxImageSize.getHeight();

        return new Size(width, height);
    }

    private static int adjustSampleSize(int width, int height, int scale, boolean mustBePreWidth) {
        int maxWidth = maxSize.getWidth();
        int maxHeight = maxSize.getHeight();
        int powerOf2 = scale;
        // Doubling keeps a power of two from the loops above; otherwise the ratio steps by one. A
        // 10000-wide image at ratio 1 against 2048 ends at 8 when doubling, at 5 when stepping
        // (10000 / 5 = 2000).
        while ((width / powerOf2) > maxWidth || (height / powerOf2) > maxHeight) {
            if (mustBePreWidth) {
                powerOf2 *= 2;
            } else {
                powerOf2 += 1;
            }
        }
        return powerOf2;
    }

}
