/*
 * Binds a card-information screen to two view models. A WalletViewModel supplies every displayed
 * value plus the refresh and terms actions, while a CardDetailsViewModel is read only when the
 * currency-converter button is clicked. The constructor unpacks 67 view slots, links twelve
 * included layouts to this binding and calls invalidateAll, so the first pass binds everything.
 * Setters and change handlers OR bits into the shared mDirtyFlags word under the object lock, then
 * ask for a rebind. executeBindings copies and clears that word, re-reads only the properties
 * whose bit masks overlap it, writes them into views and includes, and then runs each include's
 * own pending bindings.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so that the listener objects built in the
 * constructor, each given this instance and a numeric id, end up in _internalCallbackOnClick or
 * _internalCallbackOnRefresh. The ids 2 and 3 used for the click listeners are the cases switched
 * on there. All mutable binding state lives in mDirtyFlags and the two view-model fields, and
 * every change to mDirtyFlags is made inside synchronized(this).
 */
public class FragmentCardInformationImagorBindingImpl extends FragmentCardInformationImagorBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener.Listener {

    /**
     * Lists the included layouts per container slot: for each parent slot index it gives the
     * layout names, the binding-array slots that receive the include bindings, and the layout
     * resource ids. mapBindings uses it to build the include bindings while it walks the inflated
     * tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag.
     * Every entry lands in slots 45 to 66, after the tagged views in 0 to 32 and the include
     * bindings in 33 to 44.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 67 is the length of the bindings array, slots 0 through 66, and must match the count
        // given to mapBindings in the public constructor. A slot index at or above it would not
        // fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        // The ConstraintLayout in slot 3 holds four copies of the fee layout. Their bindings go to
        // slots 33 to 36, which the private constructor passes as LayoutCardDetailsFeeBinding
        // arguments in the order 33, 35, 36, 34.
        sIncludes.setIncludes(3, 
            new String[] {"layout_card_details_fee", "layout_card_details_fee", "layout_card_details_fee", "layout_card_details_fee"},
            new int[] {33, 34, 35, 36},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee,
                pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee,
                pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee,
                pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee});
        // Slot 8 is a second container with three fee includes, stored in slots 37 to 39.
        sIncludes.setIncludes(8, 
            new String[] {"layout_card_details_fee", "layout_card_details_fee", "layout_card_details_fee"},
            new int[] {37, 38, 39},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee,
                pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee,
                pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee});
        // Slot 15 holds a single fee include at slot 40.
        sIncludes.setIncludes(15, 
            new String[] {"layout_card_details_fee"},
            new int[] {40},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee});
        // Slot 18 holds three more fee includes at slots 41 to 43. That brings the fee includes to
        // eleven, spread over the containers in slots 3, 8, 15 and 18.
        sIncludes.setIncludes(18, 
            new String[] {"layout_card_details_fee", "layout_card_details_fee", "layout_card_details_fee"},
            new int[] {41, 42, 43},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee,
                pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee,
                pl.brisavik.dlaciebie2.app.R.layout.layout_card_details_fee});
        // Slot 24 wraps the only include of a different layout. Its LayoutUpdateBinding is stored
        // at slot 44 and later receives the selected card's update time through setUpdateDateTime.
        sIncludes.setIncludes(24, 
            new String[] {"layout_update"},
            new int[] {44},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_update});
        // Id-only views get slots in the order they are put here. Each slot must stay in step with
        // the cast used at that index in the private constructor, or the cast will fail during
        // inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor casts slot 45 to AppBarLayout, 46 to MaterialToolbar and 47 to
        // LinearLayout.
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_app_bar, 45);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_toolbar, 46);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.content, 47);
        // The label-space entries (48, 51, 53, 55, 58, 64) are cast to plain View and only handed
        // to the superclass. No code in this class sets anything on them.
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_atm_operations_label_space, 48);
        // The arrow entries (49, 50, 52, 54, 56, 63, 65) are cast to ImageView and are also only
        // passed to the superclass.
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.cardView_arrow2, 49);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.cardView_arrow3, 50);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_daily_limits_label_space, 51);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.cardView_arrow8, 52);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_weekly_limits_label_space, 53);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.cardView_arrow4, 54);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_monthly_limits_label_space, 55);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.cardView_arrow5, 56);
        // Slots 57 and 59 to 62 are TextViews that no code in this class writes to, so their text
        // is not driven by either view model here.
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_card_acceptance_label, 57);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_card_acceptance_label_space, 58);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_card_acceptance_in_store_label, 59);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_card_acceptance_in_store_description, 60);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_card_acceptance_online_label, 61);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_card_acceptance_online_description, 62);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.cardView_arrow6, 63);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_other_payments_label_space, 64);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.cardView_arrow7, 65);
        // Slot 66 is the last index of the 67-element array and is cast to TextView.
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_card_information_documents_label, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout0;
    /**
     * The ConstraintLayouts in slots 0, 3, 8, 15, 18 and 24 are held here instead of in the
     * superclass. Only their tags are touched. Slots 3, 8, 15, 18 and 24 are the include parents
     * named in sIncludes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout24;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout8;
    // listeners
    private final android.view.View.OnClickListener mTermsAndConditionsCallback;
    /**
     * Refresh listener created once with id 1. It is attached to swipeRefresh only when the
     * full-rebind bit 0x200000 is set, and it calls checkCardRefreshing through
     * _internalCallbackOnRefresh.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mRefreshCallback;
    /**
     * Click listener created with id 2, which selects the currency-converter case in
     * _internalCallbackOnClick. The terms-and-conditions listener uses id 3 in the same way. Both
     * are final, so the same objects are reattached on every full rebind.
     */
    private final android.view.View.OnClickListener mCurrencyConverterCallback;

