/*
 * Holds typed references to the views of the plx_card_details_header_view layout, including a
 * nested binding for the card view. It also declares four bindable variables: a wallet view model,
 * a card details view model, a card and a navigator. Static inflate and bind methods create or
 * wrap the layout, and the overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). Every setter is abstract, so storing values and rebinding
 * are left to a subclass. The getters only return the protected fields, which this class never
 * writes.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel;

public abstract class PlxCardDetailsHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final PlxCardDetailsCardViewBinding cardDetailsView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The four variables below start null and are not written in this class; each getter returns its
   * field as is.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  @Bindable
  protected CardDetailsViewModel mCardDetailsViewModel;

  @Bindable
  protected CardDto mCardDto;

  @Bindable
  protected Navigator mNav;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   * cardDetailsView must be the binding of the included layout, not its root view.
   */
  protected PlxCardDetailsHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlxCardDetailsCardViewBinding cardDetailsView, ImageView imageView17,
      ImageView imageView19, ImageView imageView22, LinearLayout linearLayout,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsView = cardDetailsView;
    this.imageView17 = imageView17;
    this.imageView19 = imageView19;
    this.imageView22 = imageView22;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setWalletViewModel(WalletViewModel walletViewModel);

  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  public abstract void setCardDetailsViewModel(CardDetailsViewModel cardDetailsViewModel);

  public CardDetailsViewModel getCardDetailsViewModel() {
    return mCardDetailsViewModel;
  }

  public abstract void setCardDto(CardDto cardDto);

  public CardDto getCardDto() {
    return mCardDto;
  }

  public abstract void setNav(Navigator nav);

  public Navigator getNav() {
    return mNav;
  }

  @NonNull
  public static PlxCardDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<PlxCardDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.plx_card_details_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlxCardDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<PlxCardDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.plx_card_details_header_view, null, false, component);
  }

  public static PlxCardDetailsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxCardDetailsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated header view; the cast assumes bind returns this layout's binding
    // type.
    return (PlxCardDetailsHeaderViewBinding)bind(component, view, R.layout.plx_card_details_header_view);
  }
}
