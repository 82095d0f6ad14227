/*
 * Abstract binding for the card details action layout. It holds five child bindings, one for each
 * included sub-layout, and three bindable variables: a `WalletViewModel`, a `CardDetailsViewModel`
 * and a `Navigator`. Getters return the stored fields, and subclasses must implement the setters.
 * Every static `inflate` and `bind` overload ends in `ViewDataBinding.inflateInternal` or `bind`
 * with layout `plx_card_details_action_view`. When no component is given, they pass
 * `DataBindingUtil.getDefaultComponent()`.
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
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel;

public abstract class PlxCardDetailsActionViewBinding extends ViewDataBinding {
  @NonNull
  public final PlxCardDetailsAction3dsViewBinding cardDetailsAction3dsView;
  @NonNull
  public final PlxCardDetailsActionInfoViewBinding cardDetailsActionInfoView;
  @NonNull
  public final PlxCardDetailsActionNikViewBinding cardDetailsActionNikView;
  @NonNull
  public final PlxCardDetailsActionNumberViewBinding cardDetailsActionNumberView;
  @NonNull
  public final PlxCardDetailsActionSplCardIdViewBinding cardDetailsActionSplCardIdView;
  /**
   * The three bindable fields are written only by subclass setters, so each getter returns the
   * last value set, or null if none was set.
   */
  @Bindable
  protected WalletViewModel mViewModel;
  @Bindable
  protected CardDetailsViewModel mCardDetailsViewModel;
  @Bindable
  protected Navigator mNav;
  /**
   * A subclass passes in the child bindings, which are stored as given, and `_localFieldCount`,
   * the number of observable slots the base tracks.
   */
  protected PlxCardDetailsActionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlxCardDetailsAction3dsViewBinding cardDetailsAction3dsView,
      PlxCardDetailsActionInfoViewBinding cardDetailsActionInfoView,
      PlxCardDetailsActionNikViewBinding cardDetailsActionNikView,
      PlxCardDetailsActionNumberViewBinding cardDetailsActionNumberView,
      PlxCardDetailsActionSplCardIdViewBinding cardDetailsActionSplCardIdView) {
    // The base class must be built before the final child fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsAction3dsView = cardDetailsAction3dsView;
    this.cardDetailsActionInfoView = cardDetailsActionInfoView;
    this.cardDetailsActionNikView = cardDetailsActionNikView;
    this.cardDetailsActionNumberView = cardDetailsActionNumberView;
    this.cardDetailsActionSplCardIdView = cardDetailsActionSplCardIdView;
  }

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCardDetailsViewModel(@Nullable CardDetailsViewModel cardDetailsViewModel);

  @Nullable
  public CardDetailsViewModel getCardDetailsViewModel() {
    return mCardDetailsViewModel;
  }

  public abstract void setNav(@Nullable Navigator nav);

  @Nullable
  public Navigator getNav() {
    return mNav;
  }

  @NonNull
  public static PlxCardDetailsActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlxCardDetailsActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout into `root`, attaching it only when `attachToRoot` is
    // true, and returns the binding for it.
    return ViewDataBinding.<PlxCardDetailsActionViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlxCardDetailsActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlxCardDetailsActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated layout is not attached to any parent. Its
    // root layout parameters are not resolved against one either.
    return ViewDataBinding.<PlxCardDetailsActionViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_view, null, false, component);
  }

  @NonNull
  public static PlxCardDetailsActionViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PlxCardDetailsActionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from `plx_card_details_action_view`.
    return (PlxCardDetailsActionViewBinding)bind(component, view, R.layout.plx_card_details_action_view);
  }
}
