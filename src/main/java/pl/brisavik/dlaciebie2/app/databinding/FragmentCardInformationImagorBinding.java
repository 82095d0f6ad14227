/*
 * Holds typed references to the views and nested bindings of the card information layout, plus two
 * bindable view model slots, so a fragment can reach views without looking them up. The
 * constructor stores each view it receives unchanged and passes the binding component, root and
 * local field count to ViewDataBinding. The view model setters are abstract, so storing a model
 * and rebinding happen in a subclass, while the getters here only return the protected fields.
 * Every static inflate and bind factory resolves to R.layout.fragment_card_information_imagor,
 * either inflating it fresh or wrapping a root that is already inflated, and the short forms
 * supply DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel;

/**
 * Abstract with a protected constructor, so callers obtain instances through the static inflate
 * and bind methods rather than constructing this type, and the variable setters are implemented by
 * a subclass.
 */
public abstract class FragmentCardInformationImagorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCardInformationTermsAndConditions;

  /**
   * The seven cards and the seven arrows below share the numbers 2 to 8; there is no cardView1 or
   * cardViewArrow1 field, so adding one means changing the layout, the field list and the
   * constructor together.
   */
  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final MaterialCardView cardView7;

  @NonNull
  public final MaterialCardView cardView8;

  /**
   * Arrow images are plain ImageView references that nothing in this class touches, so any
   * rotation or visibility change has to come from the code holding the binding.
   */
  @NonNull
  public final ImageView cardViewArrow2;

  @NonNull
  public final ImageView cardViewArrow3;

  @NonNull
  public final ImageView cardViewArrow4;

  @NonNull
  public final ImageView cardViewArrow5;

  @NonNull
  public final ImageView cardViewArrow6;

  @NonNull
  public final ImageView cardViewArrow7;

  @NonNull
  public final ImageView cardViewArrow8;

  /**
   * Declared as LinearLayout, so changing the container type in the layout also requires changing
   * this field and the matching constructor parameter.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Each LayoutCardDetailsFeeBinding is a nested binding for one included row layout, eleven in
   * all from here down to layoutWeeklyPaymentLimit; the row's own views and variables are reached
   * through that binding, not through this class.
   */
  @NonNull
  public final LayoutCardDetailsFeeBinding layoutCardDetailsCashWithdrawalApprovalFee;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutCardDetailsChangePinFee;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutCardDetailsCheckBalanceFee;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutCardDetailsMaximumOneTimeCashWithdrawalAmount;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutDailyCashLimit;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutDailyOnlineLimit;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutDailyPaymentLimit;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutMonthlyCashLimit;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutMonthlyOnlineLimit;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutMonthlyPaymentLimit;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutWeeklyPaymentLimit;

  @NonNull
  public final Button showCurrencyConverterButton;

  /**
   * Wraps the content for pull-to-refresh; nothing here turns its refreshing indicator off, so the
   * owning code must do that after a reload.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textCardInformationAtmOperationsLabel;

  /**
   * The six LabelSpace fields are typed as plain View rather than TextView, so only View
   * operations such as visibility are available on them without a cast.
   */
  @NonNull
  public final View textCardInformationAtmOperationsLabelSpace;

  @NonNull
  public final TextView textCardInformationAtmWithdrawal;

  @NonNull
  public final TextView textCardInformationAtmWithdrawalLabel;

  @NonNull
  public final TextView textCardInformationCardAcceptanceInStoreDescription;

  @NonNull
  public final TextView textCardInformationCardAcceptanceInStoreLabel;

  @NonNull
  public final TextView textCardInformationCardAcceptanceLabel;

  @NonNull
  public final View textCardInformationCardAcceptanceLabelSpace;

  @NonNull
  public final TextView textCardInformationCardAcceptanceOnlineDescription;

  @NonNull
  public final TextView textCardInformationCardAcceptanceOnlineLabel;

  @NonNull
  public final TextView textCardInformationCurrencyConversionFee;

  @NonNull
  public final TextView textCardInformationCurrencyConversionFeeLabel;

  @NonNull
  public final TextView textCardInformationDailyLimitsLabel;

  @NonNull
  public final View textCardInformationDailyLimitsLabelSpace;

  @NonNull
  public final TextView textCardInformationDailyLimitsOnlineTransactionsLabelLine1;

  @NonNull
  public final TextView textCardInformationDailyLimitsOnlineTransactionsLine1;

  @NonNull
  public final TextView textCardInformationDailyMaximumDailyCashWithdrawalOperations;

  @NonNull
  public final TextView textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel;

  @NonNull
  public final TextView textCardInformationDocumentsLabel;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsLabel;

  @NonNull
  public final View textCardInformationMonthlyLimitsLabelSpace;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsOnlineTransactionsLine1;

  @NonNull
  public final TextView textCardInformationOtherPaymentsCardReplacementFee;

  @NonNull
  public final TextView textCardInformationOtherPaymentsLabel;

  @NonNull
  public final View textCardInformationOtherPaymentsLabelSpace;

  @NonNull
  public final TextView textCardInformationOtherPaymentsReplacementFee;

  @NonNull
  public final TextView textCardInformationWeeklyLimitsLabel;

  @NonNull
  public final View textCardInformationWeeklyLimitsLabelSpace;

  /**
   * Nested binding for an included update layout; as with the fee rows, its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutUpdateBinding updateLayout;

  /**
   * Null until a setter stores a value; protected so a subclass can write it, while outside code
   * reads it only through getWalletViewModel.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  /**
   * Kept independently of mWalletViewModel, so either model may be null while the other is set.
   */
  @Bindable
  protected CardDetailsViewModel mCardDetailsViewModel;

  /**
   * Takes every view in the same fixed order as the field declarations; the caller must match that
   * order exactly, because swapping two parameters of the same type, such as two MaterialCardView
   * or two TextView arguments, compiles but stores the wrong view in each field. _localFieldCount
   * tells ViewDataBinding how many observable slots to allocate.
   */
  protected FragmentCardInformationImagorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull Button btnCardInformationTermsAndConditions,
      @NonNull MaterialCardView cardView2, @NonNull MaterialCardView cardView3,
      @NonNull MaterialCardView cardView4, @NonNull MaterialCardView cardView5,
      @NonNull MaterialCardView cardView6, @NonNull MaterialCardView cardView7,
      @NonNull MaterialCardView cardView8, @NonNull ImageView cardViewArrow2,
      @NonNull ImageView cardViewArrow3, @NonNull ImageView cardViewArrow4,
      @NonNull ImageView cardViewArrow5, @NonNull ImageView cardViewArrow6,
      @NonNull ImageView cardViewArrow7, @NonNull ImageView cardViewArrow8,
      @NonNull LinearLayout content, @NonNull MaterialToolbar fragmentToolbar,
      @NonNull AppBarLayout layoutAppBar,
      @NonNull LayoutCardDetailsFeeBinding layoutCardDetailsCashWithdrawalApprovalFee,
      @NonNull LayoutCardDetailsFeeBinding layoutCardDetailsChangePinFee,
      @NonNull LayoutCardDetailsFeeBinding layoutCardDetailsCheckBalanceFee,
      @NonNull LayoutCardDetailsFeeBinding layoutCardDetailsMaximumOneTimeCashWithdrawalAmount,
      @NonNull LayoutCardDetailsFeeBinding layoutDailyCashLimit,
      @NonNull LayoutCardDetailsFeeBinding layoutDailyOnlineLimit,
      @NonNull LayoutCardDetailsFeeBinding layoutDailyPaymentLimit,
      @NonNull LayoutCardDetailsFeeBinding layoutMonthlyCashLimit,
      @NonNull LayoutCardDetailsFeeBinding layoutMonthlyOnlineLimit,
      @NonNull LayoutCardDetailsFeeBinding layoutMonthlyPaymentLimit,
      @NonNull LayoutCardDetailsFeeBinding layoutWeeklyPaymentLimit,
      @NonNull Button showCurrencyConverterButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textCardInformationAtmOperationsLabel,
      @NonNull View textCardInformationAtmOperationsLabelSpace,
      @NonNull TextView textCardInformationAtmWithdrawal,
      @NonNull TextView textCardInformationAtmWithdrawalLabel,
      @NonNull TextView textCardInformationCardAcceptanceInStoreDescription,
      @NonNull TextView textCardInformationCardAcceptanceInStoreLabel,
      @NonNull TextView textCardInformationCardAcceptanceLabel,
      @NonNull View textCardInformationCardAcceptanceLabelSpace,
      @NonNull TextView textCardInformationCardAcceptanceOnlineDescription,
      @NonNull TextView textCardInformationCardAcceptanceOnlineLabel,
      @NonNull TextView textCardInformationCurrencyConversionFee,
      @NonNull TextView textCardInformationCurrencyConversionFeeLabel,
      @NonNull TextView textCardInformationDailyLimitsLabel,
      @NonNull View textCardInformationDailyLimitsLabelSpace,
      @NonNull TextView textCardInformationDailyLimitsOnlineTransactionsLabelLine1,
      @NonNull TextView textCardInformationDailyLimitsOnlineTransactionsLine1,
      @NonNull TextView textCardInformationDailyMaximumDailyCashWithdrawalOperations,
      @NonNull TextView textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel,
      @NonNull TextView textCardInformationDocumentsLabel,
      @NonNull TextView textCardInformationMonthlyLimitsLabel,
      @NonNull View textCardInformationMonthlyLimitsLabelSpace,
      @NonNull TextView textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1,
      @NonNull TextView textCardInformationMonthlyLimitsOnlineTransactionsLine1,
      @NonNull TextView textCardInformationOtherPaymentsCardReplacementFee,
      @NonNull TextView textCardInformationOtherPaymentsLabel,
      @NonNull View textCardInformationOtherPaymentsLabelSpace,
      @NonNull TextView textCardInformationOtherPaymentsReplacementFee,
      @NonNull TextView textCardInformationWeeklyLimitsLabel,
      @NonNull View textCardInformationWeeklyLimitsLabelSpace,
      @NonNull LayoutUpdateBinding updateLayout) {
    // Java requires this call first; ViewDataBinding records the root and binding component before
    // any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied to the field of the same name with no null checks, so the NonNull
    // annotations are the only guard against a missing view.
    this.btnCardInformationTermsAndConditions = btnCardInformationTermsAndConditions;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardViewArrow2 = cardViewArrow2;
    this.cardViewArrow3 = cardViewArrow3;
    this.cardViewArrow4 = cardViewArrow4;
    this.cardViewArrow5 = cardViewArrow5;
    this.cardViewArrow6 = cardViewArrow6;
    this.cardViewArrow7 = cardViewArrow7;
    this.cardViewArrow8 = cardViewArrow8;
    this.content = content;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.layoutCardDetailsCashWithdrawalApprovalFee = layoutCardDetailsCashWithdrawalApprovalFee;
    this.layoutCardDetailsChangePinFee = layoutCardDetailsChangePinFee;
    this.layoutCardDetailsCheckBalanceFee = layoutCardDetailsCheckBalanceFee;
    this.layoutCardDetailsMaximumOneTimeCashWithdrawalAmount = layoutCardDetailsMaximumOneTimeCashWithdrawalAmount;
    this.layoutDailyCashLimit = layoutDailyCashLimit;
    this.layoutDailyOnlineLimit = layoutDailyOnlineLimit;
    this.layoutDailyPaymentLimit = layoutDailyPaymentLimit;
    this.layoutMonthlyCashLimit = layoutMonthlyCashLimit;
    this.layoutMonthlyOnlineLimit = layoutMonthlyOnlineLimit;
    this.layoutMonthlyPaymentLimit = layoutMonthlyPaymentLimit;
    this.layoutWeeklyPaymentLimit = layoutWeeklyPaymentLimit;
    this.showCurrencyConverterButton = showCurrencyConverterButton;
    this.swipeRefresh = swipeRefresh;
    this.textCardInformationAtmOperationsLabel = textCardInformationAtmOperationsLabel;
    this.textCardInformationAtmOperationsLabelSpace = textCardInformationAtmOperationsLabelSpace;
    this.textCardInformationAtmWithdrawal = textCardInformationAtmWithdrawal;
    this.textCardInformationAtmWithdrawalLabel = textCardInformationAtmWithdrawalLabel;
    this.textCardInformationCardAcceptanceInStoreDescription = textCardInformationCardAcceptanceInStoreDescription;
    this.textCardInformationCardAcceptanceInStoreLabel = textCardInformationCardAcceptanceInStoreLabel;
    this.textCardInformationCardAcceptanceLabel = textCardInformationCardAcceptanceLabel;
    this.textCardInformationCardAcceptanceLabelSpace = textCardInformationCardAcceptanceLabelSpace;
    this.textCardInformationCardAcceptanceOnlineDescription = textCardInformationCardAcceptanceOnlineDescription;
    this.textCardInformationCardAcceptanceOnlineLabel = textCardInformationCardAcceptanceOnlineLabel;
    this.textCardInformationCurrencyConversionFee = textCardInformationCurrencyConversionFee;
    this.textCardInformationCurrencyConversionFeeLabel = textCardInformationCurrencyConversionFeeLabel;
    this.textCardInformationDailyLimitsLabel = textCardInformationDailyLimitsLabel;
    this.textCardInformationDailyLimitsLabelSpace = textCardInformationDailyLimitsLabelSpace;
    this.textCardInformationDailyLimitsOnlineTransactionsLabelLine1 = textCardInformationDailyLimitsOnlineTransactionsLabelLine1;
    this.textCardInformationDailyLimitsOnlineTransactionsLine1 = textCardInformationDailyLimitsOnlineTransactionsLine1;
    this.textCardInformationDailyMaximumDailyCashWithdrawalOperations = textCardInformationDailyMaximumDailyCashWithdrawalOperations;
    this.textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel = textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel;
    this.textCardInformationDocumentsLabel = textCardInformationDocumentsLabel;
    this.textCardInformationMonthlyLimitsLabel = textCardInformationMonthlyLimitsLabel;
    this.textCardInformationMonthlyLimitsLabelSpace = textCardInformationMonthlyLimitsLabelSpace;
    this.textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1 = textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1;
    this.textCardInformationMonthlyLimitsOnlineTransactionsLine1 = textCardInformationMonthlyLimitsOnlineTransactionsLine1;
    this.textCardInformationOtherPaymentsCardReplacementFee = textCardInformationOtherPaymentsCardReplacementFee;
    this.textCardInformationOtherPaymentsLabel = textCardInformationOtherPaymentsLabel;
    this.textCardInformationOtherPaymentsLabelSpace = textCardInformationOtherPaymentsLabelSpace;
    this.textCardInformationOtherPaymentsReplacementFee = textCardInformationOtherPaymentsReplacementFee;
    this.textCardInformationWeeklyLimitsLabel = textCardInformationWeeklyLimitsLabel;
    this.textCardInformationWeeklyLimitsLabelSpace = textCardInformationWeeklyLimitsLabelSpace;
    this.updateLayout = updateLayout;
  }

  /**
   * Accepts null; what a null model does to the bound views is defined by the subclass that
   * implements this.
   */
  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  /**
   * Reads the field without triggering a rebind, and returns null if no model has been set yet.
   */
  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  /**
   * Same contract as setWalletViewModel, applied to the card details model slot.
   */
  public abstract void setCardDetailsViewModel(@Nullable CardDetailsViewModel cardDetailsViewModel);

  @Nullable
  public CardDetailsViewModel getCardDetailsViewModel() {
    return mCardDetailsViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(); for
   * example, inflate(inflater, container, false) in a fragment yields a binding whose root has
   * container's layout parameters but is not yet added to container.
   */
  @NonNull
  public static FragmentCardInformationImagorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_card_information_imagor through ViewDataBinding.inflateInternal;
   * root supplies layout parameters, and attachToRoot set to true also adds the new view tree to
   * root.
   */
  @NonNull
  @Deprecated
  public static FragmentCardInformationImagorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardInformationImagorBinding>inflateInternal(inflater, R.layout.fragment_card_information_imagor, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component and ends in inflateInternal with root null and
   * attachToRoot false, so the inflated root gets no parent layout parameters.
   */
  @NonNull
  public static FragmentCardInformationImagorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardInformationImagorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardInformationImagorBinding>inflateInternal(inflater, R.layout.fragment_card_information_imagor, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * be the root of this same layout.
   */
  public static FragmentCardInformationImagorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardInformationImagorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under R.layout.fragment_card_information_imagor and
    // casts the result to this type.
    return (FragmentCardInformationImagorBinding)bind(component, view, R.layout.fragment_card_information_imagor);
  }
}
