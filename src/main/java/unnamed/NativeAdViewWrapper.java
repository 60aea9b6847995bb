/*
 * Wraps a NativeAdLayout so that its root view sits inside a NativeAdContainer from the com.qq.e
 * ads SDK. The constructor puts the container in the original view's place in its parent and nests
 * the original view inside it. After that, getContainer returns the new container, while every
 * other method forwards to the wrapped layout. Most forwarding methods time the delegate call and
 * print the elapsed milliseconds only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdViewWrapper implements NativeAdLayout {

  /**
   * The wrapped layout, which still supplies every view except the outer container.
   */
  public final NativeAdLayout delegate;
  /**
   * Built from the original view's context, this becomes the outermost view once the constructor
   * finishes.
   */
  public final NativeAdContainer adContainer;

  public NativeAdViewWrapper(NativeAdLayout delegate) {
    this.delegate = delegate;
    // delegate.getContainer() must return a non-null ViewGroup, because its context is read on the
    // next line.
    ViewGroup view = delegate.getContainer();
    adContainer = new NativeAdContainer(view.getContext());

    // move the original layout into the ad container, keeping its place in the parent
    if (view.getParent() != null) {
      // The parent is cast to ViewGroup, as a view with children-handling parents is expected
      // here.
      ViewGroup viewGroup = (ViewGroup) view.getParent();
      // The index and layout params are read before removal, because the view loses both once it
      // leaves the parent. For example, a view at index 2 leaves index 2 for the container, so
      // siblings keep their order and the ad area keeps its size.
      int index = viewGroup.indexOfChild(view);
      ViewGroup.LayoutParams params = view.getLayoutParams();
      // Removal must come before the next step, because Android allows a view only one parent.
      viewGroup.removeView(view);
      viewGroup.addView(adContainer, index, params);
    }

    // This runs whether or not the view had a parent. An unattached view is still nested, and the
    // caller attaches the container through getContainer.
    adContainer.addView(view);
  }

  @Override
  public <T extends ViewGroup> T getContainer() {
    long startTime = System.currentTimeMillis();
    // This returns the wrapping container, not the delegate's view. Because of the unchecked cast
    // to T, a wrong T fails with ClassCastException at the caller.
    NativeAdContainer container = adContainer;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return (T) container;
  }

  @Override
  public int getAdType() {
    long startTime = System.currentTimeMillis();
    // The ad type comes straight from the delegate; wrapping does not change it.
    int adType = delegate.getAdType();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return adType;
  }

  @Override
  public TextView getTitleView() {
    long startTime = System.currentTimeMillis();
    // The title, button, description, icon, media, image and logo views all come from the
    // delegate. They remain inside the original layout, which now sits within the container.
    TextView view = delegate.getTitleView();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360396L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public TextView getButtonView() {
    long startTime = System.currentTimeMillis();
    TextView view = delegate.getButtonView();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public TextView getDescView() {
    long startTime = System.currentTimeMillis();
    TextView view = delegate.getDescView();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public ImageView getIconView() {
    long startTime = System.currentTimeMillis();
    ImageView view = delegate.getIconView();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360396L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public View getMediaView() {
    long startTime = System.currentTimeMillis();
    View view = delegate.getMediaView();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public ImageView getImageView() {
    long startTime = System.currentTimeMillis();
    ImageView view = delegate.getImageView();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public ImageView getLogoView() {
    long startTime = System.currentTimeMillis();
    ImageView view = delegate.getLogoView();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public ViewGroup getBannerContainer() {
    long startTime = System.currentTimeMillis();
    // The banner container is the delegate's own, not the wrapping NativeAdContainer.
    ViewGroup bannerContainer = delegate.getBannerContainer();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return bannerContainer;
  }

  @NonNull
  @Override
  public View getAdView() {
    long startTime = System.currentTimeMillis();
    // The @NonNull promise here rests on the delegate's own return value.
    View view = delegate.getAdView();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public void setCloseVisible(boolean isVisibility) {
    long startTime = System.currentTimeMillis();
    // The close, skip and banner visibility setters only forward the flag; the wrapping container
    // is never changed by them.
    delegate.setCloseVisible(isVisibility);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void setSkipVisible(boolean isVisibility) {
    long startTime = System.currentTimeMillis();
    delegate.setSkipVisible(isVisibility);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void setBannerVisible(boolean isVisibility) {
    long startTime = System.currentTimeMillis();
    delegate.setBannerVisible(isVisibility);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public Context getContext() {
    long startTime = System.currentTimeMillis();
    // The context is taken from the delegate rather than read from adContainer.
    Context context = delegate.getContext();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return context;
  }

  @Override
  public void setNativeDate(BaseAdView<?> baseAdView) {
    long startTime = System.currentTimeMillis();
    // baseAdView is passed to the delegate unchanged.
    delegate.setNativeDate(baseAdView);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1709623360397L) {
      System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * This and the next two methods forward directly to the delegate, without any timing.
   */
  public void setClickEnabled(boolean clickEnabled) {
    delegate.setClickEnabled(clickEnabled);
  }

  public void setClicked(boolean clicked) {
    delegate.setClicked(clicked);
  }

  /**
   * Returns the delegate's result as whatever T the caller expects, with no check here.
   */
  public <T extends ViewGroup> T getBannerContainer2() {
    return delegate.getBannerContainer2();
  }
}
