/*
 * Supplies the views for one native ad layout, style 7. getLayoutId names the layout resource, and
 * every getter except getBoundImageView finds its view by id inside the inherited container field,
 * so their results depend on that container holding this layout. init wraps the frame returned by
 * getBannerContainer in a BannerContainerHolder and registers it with setListener, so it relies on
 * the same lookups. getExtraClickView and getButtonView resolve the same tv_ad_btn view, so the
 * extra click target and the button text are one widget.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * 自定义的信息流广告View，主要作用容纳外部视图，并填充至其中
 *
 */
public class BannerAdStyle7View extends BaseNativeAdView {


    public BannerAdStyle7View(Context context, ViewGroup container) {
        super(context, container);

    }

    @NonNull
    @Override
    public View getExtraClickView() {

        long startTime = System.currentTimeMillis();
        View tv_ad_btn1 = container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tv_ad_btn1;
    }

    @Override
    public int getLayoutId() {

        long startTime = System.currentTimeMillis();
        int yg_sdk_native_ad_style_7 = R.layout.yg_sdk_native_ad_style_7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_7;
    }

    @Override
    public void init() {

        long startTime = System.currentTimeMillis();
        setListener(new BannerContainerHolder(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {

        long startTime = System.currentTimeMillis();
        View close_btn1 = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return close_btn1;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();
        ViewGroup fl_ad_container1 = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return fl_ad_container1;
    }

    @Override
    public TextView getTitleView() {

        long startTime = System.currentTimeMillis();
        TextView tv_ad_title1 = (TextView) container.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tv_ad_title1;
    }

    @Override
    public TextView getDescView() {

        long startTime = System.currentTimeMillis();
        TextView tv_ad_icon_name1 = (TextView) container.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tv_ad_icon_name1;
    }

    @Override
    public ImageView getIconView() {

        long startTime = System.currentTimeMillis();
        ImageView iv_ad_icon1 = (ImageView) container.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iv_ad_icon1;
    }

    @Override
    public ImageView getBoundImageView() {

        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getSmallIconView() {

        long startTime = System.currentTimeMillis();
        ImageView iv_tag1 = (ImageView) container.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iv_tag1;
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayer() {

        long startTime = System.currentTimeMillis();
        ViewGroup fl_shake_group1 = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return fl_shake_group1;
    }

    @Override
    public TextView getButtonView() {

        long startTime = System.currentTimeMillis();
        TextView tv_ad_btn1 = (TextView) container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tv_ad_btn1;
    }
}
