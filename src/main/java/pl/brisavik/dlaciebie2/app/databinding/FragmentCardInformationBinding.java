/*
 * Holds typed references to every view of the card-information layout and to the wallet view model
 * it displays, so a fragment can reach each view without looking it up by id. The static inflate
 * methods build a new view tree from R.layout.fragment_card_information, and the bind methods
 * attach to a tree that was already inflated from that layout. Both paths go through
 * ViewDataBinding, which creates a concrete subclass and hands the views it finds to the
 * constructor. The constructor stores them in final fields, so the set of views never changes
 * while the binding lives. The view model starts null and is supplied later through
 * setWalletViewModel.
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

/**
 * Abstract because setWalletViewModel and the remaining ViewDataBinding duties are left to a
 * concrete subclass; callers hold and pass around this type only.
 */
public abstract class FragmentCardInformationBinding extends ViewDataBinding {
  /**
   * Single button of the screen; every field below is marked non-null and is final, assigned
   * exactly once in the constructor.
   */
  @NonNull
  public final Button btnCardInformationTermsAndConditions;

  /**
   * Seven card containers numbered 1 to 7; the arrow images further down use the same suffixes, so
   * a change to one numbered card usually needs the matching arrow checked too.
   */
  @NonNull
  public final MaterialCardView cardView1;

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

  /**
   * Arrow images numbered 1 to 7, sharing their suffixes with cardView1 to cardView7 above.
   */
  @NonNull
  public final ImageView cardViewArrow1;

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

  /**
   * Vertical container holding the screen body; swipeRefresh further down is a separate field, so
   * content and refresh control can be reached independently.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Toolbar held inside layoutAppBar; both are exposed so callers can configure the bar without
   * searching the tree.
   */
  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Three fields share the LayoutCardDetailsFeeBinding type, each a nested binding with its own
   * set of views, so text set on one fee row does not appear on the other two.
   */
  @NonNull
  public final LayoutCardDetailsFeeBinding layoutCardDetailsCashWithdrawalApprovalFee;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutCardDetailsChangePinFee;

  @NonNull
  public final LayoutCardDetailsFeeBinding layoutCardDetailsCheckBalanceFee;

  /**
   * Pull-to-refresh container; its refreshing state is not managed by this class and must be
   * driven by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Text views come in pairs where a name ending in Label sits next to the same name without it,
   * e.g. textCardInformationAtmWithdrawal and textCardInformationAtmWithdrawalLabel; names ending
   * only in Label with no partner, like this one, head a group.
   */
  @NonNull
  public final TextView textCardInformationAtmOperationsLabel;

  @NonNull
  public final TextView textCardInformationAtmWithdrawal;

  @NonNull
  public final TextView textCardInformationAtmWithdrawalLabel;

  /**
   * Four numbered categories, 1 to 4, each a value view followed by its Label view; adding a fifth
   * would need a new field, a constructor parameter and an assignment.
   */
  @NonNull
  public final TextView textCardInformationAtmWithdrawalPaymentCat1;

  @NonNull
  public final TextView textCardInformationAtmWithdrawalPaymentCat1Label;

  @NonNull
  public final TextView textCardInformationAtmWithdrawalPaymentCat2;

  @NonNull
  public final TextView textCardInformationAtmWithdrawalPaymentCat2Label;

  @NonNull
  public final TextView textCardInformationAtmWithdrawalPaymentCat3;

  @NonNull
  public final TextView textCardInformationAtmWithdrawalPaymentCat3Label;

  @NonNull
  public final TextView textCardInformationAtmWithdrawalPaymentCat4;

  @NonNull
  public final TextView textCardInformationAtmWithdrawalPaymentCat4Label;

  /**
   * Card acceptance pairs its two Label views with Description views rather than plain value
   * views, one pair for in-store and one for online.
   */
  @NonNull
  public final TextView textCardInformationCardAcceptanceInStoreDescription;

  @NonNull
  public final TextView textCardInformationCardAcceptanceInStoreLabel;

  @NonNull
  public final TextView textCardInformationCardAcceptanceLabel;

  @NonNull
  public final TextView textCardInformationCardAcceptanceOnlineDescription;

  @NonNull
  public final TextView textCardInformationCardAcceptanceOnlineLabel;

  /**
   * Daily limit views; the monthly group starting at textCardInformationMonthlyLimitsAtmWithdrawal
   * has the same nine-field shape, so edits to one group usually need mirroring in the other.
   */
  @NonNull
  public final TextView textCardInformationDailyLimitsAtmWithdrawal;

  @NonNull
  public final TextView textCardInformationDailyLimitsAtmWithdrawalLabel;

