/*
 * Declares the views and bindable variables of the card money layout and the static factories that
 * inflate or attach it. Subclasses supply the setters that store the card DTO and view models; the
 * getters just return the stored values. The overloads without a component argument pass the
 * default binding component to the deprecated overloads that take one.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel;

public abstract class PlxCardDetailsMoneyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView moneyAmount;

  @NonNull
  public final TextView updatedDate;

  @NonNull
  public final TextView updatedText;

  /**
   * The bindable fields hold the last values given to the setters; they start null, so the getters
   * return null until a value is set.
   */
  @Bindable
  protected CardDetailsViewModel mCardDetailsViewModel;

  @Bindable
  protected CardDto mCardDto;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the view arguments
   * arrive already located in the inflated layout.
   */
  protected PlxCardDetailsMoneyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currency, ImageView imageView9, TextView moneyAmount, TextView updatedDate,
      TextView updatedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.imageView9 = imageView9;
    this.moneyAmount = moneyAmount;
    this.updatedDate = updatedDate;
    this.updatedText = updatedText;
  }

  /**
   * Each implementation decides whether a value is observed and which dirty bits it sets, so a
   * setter may store a value without redrawing anything.
   */
  public abstract void setCardDetailsViewModel(@Nullable CardDetailsViewModel cardDetailsViewModel);

  public abstract void setCardDto(@Nullable CardDto cardDto);

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CardDetailsViewModel getCardDetailsViewModel() {
    return mCardDetailsViewModel;
  }

  @Nullable
  public CardDto getCardDto() {
    return mCardDto;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static PlxCardDetailsMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardDetailsMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the money view layout and returns its binding typed as this class.
    return ViewDataBinding.<PlxCardDetailsMoneyViewBinding>inflateInternal(inflater, R.layout.plx_card_details_money_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlxCardDetailsMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardDetailsMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root view without parent layout params.
    return ViewDataBinding.<PlxCardDetailsMoneyViewBinding>inflateInternal(inflater, R.layout.plx_card_details_money_view, null, false, component);
  }

  public static PlxCardDetailsMoneyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxCardDetailsMoneyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the money view layout.
    return (PlxCardDetailsMoneyViewBinding)bind(component, view, R.layout.plx_card_details_money_view);
  }
}
