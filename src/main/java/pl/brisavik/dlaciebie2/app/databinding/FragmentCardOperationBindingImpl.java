/*
 * Keeps the card operation screen in sync with two view models. Setting a variable, or a change in
 * an observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose bitmask matches. Bit map: 0x1 error
 * message include, 0x2 cardOperation field, 0x4 selectedCard field, 0x8 restrict select include,
 * 0x10 wallet view model, 0x20 card header include, 0x40 card operation view model, 0x80 full
 * invalidate. The three included bindings are invalidated, given the lifecycle owner and executed
 * alongside this one, so the whole screen binds as a unit.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperationMessageConfiguration;

/**
 * Concrete binding for fragment_card_operation that tracks changes through mDirtyFlags and applies
 * them in executeBindings.
 */
@SuppressWarnings("unchecked")
public class FragmentCardOperationBindingImpl extends FragmentCardOperationBinding  {

    /**
     * Describes the three includes so mapBindings can create their bindings and place them in the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 5 are tagged views, 6 to 8 are includes, and 9 and 10
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside slot 1 (the content LinearLayout) and land in slots 6, 7 and 8,
        // which the constructor casts to their binding types.
        sIncludes.setIncludes(1, 
            new String[] {"restrict_select_view", "plx_layout_card_details_item_header", "layout_message"},
            new int[] {6, 7, 8},
            new int[] {R.layout.restrict_select_view, R.layout.plx_layout_card_details_item_header, R.layout.layout_message});
        // The app bar and toolbar carry no tag, so they are located by resource id into slots 9
        // and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 9);
        sViewsWithIds.put(R.id.fragment_toolbar, 10);
    }
    /**
     * Root ConstraintLayout of the layout; no public field exposes it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * 0x80 before any bind happens.
     */
    private long mDirtyFlags = -1L;

