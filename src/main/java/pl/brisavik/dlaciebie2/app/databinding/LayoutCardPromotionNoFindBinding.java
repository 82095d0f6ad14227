/*
 * Declares the binding for the no-promotions layout. It holds the CardPromotionViewModel variable
 * and offers static factories that inflate or bind the layout and return the concrete binding
 * type. Overloads without a component fall through to the ones that take one, passing
 * DataBindingUtil's default component, while root and attachToRoot reach the inflater unchanged.
 * The setter is abstract so the subclass can mark its dirty state and request a rebind.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel;

public abstract class LayoutCardPromotionNoFindBinding extends ViewDataBinding {
  protected LayoutCardPromotionNoFindBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected CardPromotionViewModel mCardPromotionViewModel;

  public abstract void setCardPromotionViewModel(
      @Nullable CardPromotionViewModel cardPromotionViewModel);

  @Nullable
  public CardPromotionViewModel getCardPromotionViewModel() {
    return mCardPromotionViewModel;
  }

  @NonNull
  public static LayoutCardPromotionNoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardPromotionNoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; the data binding library picks the concrete class to
    // instantiate.
    return ViewDataBinding.<LayoutCardPromotionNoFindBinding>inflateInternal(inflater, R.layout.layout_card_promotion_no_find, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardPromotionNoFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardPromotionNoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, with no parent layout params applied.
    return ViewDataBinding.<LayoutCardPromotionNoFindBinding>inflateInternal(inflater, R.layout.layout_card_promotion_no_find, null, false, component);
  }

  public static LayoutCardPromotionNoFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPromotionNoFindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (LayoutCardPromotionNoFindBinding)bind(component, view, R.layout.layout_card_promotion_no_find);
  }
}