  @NonNull
  public final TextView textCardInformationDailyLimitsCardPayment;

  @NonNull
  public final TextView textCardInformationDailyLimitsCardPaymentLabel;

  @NonNull
  public final TextView textCardInformationDailyLimitsLabel;

  /**
   * Online transactions are split into Line1 and Line2, for both the label and the value, giving
   * four views instead of one pair.
   */
  @NonNull
  public final TextView textCardInformationDailyLimitsOnlineTransactionsLabelLine1;

  @NonNull
  public final TextView textCardInformationDailyLimitsOnlineTransactionsLabelLine2;

  @NonNull
  public final TextView textCardInformationDailyLimitsOnlineTransactionsLine1;

  @NonNull
  public final TextView textCardInformationDailyLimitsOnlineTransactionsLine2;

  /**
   * Daily cash withdrawal count, paired with the Label view that follows.
   */
  @NonNull
  public final TextView textCardInformationDailyMaximumDailyCashWithdrawalOperations;

  @NonNull
  public final TextView textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel;

  @NonNull
  public final TextView textCardInformationDocumentsLabel;

  /**
   * Heading of the mobile group, which has a single value/Label pair below it.
   */
  @NonNull
  public final TextView textCardInformationMobileLabel;

  @NonNull
  public final TextView textCardInformationMobilePayment;

  @NonNull
  public final TextView textCardInformationMobilePaymentLabel;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsAtmWithdrawal;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsAtmWithdrawalLabel;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsCardPayment;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsCardPaymentLabel;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsLabel;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsOnlineTransactionsLabelLine2;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsOnlineTransactionsLine1;

  @NonNull
  public final TextView textCardInformationMonthlyLimitsOnlineTransactionsLine2;

  /**
   * Two fee views without Label partners; textCardInformationOtherPaymentsLabel between them is
   * the group heading.
   */
  @NonNull
  public final TextView textCardInformationOtherPaymentsCardReplacementFee;

  @NonNull
  public final TextView textCardInformationOtherPaymentsLabel;

  @NonNull
  public final TextView textCardInformationOtherPaymentsReplacementFee;

  /**
   * Nested binding for the included update section, reached through its own fields rather than
   * through views of this class.
   */
  @NonNull
  public final LayoutUpdateBinding updateLayout;

