/*
 * Implements the card money view binding. It shows the card DTO's balance and update time through
 * binding adapters and wires a click on imageView9 to refresh the selected card. Setters and the
 * observed card details view model set bits in mDirtyFlags, and executeBindings takes and clears
 * those bits under the lock, then reruns only the updates their masks select. The click handler
 * reads the card details view model when the click happens, not when the layout was bound.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

// Binding impl
public class PlxCardDetailsMoneyViewBindingImpl extends PlxCardDetailsMoneyViewBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; updated_text and currency are found by resource id and
        // placed in slots 4 and 5 of a 6-entry bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.updated_text, 4);
        sViewsWithIds.put(R.id.currency, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener built with source id 1. Clicks on imageView9 reach _internalCallbackOnClick, which
     * does not switch on the id because it is the only one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public PlxCardDetailsMoneyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsMoneyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the card details view model and 1 for the wallet view model,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the expression-bound views are cleared once they are captured; currency and
        // updatedText were found by id instead.
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyAmount.setTag(null);
        this.updatedDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // The listener exists before this first full pass, which attaches it to imageView9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xc and 0x8 in executeBindings, so a full pass
                // re-reads the DTO and reattaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 17, 16 and 103 select the setters; any other id returns false.
        if (17 == variableId) {
            setCardDto((pl.brisavik.dlaciebie2.app.data.card.dto.CardDto) variable);
        }
        else if (16 == variableId) {
            setCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) variable);
        }
        else if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDto(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardDto CardDto) {
        // The DTO is not observed. A new DTO sets 0x4, and 0x4 & 0xc re-reads balance and update
        // time, but edits inside the same DTO object need another setCardDto call to appear.
        this.mCardDto = CardDto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCardDetailsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel) {
        // Registered at slot 0 so changes arrive through onFieldChange case 0. Bit 0x1 is outside
        // both executeBindings masks, so it redraws nothing and matters only to the click handler.
        updateRegistration(0, CardDetailsViewModel);
        this.mCardDetailsViewModel = CardDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel, int fieldId) {
        // Only the whole-object change id 0 counts; any other property id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps changes that arrive mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = mCardDto;
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        java.util.Date cardDtoGetUpdateDateTime = null;
        java.lang.Double cardDtoGetBalance = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null DTO both values stay null, and the adapters receive a null balance
                // and date.
                if (cardDto != null) {
                    // read cardDto.balance
                    cardDtoGetBalance = cardDto.getBalance();
                    // read cardDto.updateDateTime
                    cardDtoGetUpdateDateTime = cardDto.getUpdateDateTime();
                }
        }
        // Set only by invalidateAll and the initial all-ones value, so the listener is attached on
        // full passes only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView9.setOnClickListener(mCallback50);
        }
        // Same 0xc mask as the read above. setCardDto leaves 0x4, and 0x4 & 0xc = 0x4, so both
        // texts update; a full pass gives 0x8 & 0xc = 0x8 and updates them too.
        if ((dirtyFlags & 0xcL) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setMoneyText(this.moneyAmount, cardDtoGetBalance);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setUpdateDateText(this.updatedDate, cardDtoGetUpdateDateTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardDetailsViewModel != null
        boolean cardDetailsViewModelJavaLangObjectNull = false;
        // cardDetailsViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;



        // cardDetailsViewModel != null
        cardDetailsViewModelJavaLangObjectNull = (cardDetailsViewModel) != (null);
        // A click before a card details view model is set does nothing.
        if (cardDetailsViewModelJavaLangObjectNull) {

            cardDetailsViewModel.refreshSelectedCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDetailsViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): cardDto
        flag 3 (0x8L): null
    flag mapping end*/
}
