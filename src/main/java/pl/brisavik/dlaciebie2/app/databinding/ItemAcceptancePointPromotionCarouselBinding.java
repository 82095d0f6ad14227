/*
 * Exposes typed references to the views of the promotion carousel item layout and holds the
 * nullable promotion it shows, leaving setPromotion for a subclass to implement. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_acceptance_point_promotion_carousel layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then set the promotion;
 * the subclass writes its values onto the views on the next rebind.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto;

public abstract class ItemAcceptancePointPromotionCarouselBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carouselClose;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView imageBanner;

  /**
   * Stays null until setPromotion runs; getPromotion returns this same reference.
   */
  @Bindable
  protected AcceptancePointsPromotionDto mPromotion;

  protected ItemAcceptancePointPromotionCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout carouselClose, ConstraintLayout content,
      AppCompatImageView imageBanner) {
    // The local field count sizes the base class's table of observed fields; the subclass passes
    // zero because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselClose = carouselClose;
    this.content = content;
    this.imageBanner = imageBanner;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind instead of touching
   * the views at once.
   */
  public abstract void setPromotion(@Nullable AcceptancePointsPromotionDto promotion);

  @Nullable
  public AcceptancePointsPromotionDto getPromotion() {
    return mPromotion;
  }

  @NonNull
  public static ItemAcceptancePointPromotionCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcceptancePointPromotionCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcceptancePointPromotionCarouselBinding>inflateInternal(inflater, R.layout.item_acceptance_point_promotion_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcceptancePointPromotionCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcceptancePointPromotionCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view gets no parent layout
    // parameters and is attached nowhere.
    return ViewDataBinding.<ItemAcceptancePointPromotionCarouselBinding>inflateInternal(inflater, R.layout.item_acceptance_point_promotion_carousel, null, false, component);
  }

  public static ItemAcceptancePointPromotionCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcceptancePointPromotionCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, creating it if
    // the view has none yet.
    return (ItemAcceptancePointPromotionCarouselBinding)bind(component, view, R.layout.item_acceptance_point_promotion_carousel);
  }
}
