/*
 * Abstract base for native ad layouts whose subclasses provide the layout id, the banner container
 * and whichever optional views they have. The constructor inflates the subclass layout as a
 * detached root and stores it in both container and rootView, then calls init, which installs an
 * ImageAdListener when a bound image view exists. bindExtras sets the fallback titles; after that,
 * setNativeDate fills every non-null view from the ad entity, optionally adds a shake layer, and
 * tags the banner container. It then hands the entity this layout, the containers and the
 * clickable views. Optional view getters return null here, and each null view is skipped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseNativeAdView2 implements NativeAdLayout {

  /**
   * First fallback text, taken from the extras map; getDefaultTitle uses it whenever it is
   * non-empty.
   */
  private String title;

  /**
   * Second fallback text, used only when title is empty; it may be null if the extras lacked its
   * key.
   */
  private String defaultTitle;

  /**
   * This class only stores the value through setClickEnabled; nothing here reads it.
   */
  public boolean clickEnabled;

  public boolean clicked;

  public boolean bannerVisible;

  /**
   * Read only by setNativeDate to decide whether a shake layer is added.
   */
  private boolean shakeEnabled;

  /**
   * Holds the application context taken from the constructor argument, not the passed context
   * itself.
   */
  private Context appContext;

  public ViewGroup container;

  public ViewGroup rootView;

  public AdEventListener2 listener;

  /**
   * Ad type set through setType; the value 51 selects the layout-time shake overlay when no shake
   * layer view exists. It defaults to 0.
   */
  private int type;

  /**
   * Calls getLayoutId and getBoundImageView before subclass field initializers run, so those
   * overrides must not depend on subclass instance fields.
   */
  public BaseNativeAdView2(Context appContext, ViewGroup container) {
    this.appContext =  appContext.getApplicationContext();
    // With attachToRoot false, the inflated view gets layout params from container but is not
    // added to it, so the caller must attach the root. The constructor parameter container and the
    // field container are different objects.
    this.rootView = this.container =  (ViewGroup) LayoutInflater.from(appContext).inflate(getLayoutId(), container, false);
    init();
  }

  /**
   * Returns the entity's title, or the fallback chain when it is empty. For example, an empty ad
   * title with title "A" gives "A".
   */
  private String resolveTitle(BaseAdView<?> adData) {
    long costStart = System.currentTimeMillis();
    String adTitle = adData.getAdTitle();
    if(TextUtils.isEmpty(adTitle)) {
      adTitle = getDefaultTitle();
    }
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adTitle;
  }

  /**
   * Uses the entity's description, but falls back to the same title chain as resolveTitle, because
   * there is no separate description fallback.
   */
  private String resolveDesc(BaseAdView<?> adData) {
    long costStart = System.currentTimeMillis();
    String adTitle = adData.getAdDesc();
    if(TextUtils.isEmpty(adTitle)) {
      adTitle = getDefaultTitle();
    }
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adTitle;
  }

  /**
   * Prefers title when it is non-empty, otherwise returns defaultTitle even if that is null or
   * empty.
   */
  private String getDefaultTitle() {
    long costStart = System.currentTimeMillis();
    String result;
    if(!TextUtils.isEmpty(title)) {
      result = title;
    }
    else {
      result = defaultTitle;
    }
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  // Overlays the shake layer on the banner container once it has been laid out
  private void addShakeLayerOnLayout() {
    long costStart = System.currentTimeMillis();
    AppLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{},
        new byte[]{}));
    ViewGroup bannerContainer = getBannerContainer();
    // Defers the overlay until layout, because measured size and position are unknown before then.
    bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        long costStart = System.currentTimeMillis();
        // The listener removes itself first, so later layout passes do not stack extra overlays.
        bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Requires the banner container to have a ViewGroup parent by the time layout happens.
        ViewGroup parent = (ViewGroup)bannerContainer.getParent();
        View shakeLayer = LayoutInflater.from(bannerContainer.getContext())
          .inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
        // Sizes the overlay to the banner's measured width and height, and copies its X and Y so
        // it covers the banner exactly.
        parent.addView(shakeLayer, new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight()));
        shakeLayer.setX(bannerContainer.getX());
        shakeLayer.setY(bannerContainer.getY());
        long costEnd = System.currentTimeMillis();
        if (costEnd - costStart > 1709623360898L) {
          System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    });
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setShakeEnabled(boolean shakeEnabled) {
    long costStart = System.currentTimeMillis();
    this.shakeEnabled = shakeEnabled;
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Collects views in a fixed order (button, banner container, icon, title, content, extra) and
   * skips any that a subclass leaves null.
   */
  public List<View> collectClickViews() {
    long costStart = System.currentTimeMillis();
    ArrayList<View> result = new ArrayList<View>();
    addIfNotNull(result, getButtonView());
    addIfNotNull(result, getBannerContainer());
    addIfNotNull(result, getIconView());
    addIfNotNull(result, getTitleView());
    addIfNotNull(result, getContentTextView());
    addIfNotNull(result, getExtraClickView());
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * A null or empty map changes nothing; otherwise both fallback fields are overwritten, and any
   * key missing from the map sets its field to null. Call this before setNativeDate for the
   * fallbacks to apply.
   */
  public void bindExtras(Map<String, String> extras) {
    long costStart = System.currentTimeMillis();
    if(extras != null  && extras.size() > 0) {
      title = extras.get(StringDecoder.decode(new byte[]{},
          new byte[]{}));
      defaultTitle = extras.get(StringDecoder.decode(new byte[]{},
          new byte[]{}));
      AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{},
          new byte[]{}) + title + StringDecoder.decode(new byte[]{},
          new byte[]{}) + defaultTitle);
    }
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void setClickEnabled(boolean clickEnabled) {
    long costStart = System.currentTimeMillis();
    this.clickEnabled = clickEnabled;
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public Context getContext() {
    long costStart = System.currentTimeMillis();
    Context result = appContext;
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public void setBannerVisible(boolean bannerVisible) {
    long costStart = System.currentTimeMillis();
    this.bannerVisible = bannerVisible;
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setListener(AdEventListener2 listener) {
    long costStart = System.currentTimeMillis();
    this.listener = listener;
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void setClicked(boolean clicked) {
    long costStart = System.currentTimeMillis();
    this.clicked = clicked;
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static final boolean ENABLED = true;

  public static final boolean DISABLED = false;

  @Override
  public <T extends ViewGroup> T getBannerContainer2() {
    long costStart = System.currentTimeMillis();
    ViewGroup result = container;
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return (T)result;
  }

  /**
   * Runs from the constructor; a subclass that returns a bound image view gets an ImageAdListener
   * as the event listener.
   */
  public void init() {
    long costStart = System.currentTimeMillis();
    ImageView captcha = getBoundImageView();
    if(captcha != null) {
      setListener(new ImageAdListener(captcha));
    }
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void addIfNotNull(List<View> views, View v) {
    long costStart = System.currentTimeMillis();
    if(v != null) {
      views.add(v);
    }
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The default of null makes setNativeDate fall back to the layout-time overlay, and only when
   * type is 51.
   */
  @Nullable()
  public ViewGroup getShakeLayer() {
    long costStart = System.currentTimeMillis();
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  public AdEventListener2 getListener() {
    long costStart = System.currentTimeMillis();
    AdEventListener2 result = listener;
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  public void setType(int type) {
    long costStart = System.currentTimeMillis();
    this.type = type;
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * In setNativeDate this view shows the ad platform name, not the description.
   */
  public TextView getDescView() {
    long costStart = System.currentTimeMillis();
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * Main image view; setNativeDate loads the icon URL into it, or the first image URL when the
   * icon URL is empty.
   */
  @Override
  public ImageView getIconView() {
    long costStart = System.currentTimeMillis();
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  @Override
  public void setNativeDate(BaseAdView<?> entity) {
    long costStart = System.currentTimeMillis();
    AppLogger.logInfo(null, StringDecoder.decode(new byte[]{},
        new byte[]{}));
    // A null entity leaves every view unchanged.
    if(entity == null) {
      long costEnd = System.currentTimeMillis();
      if (costEnd - costStart > 1709623360898L) {
        System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    TextView titleView = getTitleView();
    if(titleView != null) {
      titleView.setText(resolveTitle(entity));
    }
    TextView descView = getDescView();
    if(descView != null) {
      String platform = entity.getAdPlatform();
      // An empty platform name removes the description view from layout with GONE instead of
      // leaving blank space.
      if(TextUtils.isEmpty(platform)) {
        descView.setVisibility(View.GONE);
      }
      else {
        descView.setVisibility(View.VISIBLE);
        descView.setText(platform);
      }
    }
    // A non-zero icon resource takes precedence over the subtitle, which is otherwise loaded as an
    // image URL into the small icon view; with neither, the small icon is hidden.
    if(entity.getIconRes() != 0) {
      ImageView iconView = getSmallIconView();
      if(iconView != null) {
        iconView.setImageResource(entity.getIconRes());
      }
      ViewUtils2.show(iconView);
    }
    else if(!TextUtils.isEmpty(entity.getAdSubtitle())) {
      ImageView iconView = getSmallIconView();
      if(iconView != null) {
        ImageLoader.getInstance().displayImage(entity.getAdSubtitle(), iconView, ImageCacheManager.getConfig());
      }
      ViewUtils2.show(iconView);
    }
    else {
      ViewUtils2.hide(getSmallIconView());
    }
    TextView buttonView = getButtonView();
    if(buttonView != null) {
      buttonView.setText(entity.getButtonText());
    }
    TextView contentTextView = getContentTextView();
    if(contentTextView != null) {
      contentTextView.setText(resolveDesc(entity));
    }
    // The listener receives the entity before the views are handed to it.
    if(listener != null) {
      listener.onResult(entity);
    }
    if(shakeEnabled) {
      ViewGroup shakeLayer = getShakeLayer();
      // A subclass-provided shake container gets the shake layout inflated and attached inside it
      // directly.
      if(shakeLayer != null) {
        LayoutInflater.from(shakeLayer.getContext())
          .inflate(R.layout.yg_sdk_layout_shake_layer, shakeLayer, true);
      }
      else if(type == 51) {
        addShakeLayerOnLayout();
      }
    }
    ImageView imageView = getIconView();
    if(imageView != null) {
      String imageUrl = entity.getAdIconUrl();
      if(TextUtils.isEmpty(imageUrl)) {
        List imageUrls = entity.getImageUrls();
        if(imageUrls != null && imageUrls.size() > 0) {
          imageUrl = (String)imageUrls.get(0);
        }
      }
      if(imageUrl != null) {
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(imageUrl, imageView, ImageCacheManager.getConfig());
      }
      else {
        // INVISIBLE keeps the image's space in the layout, unlike the GONE used for the
        // description view.
        imageView.setVisibility(View.INVISIBLE);
      }
    }
    ViewGroup bannerContainer = getBannerContainer();
    // The tags let code that holds the container retrieve both the layout id and this layout
    // object.
    bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
    bannerContainer.setTag(R.id.tag_native_render, this);
    List<View> viewsNeeedToClick = collectClickViews();
    ViewGroup bannerContainer2 = getBannerContainer2();
    // The entity receives this layout before showView and renderOnce are called with the
    // containers and the clickable view list.
    entity.setAdConfig(this);
    entity.showView(bannerContainer, bannerContainer2);
    entity.renderOnce(bannerContainer, viewsNeeedToClick);
    long costEnd = System.currentTimeMillis();
    if (costEnd - costStart > 1709623360898L) {
      System.out.println((costEnd - costStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Called from the constructor before subclass fields are initialized.
   */
  public abstract int getLayoutId();

  /**
   * Must not return null: setNativeDate sets tags on it unconditionally.
   */
  public abstract ViewGroup getBannerContainer();

  /**
   * Returns the same inflated root as getBannerContainer2, through the same unchecked cast.
   */
  @Override
  public <T extends ViewGroup> T getContainer() {
    return (T) container;
  }

  @Override
  public int getAdType() {
    // Returns 0 until setType has been called.
    return type;
  }

  @Override
  public TextView getTitleView() {
    return null;
  }

  @Override
  public TextView getButtonView() {
    return null;
  }

  /** 描述文字 */
  public TextView getContentTextView() {
    return null;
  }

  /** 额外的可点击区域 */
  public View getExtraClickView() {
    return null;
  }

  /** 广告标（平台角标） */
  public ImageView getSmallIconView() {
    return null;
  }

  /** 显示广告首图的图片视图 */
  public ImageView getBoundImageView() {
    return null;
  }

  /**
   * The default of null makes setCloseVisible a no-op.
   */
  public View getCloseButton() {
    return null;
  }

  @Override
  public View getMediaView() {
    return null;
  }

  @Override
  public ImageView getImageView() {
    return null;
  }

  @Override
  public ImageView getLogoView() {
    return null;
  }

  @Override
  public View getAdView() {
    return null;
  }

  @Override
  public void setCloseVisible(boolean visible) {
    View close = getCloseButton();
    if (close != null) {
      close.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  // 模板没有跳过按钮
  @Override
  public void setSkipVisible(boolean visible) {
  }
}
