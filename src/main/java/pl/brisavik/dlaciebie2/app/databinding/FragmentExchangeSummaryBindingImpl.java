/*
 * Binds a wallet view model to a summary screen. It shows the selected card's picture, name,
 * number and balance, plus a fee and a change amount, all formatted through the shared binding
 * adapters. Setting the view model, or any observed change, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and re-reads only the groups whose
 * mask they hit. Bit 0x1 tracks the selectedCard field, 0x2 the view model itself, 0x4 and 0x8 two
 * of its properties, and 0x10 a full invalidation.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class FragmentExchangeSummaryBindingImpl extends FragmentExchangeSummaryBinding {

    /**
     * No included layouts are mapped for this screen, so mapBindings works from sViewsWithIds
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 20 of the bindings array; slots 0 to 6 hold the views the
        // constructor reads directly by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 7);
        sViewsWithIds.put(R.id.fragment_toolbar, 8);
        sViewsWithIds.put(R.id.nameField, 9);
        sViewsWithIds.put(R.id.surnameField, 10);
        sViewsWithIds.put(R.id.numberField, 11);
        sViewsWithIds.put(R.id.emailField, 12);
        sViewsWithIds.put(R.id.streetField, 13);
        sViewsWithIds.put(R.id.streetNUmberField, 14);
        sViewsWithIds.put(R.id.apartmentField, 15);
        sViewsWithIds.put(R.id.cityField, 16);
        sViewsWithIds.put(R.id.postalCodeField, 17);
        sViewsWithIds.put(R.id.additionalInfoField, 18);
        sViewsWithIds.put(R.id.nextBt, 19);
        sViewsWithIds.put(R.id.backBt, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 1, 2, 3, 5 and 6 receive the card picture, name, number, fee and change; slot 4 is the
     * inherited textCardBalance, which shows the balance.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Builds a 21-slot array (indices 0 to 20) from the inflated tree and hands it to the private
     * constructor.
     */
    public FragmentExchangeSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields (selectedCard at slot 0, the view model
        // at slot 1), along with the views the base class exposes, each picked from its slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textCardBalance.setTag(null);
        setRootTag(root);
        // The field starts as all ones after the super call; invalidateAll narrows it to 0x10, so
        // the first pass binds every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone meets every mask checked in
                // executeBindings (0x13, 0x16 and 0x1a).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 106 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (106 == variableId) {
            setWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel) {
        // Registers the new view model as local field 1, replacing any earlier registration at
        // that slot, so its property changes reach onChangeWalletViewModel.
        updateRegistration(1, WalletViewModel);
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks (0x13, 0x16 and 0x1a), so a new view model re-reads
            // the card, the fee and the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot that fired; the slots match the updateRegistration calls, 0
        // for selectedCard and 1 for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
            case 1 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> WalletViewModelSelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0xd is 0x1 | 0x4 | 0x8. A new selected card therefore re-runs the card group
                    // (0xd & 0x13 = 0x1), the fee group (0xd & 0x16 = 0x4) and the change group
                    // (0xd & 0x1a = 0x8).
                    mDirtyFlags |= 0xdL;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        // Field id 0 sets the same bit as setWalletViewModel, so every group is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // Field id 26 sets bit 0x4, which only the fee mask 0x16 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // Field id 25 sets bit 0x8, which only the change mask 0x1a contains.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids are ignored, and false reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletViewModelSelectedCardName = null;
        java.lang.Double walletViewModelCardReplacementFee = null;
        java.lang.Double walletViewModelCardReplacementChange = null;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> walletViewModelSelectedCard = null;
        java.lang.String walletViewModelSelectedCardNumber = null;
        java.lang.Double walletViewModelSelectedCardBalance = null;
        // Reads the view model once, so the whole pass uses one instance even if
        // setWalletViewModel runs meanwhile.
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        java.lang.String walletViewModelSelectedCardPictureUrl = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto walletViewModelSelectedCardGetValue = null;

        // 0x1f covers all five bits; the nested checks below decide which groups to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (walletViewModel != null) {
                    // read walletViewModel.selectedCard
                    walletViewModelSelectedCard = walletViewModel.getSelectedCard();
                }
                // Runs even when the field is null, so losing the view model or its selectedCard
                // field also drops the old registration at slot 0.
                updateRegistration(0, walletViewModelSelectedCard);

                if (walletViewModelSelectedCard != null) {
                    // read walletViewModel.selectedCard::get()
                    walletViewModelSelectedCardGetValue = walletViewModelSelectedCard.get();
                }

                // With no view model, no selectedCard field or no card value, all four card values
                // stay null and the adapters below receive null.
                if (walletViewModelSelectedCardGetValue != null) {
                    // read walletViewModel.selectedCard::get().balance
                    walletViewModelSelectedCardBalance = walletViewModelSelectedCardGetValue.getBalance();
                    // read walletViewModel.selectedCard::get().pictureUrl
                    walletViewModelSelectedCardPictureUrl = walletViewModelSelectedCardGetValue.getPictureUrl();
                    // read walletViewModel.selectedCard::get().name
                    walletViewModelSelectedCardName = walletViewModelSelectedCardGetValue.getName();
                    // read walletViewModel.selectedCard::get().number
                    walletViewModelSelectedCardNumber = walletViewModelSelectedCardGetValue.getNumber();
                }
            }
            // The change amount is read when bit 0x8, 0x2 or 0x10 is set.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (walletViewModel != null) {
                    // read walletViewModel.cardReplacementChange
                    walletViewModelCardReplacementChange = walletViewModel.getCardReplacementChange();
                }
            }
            // The fee is read when bit 0x4, 0x2 or 0x10 is set.
            if ((dirtyFlags & 0x16L) != 0) {
                if (walletViewModel != null) {
                    // read walletViewModel.cardReplacementFee
                    walletViewModelCardReplacementFee = walletViewModel.getCardReplacementFee();
                }
            }
        }
        // Views are written only under the same mask used to read their values above, so views
        // outside the dirty groups keep their current content.
        if ((dirtyFlags & 0x13L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindCardImage(this.mboundView1, walletViewModelSelectedCardPictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletViewModelSelectedCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, walletViewModelSelectedCardNumber);
            // The balance goes through the same setPlnText adapter as the fee and the change.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setPlnText(this.textCardBalance, walletViewModelSelectedCardBalance);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setPlnText(this.mboundView5, walletViewModelCardReplacementFee);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setPlnText(this.mboundView6, walletViewModelCardReplacementChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
