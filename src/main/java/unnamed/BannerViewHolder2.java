/*
 * Banner-style native ad view built on a fixed layout resource that exposes only the root
 * container and one banner container found inside it. The title, content, icon, bound image, extra
 * click and close accessors all return null, so code working through the base class must cope with
 * absent views. init wraps the banner container in a BannerContainerHolder with a corner radius
 * taken from a dimension resource and installs it through setListener. The timing inside each
 * method never changes what it returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerViewHolder2 extends BaseNativeAdView {

    /**
     * The container goes to the superclass; getRootView and getBannerContainer read it back
     * through the inherited container field.
     */
    public BannerViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public TextView getTitleView() { long start = System.currentTimeMillis(); long end = System.currentTimeMillis();if (end - start > 1709623360910L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));} return null; }

    @Override
    public TextView getContentTextView() { long start = System.currentTimeMillis(); long end = System.currentTimeMillis();if (end - start > 1709623360910L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));} return null; }

    @Override
    public ImageView getIconView() { long start = System.currentTimeMillis(); long end = System.currentTimeMillis();if (end - start > 1709623360910L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));} return null; }

    @NonNull
    public View getRootView() { long start = System.currentTimeMillis(); ViewGroup temp = container; long end = System.currentTimeMillis();if (end - start > 1709623360910L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); } return temp ; }

    @Override
    public ImageView getBoundImageView() { long start = System.currentTimeMillis(); long end = System.currentTimeMillis();if (end - start > 1709623360910L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); } return null;}

    @Override
    public ViewGroup getBannerContainer() {
        // findViewById returns null when news_single_img is not in the container's hierarchy, and
        // init would then pass that null to BannerContainerHolder.
        long start = System.currentTimeMillis(); ViewGroup temp = container.findViewById(R.id.news_single_img);long end = System.currentTimeMillis();if (end - start > 1709623360910L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));} return temp;}

    @Override
    public TextView getExtraClickView() { long start = System.currentTimeMillis(); long end = System.currentTimeMillis();if (end - start > 1709623360910L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); } return null;}

    @Override
    public void init() { long start = System.currentTimeMillis(); setListener(new BannerContainerHolder(getBannerContainer(), container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner))); long end = System.currentTimeMillis();if(end- start > 1709623360910L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }}

    @Override
    public View getCloseButton() { long start = System.currentTimeMillis(); long end = System.currentTimeMillis();if (end - start > 1709623360910L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); } return null;}

    @Override
    public int getLayoutId() { long start = System.currentTimeMillis(); int temp =  R.layout.yg_sdk_native_ad_style_26;long end = System.currentTimeMillis();if (end - start > 1709623360910L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); } return temp; }
}
