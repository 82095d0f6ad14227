/*
 * Holds typed references to the four views of the item_promotion_carousel layout and to one
 * bindable promotion. The static inflate and bind methods get an instance for that layout from the
 * data binding library, which supplies the concrete subclass. setPromotion is abstract, so the
 * subclass decides how a change is scheduled for binding. getPromotion only returns the last value
 * stored, which is null until a promotion is set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto;

public abstract class ItemPromotionCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerTriangleDescription;

  @NonNull
  public final ImageView bannerTriangleImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Written by the subclass setter and read by the subclass when it binds the banner, the logo and
   * the value text.
   */
  @Bindable
  protected CardPromotionDto mPromotion;

  /**
   * Passes the component, the root and the observed field count to ViewDataBinding, then stores
   * each view the subclass found in the layout.
   */
  protected ItemPromotionCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, TextView bannerTriangleDescription, ImageView bannerTriangleImage,
      ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerTriangleDescription = bannerTriangleDescription;
    this.bannerTriangleImage = bannerTriangleImage;
    this.logoImage = logoImage;
  }

  public abstract void setPromotion(@Nullable CardPromotionDto promotion);

  @Nullable
  public CardPromotionDto getPromotion() {
    return mPromotion;
  }

  @NonNull
  public static ItemPromotionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_promotion_carousel into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ItemPromotionCarouselBinding>inflateInternal(inflater, R.layout.item_promotion_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPromotionCarouselBinding>inflateInternal(inflater, R.layout.item_promotion_carousel, null, false, component);
  }

  public static ItemPromotionCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the resulting binding to this type.
    return (ItemPromotionCarouselBinding)bind(component, view, R.layout.item_promotion_carousel);
  }
}