    public FragmentCardOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCardOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, ids 0 to 5, which match the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (PlxLayoutCardDetailsItemHeaderBinding) bindings[7]
            , (Button) bindings[5]
            , (MaterialToolbar) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (AppBarLayout) bindings[9]
            , (LayoutMessageBinding) bindings[8]
            , (RestrictSelectViewBinding) bindings[6]
            );
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free for
        // other code.
        this.content.setTag(null);
        this.description.setTag(null);
        // Registers the include as a child of this binding so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.exchangeItemHeader);
        this.executeButton.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        setContainedBinding(this.layoutErrorMessage);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.restrictSelectView);
        // Stores this binding on the root view, which lets a later bind of the same view find it
        // again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // constant settings under 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        restrictSelectView.invalidateAll();
        exchangeItemHeader.invalidateAll();
        layoutErrorMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (restrictSelectView.hasPendingBindings()) {
            return true;
        }
        if (exchangeItemHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setCardOperationViewModel((CardOperationViewModel) variable);
        }
        else if (106 == variableId) {
            setWalletViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardOperationViewModel(@Nullable CardOperationViewModel CardOperationViewModel) {
        this.mCardOperationViewModel = CardOperationViewModel;
        synchronized(this) {
            // 0x40 feeds the 0xc0 and 0xc2 blocks, so a new view model refreshes both the message
            // section and the operation image, label and button.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setWalletViewModel(@Nullable WalletViewModel WalletViewModel) {
        // Observes the wallet view model as local field 4. A notification from it with field id 0
        // sets 0x10 through onChangeWalletViewModel.
        updateRegistration(4, WalletViewModel);
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        restrictSelectView.setLifecycleOwner(lifecycleOwner);
        exchangeItemHeader.setLifecycleOwner(lifecycleOwner);
        layoutErrorMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorMessage((LayoutMessageBinding) object, fieldId);
            case 1 :
                return onChangeCardOperationViewModelCardOperation((ObservableField<CardOperation>) object, fieldId);
            case 2 :
                return onChangeWalletViewModelSelectedCard((ObservableField<CardDto>) object, fieldId);
            case 3 :
                return onChangeRestrictSelectView((RestrictSelectViewBinding) object, fieldId);
            case 4 :
                return onChangeWalletViewModel((WalletViewModel) object, fieldId);
            case 5 :
                return onChangeExchangeItemHeader((PlxLayoutCardDetailsItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorMessage(LayoutMessageBinding LayoutErrorMessage, int fieldId) {
        // Only field id 0 counts as a change, and it sets bit 0x1; other ids return false and
        // leave the flags alone. The five handlers below follow the same pattern, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardOperationViewModelCardOperation(ObservableField<CardOperation> CardOperationViewModelCardOperation, int fieldId) {
        // A change to the cardOperation observable sets 0x2. That bit is in 0xc2, so the image,
        // label and button refresh, but it is not in 0xc0, so the message section is left as is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModelSelectedCard(ObservableField<CardDto> WalletViewModelSelectedCard, int fieldId) {
        // Sets 0x4, which is in the 0x94 mask, so only the card header's card data is pushed
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestrictSelectView(RestrictSelectViewBinding RestrictSelectView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModel(WalletViewModel WalletViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeItemHeader(PlxLayoutCardDetailsItemHeaderBinding ExchangeItemHeader, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardOperationMessageTitle = null;
        int cardOperationMessageConfigurationTextColor = 0;
        int CardOperationViewModelCardOperationResourcesImage = 0;
        boolean cardOperationMessageRestrictSelectVisibility = false;
        boolean cardOperationSectionVisibility = false;
        CardOperationViewModel cardOperationViewModel = mCardOperationViewModel;
        WalletViewModel walletViewModel = mWalletViewModel;
        Drawable cardOperationMessageConfigurationBackgroundColorGetContextGetDrawableCardOperationMessageConfigurationBackgroundColor = null;
        String cardOperationMessageCardOperationInformation = null;
        CardOperation cardOperationViewModelCardOperationGet = null;
        int cardOperationViewModelCardOperationResourcesTitleText = 0;
        int cardOperationMessageConfigurationIconColorGetContextGetColorCardOperationMessageConfigurationIconColor = 0;
        int cardOperationMessageConfigurationTextColorGetContextGetColorCardOperationMessageConfigurationTextColor = 0;
        ObservableField<CardOperation> cardOperationViewModelCardOperation = null;
        ObservableField<CardDto> walletViewModelSelectedCard = null;
        CardDto walletViewModelSelectedCardGet = null;
        boolean cardOperationViewModelRestrictSelectVisibility = false;
        CardOperationMessageConfiguration cardOperationMessageConfiguration = null;

        // 0xc0 is a full invalidate or a new card operation view model. With a null view model
        // every local keeps its default, so the restrict flag is false.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (cardOperationViewModel != null) {
                    cardOperationMessageTitle = cardOperationViewModel.getMessageTitle();
                    cardOperationMessageCardOperationInformation = cardOperationViewModel.getCardOperationInformation();
                    cardOperationViewModelRestrictSelectVisibility = cardOperationViewModel.getRestrictSelectVisibility();
                    cardOperationMessageConfiguration = cardOperationViewModel.getCardOperationMessageConfiguration();
                }

            // the message and the card header are shown only when the restrict selection is hidden
            cardOperationMessageRestrictSelectVisibility = !cardOperationViewModelRestrictSelectVisibility;
            // Example: if getRestrictSelectVisibility returns true, the description, image, label
            // and restrict view are shown, and the message and card header get false.
            cardOperationSectionVisibility = cardOperationViewModelRestrictSelectVisibility;

                int cardOperationMessageConfigurationBackgroundColor = 0;
                int cardOperationMessageConfigurationIconColor = 0;
                if (cardOperationMessageConfiguration != null) {
                    cardOperationMessageConfigurationTextColor = cardOperationMessageConfiguration.getTextColor();
                    cardOperationMessageConfigurationBackgroundColor = cardOperationMessageConfiguration.getBackgroundColor();
                    cardOperationMessageConfigurationIconColor = cardOperationMessageConfiguration.getIconColor();
                }

                // the configuration holds resource ids, resolved against the root view's context
                cardOperationMessageConfigurationTextColorGetContextGetColorCardOperationMessageConfigurationTextColor = ContextCompat.getColor(getRoot().getContext(), cardOperationMessageConfigurationTextColor);
                cardOperationMessageConfigurationBackgroundColorGetContextGetDrawableCardOperationMessageConfigurationBackgroundColor = ContextCompat.getDrawable(getRoot().getContext(), cardOperationMessageConfigurationBackgroundColor);
                cardOperationMessageConfigurationIconColorGetContextGetColorCardOperationMessageConfigurationIconColor = ContextCompat.getColor(getRoot().getContext(), cardOperationMessageConfigurationIconColor);
        }
        // Re-reads the observable on a full invalidate, a new view model, or a change to the field
        // itself (0x2).
        if ((dirtyFlags & 0xc2L) != 0) {

                if (cardOperationViewModel != null) {
                    cardOperationViewModelCardOperation = cardOperationViewModel.getCardOperation();
                }
                // Moves the observer to whichever field the current view model returns, or drops
                // it when that field is null, so later set calls reach onFieldChange case 1.
                updateRegistration(1, cardOperationViewModelCardOperation);

                if (cardOperationViewModelCardOperation != null) {
                    cardOperationViewModelCardOperationGet = cardOperationViewModelCardOperation.get();
                }

                // When no operation is set, the image and title resource ids stay 0.
                if (cardOperationViewModelCardOperationGet != null) {
                    CardOperationViewModelCardOperationResourcesImage = cardOperationViewModelCardOperationGet.getImage();
                    cardOperationViewModelCardOperationResourcesTitleText = cardOperationViewModelCardOperationGet.getTitleText();
                }
        }
        // 0x94 is a full invalidate, a new or changed wallet view model (0x10), or a selectedCard
        // change (0x4).
        if ((dirtyFlags & 0x94L) != 0) {

                if (walletViewModel != null) {
                    walletViewModelSelectedCard = walletViewModel.getSelectedCard();
                }
                // Same re-registration as above, for the selected card field as local field 2.
                updateRegistration(2, walletViewModelSelectedCard);

                if (walletViewModelSelectedCard != null) {
                    walletViewModelSelectedCardGet = walletViewModelSelectedCard.get();
                }
        }
        // Writes the values computed in the first 0xc0 block. Both visibility flags come from the
        // same boolean, so the two groups of views are always opposite.
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.description, cardOperationMessageCardOperationInformation);
            BindingAdapters.setVisibility(this.description, cardOperationSectionVisibility);
            BindingAdapters.setVisibility(this.exchangeItemHeader.getRoot(), cardOperationMessageRestrictSelectVisibility);
            BindingAdapters.setVisibility(this.image, cardOperationSectionVisibility);
            BindingAdapters.setVisibility(this.label, cardOperationSectionVisibility);
            BindingAdapters.setVisibility(this.layoutErrorMessage.getRoot(), cardOperationMessageRestrictSelectVisibility);
            // The message include takes a Drawable background and resolved int colours, not
            // resource ids.
            this.layoutErrorMessage.setBackgroundColor(cardOperationMessageConfigurationBackgroundColorGetContextGetDrawableCardOperationMessageConfigurationBackgroundColor);
            this.layoutErrorMessage.setDescription(cardOperationMessageCardOperationInformation);
            this.layoutErrorMessage.setIconColor(cardOperationMessageConfigurationIconColorGetContextGetColorCardOperationMessageConfigurationIconColor);
            this.layoutErrorMessage.setLabel(cardOperationMessageTitle);
            this.layoutErrorMessage.setTextColor(cardOperationMessageConfigurationTextColorGetContextGetColorCardOperationMessageConfigurationTextColor);
            BindingAdapters.setVisibility(this.restrictSelectView.getRoot(), cardOperationSectionVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // A null card is passed through as is when the wallet view model or its field is
            // missing.
            this.exchangeItemHeader.setCardDto(walletViewModelSelectedCardGet);
        }
        // 0x90 leaves out the selectedCard bit, because a card change does not replace the wallet
        // view model given to the header.
        if ((dirtyFlags & 0x90L) != 0) {

            this.exchangeItemHeader.setWalletViewModel(walletViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the CardOperation read in the 0xc2 block; with no operation it passes null to
            // the adapter and id 0 to the image and label.
            BindingAdapters.setCardOperationText(this.executeButton, cardOperationViewModelCardOperationGet);
            BindingAdapters.setImageResource(this.image, CardOperationViewModelCardOperationResourcesImage);
            this.label.setText(cardOperationViewModelCardOperationResourcesTitleText);
        }
        // Constant settings for the message include, applied only on a full invalidate because no
        // variable feeds them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutErrorMessage.setDescriptionVisible(true);
            this.layoutErrorMessage.setExitIconVisible(false);
            this.layoutErrorMessage.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.plx_ic_alert));
        }
        // Executes the includes after their variables were set above, so they bind with this
        // pass's values.
        executeBindingsOn(restrictSelectView);
        executeBindingsOn(exchangeItemHeader);
        executeBindingsOn(layoutErrorMessage);
    }
}
