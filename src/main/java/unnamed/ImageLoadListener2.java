package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片加载回调：Universal-Image-Loader 的监听器，同时是本项目的 {@link ImageLoadListener}
 */
public abstract class ImageLoadListener2 extends SimpleImageLoadingListener implements ImageLoadListener {
}
