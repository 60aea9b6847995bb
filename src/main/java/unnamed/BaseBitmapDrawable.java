package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/** Rounded bitmap drawable of the displayers (Universal-Image-Loader's RoundedDrawable); bounds is its drawing rect. */
public class BaseBitmapDrawable extends RoundedBitmapDisplayer.RoundedDrawable {
    protected final RectF bounds = mRect;

    public BaseBitmapDrawable(Bitmap bitmap, int cornerRadius, int margin) {
        super(bitmap, cornerRadius, margin);
    }
}
