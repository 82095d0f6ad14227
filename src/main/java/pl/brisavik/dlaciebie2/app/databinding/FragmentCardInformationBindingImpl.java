/*
 * Binds a card information screen to a WalletViewModel. It finds the screen's views, three fee
 * sub-layouts and one update sub-layout in the inflated root, then pushes view-model values into
 * them whenever those values change. Changes arrive through onFieldChange or setWalletViewModel,
 * and each one sets a bit in the shared mDirtyFlags word under the object lock. executeBindings
 * later takes and clears that word and refreshes only the views whose mask overlaps it, then
 * flushes the included bindings. Button clicks and swipe-to-refresh gestures come back through the
 * two callback methods at the end, which call into the current view model.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements both listener interfaces so the two callback objects built in the constructor can
 * route events back to _internalCallbackOnClick and _internalCallbackOnRefresh on this instance.
 */
public class FragmentCardInformationBindingImpl extends FragmentCardInformationBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes which slots of the bindings array hold included layouts. Slot 3 hosts three
     * layout_card_details_fee inclusions in slots 21, 22 and 23. Slot 17 hosts one layout_update
     * in slot 24.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 25 to 68, for views that have an id but take no bound
     * value here. mapBindings uses it to place those views in the array so the constructor can
     * hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 69 is the length of the bindings array, covering slots 0 to 68. It must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // The name array, the slot array and the layout-id array are read in parallel by position.
        // Changing one without the others would put a sub-binding into the wrong slot.
        sIncludes.setIncludes(3, 
            new String[] {"layout_card_details_fee", "layout_card_details_fee", "layout_card_details_fee"},
            new int[] {21, 22, 23},
            new int[] {R.layout.layout_card_details_fee, R.layout.layout_card_details_fee, R.layout.layout_card_details_fee});
        sIncludes.setIncludes(17, 
            new String[] {"layout_update"},
            new int[] {24},
            new int[] {R.layout.layout_update});
        // Entries start at 25 because slots 0 to 24 are taken by the root, the views that receive
        // values or listeners, and the four included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 25);
        sViewsWithIds.put(R.id.fragment_toolbar, 26);
        sViewsWithIds.put(R.id.content, 27);
        sViewsWithIds.put(R.id.cardView1, 28);
        sViewsWithIds.put(R.id.text_card_information_mobile_label, 29);
        sViewsWithIds.put(R.id.text_card_information_mobile_payment_label, 30);
        sViewsWithIds.put(R.id.cardView_arrow1, 31);
        sViewsWithIds.put(R.id.cardView2, 32);
        sViewsWithIds.put(R.id.text_card_information_atm_operations_label, 33);
        sViewsWithIds.put(R.id.text_card_information_atm_withdrawal_label, 34);
        sViewsWithIds.put(R.id.cardView_arrow2, 35);
        sViewsWithIds.put(R.id.text_card_information_atm_withdrawal_payment_cat_1_label, 36);
        sViewsWithIds.put(R.id.text_card_information_atm_withdrawal_payment_cat_2_label, 37);
        sViewsWithIds.put(R.id.text_card_information_atm_withdrawal_payment_cat_3_label, 38);
        sViewsWithIds.put(R.id.text_card_information_atm_withdrawal_payment_cat_4_label, 39);
        sViewsWithIds.put(R.id.cardView3, 40);
        sViewsWithIds.put(R.id.cardView_arrow3, 41);
        sViewsWithIds.put(R.id.text_card_information_daily_limits_label, 42);
        sViewsWithIds.put(R.id.text_card_information_daily_limits_card_payment_label, 43);
        sViewsWithIds.put(R.id.text_card_information_daily_limits_online_transactions_label_line_1, 44);
        sViewsWithIds.put(R.id.text_card_information_daily_limits_online_transactions_line_1, 45);
        sViewsWithIds.put(R.id.text_card_information_daily_limits_online_transactions_label_line_2, 46);
        sViewsWithIds.put(R.id.text_card_information_daily_limits_atm_withdrawal_label, 47);
        sViewsWithIds.put(R.id.text_card_information_daily_maximum_daily_cash_withdrawal_operations_label, 48);
        sViewsWithIds.put(R.id.cardView4, 49);
        sViewsWithIds.put(R.id.cardView_arrow4, 50);
        sViewsWithIds.put(R.id.text_card_information_monthly_limits_label, 51);
        sViewsWithIds.put(R.id.text_card_information_monthly_limits_card_payment_label, 52);
        sViewsWithIds.put(R.id.text_card_information_monthly_limits_online_transactions_label_line_1, 53);
        sViewsWithIds.put(R.id.text_card_information_monthly_limits_online_transactions_line_1, 54);
        sViewsWithIds.put(R.id.text_card_information_monthly_limits_online_transactions_label_line_2, 55);
        sViewsWithIds.put(R.id.text_card_information_monthly_limits_atm_withdrawal_label, 56);
        // cardView5 and cardView7 have no entry in this table because they receive bound
        // visibility and sit among the lower slots.
        sViewsWithIds.put(R.id.cardView_arrow5, 57);
        sViewsWithIds.put(R.id.text_card_information_card_acceptance_label, 58);
        sViewsWithIds.put(R.id.text_card_information_card_acceptance_in_store_label, 59);
        sViewsWithIds.put(R.id.text_card_information_card_acceptance_in_store_description, 60);
        sViewsWithIds.put(R.id.text_card_information_card_acceptance_online_label, 61);
        sViewsWithIds.put(R.id.text_card_information_card_acceptance_online_description, 62);
        sViewsWithIds.put(R.id.cardView6, 63);
        sViewsWithIds.put(R.id.cardView_arrow6, 64);
        sViewsWithIds.put(R.id.text_card_information_other_payments_label, 65);
        sViewsWithIds.put(R.id.text_card_information_other_payments_replacement_fee, 66);
        sViewsWithIds.put(R.id.cardView_arrow7, 67);
        sViewsWithIds.put(R.id.text_card_information_documents_label, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout0;
    /**
     * Slots 0, 3 and 17 are the only slots not passed to the superclass constructor, so this class
     * keeps those three ConstraintLayouts itself. Slot 17 hosts the included update layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout17;
    /**
     * Slot 3 hosts the three fee sub-layouts. Only its tag is reset; no value is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Both listener objects are built once in the constructor and attached only on a full rebind
     * (bit 0x20000), so they last as long as this binding. They carry source ids 2 and 1, which
     * the callback methods receive but never inspect.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns a 69-slot array filled using
     * sIncludes and sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentCardInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of local observable slots, matching cases 0 to 6 in
     * onFieldChange. Observing one more object means raising this count and adding a case
     * together.
     */
    private FragmentCardInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the superclass constructor's parameter order. Each
        // cast fixes the view class expected in that slot, so a layout change that alters a view's
        // class fails here with a ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[63]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[21]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[22]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutUpdateBinding) bindings[24]
            );
        // Resets the tag of every view this class writes to. Views listed only in sViewsWithIds
        // keep their tags.
        this.btnCardInformationTermsAndConditions.setTag(null);
        this.cardView5.setTag(null);
        this.cardView7.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this parent.
        setContainedBinding(this.layoutCardDetailsCashWithdrawalApprovalFee);
        setContainedBinding(this.layoutCardDetailsChangePinFee);
        setContainedBinding(this.layoutCardDetailsCheckBalanceFee);
        this.constraintLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout0.setTag(null);
        this.constraintLayout17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.constraintLayout17.setTag(null);
        this.constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.constraintLayout3.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textCardInformationAtmWithdrawal.setTag(null);
        this.textCardInformationAtmWithdrawalPaymentCat1.setTag(null);
        this.textCardInformationAtmWithdrawalPaymentCat2.setTag(null);
        this.textCardInformationAtmWithdrawalPaymentCat3.setTag(null);
        this.textCardInformationAtmWithdrawalPaymentCat4.setTag(null);
        this.textCardInformationDailyLimitsAtmWithdrawal.setTag(null);
        this.textCardInformationDailyLimitsCardPayment.setTag(null);
        this.textCardInformationDailyLimitsOnlineTransactionsLine2.setTag(null);
        this.textCardInformationDailyMaximumDailyCashWithdrawalOperations.setTag(null);
        this.textCardInformationMobilePayment.setTag(null);
        this.textCardInformationMonthlyLimitsAtmWithdrawal.setTag(null);
        this.textCardInformationMonthlyLimitsCardPayment.setTag(null);
        this.textCardInformationMonthlyLimitsOnlineTransactionsLine2.setTag(null);
        this.textCardInformationOtherPaymentsCardReplacementFee.setTag(null);
        setContainedBinding(this.updateLayout);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        // Source id 1 marks the refresh listener and 2 the click listener. Both listeners dispatch
        // back to this object through the Listener interfaces.
        mCallback7 = new pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener(this, 1);
        // Runs last so every field and listener above is set before the first rebind is scheduled.
        // It replaces the all-ones starting value of mDirtyFlags with 0x20000, so the first pass
        // sees only the full-invalidate bit.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 0x20000, which every mask in executeBindings
     * contains. The next pass therefore rereads every value and reattaches both listeners. The
     * assignment replaces pending bits instead of adding to them; nothing is lost, because 0x20000
     * reaches every branch those bits would reach. The four included bindings are invalidated too
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        layoutCardDetailsCashWithdrawalApprovalFee.invalidateAll();
        layoutCardDetailsChangePinFee.invalidateAll();
        layoutCardDetailsCheckBalanceFee.invalidateAll();
        updateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or any of the four included bindings has
     * pending work. Its own flags are read under the lock; the children are asked after the lock
     * is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in a fixed order and the first one with pending work ends the
        // search early.
        if (layoutCardDetailsCashWithdrawalApprovalFee.hasPendingBindings()) {
            return true;
        }
        if (layoutCardDetailsChangePinFee.hasPendingBindings()) {
            return true;
        }
        if (layoutCardDetailsCheckBalanceFee.hasPendingBindings()) {
            return true;
        }
        if (updateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 106 is recognised, and it goes to setWalletViewModel. Any other id changes
     * nothing and returns false, telling the caller the variable does not belong to this layout. A
     * null value for id 106 is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model as observable slot 5 before storing it and marking bit 0x20, so
     * its later property changes reach onChangeWalletViewModel. With null, the registration is
     * dropped and the next pass sets every dependent view to null or false, since 0x20 is in every
     * view-model mask.
     */
    @Override
    public void setWalletViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel) {
        updateRegistration(5, WalletViewModel);
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 106 changed, then schedules a rebind
        // instead of running one immediately.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Forwards the same lifecycle owner to the four included bindings, so parent and children
     * share one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardDetailsCashWithdrawalApprovalFee.setLifecycleOwner(lifecycleOwner);
        layoutCardDetailsChangePinFee.setLifecycleOwner(lifecycleOwner);
        layoutCardDetailsCheckBalanceFee.setLifecycleOwner(lifecycleOwner);
        updateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the local slot the object was registered under. Slots 0 to 3 are the
     * included bindings, 4 the refreshing flag, 5 the view model and 6 the selected-card field. A
     * true return means a dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCardDetailsCheckBalanceFee((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCardDetailsCashWithdrawalApprovalFee((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 2 :
                return onChangeUpdateLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutUpdateBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCardDetailsChangePinFee((pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding) object, fieldId);
            case 4 :
                return onChangeWalletViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 6 :
                return onChangeWalletViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
        }
        // An unknown slot sets nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Field id 0 means the whole included binding changed. It sets bit 0x1, which keeps
     * hasPendingBindings true until the next pass clears the word.
     */
    private boolean onChangeLayoutCardDetailsCheckBalanceFee(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutCardDetailsCheckBalanceFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the cash-withdrawal-approval fee sub-layout, using bit 0x2.
     */
    private boolean onChangeLayoutCardDetailsCashWithdrawalApprovalFee(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutCardDetailsCashWithdrawalApprovalFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the update sub-layout, using bit 0x4.
     */
    private boolean onChangeUpdateLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutUpdateBinding UpdateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the change-PIN fee sub-layout, using bit 0x8.
     */
    private boolean onChangeLayoutCardDetailsChangePinFee(pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBinding LayoutCardDetailsChangePinFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the refreshing flag sets 0x10, and only the 0x20030 mask tests that bit.
     * Example: the flag turns false, the dirty word becomes 0x10, and apart from the include
     * flushes only swipeRefresh.setRefreshing(false) runs.
     */
    private boolean onChangeWalletViewModelRefreshing(androidx.databinding.ObservableBoolean WalletViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to its own bit so one property change refreshes only its
     * own views. Field id 0 means all properties and sets 0x20, which every view-model mask
     * contains. Example: id 31 sets 0x800, which only the 0x20820 masks match, so only the
     * category 2 fee text is reread and set.
     */
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // Id 77 feeds the 0x200a0 masks, which cover the mobile payment text.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // Id 9 feeds the 0x20120 masks, which cover the ATM withdrawal text set through
            // setAtm.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // Id 24 feeds the 0x20220 masks, which cover the whole card provider block: cardView5,
            // the three fee sub-layouts and six limit texts.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // Ids 30 to 33 feed the four category fee description texts, one bit each from 0x400
            // to 0x2000.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // Id 68 feeds the 0x24020 masks, which cover the maximum daily cash withdrawal
            // operations text.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // Id 26 feeds the 0x28020 masks, which cover the card replacement fee text.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // Id 18 feeds the 0x30020 masks, which cover cardView7 through the regulations flag.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Any other property id is ignored and returns false.
        return false;
    }
    /**
     * A new value in the selected-card field sets 0x1ffc0, which is every bit from 0x40 through
     * 0x10000. Every view-model property section is therefore recomputed, not only the update
     * date. Only the refreshing section and the listener attachment are left out, because they
     * test bits outside that range.
     */
    private boolean onChangeWalletViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> WalletViewModelSelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1ffc0L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty word and zeroes it under the lock, then works on the snapshot
     * without the lock. A change arriving mid-pass sets fresh bits and schedules another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false and stay that way when the view model or an intermediate
        // object is null. Views then receive those defaults rather than being skipped.
        java.lang.Boolean walletViewModelAtm = null;
        java.lang.String walletViewModelCat3FeeDescription = null;
        java.lang.String walletViewModelCat2FeeDescription = null;
        java.lang.Double walletViewModelCardReplacementFee = null;
        // The view model is read once into a local, so the whole pass works with one instance even
        // if setWalletViewModel runs meanwhile.
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardProviderDetails walletViewModelCardProviderDetails = null;
        java.lang.String walletViewModelCat4FeeDescription = null;
        java.lang.String walletViewModelCat1FeeDescription = null;
        java.lang.String walletViewModelOnlinePayment = null;
        java.lang.Long walletViewModelMaximumDailyCashWithdrawalOperations = null;
        java.util.Date walletViewModelSelectedCardUpdateDateTime = null;
        androidx.databinding.ObservableBoolean walletViewModelRefreshing = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails walletViewModelCardOperationDetails = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsRegulations = null;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> walletViewModelSelectedCard = null;
        boolean walletViewModelRefreshingGet = false;
        boolean walletViewModelCardProviderDetailsCardAcceptanceInformationVisible = false;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto walletViewModelSelectedCardGet = null;
        boolean walletViewModelCardOperationDetailsRegulationsViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsMonthlyOnlineLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsMonthlyCashLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsCheckBalanceFee = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsChangePinFeeLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsDailyCashLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsCashWithdrawalApprovalFee = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsDailyOnlineLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabel = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsMonthlyPaymentLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsDailyPaymentLimit = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee walletViewModelCardProviderDetailsChangePinFee = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel walletViewModelCardProviderDetailsCheckBalanceFeeLabel = null;

        // 0x3fff0 covers bits 0x10 through 0x20000, which is every bit except the four
        // included-binding bits. A pass triggered only by an included layout therefore skips all
        // view-model reads.
        if ((dirtyFlags & 0x3fff0L) != 0) {

                // Each read is guarded by its own mask, which holds its property bit plus 0x20
                // (view model replaced) and 0x20000 (full invalidate). Example: 0x200a0 = 0x20000
                // | 0x80 | 0x20.
                if ((dirtyFlags & 0x200a0L) != 0 && walletViewModel != null) {
                    // read walletViewModel.onlinePayment
                    walletViewModelOnlinePayment = walletViewModel.getOnlinePayment();
                }
                if ((dirtyFlags & 0x24020L) != 0 && walletViewModel != null) {
                    // read walletViewModel.maximumDailyCashWithdrawalOperations
                    walletViewModelMaximumDailyCashWithdrawalOperations = walletViewModel.getMaximumDailyCashWithdrawalOperations();
                }
                if ((dirtyFlags & 0x20420L) != 0 && walletViewModel != null) {
                    // read walletViewModel.cat1FeeDescription
                    walletViewModelCat1FeeDescription = walletViewModel.getCat1FeeDescription();
                }
                if ((dirtyFlags & 0x20820L) != 0 && walletViewModel != null) {
                    // read walletViewModel.cat2FeeDescription
                    walletViewModelCat2FeeDescription = walletViewModel.getCat2FeeDescription();
                }
                if ((dirtyFlags & 0x21020L) != 0 && walletViewModel != null) {
                    // read walletViewModel.cat3FeeDescription
                    walletViewModelCat3FeeDescription = walletViewModel.getCat3FeeDescription();
                }
                if ((dirtyFlags & 0x22020L) != 0 && walletViewModel != null) {
                    // read walletViewModel.cat4FeeDescription
                    walletViewModelCat4FeeDescription = walletViewModel.getCat4FeeDescription();
                }
                if ((dirtyFlags & 0x20120L) != 0 && walletViewModel != null) {
                    // read walletViewModel.atm
                    walletViewModelAtm = walletViewModel.getAtm();
                }
                // 0x20060 adds bit 0x40 for the selected-card field itself. Only the card's update
                // time is used from it.
                if ((dirtyFlags & 0x20060L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.selectedCard
                            walletViewModelSelectedCard = walletViewModel.getSelectedCard();
                        }
                        // Runs even when the view model is null. This moves slot 6 onto whatever
                        // field is now returned, and a null field removes the listener from the
                        // previous one.
                        updateRegistration(6, walletViewModelSelectedCard);


                        if (walletViewModelSelectedCard != null) {
                            // read walletViewModel.selectedCard.get()
                            walletViewModelSelectedCardGet = walletViewModelSelectedCard.get();
                        }


                        // A null card leaves the date null, and the null is passed on to the
                        // update sub-layout.
                        if (walletViewModelSelectedCardGet != null) {
                            // read walletViewModel.selectedCard.get().updateDateTime
                            walletViewModelSelectedCardUpdateDateTime = walletViewModelSelectedCardGet.getUpdateDateTime();
                        }
                }
                // Same pattern for the refreshing flag on slot 4. If the view model or the flag is
                // null, walletViewModelRefreshingGet stays false and the refresh indicator is
                // turned off.
                if ((dirtyFlags & 0x20030L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.refreshing
                            walletViewModelRefreshing = walletViewModel.getRefreshing();
                        }
                        updateRegistration(4, walletViewModelRefreshing);


                        if (walletViewModelRefreshing != null) {
                            // read walletViewModel.refreshing.get()
                            walletViewModelRefreshingGet = walletViewModelRefreshing.get();
                        }
                }
                // The provider object is not itself observed, so its values are reread only when
                // the view model reports property 24 or a wider bit is set. One bit, 0x200, covers
                // the whole object, so all thirteen values are read together.
                if ((dirtyFlags & 0x20220L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.cardProviderDetails
                            walletViewModelCardProviderDetails = walletViewModel.getCardProviderDetails();
                        }


                        // A null provider leaves every fee, label and limit null and the
                        // acceptance flag false.
                        if (walletViewModelCardProviderDetails != null) {
                            // read walletViewModel.cardProviderDetails.monthlyCashLimit
                            walletViewModelCardProviderDetailsMonthlyCashLimit = walletViewModelCardProviderDetails.getMonthlyCashLimit();
                            // read walletViewModel.cardProviderDetails.checkBalanceFeeLabel
                            walletViewModelCardProviderDetailsCheckBalanceFeeLabel = walletViewModelCardProviderDetails.getCheckBalanceFeeLabel();
                            // read walletViewModel.cardProviderDetails.dailyCashLimit
                            walletViewModelCardProviderDetailsDailyCashLimit = walletViewModelCardProviderDetails.getDailyCashLimit();
                            // read walletViewModel.cardProviderDetails.cashWithdrawalApprovalFee
                            walletViewModelCardProviderDetailsCashWithdrawalApprovalFee = walletViewModelCardProviderDetails.getCashWithdrawalApprovalFee();
                            // read walletViewModel.cardProviderDetails.dailyPaymentLimit
                            walletViewModelCardProviderDetailsDailyPaymentLimit = walletViewModelCardProviderDetails.getDailyPaymentLimit();
                            // read walletViewModel.cardProviderDetails.monthlyPaymentLimit
                            walletViewModelCardProviderDetailsMonthlyPaymentLimit = walletViewModelCardProviderDetails.getMonthlyPaymentLimit();
                            // read walletViewModel.cardProviderDetails.changePinFeeLabel
                            walletViewModelCardProviderDetailsChangePinFeeLabel = walletViewModelCardProviderDetails.getChangePinFeeLabel();
                            // read walletViewModel.cardProviderDetails.cashWithdrawalApprovalFeeLabel
                            walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabel = walletViewModelCardProviderDetails.getCashWithdrawalApprovalFeeLabel();
                            // read walletViewModel.cardProviderDetails.dailyOnlineLimit
                            walletViewModelCardProviderDetailsDailyOnlineLimit = walletViewModelCardProviderDetails.getDailyOnlineLimit();
                            // read walletViewModel.cardProviderDetails.changePinFee
                            walletViewModelCardProviderDetailsChangePinFee = walletViewModelCardProviderDetails.getChangePinFee();
                            // read walletViewModel.cardProviderDetails.checkBalanceFee
                            walletViewModelCardProviderDetailsCheckBalanceFee = walletViewModelCardProviderDetails.getCheckBalanceFee();
                            // read walletViewModel.cardProviderDetails.monthlyOnlineLimit
                            walletViewModelCardProviderDetailsMonthlyOnlineLimit = walletViewModelCardProviderDetails.getMonthlyOnlineLimit();
                            // read walletViewModel.cardProviderDetails.cardAcceptanceInformationVisible
                            walletViewModelCardProviderDetailsCardAcceptanceInformationVisible = walletViewModelCardProviderDetails.getCardAcceptanceInformationVisible();
                        }
                }
                // Walks cardOperationDetails, then regulations, then viewEnabled, with a null
                // check at each step. Any null along the way yields false.
                if ((dirtyFlags & 0x30020L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.cardOperationDetails
                            walletViewModelCardOperationDetails = walletViewModel.getCardOperationDetails();
                        }


                        if (walletViewModelCardOperationDetails != null) {
                            // read walletViewModel.cardOperationDetails.regulations
                            walletViewModelCardOperationDetailsRegulations = walletViewModelCardOperationDetails.getRegulations();
                        }


                        if (walletViewModelCardOperationDetailsRegulations != null) {
                            // read walletViewModel.cardOperationDetails.regulations.viewEnabled
                            walletViewModelCardOperationDetailsRegulationsViewEnabled = walletViewModelCardOperationDetailsRegulations.getViewEnabled();
                        }
                }
                // The replacement fee is a boxed Double and stays null when the view model is
                // absent.
                if ((dirtyFlags & 0x28020L) != 0) {

                        if (walletViewModel != null) {
                            // read walletViewModel.cardReplacementFee
                            walletViewModelCardReplacementFee = walletViewModel.getCardReplacementFee();
                        }
                }
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once;
        // later passes leave them in place.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.btnCardInformationTermsAndConditions.setOnClickListener(mCallback6);
            this.swipeRefresh.setOnRefreshListener(mCallback7);
        }
        // Pushes the provider values. The acceptance flag goes to cardView5, each fee and label
        // pair goes to its included sub-binding, and six limits go through plnRound. The
        // sub-bindings are flushed by executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x20220L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardView5, walletViewModelCardProviderDetailsCardAcceptanceInformationVisible);
            this.layoutCardDetailsCashWithdrawalApprovalFee.setFee(walletViewModelCardProviderDetailsCashWithdrawalApprovalFee);
            this.layoutCardDetailsCashWithdrawalApprovalFee.setFeeLabel(walletViewModelCardProviderDetailsCashWithdrawalApprovalFeeLabel);
            this.layoutCardDetailsChangePinFee.setFee(walletViewModelCardProviderDetailsChangePinFee);
            this.layoutCardDetailsChangePinFee.setFeeLabel(walletViewModelCardProviderDetailsChangePinFeeLabel);
            this.layoutCardDetailsCheckBalanceFee.setFee(walletViewModelCardProviderDetailsCheckBalanceFee);
            this.layoutCardDetailsCheckBalanceFee.setFeeLabel(walletViewModelCardProviderDetailsCheckBalanceFeeLabel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.plnRound(this.textCardInformationDailyLimitsAtmWithdrawal, walletViewModelCardProviderDetailsDailyCashLimit);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.plnRound(this.textCardInformationDailyLimitsCardPayment, walletViewModelCardProviderDetailsDailyPaymentLimit);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.plnRound(this.textCardInformationDailyLimitsOnlineTransactionsLine2, walletViewModelCardProviderDetailsDailyOnlineLimit);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.plnRound(this.textCardInformationMonthlyLimitsAtmWithdrawal, walletViewModelCardProviderDetailsMonthlyCashLimit);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.plnRound(this.textCardInformationMonthlyLimitsCardPayment, walletViewModelCardProviderDetailsMonthlyPaymentLimit);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.plnRound(this.textCardInformationMonthlyLimitsOnlineTransactionsLine2, walletViewModelCardProviderDetailsMonthlyOnlineLimit);
        }
        // Visibility of cardView7 follows regulations.viewEnabled, which is false whenever any
        // link in the chain is null.
        if ((dirtyFlags & 0x30020L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardView7, walletViewModelCardOperationDetailsRegulationsViewEnabled);
        }
        // Reapplies the refresh indicator state read above.
        if ((dirtyFlags & 0x20030L) != 0) {

            this.swipeRefresh.setRefreshing(walletViewModelRefreshingGet);
        }
        // setAtm receives a Boolean that may be null.
        if ((dirtyFlags & 0x20120L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setAtm(this.textCardInformationAtmWithdrawal, walletViewModelAtm);
        }
        // The four category texts each have their own mask, so a change to one description touches
        // only its TextView.
        if ((dirtyFlags & 0x20420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationAtmWithdrawalPaymentCat1, walletViewModelCat1FeeDescription);
        }
        if ((dirtyFlags & 0x20820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationAtmWithdrawalPaymentCat2, walletViewModelCat2FeeDescription);
        }
        if ((dirtyFlags & 0x21020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationAtmWithdrawalPaymentCat3, walletViewModelCat3FeeDescription);
        }
        if ((dirtyFlags & 0x22020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationAtmWithdrawalPaymentCat4, walletViewModelCat4FeeDescription);
        }
        // The operations count is a boxed Long that may be null when it reaches setNumberOrHyphen.
        if ((dirtyFlags & 0x24020L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setNumberOrHyphen(this.textCardInformationDailyMaximumDailyCashWithdrawalOperations, walletViewModelMaximumDailyCashWithdrawalOperations);
        }
        // 0x200A0 is the same mask as the 0x200a0 used for the read, so the value applied here is
        // always the one read in this pass.
        if ((dirtyFlags & 0x200A0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardInformationMobilePayment, walletViewModelOnlinePayment);
        }
        // The replacement fee goes through the same plnRound helper as the daily and monthly
        // limits.
        if ((dirtyFlags & 0x28020L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.plnRound(this.textCardInformationOtherPaymentsCardReplacementFee, walletViewModelCardReplacementFee);
        }
        // The update date comes from the selected card's updateDateTime and may be null.
        if ((dirtyFlags & 0x20060L) != 0) {

            this.updateLayout.setUpdateDateTime(walletViewModelSelectedCardUpdateDateTime);
        }
        // Flushes the included bindings on every pass, whatever the dirty bits. It runs after
        // their variables were set above, so they show this pass's values.
        executeBindingsOn(layoutCardDetailsCashWithdrawalApprovalFee);
        executeBindingsOn(layoutCardDetailsChangePinFee);
        executeBindingsOn(layoutCardDetailsCheckBalanceFee);
        executeBindingsOn(updateLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        // walletViewModel != null
        boolean walletViewModelJavaLangObjectNull = false;



        // Fired by the terms-and-conditions button. The view model was read into a local, so the
        // null check and the call see the same instance. With no view model the click does
        // nothing, and sourceId is not consulted because only one click listener exists here.
        walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
        if (walletViewModelJavaLangObjectNull) {


            // Hands the request for the selected card's regulations to the view model.
            walletViewModel.getSelectedCardRegulations();
        }
    }
    /**
     * Fired by the swipe-to-refresh gesture. It uses the same local read and null check as the
     * click handler, and also ignores sourceId.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        // walletViewModel != null
        boolean walletViewModelJavaLangObjectNull = false;



        walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
        if (walletViewModelJavaLangObjectNull) {


            // Only starts the refresh through the view model. The indicator is turned off later,
            // when the view model's refreshing flag changes and slot 4 triggers a rebind.
            walletViewModel.checkCardRefreshing();
        }
    }

}
