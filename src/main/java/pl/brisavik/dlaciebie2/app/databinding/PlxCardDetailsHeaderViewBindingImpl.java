/*
 * Binds the card details header layout to a wallet view model, a card details view model, a
 * navigator and a card DTO, and forwards the card DTO into an included card view binding. Setters
 * and observed changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and reruns just the view updates whose masks they
 * hit. Three row layouts get click listeners that route back into _internalCallbackOnClick by
 * numeric source id, which then calls the view models or the navigator using whatever they hold at
 * click time.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment;

public class PlxCardDetailsHeaderViewBindingImpl extends PlxCardDetailsHeaderViewBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Included-layout table with 12 slots, one per entry of the bindings array; the root at index
     * 0 includes the card view layout, which lands at index 8 and becomes cardDetailsView.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to slots 9 to 11 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"plx_card_details_card_view"},
            new int[] {8},
            new int[] {R.layout.plx_card_details_card_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.imageView19, 10);
        sViewsWithIds.put(R.id.textView2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners built with source ids 2, 3 and 1. Each id is a case of the switch in
     * _internalCallbackOnClick, so the id, not the field name, decides the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * Scans root once to fill a 12-entry bindings array in the slot order fixed by sIncludes and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public PlxCardDetailsHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange. Each
        // cast relies on its bindings index holding exactly that view type, so the indices must
        // follow any change to the layout.
        super(bindingComponent, root, 4
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsCardViewBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Ties the included card binding to this one as its container before any binding pass
        // runs.
        setContainedBinding(this.cardDetailsView);
        // The binding tags used to locate these views are cleared now that the views are held in
        // fields.
        this.imageView17.setTag(null);
        this.imageView22.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        mCallback121 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 3);
        mCallback119 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass. The listeners above must already exist at this point, because
        // that pass hands them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x80 is contained in every mask executeBindings
                // tests (0xca, 0x8a, 0xc8, 0x80, 0x90), so this single bit reruns every branch,
                // including attaching the click listeners.
                mDirtyFlags = 0x80L;
        }
        // Cascades the full invalidation into the included card view so both bind together.
        cardDetailsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card binding counts too, so a caller waiting for this
        // binding to settle also waits for the card view.
        if (cardDetailsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric variable id maps to one setter; any other id returns false so the caller
        // knows this layout declares no such variable.
        if (17 == variableId) {
            setCardDto((pl.brisavik.dlaciebie2.app.data.card.dto.CardDto) variable);
        }
        else if (16 == variableId) {
            setCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) variable);
        }
        else if (71 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else if (106 == variableId) {
            setWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDto(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardDto CardDto) {
        // The card DTO is not observed. Only bit 0x10 is set, and executeBindings (mask 0x90) then
        // pushes it into cardDetailsView. Edits inside the same DTO object are not shown until
        // this setter is called again.
        this.mCardDto = CardDto;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCardDetailsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel) {
        // Observed at slot 0, so property changes come back through onFieldChange case 0. Bit 0x1
        // is in none of the executeBindings masks, so this view model affects only what the click
        // handlers read.
        updateRegistration(0, CardDetailsViewModel);
        this.mCardDetailsViewModel = CardDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setWalletViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel) {
        // Observed at slot 3. Bit 0x8 hits masks 0xca, 0x8a and 0xc8, so a new wallet view model
        // re-reads selectedCard and cardOperationDetails and refreshes the four status views.
        updateRegistration(3, WalletViewModel);
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included card binding uses the same lifecycle.
        cardDetailsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is the card details view model, 1 the
        // selected-card field, 2 the included card view and 3 the wallet view model. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeWalletViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
            case 2 :
                return onChangeCardDetailsView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsCardViewBinding) object, fieldId);
            case 3 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel, int fieldId) {
        // fieldId 0 is the whole-object change id; other property ids of this view model are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> WalletViewModelSelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2 and 0x40 together. For example, 0x42 & 0x8a = 0x02 re-reads and
                    // re-registers selectedCard, and 0x42 & 0xc8 = 0x40 re-reads
                    // cardOperationDetails and refreshes the status icons and texts.
                    mDirtyFlags |= 0x42L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsCardViewBinding CardDetailsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = mCardDto;
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> walletViewModelSelectedCard = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails walletViewModelCardOperationDetails = null;

        // 0xca is the union of the two inner masks, so the wallet view model is read only when one
        // of them needs it.
        if ((dirtyFlags & 0xcaL) != 0) {

            if ((dirtyFlags & 0x8aL) != 0) {

                    // read walletViewModel.selectedCard
                    walletViewModelSelectedCard = (walletViewModel != null) ? walletViewModel.getSelectedCard() : null;
                    // Re-registering slot 1 moves the observer from the old selectedCard field to
                    // the new one, or to none when the view model is null.
                    updateRegistration(1, walletViewModelSelectedCard);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read walletViewModel.cardOperationDetails
                    walletViewModelCardOperationDetails = (walletViewModel != null) ? walletViewModel.getCardOperationDetails() : null;
            }
        }

        // A null wallet view model leaves walletViewModelCardOperationDetails null, and that null
        // is still passed to all four adapters.
        if ((dirtyFlags & 0xc8L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setTransactionHistoryIconStatus(this.imageView17, walletViewModelCardOperationDetails);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCardLockIconStatus(this.imageView22, walletViewModelCardOperationDetails);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setTransactionHistoryTextStatus(this.textView1, walletViewModelCardOperationDetails);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCardLockTextStatus(this.textView3, walletViewModelCardOperationDetails);
        }
        // Apart from the initial all-ones value, only invalidateAll sets 0x80, so listeners are
        // attached on full passes and not on ordinary data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.linearLayout1.setOnClickListener(mCallback119);
            this.linearLayout2.setOnClickListener(mCallback120);
            this.linearLayout3.setOnClickListener(mCallback121);
        }
        // Fires on 0x10 from setCardDto or on a full pass; a null cardDto is passed through as is.
        if ((dirtyFlags & 0x90L) != 0) {

            this.cardDetailsView.setCardDto(cardDto);
        }
        // Runs after setCardDto so the included card view binds with the new DTO in the same pass.
        executeBindingsOn(cardDetailsView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // walletViewModel != null
        boolean walletViewModelJavaLangObjectNull = false;
        // cardDetailsViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        // cardDetailsViewModel != null
        boolean cardDetailsViewModelJavaLangObjectNull = false;
        // walletViewModel.cardOperationDetails
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails walletViewModelCardOperationDetails = null;
        // nav
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
        // nav != null
        boolean navJavaLangObjectNull = false;
        // walletViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;



        // The fields were copied into locals above, so each case works on one snapshot even if a
        // setter runs meanwhile.
        switch(sourceId) {
            // Source id 3 belongs to linearLayout3 (mCallback121). The lock operation runs only
            // when both view models are set, and cardOperationDetails is read at click time rather
            // than taken from the last bind.
            case 3: {
                // localize variables for thread safety
                // cardDetailsViewModel != null
                cardDetailsViewModelJavaLangObjectNull = (cardDetailsViewModel) != (null);
                // cardDetailsViewModel != null && walletViewModel != null
                boolean cardDetailsViewModelJavaLangObjectNullWalletViewModelJavaLangObjectNull = false;
                // walletViewModel != null
                walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
                cardDetailsViewModelJavaLangObjectNullWalletViewModelJavaLangObjectNull = (cardDetailsViewModelJavaLangObjectNull) && (walletViewModelJavaLangObjectNull);
                if (cardDetailsViewModelJavaLangObjectNullWalletViewModelJavaLangObjectNull) {


                    // read walletViewModel.cardOperationDetails
                    walletViewModelCardOperationDetails = walletViewModel.getCardOperationDetails();

                    cardDetailsViewModel.statusBasedLockOperation(walletViewModelCardOperationDetails);
                }
                break;
            }
            // Source id 2 belongs to linearLayout2 and navigates to the card settings destination;
            // with no navigator the click does nothing.
            case 2: {
                // localize variables for thread safety
                // nav != null
                navJavaLangObjectNull = (nav) != (null);
                if (navJavaLangObjectNull) {


                    // read CardDetailsFragment.CARD_SETTINGS
                    nav.navigateTo(CardDetailsFragment.getCARD_SETTINGS());
                }
                break;
            }
            // Source id 1 belongs to linearLayout1 and opens transaction history under the same
            // both-non-null rule as case 3.
            case 1: {
                // localize variables for thread safety
                // cardDetailsViewModel != null && walletViewModel != null
                boolean cardDetailsViewModelJavaLangObjectNullWalletViewModelJavaLangObjectNull = false;
                // cardDetailsViewModel != null
                cardDetailsViewModelJavaLangObjectNull = (cardDetailsViewModel) != (null);
                // walletViewModel != null
                walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
                cardDetailsViewModelJavaLangObjectNullWalletViewModelJavaLangObjectNull = (cardDetailsViewModelJavaLangObjectNull) && (walletViewModelJavaLangObjectNull);
                if (cardDetailsViewModelJavaLangObjectNullWalletViewModelJavaLangObjectNull) {


                    // read walletViewModel.cardOperationDetails
                    walletViewModelCardOperationDetails = walletViewModel.getCardOperationDetails();

                    cardDetailsViewModel.showTransactionHistory(walletViewModelCardOperationDetails);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDetailsViewModel
        flag 1 (0x2L): walletViewModel.selectedCard
        flag 2 (0x4L): cardDetailsView
        flag 3 (0x8L): walletViewModel
        flag 4 (0x10L): cardDto
        flag 5 (0x20L): nav
        flag 6 (0x40L): walletViewModel.cardOperationDetails
        flag 7 (0x80L): null
    flag mapping end*/
}
