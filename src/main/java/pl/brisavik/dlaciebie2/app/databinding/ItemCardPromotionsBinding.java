/*
 * Declares the binding type for the item_card_promotions layout and exposes its CarouselView as
 * promotionCarousel. It has no bindable variables, so nothing in it writes data into the carousel.
 * The static inflate and bind methods resolve the layout through the data binding library. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated ones.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synnapps.carouselview.CarouselView;

import pl.brisavik.dlaciebie2.app.R;

public abstract class ItemCardPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final CarouselView promotionCarousel;

  /**
   * Receives the carousel already located in the inflated layout and stores it as is.
   */
  protected ItemCardPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselView promotionCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionCarousel = promotionCarousel;
  }

  @NonNull
  public static ItemCardPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardPromotionsBinding>inflateInternal(inflater, R.layout.item_card_promotions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @NonNull
  public static ItemCardPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardPromotionsBinding>inflateInternal(inflater, R.layout.item_card_promotions, null, false, component);
  }

  /**
   * Expects a view inflated from item_card_promotions; the library's result is cast to this type.
   */
  public static ItemCardPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardPromotionsBinding)bind(component, view, R.layout.item_card_promotions);
  }
}