  /**
   * Marked Bindable so property change notification can refer to it; it stays null until
   * setWalletViewModel runs, so binding expressions must cope with a null model.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  /**
   * Parameters arrive in the same order as the fields are declared; because they are positional
   * and many share the TextView type, swapping two would compile yet wire the wrong view to a
   * field.
   */
  protected FragmentCardInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCardInformationTermsAndConditions, MaterialCardView cardView1,
      MaterialCardView cardView2, MaterialCardView cardView3, MaterialCardView cardView4,
      MaterialCardView cardView5, MaterialCardView cardView6, MaterialCardView cardView7,
      ImageView cardViewArrow1, ImageView cardViewArrow2, ImageView cardViewArrow3,
      ImageView cardViewArrow4, ImageView cardViewArrow5, ImageView cardViewArrow6,
      ImageView cardViewArrow7, LinearLayout content, MaterialToolbar fragmentToolbar,
      AppBarLayout layoutAppBar, LayoutCardDetailsFeeBinding layoutCardDetailsCashWithdrawalApprovalFee,
      LayoutCardDetailsFeeBinding layoutCardDetailsChangePinFee,
      LayoutCardDetailsFeeBinding layoutCardDetailsCheckBalanceFee,
      SwipeRefreshLayout swipeRefresh, TextView textCardInformationAtmOperationsLabel,
      TextView textCardInformationAtmWithdrawal, TextView textCardInformationAtmWithdrawalLabel,
      TextView textCardInformationAtmWithdrawalPaymentCat1,
      TextView textCardInformationAtmWithdrawalPaymentCat1Label,
      TextView textCardInformationAtmWithdrawalPaymentCat2,
      TextView textCardInformationAtmWithdrawalPaymentCat2Label,
      TextView textCardInformationAtmWithdrawalPaymentCat3,
      TextView textCardInformationAtmWithdrawalPaymentCat3Label,
      TextView textCardInformationAtmWithdrawalPaymentCat4,
      TextView textCardInformationAtmWithdrawalPaymentCat4Label,
      TextView textCardInformationCardAcceptanceInStoreDescription,
      TextView textCardInformationCardAcceptanceInStoreLabel,
      TextView textCardInformationCardAcceptanceLabel,
      TextView textCardInformationCardAcceptanceOnlineDescription,
      TextView textCardInformationCardAcceptanceOnlineLabel,
      TextView textCardInformationDailyLimitsAtmWithdrawal,
      TextView textCardInformationDailyLimitsAtmWithdrawalLabel,
      TextView textCardInformationDailyLimitsCardPayment,
      TextView textCardInformationDailyLimitsCardPaymentLabel,
      TextView textCardInformationDailyLimitsLabel,
      TextView textCardInformationDailyLimitsOnlineTransactionsLabelLine1,
      TextView textCardInformationDailyLimitsOnlineTransactionsLabelLine2,
      TextView textCardInformationDailyLimitsOnlineTransactionsLine1,
      TextView textCardInformationDailyLimitsOnlineTransactionsLine2,
      TextView textCardInformationDailyMaximumDailyCashWithdrawalOperations,
      TextView textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel,
      TextView textCardInformationDocumentsLabel, TextView textCardInformationMobileLabel,
      TextView textCardInformationMobilePayment, TextView textCardInformationMobilePaymentLabel,
      TextView textCardInformationMonthlyLimitsAtmWithdrawal,
      TextView textCardInformationMonthlyLimitsAtmWithdrawalLabel,
      TextView textCardInformationMonthlyLimitsCardPayment,
      TextView textCardInformationMonthlyLimitsCardPaymentLabel,
      TextView textCardInformationMonthlyLimitsLabel,
      TextView textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1,
      TextView textCardInformationMonthlyLimitsOnlineTransactionsLabelLine2,
      TextView textCardInformationMonthlyLimitsOnlineTransactionsLine1,
      TextView textCardInformationMonthlyLimitsOnlineTransactionsLine2,
      TextView textCardInformationOtherPaymentsCardReplacementFee,
      TextView textCardInformationOtherPaymentsLabel,
      TextView textCardInformationOtherPaymentsReplacementFee, LayoutUpdateBinding updateLayout) {
    // Passes the local field count to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference as given; final fields mean this is the only place a
    // view can be set.
    this.btnCardInformationTermsAndConditions = btnCardInformationTermsAndConditions;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardViewArrow1 = cardViewArrow1;
    this.cardViewArrow2 = cardViewArrow2;
    this.cardViewArrow3 = cardViewArrow3;
    this.cardViewArrow4 = cardViewArrow4;
    this.cardViewArrow5 = cardViewArrow5;
    this.cardViewArrow6 = cardViewArrow6;
    this.cardViewArrow7 = cardViewArrow7;
    this.content = content;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.layoutCardDetailsCashWithdrawalApprovalFee = layoutCardDetailsCashWithdrawalApprovalFee;
    this.layoutCardDetailsChangePinFee = layoutCardDetailsChangePinFee;
    this.layoutCardDetailsCheckBalanceFee = layoutCardDetailsCheckBalanceFee;
    this.swipeRefresh = swipeRefresh;
    this.textCardInformationAtmOperationsLabel = textCardInformationAtmOperationsLabel;
    this.textCardInformationAtmWithdrawal = textCardInformationAtmWithdrawal;
    this.textCardInformationAtmWithdrawalLabel = textCardInformationAtmWithdrawalLabel;
    this.textCardInformationAtmWithdrawalPaymentCat1 = textCardInformationAtmWithdrawalPaymentCat1;
    this.textCardInformationAtmWithdrawalPaymentCat1Label = textCardInformationAtmWithdrawalPaymentCat1Label;
    this.textCardInformationAtmWithdrawalPaymentCat2 = textCardInformationAtmWithdrawalPaymentCat2;
    this.textCardInformationAtmWithdrawalPaymentCat2Label = textCardInformationAtmWithdrawalPaymentCat2Label;
    this.textCardInformationAtmWithdrawalPaymentCat3 = textCardInformationAtmWithdrawalPaymentCat3;
    this.textCardInformationAtmWithdrawalPaymentCat3Label = textCardInformationAtmWithdrawalPaymentCat3Label;
    this.textCardInformationAtmWithdrawalPaymentCat4 = textCardInformationAtmWithdrawalPaymentCat4;
    this.textCardInformationAtmWithdrawalPaymentCat4Label = textCardInformationAtmWithdrawalPaymentCat4Label;
    this.textCardInformationCardAcceptanceInStoreDescription = textCardInformationCardAcceptanceInStoreDescription;
    this.textCardInformationCardAcceptanceInStoreLabel = textCardInformationCardAcceptanceInStoreLabel;
    this.textCardInformationCardAcceptanceLabel = textCardInformationCardAcceptanceLabel;
    this.textCardInformationCardAcceptanceOnlineDescription = textCardInformationCardAcceptanceOnlineDescription;
    this.textCardInformationCardAcceptanceOnlineLabel = textCardInformationCardAcceptanceOnlineLabel;
    this.textCardInformationDailyLimitsAtmWithdrawal = textCardInformationDailyLimitsAtmWithdrawal;
    this.textCardInformationDailyLimitsAtmWithdrawalLabel = textCardInformationDailyLimitsAtmWithdrawalLabel;
    this.textCardInformationDailyLimitsCardPayment = textCardInformationDailyLimitsCardPayment;
    this.textCardInformationDailyLimitsCardPaymentLabel = textCardInformationDailyLimitsCardPaymentLabel;
    this.textCardInformationDailyLimitsLabel = textCardInformationDailyLimitsLabel;
    this.textCardInformationDailyLimitsOnlineTransactionsLabelLine1 = textCardInformationDailyLimitsOnlineTransactionsLabelLine1;
    this.textCardInformationDailyLimitsOnlineTransactionsLabelLine2 = textCardInformationDailyLimitsOnlineTransactionsLabelLine2;
    this.textCardInformationDailyLimitsOnlineTransactionsLine1 = textCardInformationDailyLimitsOnlineTransactionsLine1;
    this.textCardInformationDailyLimitsOnlineTransactionsLine2 = textCardInformationDailyLimitsOnlineTransactionsLine2;
    this.textCardInformationDailyMaximumDailyCashWithdrawalOperations = textCardInformationDailyMaximumDailyCashWithdrawalOperations;
    this.textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel = textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel;
    this.textCardInformationDocumentsLabel = textCardInformationDocumentsLabel;
    this.textCardInformationMobileLabel = textCardInformationMobileLabel;
    this.textCardInformationMobilePayment = textCardInformationMobilePayment;
    this.textCardInformationMobilePaymentLabel = textCardInformationMobilePaymentLabel;
    this.textCardInformationMonthlyLimitsAtmWithdrawal = textCardInformationMonthlyLimitsAtmWithdrawal;
    this.textCardInformationMonthlyLimitsAtmWithdrawalLabel = textCardInformationMonthlyLimitsAtmWithdrawalLabel;
    this.textCardInformationMonthlyLimitsCardPayment = textCardInformationMonthlyLimitsCardPayment;
    this.textCardInformationMonthlyLimitsCardPaymentLabel = textCardInformationMonthlyLimitsCardPaymentLabel;
    this.textCardInformationMonthlyLimitsLabel = textCardInformationMonthlyLimitsLabel;
    this.textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1 = textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1;
    this.textCardInformationMonthlyLimitsOnlineTransactionsLabelLine2 = textCardInformationMonthlyLimitsOnlineTransactionsLabelLine2;
    this.textCardInformationMonthlyLimitsOnlineTransactionsLine1 = textCardInformationMonthlyLimitsOnlineTransactionsLine1;
    this.textCardInformationMonthlyLimitsOnlineTransactionsLine2 = textCardInformationMonthlyLimitsOnlineTransactionsLine2;
    this.textCardInformationOtherPaymentsCardReplacementFee = textCardInformationOtherPaymentsCardReplacementFee;
    this.textCardInformationOtherPaymentsLabel = textCardInformationOtherPaymentsLabel;
    this.textCardInformationOtherPaymentsReplacementFee = textCardInformationOtherPaymentsReplacementFee;
    this.updateLayout = updateLayout;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the model in mWalletViewModel
   * and schedule a rebind; passing null clears the model.
   */
  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  /**
   * Returns whatever was last stored in mWalletViewModel, or null before any model is set.
   */
  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  /**
   * Inflates the layout with no parent, so the root gets no layout params from a container and the
   * caller must attach it to the hierarchy itself.
   */
  @NonNull
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component from DataBindingUtil, which may be null
    // when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated overloads reach it only
   * by passing the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, matching the one-argument overload above.
    return ViewDataBinding.<FragmentCardInformationBinding>inflateInternal(inflater, R.layout.fragment_card_information, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, the parent only supplies layout params; with
   * true, the inflated view is added to root as well.
   */
  @NonNull
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of the three-argument inflate, with the component given explicitly.
   */
  @NonNull
  @Deprecated
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_card_information and returns the matching binding; the
    // generic type argument fixes the return type to this class.
    return ViewDataBinding.<FragmentCardInformationBinding>inflateInternal(inflater, R.layout.fragment_card_information, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_card_information; a view from another layout cannot
   * produce this binding.
   */
  @NonNull
  public static FragmentCardInformationBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload used by the one-argument bind with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCardInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind call returns a general binding type; the
    // layout id passed here must match the view being bound.
    return (FragmentCardInformationBinding)bind(component, view, R.layout.fragment_card_information);
  }
}
