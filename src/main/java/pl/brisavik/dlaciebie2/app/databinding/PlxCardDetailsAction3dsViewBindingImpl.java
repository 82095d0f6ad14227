/*
 * Shows the card's 3ds status and hides or shows the navigation description and right arrow
 * depending on whether the card allows online payment. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes and clears them and recomputes
 * just the parts whose masks match. Bits: 0x1 entrustWalletActive changed, 0x2 selectedCard
 * changed, 0x4 new or fully changed wallet model, 0x8 card, 0x10 description flag, 0x20 a wallet
 * property with id 47, 0x40 full invalidation.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class PlxCardDetailsAction3dsViewBindingImpl extends PlxCardDetailsAction3dsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3, the status text, arrow and description, are not listed here; the
        // constructor reads them from the bindings array and clears their tags along with the
        // root's.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.card_3ds_status_label, 6);
    }
    /**
     * Root ConstraintLayout at slot 0, distinct from contentView at slot 5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlxCardDetailsAction3dsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsAction3dsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the registration slots: 0 entrustWalletActive, 1
        // selectedCard, 2 the wallet model itself.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.card3dsStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationDescription.setTag(null);
        this.rightArrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests on the stored flags, so the
                // next pass recomputes every bound view.
                mDirtyFlags = 0x40L;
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
        // 17, 106 and 74 are the variable ids routed to the three setters; an unknown id returns
        // false and changes nothing.
        if (17 == variableId) {
            setCardDto((pl.brisavik.dlaciebie2.app.data.card.dto.CardDto) variable);
        }
        else if (106 == variableId) {
            setWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else if (74 == variableId) {
            setNavigationDescriptionVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardDto(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardDto CardDto) {
        // The card is not registered for observation, so only a new setCardDto call marks 0x8 and
        // refreshes the card-dependent views.
        this.mCardDto = CardDto;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setWalletViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel) {
        // Moves slot 2 to the new model so its property changes reach onChangeWalletViewModel.
        updateRegistration(2, WalletViewModel);
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setNavigationDescriptionVisible(@Nullable java.lang.Boolean NavigationDescriptionVisible) {
        this.mNavigationDescriptionVisible = NavigationDescriptionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletViewModelEntrustWalletActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWalletViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
            case 2 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletViewModelEntrustWalletActive(androidx.databinding.ObservableBoolean WalletViewModelEntrustWalletActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x21 = 0x20 | 0x1, so the 3ds status, gated by mask 0x6c, is redrawn when
                    // this observable changes.
                    mDirtyFlags |= 0x21L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> WalletViewModelSelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x22 = 0x20 | 0x2, so a new selected card also re-runs card3dsIndicator.
                    mDirtyFlags |= 0x22L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        // Field id 0 means all properties changed and is handled like a new model (0x4); id 47
        // sets only 0x20, which redraws the status without re-registering slots 0 and 1, since
        // 0x20 misses masks 0x45 and 0x46.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step so changes arriving during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = mCardDto;
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        java.lang.Boolean navigationDescriptionVisible = mNavigationDescriptionVisible;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDetails cardDtoCardDetails = null;
        boolean cardDtoCardDetailsOnlinePaymentUnbox = false;
        boolean walletViewModelEntrustWalletReady = false;
        boolean navigationDescriptionVisibleUnbox = false;
        // navigationDescription.visibility
        boolean navigationDescriptionVisibleAndOnlinePayment = false;

        // 0x58 = 0x40 | 0x10 | 0x8: a new card, description flag or invalidation recomputes
        // onlinePayment; a null card, null details or null onlinePayment all give false through
        // safeUnbox.
        if ((dirtyFlags & 0x58L) != 0) {

                if (cardDto != null) {
                    // read cardDto.cardDetails
                    cardDtoCardDetails = cardDto.getCardDetails();
                }

                // read cardDto.cardDetails.onlinePayment.unbox()
                cardDtoCardDetailsOnlinePaymentUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cardDtoCardDetails != null ? cardDtoCardDetails.getOnlinePayment() : null);
                // 0x100 and 0x80 live only in the local copy and record the branch taken; only
                // 0x100 is tested later, to decide whether the description flag needs unboxing.
                if (cardDtoCardDetailsOnlinePaymentUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // 0x6f covers every stored bit except 0x10, the only one with no effect on the wallet
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {

                // 0x6c = 0x40 | 0x20 | 0x8 | 0x4; with a null model entrustWalletReady stays
                // false.
                if ((dirtyFlags & 0x6cL) != 0 && walletViewModel != null) {
                    // read walletViewModel.entrustWalletReady
                    walletViewModelEntrustWalletReady = walletViewModel.getEntrustWalletReady();
                }
                // 0x45 = 0x40 | 0x4 | 0x1 re-registers slot 0 when the model or that observable
                // changes, so a model returning a different ObservableBoolean is followed; its
                // value is not read in this pass.
                if ((dirtyFlags & 0x45L) != 0) {
                    // read walletViewModel.entrustWalletActive
                    updateRegistration(0, walletViewModel != null ? walletViewModel.getEntrustWalletActive() : null);
                }
                // Same pattern for slot 1 with 0x46 = 0x40 | 0x4 | 0x2; a null model registers
                // null.
                if ((dirtyFlags & 0x46L) != 0) {
                    // read walletViewModel.selectedCard
                    updateRegistration(1, walletViewModel != null ? walletViewModel.getSelectedCard() : null);
                }
        }
        // Unboxed only when onlinePayment was true in this pass; a null flag counts as false.
        if ((dirtyFlags & 0x100L) != 0) {
                // read navigationDescriptionVisible.unbox()
                navigationDescriptionVisibleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(navigationDescriptionVisible);
        }
        // With onlinePayment true and the flag TRUE the result is true; with onlinePayment false
        // it stays false whatever the flag, so the description shows only when both hold.
        if ((dirtyFlags & 0x58L) != 0 && cardDtoCardDetailsOnlinePaymentUnbox) {
                navigationDescriptionVisibleAndOnlinePayment = navigationDescriptionVisibleUnbox;
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // Runs whenever 0x6c matches, passing the card and readiness; the last argument is
            // always true here.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.card3dsIndicator(this.card3dsStatus, cardDto, walletViewModelEntrustWalletReady, true);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.navigationDescription, navigationDescriptionVisibleAndOnlinePayment);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 = 0x40 | 0x8: the arrow depends only on the card, so a change of the
            // description flag alone leaves it untouched.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.rightArrowImage, cardDtoCardDetailsOnlinePaymentUnbox);
        }
    }
}
