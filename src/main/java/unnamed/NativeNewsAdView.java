/*
 * Binds one native news ad layout to the view slots that BaseNativeAdView asks for. getLayoutId
 * names the layout, and each getter looks up its view by id in the inherited container: the banner
 * container under news_single_img and the title under news_title. The close button, logo,
 * description, extra click and icon slots return null. init attaches a listener built around the
 * banner container, and getAdView hands back that same container as the ad's root view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeNewsAdView extends BaseNativeAdView {

    public NativeNewsAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long time, spent;
        time = System.currentTimeMillis();
        // Selects style 13 of the native ad layouts; the ids looked up by the getters below have
        // to exist in it, or findViewById yields null.
        int result = R.layout.yg_sdk_native_ad_style_13;
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void init() {
        long time, spent;
        time = System.currentTimeMillis();
        // Looks the banner container up again through getBannerContainer, so the listener's holder
        // wraps the same view group that getAdView later returns.
        setListener(new BannerContainerHolder(getBannerContainer()));
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time, spent;
        time = System.currentTimeMillis();
        // Searches the inherited container on each call rather than caching, so the result follows
        // whatever layout is inflated into it.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.news_single_img);
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public View getCloseButton() {
        long time, spent;
        time = System.currentTimeMillis();
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
        // This layout has no close button, so the slot is reported as null.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long time, spent;
        time = System.currentTimeMillis();
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getTitleView() {
        long time, spent;
        time = System.currentTimeMillis();
        // The title is the only text slot this style fills; the description and extra click slots
        // below stay null.
        TextView result = (TextView) container.findViewById(R.id.news_title);
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getDescView() {
        long time, spent;
        time = System.currentTimeMillis();
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getExtraClickView() {
        long time, spent;
        time = System.currentTimeMillis();
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ImageView getIconView() {
        long time, spent;
        time = System.currentTimeMillis();
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @NonNull
    @Override
    public View getAdView() {
        long time, spent;
        time = System.currentTimeMillis();
        // Returns the banner container itself rather than a separate wrapper, so the ad's root
        // view and the listener's target are the same view group.
        View result = getBannerContainer();
        spent = System.currentTimeMillis() - time;
        if (spent > 1709623360906L) System.out.println(spent + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
