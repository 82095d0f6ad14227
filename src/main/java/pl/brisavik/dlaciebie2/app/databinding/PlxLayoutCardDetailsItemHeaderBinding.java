/*
 * Declares the typed binding for the card details header layout. It exposes the balance TextView
 * and holds two bindable variables, a WalletViewModel and a CardDto, which a concrete subclass
 * writes through its setters and renders. Callers get an instance from the inflate overloads,
 * which build the layout, or from bind, which attaches to a view that is already inflated; the
 * non-deprecated forms pass DataBindingUtil's default component. The getters only return the
 * stored fields, so each is null until its setter runs.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;

public abstract class PlxLayoutCardDetailsItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCardBalance;

  /**
   * Backing field for getWalletViewModel; it is protected so the implementing subclass can assign
   * it in its setter before requesting a rebind.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  @Bindable
  protected CardDto mCardDto;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; textCardBalance is
   * the view the subclass constructor has already located.
   */
  protected PlxLayoutCardDetailsItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textCardBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCardBalance = textCardBalance;
  }

  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  public abstract void setCardDto(@Nullable CardDto cardDto);

  @Nullable
  public CardDto getCardDto() {
    return mCardDto;
  }

  @NonNull
  public static PlxLayoutCardDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxLayoutCardDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plx_layout_card_details_item_header with the given parent and attach flag, and
    // returns the binding the library creates for it.
    return ViewDataBinding.<PlxLayoutCardDetailsItemHeaderBinding>inflateInternal(inflater, R.layout.plx_layout_card_details_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static PlxLayoutCardDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxLayoutCardDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and carries no layout
    // params from a parent.
    return ViewDataBinding.<PlxLayoutCardDetailsItemHeaderBinding>inflateInternal(inflater, R.layout.plx_layout_card_details_item_header, null, false, component);
  }

  public static PlxLayoutCardDetailsItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxLayoutCardDetailsItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of plx_layout_card_details_item_header and casts the result to this
    // type.
    return (PlxLayoutCardDetailsItemHeaderBinding)bind(component, view, R.layout.plx_layout_card_details_item_header);
  }
}
