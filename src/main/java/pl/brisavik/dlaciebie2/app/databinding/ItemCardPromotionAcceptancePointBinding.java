/*
 * Declares the binding type for one promotion acceptance point item. It exposes the root CardView
 * and holds a nullable CardPromotionAcceptancePointDto, which subclasses store through
 * setAcceptancePointItemVm. The static inflate and bind methods resolve the layout
 * item_card_promotion_acceptance_point through the data binding library. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto;

public abstract class ItemCardPromotionAcceptancePointBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Written only by the subclass setter; the getter returns whatever was last set, possibly null.
   */
  @Bindable
  protected CardPromotionAcceptancePointDto mAcceptancePointItemVm;

  protected ItemCardPromotionAcceptancePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setAcceptancePointItemVm(
      @Nullable CardPromotionAcceptancePointDto acceptancePointItemVm);

  @Nullable
  public CardPromotionAcceptancePointDto getAcceptancePointItemVm() {
    return mAcceptancePointItemVm;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root, if given, only
   * supplies layout params.
   */
  @NonNull
  public static ItemCardPromotionAcceptancePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPromotionAcceptancePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardPromotionAcceptancePointBinding>inflateInternal(inflater, R.layout.item_card_promotion_acceptance_point, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemCardPromotionAcceptancePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPromotionAcceptancePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardPromotionAcceptancePointBinding>inflateInternal(inflater, R.layout.item_card_promotion_acceptance_point, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the library's result is cast to this type.
   */
  public static ItemCardPromotionAcceptancePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardPromotionAcceptancePointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCardPromotionAcceptancePointBinding)bind(component, view, R.layout.item_card_promotion_acceptance_point);
  }
}