    /**
     * Inflation entry point. mapBindings walks the inflated tree using the binding tags, sIncludes
     * and sViewsWithIds, and returns a 67-entry Object array that the private constructor unpacks
     * by index.
     */
    public FragmentCardInformationImagorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view in that slot. A mismatched layout fails here with
     * ClassCastException during construction, not later in a binding pass.
     */
    private FragmentCardInformationImagorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids, covering cases 0 to 15 of onFieldChange. The
        // ids given to updateRegistration in this class (1, 9, 10, 12) must stay below it.
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[47]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[46]
            , (com.google.android.material.appbar.AppBarLayout) bindings[45]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[33]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[35]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[36]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[34]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[39]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[38]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[37]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[43]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[42]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[41]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[40]
            , (android.widget.Button) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[64]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[53]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutUpdateBinding) bindings[44]
            );
        // The binding library marks bound views with tags that mapBindings reads to find them.
        // Once a view is stored in its field, its tag is set back to null.
        this.btnCardInformationTermsAndConditions.setTag(null);
        this.cardView2.setTag(null);
        this.cardView3.setTag(null);
        this.cardView4.setTag(null);
        this.cardView5.setTag(null);
        this.cardView6.setTag(null);
        this.cardView7.setTag(null);
        this.cardView8.setTag(null);
        // Makes this binding the container of each include, so an include's rebind request is
        // routed through this binding. The eleven fee includes and updateLayout are each linked
        // once.
        setContainedBinding(this.layoutCardDetailsCashWithdrawalApprovalFee);
        setContainedBinding(this.layoutCardDetailsChangePinFee);
        setContainedBinding(this.layoutCardDetailsCheckBalanceFee);
        setContainedBinding(this.layoutCardDetailsMaximumOneTimeCashWithdrawalAmount);
        setContainedBinding(this.layoutDailyCashLimit);
        setContainedBinding(this.layoutDailyOnlineLimit);
        setContainedBinding(this.layoutDailyPaymentLimit);
        setContainedBinding(this.layoutMonthlyCashLimit);
        setContainedBinding(this.layoutMonthlyOnlineLimit);
        setContainedBinding(this.layoutMonthlyPaymentLimit);
        setContainedBinding(this.layoutWeeklyPaymentLimit);
        // The container layouts are read from the array here because they are fields of this
        // class, not arguments to the superclass constructor.
        this.boundLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundLayout15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.boundLayout15.setTag(null);
        this.boundLayout18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.boundLayout18.setTag(null);
        this.boundLayout24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.boundLayout24.setTag(null);
        this.boundLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.boundLayout3.setTag(null);
        this.boundLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.boundLayout8.setTag(null);
        this.showCurrencyConverterButton.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textCardInformationAtmOperationsLabel.setTag(null);
        this.textCardInformationAtmWithdrawal.setTag(null);
        this.textCardInformationAtmWithdrawalLabel.setTag(null);
        this.textCardInformationCurrencyConversionFee.setTag(null);
        this.textCardInformationCurrencyConversionFeeLabel.setTag(null);
        this.textCardInformationDailyLimitsLabel.setTag(null);
        this.textCardInformationDailyLimitsOnlineTransactionsLabelLine1.setTag(null);
        this.textCardInformationDailyLimitsOnlineTransactionsLine1.setTag(null);
        this.textCardInformationDailyMaximumDailyCashWithdrawalOperations.setTag(null);
        this.textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel.setTag(null);
        this.textCardInformationMonthlyLimitsLabel.setTag(null);
        this.textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1.setTag(null);
        this.textCardInformationMonthlyLimitsOnlineTransactionsLine1.setTag(null);
        this.textCardInformationOtherPaymentsCardReplacementFee.setTag(null);
        this.textCardInformationOtherPaymentsLabel.setTag(null);
        this.textCardInformationOtherPaymentsReplacementFee.setTag(null);
        this.textCardInformationWeeklyLimitsLabel.setTag(null);
        setContainedBinding(this.updateLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mTermsAndConditionsCallback = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before the first pass, because the 0x200000 block of
        // executeBindings attaches them. invalidateAll below sets that bit.
        mRefreshCallback = new pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener(this, 1);
        mCurrencyConverterCallback = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with only 0x200000 and marks every
        // include dirty. Every mask tested in executeBindings contains 0x200000, so the first pass
        // runs every block.
        invalidateAll();
    }

    /**
     * Forces a full rebind. The flag word is assigned, not ORed, so any bits already pending are
     * dropped. Nothing is lost by this, because 0x200000 alone satisfies every mask in
     * executeBindings, so every read and write block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Each include keeps its own dirty state. It is invalidated here because executeBindingsOn
        // at the end of a pass only rebinds an include that reports pending work.
        layoutCardDetailsCashWithdrawalApprovalFee.invalidateAll();
        layoutCardDetailsMaximumOneTimeCashWithdrawalAmount.invalidateAll();
        layoutCardDetailsChangePinFee.invalidateAll();
        layoutCardDetailsCheckBalanceFee.invalidateAll();
        layoutDailyPaymentLimit.invalidateAll();
        layoutDailyOnlineLimit.invalidateAll();
        layoutDailyCashLimit.invalidateAll();
        layoutWeeklyPaymentLimit.invalidateAll();
        layoutMonthlyPaymentLimit.invalidateAll();
        layoutMonthlyOnlineLimit.invalidateAll();
        layoutMonthlyCashLimit.invalidateAll();
        updateLayout.invalidateAll();
        // Schedules the pass. The includes are contained bindings, so their own rebind requests
        // from the calls above go through this binding.
        requestRebind();
    }

    /**
     * Reports true if this binding's own flag word is non-zero or if any of the twelve includes
     * has pending work. The checks stop at the first true, and the lock is released before the
     * includes are asked, so it is never held while calling into them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and the include bits that no executeBindings mask
            // tests. A pass is still due for those, because it ends by running the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked in the same order used by invalidateAll, setLifecycleOwner and
        // executeBindings. The order does not change the result, only how soon a true is found.
        if (layoutCardDetailsCashWithdrawalApprovalFee.hasPendingBindings()) {
            return true;
        }
        if (layoutCardDetailsMaximumOneTimeCashWithdrawalAmount.hasPendingBindings()) {
            return true;
        }
        if (layoutCardDetailsChangePinFee.hasPendingBindings()) {
            return true;
        }
        if (layoutCardDetailsCheckBalanceFee.hasPendingBindings()) {
            return true;
        }
        if (layoutDailyPaymentLimit.hasPendingBindings()) {
            return true;
        }
        if (layoutDailyOnlineLimit.hasPendingBindings()) {
            return true;
        }
        if (layoutDailyCashLimit.hasPendingBindings()) {
            return true;
        }
        if (layoutWeeklyPaymentLimit.hasPendingBindings()) {
            return true;
        }
        if (layoutMonthlyPaymentLimit.hasPendingBindings()) {
            return true;
        }
        if (layoutMonthlyOnlineLimit.hasPendingBindings()) {
            return true;
        }
        if (layoutMonthlyCashLimit.hasPendingBindings()) {
            return true;
        }
        if (updateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets a layout variable by its numeric id. 16 routes to the CardDetailsViewModel setter and
     * 106 to the WalletViewModel setter. Any other id leaves all state untouched and returns
     * false, so a caller can tell the variable does not belong to this layout. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) variable);
        }
        else if (106 == variableId) {
            setWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the CardDetailsViewModel and sets bit 0x2. No mask in executeBindings contains 0x2,
     * so the pass this requests changes no view. The field is read only when the
     * currency-converter button is clicked.
     */
    @Override
    public void setCardDetailsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel) {
        // Registers the model under local id 1, so its change notifications reach case 1 of
        // onFieldChange. Registering a different object under the same id replaces the earlier
        // registration.
        updateRegistration(1, CardDetailsViewModel);
        this.mCardDetailsViewModel = CardDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 16 changed before the rebind is
        // requested, so the new value is already stored when they run.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stores the WalletViewModel and sets bit 0x400. Every view-model read mask in executeBindings
     * contains 0x400, so a new model causes all of its properties to be re-read on the next pass.
     * For example, 0x400 & 0x220400 is non-zero, so atm is read again.
     */
    @Override
    public void setWalletViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel) {
        // Registered under local id 10, so its property notifications reach
        // onChangeWalletViewModel. Passing null drops the previous registration, and the next pass
        // leaves every read value at its null or false default.
        updateRegistration(10, WalletViewModel);
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to every include, so each include observes its values under
     * the owner used by this binding. The superclass is set first, then the includes in the usual
     * order.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardDetailsCashWithdrawalApprovalFee.setLifecycleOwner(lifecycleOwner);
        layoutCardDetailsMaximumOneTimeCashWithdrawalAmount.setLifecycleOwner(lifecycleOwner);
        layoutCardDetailsChangePinFee.setLifecycleOwner(lifecycleOwner);
        layoutCardDetailsCheckBalanceFee.setLifecycleOwner(lifecycleOwner);
        layoutDailyPaymentLimit.setLifecycleOwner(lifecycleOwner);
        layoutDailyOnlineLimit.setLifecycleOwner(lifecycleOwner);
        layoutDailyCashLimit.setLifecycleOwner(lifecycleOwner);
        layoutWeeklyPaymentLimit.setLifecycleOwner(lifecycleOwner);
        layoutMonthlyPaymentLimit.setLifecycleOwner(lifecycleOwner);
        layoutMonthlyOnlineLimit.setLifecycleOwner(lifecycleOwner);
        layoutMonthlyCashLimit.setLifecycleOwner(lifecycleOwner);
        updateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the local id used when the object was registered. Ids 1, 9, 10 and 12
     * are the view-model objects registered in this class; the other ids are cast to include
     * bindings. A true result tells the library that something was dirtied and a rebind should be
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCardDetailsCheckBalanceFee((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 1 :
                return onChangeCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeLayoutMonthlyCashLimit((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCardDetailsCashWithdrawalApprovalFee((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 4 :
                return onChangeLayoutDailyPaymentLimit((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 5 :
                return onChangeUpdateLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutUpdateBinding) object, fieldId);
            case 6 :
                return onChangeLayoutMonthlyOnlineLimit((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 7 :
                return onChangeLayoutCardDetailsChangePinFee((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 8 :
                return onChangeLayoutDailyCashLimit((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 9 :
                return onChangeWalletViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 11 :
                return onChangeLayoutWeeklyPaymentLimit((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 12 :
                return onChangeWalletViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
            case 13 :
                return onChangeLayoutMonthlyPaymentLimit((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 14 :
                return onChangeLayoutDailyOnlineLimit((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 15 :
                return onChangeLayoutCardDetailsMaximumOneTimeCashWithdrawalAmount((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
        }
        // An id outside 0 to 15 has no case, so its change is ignored and no rebind follows.
        return false;
    }
    /**
     * Include handlers react only to BR._all, the whole-object notification, and each sets its own
     * bit, here 0x1. No executeBindings mask contains an include bit, so such a change only
     * triggers a pass in which executeBindingsOn rebinds the includes.
     */
    private boolean onChangeLayoutCardDetailsCheckBalanceFee(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutCardDetailsCheckBalanceFee, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the CardDetailsViewModel sets the same 0x2 bit as its setter.
     * Notifications for single properties return false, because no view reads its properties.
     */
    private boolean onChangeCardDetailsViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining include handlers follow the same pattern with their own bits: 0x4 for the
     * monthly cash include, 0x8 for the approval fee, 0x10 for daily payment, 0x40 for monthly
     * online, 0x80 for the PIN fee and 0x100 for daily cash.
     */
    private boolean onChangeLayoutMonthlyCashLimit(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutMonthlyCashLimit, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCardDetailsCashWithdrawalApprovalFee(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutCardDetailsCashWithdrawalApprovalFee, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDailyPaymentLimit(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutDailyPaymentLimit, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The update include uses bit 0x20. Its update-time input comes from the selected card through
     * mask 0x201400, not from this bit.
     */
    private boolean onChangeUpdateLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutUpdateBinding UpdateLayout, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMonthlyOnlineLimit(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutMonthlyOnlineLimit, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCardDetailsChangePinFee(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutCardDetailsChangePinFee, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDailyCashLimit(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutDailyCashLimit, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The refreshing ObservableBoolean is registered under id 9 during executeBindings. A change
     * to it sets 0x200, and together with 0x200000 and 0x400 that makes up the 0x200600 mask,
     * which re-reads the value and updates the spinner.
     */
    private boolean onChangeWalletViewModelRefreshing(androidx.databinding.ObservableBoolean WalletViewModelRefreshing, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides whole-object changes, the WalletViewModel reports single property ids. Each id maps
     * to one bit, so only the block of executeBindings that reads that property runs, not every
     * block.
     */
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        // BR._all sets 0x400, which is in every view-model mask, so every property is read again.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // Any other property id is not used by this layout, so the notification is ignored and no
        // rebind is requested.
        return false;
    }
    /**
     * The weekly payment include uses bit 0x800, 0x2000 is the monthly payment include, 0x4000 the
     * daily online include and 0x8000 the one-time cash withdrawal include.
     */
    private boolean onChangeLayoutWeeklyPaymentLimit(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutWeeklyPaymentLimit, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change of the selectedCard field sets 0x1f1000, which is its own bit 0x1000 plus
     * every bit from 0x10000 to 0x100000. For example, 0x1f1000 & 0x201400 = 0x1000 re-reads
     * updateDateTime, and 0x1f1000 & 0x210400 = 0x10000 re-reads cardProviderDetails. Switching
     * card therefore also refreshes the atm, operations limit, replacement fee, provider and
     * regulations blocks.
     */
    private boolean onChangeWalletViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> WalletViewModelSelectedCard, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1f1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMonthlyPaymentLimit(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutMonthlyPaymentLimit, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDailyOnlineLimit(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutDailyOnlineLimit, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCardDetailsMaximumOneTimeCashWithdrawalAmount(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutCardDetailsMaximumOneTimeCashWithdrawalAmount, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Reads are grouped by bit masks, so a pass only fetches
     * properties whose bits are dirty. The writes further down are guarded by the same masks, so a
     * view whose inputs were not read is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag word is copied and cleared under the lock. A change that arrives while views
        // are being written sets a fresh bit and leads to another pass, instead of being wiped by
        // a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local once, so every read in this pass uses the same model even if a setter
        // replaces mWalletViewModel meanwhile.
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        // Every local starts as null or false. When any object in a getter chain is null, the
        // later reads are skipped and the views receive these defaults, for example false for
        // every visibility flag.
        androidx.databinding.ObservableBoolean walletViewModelRefreshing = null;
        boolean walletViewModelRefreshingGet = false;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> walletViewModelSelectedCard = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto walletViewModelSelectedCardDto = null;
        java.util.Date walletViewModelSelectedCardUpdateDateTime = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails walletViewModelCardOperationDetails = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsRegulations = null;
        boolean walletViewModelCardOperationDetailsRegulationsViewEnabled = false;
        java.lang.Double walletViewModelCardReplacementFee = null;
        java.lang.Boolean walletViewModelAtm = null;
        java.lang.Long walletViewModelMaximumDailyCashWithdrawalOperations = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardProviderDetails walletViewModelCardProviderDetails = null;
        boolean walletViewModelCardProviderDetailsCardAcceptanceInformationVisible = false;
        // fees
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsMonthlyOnlineLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsMonthlyCashLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmount = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsDailyOnlineLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsDailyCashLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsWeeklyPaymentLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsCheckBalanceFee = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsCashWithdrawalApprovalFee = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsDailyPaymentLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsMonthlyPaymentLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsChangePinFee = null;
        // fee labels
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmountLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsCashWithdrawalLimitLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsCheckBalanceFeeLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsPaymentLimitLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsOnlineLimitLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsChangePinFeeLabel = null;
        boolean walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmountLabelEnabledForText = false;
        boolean walletViewModelCardProviderDetailsCashWithdrawalLimitLabelEnabledForText = false;
        boolean walletViewModelCardProviderDetailsCheckBalanceFeeLabelEnabledForText = false;
        boolean walletViewModelCardProviderDetailsPaymentLimitLabelEnabledForText = false;
        boolean walletViewModelCardProviderDetailsOnlineLimitLabelEnabledForText = false;
        boolean walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabelEnabledForText = false;
        boolean walletViewModelCardProviderDetailsChangePinFeeLabelEnabledForText = false;
        // information labels
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsAtmOperationsHeaderLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsDailyLimitsHeaderLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsIncludingLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsCashWithdrawalLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsCardReplacementLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel walletViewModelCardProviderDetailsOtherFeesHeaderLabel = null;
        boolean walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabelEnabled = false;
        boolean walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabelEnabled = false;
        boolean walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabelEnabled = false;
        boolean walletViewModelCardProviderDetailsAtmOperationsHeaderLabelEnabled = false;
        boolean walletViewModelCardProviderDetailsDailyLimitsHeaderLabelEnabled = false;
        boolean walletViewModelCardProviderDetailsIncludingLabelEnabled = false;
        boolean walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabelEnabled = false;
        boolean walletViewModelCardProviderDetailsCashWithdrawalLabelEnabled = false;
        boolean walletViewModelCardProviderDetailsCardReplacementLabelEnabled = false;
        boolean walletViewModelCardProviderDetailsOtherFeesHeaderLabelEnabled = false;
        java.lang.String walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabelText = null;
        java.lang.String walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabelText = null;
        java.lang.String walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabelText = null;
        java.lang.String walletViewModelCardProviderDetailsAtmOperationsHeaderLabelText = null;
        java.lang.String walletViewModelCardProviderDetailsDailyLimitsHeaderLabelText = null;
        java.lang.String walletViewModelCardProviderDetailsIncludingLabelText = null;
        java.lang.String walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabelText = null;
        java.lang.String walletViewModelCardProviderDetailsCashWithdrawalLabelText = null;
        java.lang.String walletViewModelCardProviderDetailsCardReplacementLabelText = null;
        java.lang.String walletViewModelCardProviderDetailsOtherFeesHeaderLabelText = null;

        // 0x3f1600 is the union of every read mask below: 0x200000, the bits from 0x100000 down to
        // 0x10000, then 0x1000, 0x400 and 0x200. A pass dirtied only by include bits or by 0x2
        // therefore skips all model reads.
        if ((dirtyFlags & 0x3f1600L) != 0) {
                // Entered on a full rebind, a new wallet model, or bit 0x100000 from property id
                // 18 or a selected-card change.
                if ((dirtyFlags & 0x300400L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.cardOperationDetails
                            walletViewModelCardOperationDetails = walletViewModel.getCardOperationDetails();
                        }

                        if (walletViewModelCardOperationDetails != null) {
                            // read walletViewModel.cardOperationDetails.regulations
                            walletViewModelCardOperationDetailsRegulations = walletViewModelCardOperationDetails.getRegulations();
                        }

                        // A missing regulations item leaves viewEnabled false, and that false is
                        // what cardView7 receives as its visibility flag.
                        if (walletViewModelCardOperationDetailsRegulations != null) {
                            // read walletViewModel.cardOperationDetails.regulations.viewEnabled
                            walletViewModelCardOperationDetailsRegulationsViewEnabled = walletViewModelCardOperationDetailsRegulations.getViewEnabled();
                        }
                }
                // Also entered on bit 0x200 alone, when the ObservableBoolean reports a change
                // without the model changing.
                if ((dirtyFlags & 0x200600L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.refreshing
                            walletViewModelRefreshing = walletViewModel.getRefreshing();
                        }
                        // Registration is done even when the value is null, which drops the
                        // listener on a previously observed ObservableBoolean. Registering the
                        // same object again keeps a single registration under id 9.
                        updateRegistration(9, walletViewModelRefreshing);

                        // With no ObservableBoolean the value stays false, and the spinner is
                        // turned off below.
                        if (walletViewModelRefreshing != null) {
                            // read walletViewModel.refreshing.get()
                            walletViewModelRefreshingGet = walletViewModelRefreshing.get();
                        }
                }
                // Entered on 0x80000 from property id 26, on a selected-card change, on a new
                // model or on a full rebind. A missing model leaves the fee null.
                if ((dirtyFlags & 0x280400L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.cardReplacementFee
                            walletViewModelCardReplacementFee = walletViewModel.getCardReplacementFee();
                        }
                }
                // The atm value stays a boxed Boolean, so null reaches setAtm when the model is
                // missing.
                if ((dirtyFlags & 0x220400L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.atm
                            walletViewModelAtm = walletViewModel.getAtm();
                        }
                }
                // Mask 0x240400, reached through property id 68 or a selected-card change. The
                // count stays a boxed Long and may be null.
                if ((dirtyFlags & 0x240400L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.maximumDailyCashWithdrawalOperations
                            walletViewModelMaximumDailyCashWithdrawalOperations = walletViewModel.getMaximumDailyCashWithdrawalOperations();
                        }
                }
                // Bit 0x1000 means the ObservableField itself changed, so its current CardDto and
                // update time are read again even if the model is unchanged.
                if ((dirtyFlags & 0x201400L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.selectedCard
                            walletViewModelSelectedCard = walletViewModel.getSelectedCard();
                        }
                        // Registered under id 12, so a set() on the field reaches
                        // onChangeWalletViewModelSelectedCard, which then dirties the dependent
                        // blocks as well.
                        updateRegistration(12, walletViewModelSelectedCard);

                        if (walletViewModelSelectedCard != null) {
                            // read walletViewModel.selectedCard.get()
                            walletViewModelSelectedCardDto = walletViewModelSelectedCard.get();
                        }

                        // With no selected card the update time stays null, and updateLayout
                        // receives null.
                        if (walletViewModelSelectedCardDto != null) {
                            // read walletViewModel.selectedCard.get().updateDateTime
                            walletViewModelSelectedCardUpdateDateTime = walletViewModelSelectedCardDto.getUpdateDateTime();
                        }
                }
                // Entered on a full rebind, a new wallet model, or bit 0x10000 from property id 24
                // or a selected-card change. Every card, fee include and label below depends on
                // this one read.
                if ((dirtyFlags & 0x210400L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.cardProviderDetails
                            walletViewModelCardProviderDetails = walletViewModel.getCardProviderDetails();
                        }

                        // All fees and labels come from one CardProviderDetails read. If it is
                        // null, each stays null and every visibility flag below stays false, so
                        // the sections and fee rows all receive false.
                        if (walletViewModelCardProviderDetails != null) {
                            walletViewModelCardProviderDetailsMonthlyOnlineLimit = walletViewModelCardProviderDetails.getMonthlyOnlineLimit();
                            walletViewModelCardProviderDetailsMonthlyCashLimit = walletViewModelCardProviderDetails.getMonthlyCashLimit();
                            walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmountLabel = walletViewModelCardProviderDetails.getMaximumOneTimeCashWithdrawalAmountLabel();
                            // The only plain boolean in this group. It goes straight to
                            // cardView5's visibility, without a label object.
                            walletViewModelCardProviderDetailsCardAcceptanceInformationVisible = walletViewModelCardProviderDetails.getCardAcceptanceInformationVisible();
                            walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabel = walletViewModelCardProviderDetails.getMastercardCurrencyExchangeLabel();
                            walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabel = walletViewModelCardProviderDetails.getMonthlyLimitsHeaderLabel();
                            walletViewModelCardProviderDetailsCashWithdrawalLimitLabel = walletViewModelCardProviderDetails.getCashWithdrawalLimitLabel();
                            walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmount = walletViewModelCardProviderDetails.getMaximumOneTimeCashWithdrawalAmount();
                            walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabel = walletViewModelCardProviderDetails.getWeeklyLimitsHeaderLabel();
                            walletViewModelCardProviderDetailsAtmOperationsHeaderLabel = walletViewModelCardProviderDetails.getAtmOperationsHeaderLabel();
                            walletViewModelCardProviderDetailsDailyLimitsHeaderLabel = walletViewModelCardProviderDetails.getDailyLimitsHeaderLabel();
                            walletViewModelCardProviderDetailsDailyOnlineLimit = walletViewModelCardProviderDetails.getDailyOnlineLimit();
                            walletViewModelCardProviderDetailsCheckBalanceFeeLabel = walletViewModelCardProviderDetails.getCheckBalanceFeeLabel();
                            walletViewModelCardProviderDetailsIncludingLabel = walletViewModelCardProviderDetails.getIncludingLabel();
                            walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabel = walletViewModelCardProviderDetails.getCashWithdrawalOperationsLimitLabel();
                            walletViewModelCardProviderDetailsDailyCashLimit = walletViewModelCardProviderDetails.getDailyCashLimit();
                            walletViewModelCardProviderDetailsPaymentLimitLabel = walletViewModelCardProviderDetails.getPaymentLimitLabel();
                            walletViewModelCardProviderDetailsOnlineLimitLabel = walletViewModelCardProviderDetails.getOnlineLimitLabel();
                            walletViewModelCardProviderDetailsWeeklyPaymentLimit = walletViewModelCardProviderDetails.getWeeklyPaymentLimit();
                            walletViewModelCardProviderDetailsCashWithdrawalLabel = walletViewModelCardProviderDetails.getCashWithdrawalLabel();
                            walletViewModelCardProviderDetailsCheckBalanceFee = walletViewModelCardProviderDetails.getCheckBalanceFee();
                            walletViewModelCardProviderDetailsCashWithdrawalApprovalFee = walletViewModelCardProviderDetails.getCashWithdrawalApprovalFee();
                            walletViewModelCardProviderDetailsCardReplacementLabel = walletViewModelCardProviderDetails.getCardReplacementLabel();
                            walletViewModelCardProviderDetailsOtherFeesHeaderLabel = walletViewModelCardProviderDetails.getOtherFeesHeaderLabel();
                            walletViewModelCardProviderDetailsDailyPaymentLimit = walletViewModelCardProviderDetails.getDailyPaymentLimit();
                            walletViewModelCardProviderDetailsMonthlyPaymentLimit = walletViewModelCardProviderDetails.getMonthlyPaymentLimit();
                            walletViewModelCardProviderDetailsChangePinFee = walletViewModelCardProviderDetails.getChangePinFee();
                            walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabel = walletViewModelCardProviderDetails.getCashWithdrawalApprovalFeeLabel();
                            walletViewModelCardProviderDetailsChangePinFeeLabel = walletViewModelCardProviderDetails.getChangePinFeeLabel();
                        }

                        // For a fee label, only enabledForText is read here. The label object
                        // itself is passed to its include, which binds the rest of it.
                        if (walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmountLabel != null) {
                            walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmountLabelEnabledForText = walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmountLabel.getEnabledForText();
                        }

                        // For an information label, both the enabled flag and the text are read.
                        // The flag may drive several views at once, as the currency-conversion
                        // group below shows.
                        if (walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabel != null) {
                            walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabelEnabled = walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabel.getEnabled();
                            walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabelText = walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabel.getText();
                        }

                        if (walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabel != null) {
                            walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabelText = walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabel.getText();
                            walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabelEnabled = walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabel.getEnabled();
                        }

                        // One cash withdrawal limit label is read here, and both the daily and the
                        // monthly cash limit rows use it below.
                        if (walletViewModelCardProviderDetailsCashWithdrawalLimitLabel != null) {
                            walletViewModelCardProviderDetailsCashWithdrawalLimitLabelEnabledForText = walletViewModelCardProviderDetailsCashWithdrawalLimitLabel.getEnabledForText();
                        }

                        if (walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabel != null) {
                            walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabelEnabled = walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabel.getEnabled();
                            walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabelText = walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabel.getText();
                        }

                        if (walletViewModelCardProviderDetailsAtmOperationsHeaderLabel != null) {
                            walletViewModelCardProviderDetailsAtmOperationsHeaderLabelText = walletViewModelCardProviderDetailsAtmOperationsHeaderLabel.getText();
                            walletViewModelCardProviderDetailsAtmOperationsHeaderLabelEnabled = walletViewModelCardProviderDetailsAtmOperationsHeaderLabel.getEnabled();
                        }

                        if (walletViewModelCardProviderDetailsDailyLimitsHeaderLabel != null) {
                            walletViewModelCardProviderDetailsDailyLimitsHeaderLabelEnabled = walletViewModelCardProviderDetailsDailyLimitsHeaderLabel.getEnabled();
                            walletViewModelCardProviderDetailsDailyLimitsHeaderLabelText = walletViewModelCardProviderDetailsDailyLimitsHeaderLabel.getText();
                        }

                        if (walletViewModelCardProviderDetailsCheckBalanceFeeLabel != null) {
                            walletViewModelCardProviderDetailsCheckBalanceFeeLabelEnabledForText = walletViewModelCardProviderDetailsCheckBalanceFeeLabel.getEnabledForText();
                        }

                        if (walletViewModelCardProviderDetailsIncludingLabel != null) {
                            walletViewModelCardProviderDetailsIncludingLabelEnabled = walletViewModelCardProviderDetailsIncludingLabel.getEnabled();
                            walletViewModelCardProviderDetailsIncludingLabelText = walletViewModelCardProviderDetailsIncludingLabel.getText();
                        }

                        if (walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabel != null) {
                            walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabelText = walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabel.getText();
                            walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabelEnabled = walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabel.getEnabled();
                        }

                        if (walletViewModelCardProviderDetailsPaymentLimitLabel != null) {
                            walletViewModelCardProviderDetailsPaymentLimitLabelEnabledForText = walletViewModelCardProviderDetailsPaymentLimitLabel.getEnabledForText();
                        }

                        if (walletViewModelCardProviderDetailsOnlineLimitLabel != null) {
                            walletViewModelCardProviderDetailsOnlineLimitLabelEnabledForText = walletViewModelCardProviderDetailsOnlineLimitLabel.getEnabledForText();
                        }

                        if (walletViewModelCardProviderDetailsCashWithdrawalLabel != null) {
                            walletViewModelCardProviderDetailsCashWithdrawalLabelEnabled = walletViewModelCardProviderDetailsCashWithdrawalLabel.getEnabled();
                            walletViewModelCardProviderDetailsCashWithdrawalLabelText = walletViewModelCardProviderDetailsCashWithdrawalLabel.getText();
                        }

                        if (walletViewModelCardProviderDetailsCardReplacementLabel != null) {
                            walletViewModelCardProviderDetailsCardReplacementLabelText = walletViewModelCardProviderDetailsCardReplacementLabel.getText();
                            walletViewModelCardProviderDetailsCardReplacementLabelEnabled = walletViewModelCardProviderDetailsCardReplacementLabel.getEnabled();
                        }

                        if (walletViewModelCardProviderDetailsOtherFeesHeaderLabel != null) {
                            walletViewModelCardProviderDetailsOtherFeesHeaderLabelText = walletViewModelCardProviderDetailsOtherFeesHeaderLabel.getText();
                            walletViewModelCardProviderDetailsOtherFeesHeaderLabelEnabled = walletViewModelCardProviderDetailsOtherFeesHeaderLabel.getEnabled();
                        }

                        if (walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabel != null) {
                            walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabelEnabledForText = walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabel.getEnabledForText();
                        }

                        if (walletViewModelCardProviderDetailsChangePinFeeLabel != null) {
                            walletViewModelCardProviderDetailsChangePinFeeLabelEnabledForText = walletViewModelCardProviderDetailsChangePinFeeLabel.getEnabledForText();
                        }
                }
        }
        // Listeners are attached only on the full-rebind bit, set by the constructor and by
        // invalidateAll, so they are not reassigned on every partial pass.
        if ((dirtyFlags & 0x200000L) != 0) {
                this.btnCardInformationTermsAndConditions.setOnClickListener(mTermsAndConditionsCallback);
                this.showCurrencyConverterButton.setOnClickListener(mCurrencyConverterCallback);
                this.swipeRefresh.setOnRefreshListener(mRefreshCallback);
        }
        // The writes for the provider block reuse mask 0x210400, so they run in exactly the passes
        // in which the values above were read.
        if ((dirtyFlags & 0x210400L) != 0) {
            // Each section card follows its header label's enabled flag. cardView5 follows
            // cardAcceptanceInformationVisible instead, and cardView7 is set in the regulations
            // block.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardView2, walletViewModelCardProviderDetailsAtmOperationsHeaderLabelEnabled);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardView3, walletViewModelCardProviderDetailsDailyLimitsHeaderLabelEnabled);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardView4, walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabelEnabled);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardView5, walletViewModelCardProviderDetailsCardAcceptanceInformationVisible);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardView6, walletViewModelCardProviderDetailsOtherFeesHeaderLabelEnabled);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardView8, walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabelEnabled);

            // For each fee include, the label's enabledForText sets the visibility of the
            // include's root. Then the fee and the label are handed to the include, which binds
            // them when executeBindingsOn runs at the end of this pass.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutCardDetailsCashWithdrawalApprovalFee.getRoot(), walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabelEnabledForText);
            this.layoutCardDetailsCashWithdrawalApprovalFee.setFee(walletViewModelCardProviderDetailsCashWithdrawalApprovalFee);
            this.layoutCardDetailsCashWithdrawalApprovalFee.setFeeLabel(walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutCardDetailsChangePinFee.getRoot(), walletViewModelCardProviderDetailsChangePinFeeLabelEnabledForText);
            this.layoutCardDetailsChangePinFee.setFee(walletViewModelCardProviderDetailsChangePinFee);
            this.layoutCardDetailsChangePinFee.setFeeLabel(walletViewModelCardProviderDetailsChangePinFeeLabel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutCardDetailsCheckBalanceFee.getRoot(), walletViewModelCardProviderDetailsCheckBalanceFeeLabelEnabledForText);
            this.layoutCardDetailsCheckBalanceFee.setFee(walletViewModelCardProviderDetailsCheckBalanceFee);
            this.layoutCardDetailsCheckBalanceFee.setFeeLabel(walletViewModelCardProviderDetailsCheckBalanceFeeLabel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutCardDetailsMaximumOneTimeCashWithdrawalAmount.getRoot(), walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmountLabelEnabledForText);
            this.layoutCardDetailsMaximumOneTimeCashWithdrawalAmount.setFee(walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmount);
            this.layoutCardDetailsMaximumOneTimeCashWithdrawalAmount.setFeeLabel(walletViewModelCardProviderDetailsMaximumOneTimeCashWithdrawalAmountLabel);
            // The daily and monthly cash limits share cashWithdrawalLimitLabel, so both rows show
            // or hide together and display the same label object.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutDailyCashLimit.getRoot(), walletViewModelCardProviderDetailsCashWithdrawalLimitLabelEnabledForText);
            this.layoutDailyCashLimit.setFee(walletViewModelCardProviderDetailsDailyCashLimit);
            this.layoutDailyCashLimit.setFeeLabel(walletViewModelCardProviderDetailsCashWithdrawalLimitLabel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutDailyOnlineLimit.getRoot(), walletViewModelCardProviderDetailsOnlineLimitLabelEnabledForText);
            this.layoutDailyOnlineLimit.setFee(walletViewModelCardProviderDetailsDailyOnlineLimit);
            this.layoutDailyOnlineLimit.setFeeLabel(walletViewModelCardProviderDetailsOnlineLimitLabel);
            // The daily, weekly and monthly payment limits all use paymentLimitLabel, and the
            // daily and monthly online limits share onlineLimitLabel. Disabling one shared label
            // therefore affects every row that uses it.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutDailyPaymentLimit.getRoot(), walletViewModelCardProviderDetailsPaymentLimitLabelEnabledForText);
            this.layoutDailyPaymentLimit.setFee(walletViewModelCardProviderDetailsDailyPaymentLimit);
            this.layoutDailyPaymentLimit.setFeeLabel(walletViewModelCardProviderDetailsPaymentLimitLabel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutMonthlyCashLimit.getRoot(), walletViewModelCardProviderDetailsCashWithdrawalLimitLabelEnabledForText);
            this.layoutMonthlyCashLimit.setFee(walletViewModelCardProviderDetailsMonthlyCashLimit);
            this.layoutMonthlyCashLimit.setFeeLabel(walletViewModelCardProviderDetailsCashWithdrawalLimitLabel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutMonthlyOnlineLimit.getRoot(), walletViewModelCardProviderDetailsOnlineLimitLabelEnabledForText);
            this.layoutMonthlyOnlineLimit.setFee(walletViewModelCardProviderDetailsMonthlyOnlineLimit);
            this.layoutMonthlyOnlineLimit.setFeeLabel(walletViewModelCardProviderDetailsOnlineLimitLabel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutMonthlyPaymentLimit.getRoot(), walletViewModelCardProviderDetailsPaymentLimitLabelEnabledForText);
            this.layoutMonthlyPaymentLimit.setFee(walletViewModelCardProviderDetailsMonthlyPaymentLimit);
            this.layoutMonthlyPaymentLimit.setFeeLabel(walletViewModelCardProviderDetailsPaymentLimitLabel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutWeeklyPaymentLimit.getRoot(), walletViewModelCardProviderDetailsPaymentLimitLabelEnabledForText);
            this.layoutWeeklyPaymentLimit.setFee(walletViewModelCardProviderDetailsWeeklyPaymentLimit);
            this.layoutWeeklyPaymentLimit.setFeeLabel(walletViewModelCardProviderDetailsPaymentLimitLabel);
            // The currency-converter button, the conversion fee text and its label all use the
            // currency exchange label's enabled flag.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.showCurrencyConverterButton, walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabelEnabled);
            // TextViewBindingAdapter.setText compares the new text with the current text first, so
            // an unchanged string does not reset the view. A null text is also passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationAtmOperationsLabel, walletViewModelCardProviderDetailsAtmOperationsHeaderLabelText);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationAtmWithdrawal, walletViewModelCardProviderDetailsCashWithdrawalLabelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationAtmWithdrawalLabel, walletViewModelCardProviderDetailsCashWithdrawalLabelText);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationAtmWithdrawalLabel, walletViewModelCardProviderDetailsCashWithdrawalLabelEnabled);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationCurrencyConversionFee, walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationCurrencyConversionFeeLabel, walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabelText);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationCurrencyConversionFeeLabel, walletViewModelCardProviderDetailsMastercardCurrencyExchangeLabelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationDailyLimitsLabel, walletViewModelCardProviderDetailsDailyLimitsHeaderLabelText);
            // The including label's text and flag drive both the daily and the monthly
            // online-transaction line pairs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationDailyLimitsOnlineTransactionsLabelLine1, walletViewModelCardProviderDetailsIncludingLabelText);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationDailyLimitsOnlineTransactionsLabelLine1, walletViewModelCardProviderDetailsIncludingLabelEnabled);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationDailyLimitsOnlineTransactionsLine1, walletViewModelCardProviderDetailsIncludingLabelEnabled);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationDailyMaximumDailyCashWithdrawalOperations, walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel, walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabelText);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationDailyMaximumDailyCashWithdrawalOperationsLabel, walletViewModelCardProviderDetailsCashWithdrawalOperationsLimitLabelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationMonthlyLimitsLabel, walletViewModelCardProviderDetailsMonthlyLimitsHeaderLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1, walletViewModelCardProviderDetailsIncludingLabelText);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationMonthlyLimitsOnlineTransactionsLabelLine1, walletViewModelCardProviderDetailsIncludingLabelEnabled);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationMonthlyLimitsOnlineTransactionsLine1, walletViewModelCardProviderDetailsIncludingLabelEnabled);
            // The replacement fee value and its label share cardReplacementLabel's enabled flag.
            // The value text itself is written in the 0x280400 block.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationOtherPaymentsCardReplacementFee, walletViewModelCardProviderDetailsCardReplacementLabelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationOtherPaymentsLabel, walletViewModelCardProviderDetailsOtherFeesHeaderLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationOtherPaymentsReplacementFee, walletViewModelCardProviderDetailsCardReplacementLabelText);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.textCardInformationOtherPaymentsReplacementFee, walletViewModelCardProviderDetailsCardReplacementLabelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationWeeklyLimitsLabel, walletViewModelCardProviderDetailsWeeklyLimitsHeaderLabelText);
        }
        // cardView7 depends only on regulations.viewEnabled, so it updates on 0x100000 separately
        // from the provider block's 0x10000.
        if ((dirtyFlags & 0x300400L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardView7, walletViewModelCardOperationDetailsRegulationsViewEnabled);
        }
        // The spinner follows refreshing after a full rebind, a model change or a change of the
        // ObservableBoolean.
        if ((dirtyFlags & 0x200600L) != 0) {
            this.swipeRefresh.setRefreshing(walletViewModelRefreshingGet);
        }
        // The boxed atm value is passed as read, including null when the model or property is
        // missing.
        if ((dirtyFlags & 0x220400L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setAtm(this.textCardInformationAtmWithdrawal, walletViewModelAtm);
        }
        // The boxed Long is passed unchanged, so a null count reaches setNumberOrHyphen.
        if ((dirtyFlags & 0x240400L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setNumberOrHyphen(this.textCardInformationDailyMaximumDailyCashWithdrawalOperations, walletViewModelMaximumDailyCashWithdrawalOperations);
        }
        // The boxed Double fee, possibly null, is passed to plnRound for the replacement fee
        // TextView.
        if ((dirtyFlags & 0x280400L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.plnRound(this.textCardInformationOtherPaymentsCardReplacementFee, walletViewModelCardReplacementFee);
        }
        // Only the update time is passed to updateLayout. The include binds it in its own pass
        // below.
        if ((dirtyFlags & 0x201400L) != 0) {
            this.updateLayout.setUpdateDateTime(walletViewModelSelectedCardUpdateDateTime);
        }
        // The includes run last, so the values just given to them through setFee, setFeeLabel and
        // setUpdateDateTime are bound in this same pass. Each include runs only if it has pending
        // bindings.
        executeBindingsOn(layoutCardDetailsCashWithdrawalApprovalFee);
        executeBindingsOn(layoutCardDetailsMaximumOneTimeCashWithdrawalAmount);
        executeBindingsOn(layoutCardDetailsChangePinFee);
        executeBindingsOn(layoutCardDetailsCheckBalanceFee);
        executeBindingsOn(layoutDailyPaymentLimit);
        executeBindingsOn(layoutDailyOnlineLimit);
        executeBindingsOn(layoutDailyCashLimit);
        executeBindingsOn(layoutWeeklyPaymentLimit);
        executeBindingsOn(layoutMonthlyPaymentLimit);
        executeBindingsOn(layoutMonthlyOnlineLimit);
        executeBindingsOn(layoutMonthlyCashLimit);
        executeBindingsOn(updateLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click listener in the constructor: 2 for the currency
        // converter and 3 for terms and conditions. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
                // A click that arrives before a CardDetailsViewModel is set is ignored.
                if (cardDetailsViewModel != null) {
                    cardDetailsViewModel.showCurrencyConverter();
                }
                break;
            }
            // The terms click uses the wallet model, not the card-details model that case 2 uses.
            case 3: {
                // localize variables for thread safety
                pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
                // Asks the wallet model for the selected card's regulations. With no model set,
                // the click is ignored.
                if (walletViewModel != null) {
                    walletViewModel.getSelectedCardRegulations();
                }
                break;
            }
        }
    }
    /**
     * Only the refresh listener with id 1 calls this, so sourceId is not checked. A
     * pull-to-refresh calls checkCardRefreshing on the current wallet model.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        // With no wallet model set the refresh gesture does nothing here, and the spinner keeps
        // the last value bound from refreshing.
        if (walletViewModel != null) {
            walletViewModel.checkCardRefreshing();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCardDetailsCheckBalanceFee
        flag 1 (0x2L): cardDetailsViewModel
        flag 2 (0x4L): layoutMonthlyCashLimit
        flag 3 (0x8L): layoutCardDetailsCashWithdrawalApprovalFee
        flag 4 (0x10L): layoutDailyPaymentLimit
        flag 5 (0x20L): updateLayout
        flag 6 (0x40L): layoutMonthlyOnlineLimit
        flag 7 (0x80L): layoutCardDetailsChangePinFee
        flag 8 (0x100L): layoutDailyCashLimit
        flag 9 (0x200L): walletViewModelRefreshing
        flag 10 (0x400L): walletViewModel
        flag 11 (0x800L): layoutWeeklyPaymentLimit
        flag 12 (0x1000L): walletViewModelSelectedCard
        flag 13 (0x2000L): layoutMonthlyPaymentLimit
        flag 14 (0x4000L): layoutDailyOnlineLimit
        flag 15 (0x8000L): layoutCardDetailsMaximumOneTimeCashWithdrawalAmount
        flag 16 (0x10000L): walletViewModelCardOperationDetails
        flag 17 (0x20000L): walletViewModelAtm
        flag 18 (0x40000L): walletViewModelMaximumDailyCashWithdrawalOperations
        flag 19 (0x80000L): walletViewModelCardReplacementFee
        flag 20 (0x100000L): walletViewModelCardProviderDetails
        flag 21 (0x200000L): invalidateAll
    flag mapping end*/
}
