/*
 * Declares the binding for the no-promotions layout that also carries a clear-filters button. It
 * exposes that button, holds the CardPromotionViewModel variable and provides static inflate and
 * bind factories that return the concrete binding. Overloads without a component fall through to
 * the ones that take one, passing DataBindingUtil's default component; root and the attach flag
 * reach the inflater unchanged. The view model setter is abstract so the subclass decides how
 * dirty state and rebinds are handled.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel;

public abstract class LayoutCardPromotionNoFindWithFiltersBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClearFilters;

  protected LayoutCardPromotionNoFindWithFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonClearFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view array the subclass resolves, so it is non-null for the life of the
    // binding.
    this.buttonClearFilters = buttonClearFilters;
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
  public static LayoutCardPromotionNoFindWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardPromotionNoFindWithFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; the data binding library supplies the concrete class.
    return ViewDataBinding.<LayoutCardPromotionNoFindWithFiltersBinding>inflateInternal(inflater, R.layout.layout_card_promotion_no_find_with_filters, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardPromotionNoFindWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardPromotionNoFindWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<LayoutCardPromotionNoFindWithFiltersBinding>inflateInternal(inflater, R.layout.layout_card_promotion_no_find_with_filters, null, false, component);
  }

  public static LayoutCardPromotionNoFindWithFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPromotionNoFindWithFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (LayoutCardPromotionNoFindWithFiltersBinding)bind(component, view, R.layout.layout_card_promotion_no_find_with_filters);
  }
}
