/*
 * Declares the typed handle to the card-detail NIK screen. Each view from
 * fragment_card_detail_show_nik is held in a final field, including two included layouts held as
 * their own bindings, and the two view models sit in bindable fields. The setters are abstract
 * here and are supplied by a subclass, while the static inflate and bind methods create or attach
 * an instance for that layout.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel;

public abstract class FragmentCardDetailShowNikBinding extends ViewDataBinding {

  /**
   * Only the subclass setter writes this field. The getter returns it as is, which is null until a
   * view model is set.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  @Bindable
  protected CardDetailsViewModel mCardDetailsViewModel;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final LinearLayout inputCodeView;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Included layouts are exposed as nested bindings rather than plain views, so their own
   * variables can be set through them.
   */
  @NonNull
  public final LayoutMessageBinding layoutMessage;

  @NonNull
  public final LayoutNikBinding layoutNik;

  @NonNull
  public final TextView nikDescription;

  @NonNull
  public final TextView nikError;

  @NonNull
  public final TextView nikLabel;

  @NonNull
  public final PinView nikView;

  @NonNull
  public final MaterialButton sendNewSmsButton;

  /**
   * _localFieldCount goes to the parent to size its observable slots. View arguments arrive in the
   * order of the field list; swapping two of the same type, such as the three TextViews, would
   * still compile but wire the wrong view.
   */
  protected FragmentCardDetailShowNikBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView content, MaterialToolbar fragmentToolbar,
      LinearLayout inputCodeView, AppBarLayout layoutAppBar, LayoutMessageBinding layoutMessage,
      LayoutNikBinding layoutNik, TextView nikDescription, TextView nikError, TextView nikLabel,
      PinView nikView, MaterialButton sendNewSmsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fragmentToolbar = fragmentToolbar;
    this.inputCodeView = inputCodeView;
    this.layoutAppBar = layoutAppBar;
    this.layoutMessage = layoutMessage;
    this.layoutNik = layoutNik;
    this.nikDescription = nikDescription;
    this.nikError = nikError;
    this.nikLabel = nikLabel;
    this.nikView = nikView;
    this.sendNewSmsButton = sendNewSmsButton;
  }

  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  public abstract void setCardDetailsViewModel(@Nullable CardDetailsViewModel cardDetailsViewModel);

  @Nullable
  public CardDetailsViewModel getCardDetailsViewModel() {
    return mCardDetailsViewModel;
  }

  @NonNull
  public static FragmentCardDetailShowNikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, supplying DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailShowNikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailShowNikBinding>inflateInternal(inflater, R.layout.fragment_card_detail_show_nik, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailShowNikBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailShowNikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailShowNikBinding>inflateInternal(inflater, R.layout.fragment_card_detail_show_nik, null, false, component);
  }

  public static FragmentCardDetailShowNikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailShowNikBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the parent returns for this layout, so the view passed in must be the root
    // of fragment_card_detail_show_nik.
    return (FragmentCardDetailShowNikBinding)bind(component, view, R.layout.fragment_card_detail_show_nik);
  }
}
