/*
 * Holds the views and variables for the fragment_card_operation layout: public final fields give
 * direct access to the inflated views and to three included sub-layout bindings, and two
 * view-model variables feed the layout's expressions. Callers get an instance through inflate,
 * which inflates the layout resource, or through bind, which wraps a view already inflated from
 * it. Both go through ViewDataBinding, so the object returned is a concrete subclass. The setters
 * are abstract, and the subclass both stores the value and schedules a rebind.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel;

/**
 * Abstract base whose setters are filled in by FragmentCardOperationBindingImpl; the getters only
 * read the protected fields that those setters write.
 */
public abstract class FragmentCardOperationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final PlxLayoutCardDetailsItemHeaderBinding exchangeItemHeader;

  @NonNull
  public final Button executeButton;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Included message layout, exposed as its own binding so its variables can be set directly
   * rather than through view lookups.
   */
  @NonNull
  public final LayoutMessageBinding layoutErrorMessage;

  @NonNull
  public final RestrictSelectViewBinding restrictSelectView;

  /**
   * Written only by the subclass setter, which also marks the binding dirty; assigning it directly
   * would skip the rebind.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  @Bindable
  protected CardOperationViewModel mCardOperationViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The view arguments are
   * stored as given, so a subclass must pass each view to its matching parameter.
   */
  protected FragmentCardOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView description,
      PlxLayoutCardDetailsItemHeaderBinding exchangeItemHeader, Button executeButton,
      MaterialToolbar fragmentToolbar, ImageView image, TextView label, AppBarLayout layoutAppBar,
      LayoutMessageBinding layoutErrorMessage, RestrictSelectViewBinding restrictSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.exchangeItemHeader = exchangeItemHeader;
    this.executeButton = executeButton;
    this.fragmentToolbar = fragmentToolbar;
    this.image = image;
    this.label = label;
    this.layoutAppBar = layoutAppBar;
    this.layoutErrorMessage = layoutErrorMessage;
    this.restrictSelectView = restrictSelectView;
  }

  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  public abstract void setCardOperationViewModel(
      @Nullable CardOperationViewModel cardOperationViewModel);

  @Nullable
  public CardOperationViewModel getCardOperationViewModel() {
    return mCardOperationViewModel;
  }

  @NonNull
  public static FragmentCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. When attachToRoot is false, root only
   * supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  @Deprecated
  public static FragmentCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOperationBinding>inflateInternal(inflater, R.layout.fragment_card_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view carries no layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOperationBinding>inflateInternal(inflater, R.layout.fragment_card_operation, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from fragment_card_operation or the
   * cast in the overload below fails.
   */
  public static FragmentCardOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, which looks up or creates the binding for this layout id;
    // the result is then cast to this type.
    return (FragmentCardOperationBinding)bind(component, view, R.layout.fragment_card_operation);
  }
}
