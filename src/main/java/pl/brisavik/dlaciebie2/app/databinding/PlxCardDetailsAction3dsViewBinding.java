/*
 * Describes the views and three bindable variables of the card-details 3ds action row, and
 * supplies static factories for it. The inflate overloads create views from
 * R.layout.plx_card_details_action_3ds_view, and bind wraps an existing view of that layout; all
 * return the concrete subclass through ViewDataBinding. Callers supply a CardDto, a
 * WalletViewModel and a navigation-description flag through abstract setters, and the subclass
 * combines them into the status text and the visibility of the description and arrow.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;

public abstract class PlxCardDetailsAction3dsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView card3dsStatus;

  @NonNull
  public final TextView card3dsStatusLabel;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView navigationDescription;

  @NonNull
  public final AppCompatImageView rightArrowImage;

  /**
   * May be null; the subclass then treats the card's online-payment value as false.
   */
  @Bindable
  protected CardDto mCardDto;

  /**
   * Unlike the card, the subclass registers this model for change notifications, so its property
   * changes redraw the row without a new setter call.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  /**
   * Boxed so it may be null; a null value counts as false when the subclass unboxes it.
   */
  @Bindable
  protected Boolean mNavigationDescriptionVisible;

  /**
   * Only stores the views; the three variable fields stay null until their setters run.
   */
  protected PlxCardDetailsAction3dsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView card3dsStatus, TextView card3dsStatusLabel,
      ConstraintLayout contentView, AppCompatImageView icon, TextView navigationDescription,
      AppCompatImageView rightArrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card3dsStatus = card3dsStatus;
    this.card3dsStatusLabel = card3dsStatusLabel;
    this.contentView = contentView;
    this.icon = icon;
    this.navigationDescription = navigationDescription;
    this.rightArrowImage = rightArrowImage;
  }

  public abstract void setCardDto(@Nullable CardDto cardDto);

  @Nullable
  public CardDto getCardDto() {
    return mCardDto;
  }

  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  /**
   * Abstract like the other setters so the subclass can mark its own dirty bit and request a
   * rebind.
   */
  public abstract void setNavigationDescriptionVisible(@Nullable Boolean navigationDescriptionVisible);

  @Nullable
  public Boolean getNavigationDescriptionVisible() {
    return mNavigationDescriptionVisible;
  }

  @NonNull
  public static PlxCardDetailsAction3dsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload lands here with DataBindingUtil.getDefaultComponent(); with
   * attachToRoot false the inflated view is not added to root.
   */
  @NonNull
  @Deprecated
  public static PlxCardDetailsAction3dsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxCardDetailsAction3dsViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_3ds_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlxCardDetailsAction3dsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardDetailsAction3dsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<PlxCardDetailsAction3dsViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_3ds_view, null, false, component);
  }

  public static PlxCardDetailsAction3dsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxCardDetailsAction3dsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of plx_card_details_action_3ds_view, the layout
    // id passed with it.
    return (PlxCardDetailsAction3dsViewBinding)bind(component, view, R.layout.plx_card_details_action_3ds_view);
  }
}
