/*
 * Connects a card details layout to a WalletViewModel, a CardDetailsViewModel, a Navigator and an
 * addToGooglePay callback, and forwards them into five included layout bindings. Setters and
 * change handlers only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, re-reads only the WalletViewModel values whose bits are set, pushes the
 * results into the child bindings and then runs each child's own pending bindings. Bit 0x1000, set
 * by invalidateAll, is in every mask tested there, so a full invalidation reruns every path. All
 * reads and writes of mDirtyFlags happen while synchronized on this.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardDetailsBindingImpl extends FragmentCardDetailsBinding {

    /**
     * Describes the five layouts included under binding slot 1, so that mapBindings fills slots 2
     * to 6 with their bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the array slots mapBindings should fill for them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The name, slot and layout arrays line up by position. The header lands in slot 2, money
        // in 3, action in 4, layout_add_to_google_pay in 5 and the bottom square in 6, and the
        // constructor's casts depend on these numbers.
        sIncludes.setIncludes(1, 
            new String[] {"plx_card_details_header_view", "plx_card_details_money_view", "plx_card_details_action_view", "layout_add_to_google_pay", "plx_card_details_bottom_square_view"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.plx_card_details_header_view,
                pl.brisavik.dlaciebie2.app.R.layout.plx_card_details_money_view,
                pl.brisavik.dlaciebie2.app.R.layout.plx_card_details_action_view,
                pl.brisavik.dlaciebie2.app.R.layout.layout_add_to_google_pay,
                pl.brisavik.dlaciebie2.app.R.layout.plx_card_details_bottom_square_view});
        // layout_app_bar goes to slot 7 and fragment_toolbar to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_app_bar, 7);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, the parent index given to setIncludes, so it holds the five included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 9-slot array. Slots 0 and 1 are
        // the ScrollView and ConstraintLayout, 2 to 6 the included bindings, and 7 and 8 the app
        // bar views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 here is the number of local observer slots, matching ids 0 to 8 in onFieldChange.
        // Each cast picks its slot by the numbers set in the static block; for example bindings[5]
        // is the layout_add_to_google_pay binding.
        super(bindingComponent, root, 9
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding) bindings[5]
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionViewBinding) bindings[4]
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsBottomSquareViewBinding) bindings[6]
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsHeaderViewBinding) bindings[2]
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsMoneyViewBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            );
        // Attaches each included binding to this one, so a rebind it requests is routed through
        // this binding, which then runs it from executeBindings.
        setContainedBinding(this.addToGooglePayLayout);
        setContainedBinding(this.cardDetailsActionView);
        setContainedBinding(this.cardDetailsBottomSquareView);
        setContainedBinding(this.cardDetailsHeaderView);
        setContainedBinding(this.cardMoneyView);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags on the two bound containers are cleared after mapping, and setRootTag stores this
        // binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes every variable, including those
        // still null.
        invalidateAll();
    }


    /**
     * Sets rather than ORs the flags: 0x1000 alone is enough because every mask tested in
     * executeBindings contains it. The included bindings are invalidated too, then one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        cardDetailsHeaderView.invalidateAll();
        cardMoneyView.invalidateAll();
        cardDetailsActionView.invalidateAll();
        addToGooglePayLayout.invalidateAll();
        cardDetailsBottomSquareView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any included binding is dirty. The children are
        // checked only after the lock is released, in the order header, money, action, add layout,
        // bottom square.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardDetailsHeaderView.hasPendingBindings()) {
            return true;
        }
        if (cardMoneyView.hasPendingBindings()) {
            return true;
        }
        if (cardDetailsActionView.hasPendingBindings()) {
            return true;
        }
        if (addToGooglePayLayout.hasPendingBindings()) {
            return true;
        }
        if (cardDetailsBottomSquareView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id changes nothing and returns false,
     * and a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAddToGooglePayCallback((kotlin.jvm.functions.Function0) variable);
        }
        else if (16 == variableId) {
            setCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) variable);
        }
        else if (71 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The callback is stored without being observed, so only calling this setter again (bit 0x200)
     * updates the included add layout.
     */
    @Override
    public void setAddToGooglePayCallback(@Nullable kotlin.jvm.functions.Function0 AddToGooglePayCallback) {
        this.mAddToGooglePayCallback = AddToGooglePayCallback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Registering in slot 3 replaces any listener on an earlier CardDetailsViewModel. Later
     * whole-object notifications from it set 0x8 again through onChangeCardDetailsViewModel.
     */
    @Override
    public void setCardDetailsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel) {
        updateRegistration(3, CardDetailsViewModel);
        this.mCardDetailsViewModel = CardDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Like the callback, the navigator is not observed; bit 0x400 makes the next pass hand it to
     * the action and header bindings.
     */
    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Registered in slot 6. Bit 0x40 appears in masks 0x1041, 0x1840 and 0x1140, so a new view
     * model makes the next pass re-read every value taken from it.
     */
    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Stores the owner here, then passes the same owner to all five included bindings so they
     * observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardDetailsHeaderView.setLifecycleOwner(lifecycleOwner);
        cardMoneyView.setLifecycleOwner(lifecycleOwner);
        cardDetailsActionView.setLifecycleOwner(lifecycleOwner);
        addToGooglePayLayout.setLifecycleOwner(lifecycleOwner);
        cardDetailsBottomSquareView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an object is watched under: 0, 3, 6 and 8 are objects registered in
     * this class, and 1, 2, 4, 5 and 7 are the included bindings. Returning true asks the base
     * class for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddToGooglePayOperationProcessState((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState>) object, fieldId);
            case 1 :
                return onChangeCardDetailsHeaderView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsHeaderViewBinding) object, fieldId);
            case 2 :
                return onChangeAddToGooglePayLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding) object, fieldId);
            case 3 :
                return onChangeCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) object, fieldId);
            case 4 :
                return onChangeCardMoneyView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsMoneyViewBinding) object, fieldId);
            case 5 :
                return onChangeCardDetailsBottomSquareView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsBottomSquareViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 7 :
                return onChangeCardDetailsActionView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionViewBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change id. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelAddToGooglePayOperationProcessState(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState> ViewModelAddToGooglePayOperationProcessState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x801 also sets 0x800. Traced: 0x801 & 0x1041 = 0x1 re-reads the processed
                    // state, 0x801 & 0x1840 = 0x800 re-reads the enabled flag and visibility, and
                    // 0x801 & 0x1140 = 0 leaves the selected card alone.
                    mDirtyFlags |= 0x801L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits set by the included-binding handlers (0x2, 0x4, 0x10, 0x20, 0x80) match no mask in
     * executeBindings. They only cause a pass to run, and that pass still runs each child through
     * executeBindingsOn.
     */
    private boolean onChangeCardDetailsHeaderView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsHeaderViewBinding CardDetailsHeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToGooglePayLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding AddToGooglePayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardMoneyView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsMoneyViewBinding CardMoneyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsBottomSquareView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsBottomSquareViewBinding CardDetailsBottomSquareView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model (0x40), and field id 8 marks only 0x800, so just the
     * enabled flag and visibility are refreshed. Any other id returns false with no rebind.
     */
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsActionView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionViewBinding CardDetailsActionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> ViewModelSelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x900 combines the card bit 0x100 with 0x800. So 0x900 & 0x1140 = 0x100
                    // re-reads the card, 0x900 & 0x1840 = 0x800 re-reads the enabled flag, and
                    // 0x900 & 0x1041 = 0 skips the processed state.
                    mDirtyFlags |= 0x900L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock before doing any work. A change arriving mid-pass
     * then sets fresh bits and schedules another pass instead of being wiped. The fields are
     * copied to locals once, so the whole pass uses one set of inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when a link in the chain is null: processed and enabled stay
        // false, cardDto stays null, and those defaults are still pushed below.
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState> viewModelAddToGooglePayOperationProcessStateGet = null;
        boolean viewModelAddToGooglePayOperationEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> viewModelSelectedCardGet = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState viewModelAddToGooglePayOperationProcessStateGetGetProcessed = null;
        kotlin.jvm.functions.Function0 addToGooglePayCallback = mAddToGooglePayCallback;
        boolean viewModelAddToGooglePayOperationProcessStateGetProcessed = false;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = null;

        // 0x1941 is the union of 0x1041, 0x1840 and 0x1140, so all view model reads are skipped
        // when none of their bits is set.
        if ((dirtyFlags & 0x1941L) != 0) {
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addToGooglePayOperationProcessState
                        viewModelAddToGooglePayOperationProcessStateGet = viewModel.getAddToGooglePayOperationProcessState();
                    }
                    // Registers the current process-state field in slot 0 even when it is null.
                    // This drops the listener on a field from a previous view model, so its later
                    // changes no longer mark this binding.
                    updateRegistration(0, viewModelAddToGooglePayOperationProcessStateGet);


                    if (viewModelAddToGooglePayOperationProcessStateGet != null) {
                        // read ViewModel.addToGooglePayOperationProcessState.get()
                        viewModelAddToGooglePayOperationProcessStateGetGetProcessed = viewModelAddToGooglePayOperationProcessStateGet.get();
                    }


                    if (viewModelAddToGooglePayOperationProcessStateGetGetProcessed != null) {
                        // read ViewModel.addToGooglePayOperationProcessState.get().getProcessed()
                        viewModelAddToGooglePayOperationProcessStateGetProcessed = viewModelAddToGooglePayOperationProcessStateGetGetProcessed.getProcessed();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addToGooglePayOperationEnabled
                        viewModelAddToGooglePayOperationEnabled = viewModel.getAddToGooglePayOperationEnabled();
                    }
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedCard
                        viewModelSelectedCardGet = viewModel.getSelectedCard();
                    }
                    // As with slot 0, re-registering slot 8 follows whichever selectedCard field
                    // the current view model exposes, or none.
                    updateRegistration(8, viewModelSelectedCardGet);


                    if (viewModelSelectedCardGet != null) {
                        // read ViewModel.selectedCard.get()
                        cardDto = viewModelSelectedCardGet.get();
                    }
            }
        }
        // Uses the same mask as the read of the enabled flag, so visibility is set only in passes
        // that just computed that value.
        if ((dirtyFlags & 0x1840L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.addToGooglePayLayout.getRoot(), viewModelAddToGooglePayOperationEnabled);
        }
        // Only a new callback or a full invalidation re-sends it.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.addToGooglePayLayout.setAddToGooglePayCallback(addToGooglePayCallback);
        }
        // False is sent when the view model, its field or the field's value is null.
        if ((dirtyFlags & 0x1041L) != 0) {
            this.addToGooglePayLayout.setOperationProcessed(viewModelAddToGooglePayOperationProcessStateGetProcessed);
        }
        // The WalletViewModel goes to the action, header and money bindings only.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.cardDetailsActionView.setViewModel(viewModel);
            this.cardDetailsHeaderView.setWalletViewModel(viewModel);
            this.cardMoneyView.setViewModel(viewModel);
        }
        // The CardDetailsViewModel goes to every included binding except the add layout.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.cardDetailsActionView.setCardDetailsViewModel(cardDetailsViewModel);
            this.cardDetailsBottomSquareView.setCardDetailsViewModel(cardDetailsViewModel);
            this.cardDetailsHeaderView.setCardDetailsViewModel(cardDetailsViewModel);
            this.cardMoneyView.setCardDetailsViewModel(cardDetailsViewModel);
        }
        // The navigator reaches only the action and header bindings.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.cardDetailsActionView.setNav(nav);
            this.cardDetailsHeaderView.setNav(nav);
        }
        // A null card is pushed as null when there is no view model or no selected card.
        if ((dirtyFlags & 0x1140L) != 0) {
            this.cardDetailsHeaderView.setCardDto(cardDto);
            this.cardMoneyView.setCardDto(cardDto);
        }
        // The children run only after all their variables are set above, so each child's pass sees
        // the values from this pass.
        executeBindingsOn(cardDetailsHeaderView);
        executeBindingsOn(cardMoneyView);
        executeBindingsOn(cardDetailsActionView);
        executeBindingsOn(addToGooglePayLayout);
        executeBindingsOn(cardDetailsBottomSquareView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addToGooglePayOperationProcessState
        flag 1 (0x2L): cardDetailsHeaderView
        flag 2 (0x4L): addToGooglePayLayout
        flag 3 (0x8L): cardDetailsViewModel
        flag 4 (0x10L): cardMoneyView
        flag 5 (0x20L): cardDetailsBottomSquareView
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): cardDetailsActionView
        flag 8 (0x100L): viewModel.selectedCard
        flag 9 (0x200L): addToGooglePayCallback
        flag 10 (0x400L): nav
        flag 11 (0x800L): viewModel
    flag mapping end*/
    //end
}
