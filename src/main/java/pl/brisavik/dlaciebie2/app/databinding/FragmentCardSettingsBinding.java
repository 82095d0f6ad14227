/*
 * Gives typed access to the card settings layout: fourteen buttons, two section labels, a scroll
 * view, the toolbar and app bar, and the binding of an included message layout. It carries three
 * bindable variables: a card details view model, a navigator and a wallet view model. These are
 * held in protected fields that the abstract setters are left to fill and that plain getters
 * return. Instances come from the inflate and bind factories. Overloads without a component
 * forward the default one to deprecated overloads that name the settings layout resource.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel;

public abstract class FragmentCardSettingsBinding extends ViewDataBinding {

  public final Button activateCardButton;

  public final Button blockCardButton;

  public final Button changeCardNameButton;

  public final Button changePinButton;

  public final Button contactButton;

  /**
   * Typed as a ScrollView, unlike the content fields of the other layouts here.
   */
  public final ScrollView content;

  public final Button exchangeCardButton;

  public final MaterialToolbar fragmentToolbar;

  public final AppBarLayout layoutAppBar;

  /**
   * A binding object for an included layout rather than a plain view, so that layout's views and
   * variables are reached through it.
   */
  public final LayoutMessageBinding layoutMessage;

  public final TextView manageLabel;

  public final TextView othersLabel;

  public final Button removeCardButton;

  public final Button restrictCardButton;

  public final Button showFaqButton;

  public final Button showInformationButton;

  public final Button showNikButton;

  public final Button showPinButton;

  public final Button showTermsAndConditionsButton;

  public final Button unblockCardButton;

  /**
   * All three variable fields stay null until set. Each getter returns its field as it stands, so
   * callers must allow for null.
   */
  @Bindable
  protected CardDetailsViewModel mCardDetailsViewModel;

  @Bindable
  protected Navigator mNav;

  @Bindable
  protected WalletViewModel mWalletViewModel;

  /**
   * Takes twenty view references that are already resolved and only stores them. The arguments
   * follow alphabetical order of field name, and a caller must match that order exactly.
   */
  protected FragmentCardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activateCardButton, Button blockCardButton,
      Button changeCardNameButton, Button changePinButton, Button contactButton, ScrollView content,
      Button exchangeCardButton, MaterialToolbar fragmentToolbar, AppBarLayout layoutAppBar,
      LayoutMessageBinding layoutMessage, TextView manageLabel, TextView othersLabel,
      Button removeCardButton, Button restrictCardButton, Button showFaqButton,
      Button showInformationButton, Button showNikButton, Button showPinButton,
      Button showTermsAndConditionsButton, Button unblockCardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCardButton = activateCardButton;
    this.blockCardButton = blockCardButton;
    this.changeCardNameButton = changeCardNameButton;
    this.changePinButton = changePinButton;
    this.contactButton = contactButton;
    this.content = content;
    this.exchangeCardButton = exchangeCardButton;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.layoutMessage = layoutMessage;
    this.manageLabel = manageLabel;
    this.othersLabel = othersLabel;
    this.removeCardButton = removeCardButton;
    this.restrictCardButton = restrictCardButton;
    this.showFaqButton = showFaqButton;
    this.showInformationButton = showInformationButton;
    this.showNikButton = showNikButton;
    this.showPinButton = showPinButton;
    this.showTermsAndConditionsButton = showTermsAndConditionsButton;
    this.unblockCardButton = unblockCardButton;
  }

  /**
   * Abstract, so the implementing class decides how an assignment schedules rebinding. The
   * matching getter only reads the field.
   */
  public abstract void setCardDetailsViewModel(@Nullable CardDetailsViewModel cardDetailsViewModel);

  @Nullable
  public CardDetailsViewModel getCardDetailsViewModel() {
    return mCardDetailsViewModel;
  }

  /**
   * Same pattern as the other setters. The getter returns mNav unchanged.
   */
  public abstract void setNav(@Nullable Navigator nav);

  @Nullable
  public Navigator getNav() {
    return mNav;
  }

  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass through, so the parent supplies layout params and may
    // receive the inflated root.
    return ViewDataBinding.<FragmentCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_card_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_card_settings, null, false, component);
  }

  public static FragmentCardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the settings layout and casts the result to this type.
    return (FragmentCardSettingsBinding)bind(component, view, R.layout.fragment_card_settings);
  }
}
