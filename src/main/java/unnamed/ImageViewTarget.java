/*
 * Adapts an ImageView to Universal Image Loader's ViewAware, so the loader can size the image,
 * pick its scale type and set the result into the view. When the base class reports no positive
 * width or height, the size falls back to the ImageView's private max-width or max-height field,
 * read by reflection through readIntField. The view is reached through the base class's viewRef,
 * so each method that needs it first checks that the reference has not been cleared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;

import java.lang.reflect.Field;

public class ImageViewTarget extends ViewAware {


    public ImageViewTarget(ImageView imageView, boolean checkActualViewSize) {
        super(imageView, checkActualViewSize);
    }

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public int getWidth() {
        int width = super.getWidth();
        // The fallback runs only for a non-positive size. For example, a base width of 0 with
        // mMaxWidth 300 returns 300, while an unset maximum of Integer.MAX_VALUE returns 0.
        if (width <= 0){
            ImageView imageView = (ImageView) viewRef.get();
            // If the reference has been cleared, the non-positive base value is returned
            // unchanged.
            if (imageView != null){
                width = readIntField(imageView, "mMaxWidth");
            }
        }
        return width;
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        if (height <= 0){
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null){
                height = readIntField(imageView,"mMaxHeight");
            }
        }
        return height;
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView imageView = (ImageView) viewRef.get();
        // The scale type comes from the ImageView's own setting. The base default is used only
        // once the view is gone.
        if (imageView != null){
            return ViewScaleType.fromImageView(imageView);
        }
        return super.getScaleType();
    }


    @Override
    public ImageView getWrappedView() {
        return (ImageView) super.getWrappedView();
    }

    @Override
    public void setImageDrawableInto(Drawable d, View view) {
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(d);
        // An AnimationDrawable does not play just by being set, so it is started after it is
        // attached to the view.
        if (d instanceof AnimationDrawable){
            ((AnimationDrawable) d).start();
        }
    }

    @Override
    public void setImageBitmapInto(Bitmap bitmap, View view) {
        ((ImageView) view).setImageBitmap(bitmap);
    }

    // Reads a private int field of ImageView by reflection; 0 unless it holds a positive, bounded value
    private static int readIntField(Object mInstance, String pName) {
        int resValue = 0;
        try {
            // A missing field, a failed access or a cast failure is caught and logged below, which
            // leaves the result at 0.
            Field mfield = ImageView.class.getDeclaredField(pName);
            mfield.setAccessible(true);
            int fieldMax = ((Integer) mfield.get(mInstance)).intValue();
            // Zero, negative values and Integer.MAX_VALUE are all rejected, so callers see either
            // a real positive bound or 0.
            if (fieldMax > 0 && fieldMax < Integer.MAX_VALUE) {
                resValue = fieldMax;
            }
        } catch (Exception e) {
            DebugLog.logThrowable(e);
        }
        return resValue;
    }
}
