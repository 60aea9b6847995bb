package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 渲染结果回调：把广告的首张图片显示到绑定的图片视图上
 */
public class ImageAdListener implements AdEventListener2 {

    private final ImageView imageView;

    public ImageAdListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResult(BaseAdView<?> view) {
        List<String> imageUrls = view == null ? null : view.getImageUrls();
        if (imageUrls != null && !imageUrls.isEmpty() && !TextUtils.isEmpty(imageUrls.get(0))) {
            ImageLoader.getInstance().displayImage(imageUrls.get(0), imageView, ImageCacheManager.getConfig());
        }
    }

    @Override
    public void onProgress(float progress) {
    }
}
