/*
 * Declares the typed view references, bindable variables and factory methods for the wallet
 * content layout, leaving the variable setters to a subclass. The factories inflate or bind
 * R.layout.layout_wallet_content through ViewDataBinding, which returns the concrete binding, and
 * its constructor fills every view field once through this class's constructor. Callers then set
 * the card, view model and callback variables, and the subclass turns those into view updates. The
 * getters only return the last values stored in the protected fields.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.synnapps.carouselview.CarouselView;

import kotlin.jvm.functions.Function0;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;

public abstract class LayoutWalletContentBinding extends ViewDataBinding {

  @NonNull
  public final LayoutAddToGooglePayBinding addToGooglePayLayout;

  @NonNull
  public final TextView cardBalanceTv;

  @NonNull
  public final LinearLayout cardDataLayout;

  @NonNull
  public final ConstraintLayout cardDetailsLayout;

  @NonNull
  public final ViewPager2 cardImageViewPager;

  @NonNull
  public final ConstraintLayout cardNameLayout;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView cardStatusTv;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView currencyTag;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView expiryDateLabel;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView mobileAuth;

  @NonNull
  public final TextView mobileAuthLabel;

  @NonNull
  public final MaterialButton showCardDetailButton;

  @NonNull
  public final TextView splCardId;

  @NonNull
  public final TextView splCardIdLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView updateDateTime;

  @NonNull
  public final TextView updateDateTimeLabel;

  @NonNull
  public final CarouselView walletPromotionCarousel;

  /**
   * Written only by the subclass setter, so it stays null until setCardDto is called; getCardDto
   * returns it unchanged.
   */
  @Bindable
  protected CardDto mCardDto;

  /**
   * Also null until set; a null view model leaves every view-model-driven view at its default in
   * the subclass.
   */
  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Raw Function0 with no type arguments; the subclass hands it on to the included binding and
   * never invokes it here.
   */
  @Bindable
  protected Function0 mAddToGooglePayCallback;

  public CardDto getCardDto() {
    return mCardDto;
  }

  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  public Function0 getAddToGooglePayCallback() {
    return mAddToGooglePayCallback;
  }

  /**
   * View arguments arrive in field-declaration order; _localFieldCount tells ViewDataBinding how
   * many observable listener slots to allocate for the subclass.
   */
  protected LayoutWalletContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddToGooglePayBinding addToGooglePayLayout, TextView cardBalanceTv,
      LinearLayout cardDataLayout, ConstraintLayout cardDetailsLayout, ViewPager2 cardImageViewPager,
      ConstraintLayout cardNameLayout, TextView cardNameTv, TextView cardNumber,
      TextView cardNumberLabel, TextView cardStatusTv, LinearLayout content,
      NestedScrollView contentScroll, TextView currencyTag, TextView expiryDate,
      TextView expiryDateLabel, LinearLayout indicatorLayout, TextView mobileAuth,
      TextView mobileAuthLabel, MaterialButton showCardDetailButton, TextView splCardId,
      TextView splCardIdLabel, SwipeRefreshLayout swipeRefreshLayout, TextView updateDateTime,
      TextView updateDateTimeLabel, CarouselView walletPromotionCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToGooglePayLayout = addToGooglePayLayout;
    this.cardBalanceTv = cardBalanceTv;
    this.cardDataLayout = cardDataLayout;
    this.cardDetailsLayout = cardDetailsLayout;
    this.cardImageViewPager = cardImageViewPager;
    this.cardNameLayout = cardNameLayout;
    this.cardNameTv = cardNameTv;
    this.cardNumber = cardNumber;
    this.cardNumberLabel = cardNumberLabel;
    this.cardStatusTv = cardStatusTv;
    this.content = content;
    this.contentScroll = contentScroll;
    this.currencyTag = currencyTag;
    this.expiryDate = expiryDate;
    this.expiryDateLabel = expiryDateLabel;
    this.indicatorLayout = indicatorLayout;
    this.mobileAuth = mobileAuth;
    this.mobileAuthLabel = mobileAuthLabel;
    this.showCardDetailButton = showCardDetailButton;
    this.splCardId = splCardId;
    this.splCardIdLabel = splCardIdLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.updateDateTime = updateDateTime;
    this.updateDateTimeLabel = updateDateTimeLabel;
    this.walletPromotionCarousel = walletPromotionCarousel;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the views change on
   * the next bind pass, not during this call.
   */
  public abstract void setCardDto(@Nullable CardDto cardDto);

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  public abstract void setAddToGooglePayCallback(@Nullable Function0 addToGooglePayCallback);

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static LayoutWalletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the binding class registered
    // for this layout id, so the result is the concrete subclass.
    return ViewDataBinding.<LayoutWalletContentBinding>inflateInternal(inflater, R.layout.layout_wallet_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element take effect only
   * once the view is added to a parent.
   */
  @NonNull
  public static LayoutWalletContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletContentBinding>inflateInternal(inflater, R.layout.layout_wallet_content, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated instead of inflating a new tree.
   */
  public static LayoutWalletContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks the binding up by layout id; its result is cast to
    // this type.
    return (LayoutWalletContentBinding)bind(component, view, R.layout.layout_wallet_content);
  }
}
