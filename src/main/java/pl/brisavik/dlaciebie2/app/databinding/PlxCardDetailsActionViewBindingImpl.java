/*
 * Binds the card details action layout: a root constraint layout holding five included sub-layouts
 * (info, SPL card id, number, 3DS and NIK). From the `WalletViewModel` it reads
 * `allLabelsEnabled`, `cardOperationDetails`, `selectedCard` and the selected card provider. It
 * pushes derived values into the child bindings: the selected card dto, label visibility, the info
 * row's enabled state, and the visibility of the SPL card id and NIK rows. Setters and change
 * callbacks OR bits into `mDirtyFlags`, and `executeBindings` takes them and recomputes only the
 * groups whose masks match. Four click listeners lead to `_internalCallbackOnClick`, which calls
 * the `CardDetailsViewModel` or the `Navigator`.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlxCardDetailsActionViewBindingImpl extends PlxCardDetailsActionViewBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. For the root (index 0), the five included layouts are placed in slots 1 to 5,
        // in the order the constructor casts them: 1 info, 2 SPL card id, 3 number, 4 3DS, 5 NIK.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"plx_card_details_action_info_view", "plx_card_details_action_spl_card_id_view", "plx_card_details_action_number_view", "plx_card_details_action_3ds_view", "plx_card_details_action_nik_view"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.plx_card_details_action_info_view, pl.brisavik.dlaciebie2.app.R.layout.plx_card_details_action_spl_card_id_view, pl.brisavik.dlaciebie2.app.R.layout.plx_card_details_action_number_view, pl.brisavik.dlaciebie2.app.R.layout.plx_card_details_action_3ds_view, pl.brisavik.dlaciebie2.app.R.layout.plx_card_details_action_nik_view});
        // No extra views by id are mapped; all five children come from the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each listener wraps this binding with a source id: `mCallback101` gets 1 through
     * `mCallback104` with 4. `_internalCallbackOnClick` switches on that id.
     */
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;

    public PlxCardDetailsActionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 matches the root plus the five included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsActionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 local field ids, 0 to 8, are the ones `onFieldChange` switches on.
        super(bindingComponent, root, 9
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsAction3dsViewBinding) bindings[4]
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionInfoViewBinding) bindings[1]
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionNikViewBinding) bindings[5]
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionNumberViewBinding) bindings[3]
            , (pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionSplCardIdViewBinding) bindings[2]
            );
        // Registers each include as a contained child of this binding.
        setContainedBinding(this.cardDetailsAction3dsView);
        setContainedBinding(this.cardDetailsActionInfoView);
        setContainedBinding(this.cardDetailsActionNikView);
        setContainedBinding(this.cardDetailsActionNumberView);
        setContainedBinding(this.cardDetailsActionSplCardIdView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 4);
        mCallback102 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        mCallback103 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 3);
        mCallback101 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is inside every mask tested in `executeBindings` (0xd42, 0x842, 0xc40,
                // 0x840, 0x940 and 0x800). A full invalidation therefore recomputes every value
                // and attaches the click listeners. Each child is also invalidated before the
                // rebind is requested.
                mDirtyFlags = 0x800L;
        }
        cardDetailsActionInfoView.invalidateAll();
        cardDetailsActionSplCardIdView.invalidateAll();
        cardDetailsActionNumberView.invalidateAll();
        cardDetailsAction3dsView.invalidateAll();
        cardDetailsActionNikView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits or any child still has pending bindings; the checks
        // stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardDetailsActionInfoView.hasPendingBindings()) {
            return true;
        }
        if (cardDetailsActionSplCardIdView.hasPendingBindings()) {
            return true;
        }
        if (cardDetailsActionNumberView.hasPendingBindings()) {
            return true;
        }
        if (cardDetailsAction3dsView.hasPendingBindings()) {
            return true;
        }
        if (cardDetailsActionNikView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ids 16, 71 and 103, each routed to its setter. Any other id returns false,
        // and a value of the wrong type fails its cast.
        if (16 == variableId) {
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

    @Override
    public void setCardDetailsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel) {
        // Observes the `CardDetailsViewModel` under local id 3, so a whole-object change (fieldId
        // 0) sets bit 0x8. The click handler reads this field when a click arrives, not during
        // binding.
        updateRegistration(3, CardDetailsViewModel);
        this.mCardDetailsViewModel = CardDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        // The `Navigator` is not observed. The click handler reads it only when a click arrives,
        // so a new value applies to the next click.
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel) {
        // Observes the `WalletViewModel` under local id 6; `onChangeViewModel` handles its
        // callbacks. Bit 0x40 is in every value mask, so a new view model recomputes all derived
        // values.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives every included child the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cardDetailsActionInfoView.setLifecycleOwner(lifecycleOwner);
        cardDetailsActionSplCardIdView.setLifecycleOwner(lifecycleOwner);
        cardDetailsActionNumberView.setLifecycleOwner(lifecycleOwner);
        cardDetailsAction3dsView.setLifecycleOwner(lifecycleOwner);
        cardDetailsActionNikView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id to its source: 0 3DS child, 1 `allLabelsEnabled`, 2 NIK child, 3
        // `CardDetailsViewModel`, 4 SPL card id child, 5 info child, 6 `WalletViewModel`, 7 number
        // child, 8 `selectedCard`. Each handler sets its bit and returns true only for the field
        // ids it handles. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCardDetailsAction3dsView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsAction3dsViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAllLabelsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCardDetailsActionNikView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionNikViewBinding) object, fieldId);
            case 3 :
                return onChangeCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) object, fieldId);
            case 4 :
                return onChangeCardDetailsActionSplCardIdView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionSplCardIdViewBinding) object, fieldId);
            case 5 :
                return onChangeCardDetailsActionInfoView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionInfoViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 7 :
                return onChangeCardDetailsActionNumberView((pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionNumberViewBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardDetailsAction3dsView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsAction3dsViewBinding CardDetailsAction3dsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllLabelsEnabled(androidx.databinding.ObservableBoolean ViewModelAllLabelsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsActionNikView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionNikViewBinding CardDetailsActionNikView, int fieldId) {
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
    private boolean onChangeCardDetailsActionSplCardIdView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionSplCardIdViewBinding CardDetailsActionSplCardIdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsActionInfoView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionInfoViewBinding CardDetailsActionInfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel, int fieldId) {
        // fieldId 18 sets 0x400, which only masks 0xd42 and 0xc40 contain. Only the label-enabled
        // and NIK-visibility values are redone; the card dto and provider groups (0x940 and 0x840)
        // are not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsActionNumberView(pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionNumberViewBinding CardDetailsActionNumberView, int fieldId) {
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
                    // 0x500 is 0x100 | 0x400. With this value, 0x500 & 0x940 = 0x100 and 0x500 &
                    // 0xc40 = 0x400, so the children get the new card and `showNik` and `limits`
                    // are read again. 0x500 & 0x840 = 0, so the provider check is skipped.
                    mDirtyFlags |= 0x500L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and zeroes them under the lock, so changes that arrive during
        // binding set bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelAllLabelsEnabled = null;
        boolean cardDetailsActionInfoViewViewEnabled = false;
        boolean cardDetailsActionNikViewShowNikViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem cardOperationDetailsShowNik = null;
        boolean cardDetailsActionNikViewNavigationDescriptionVisible = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails cardOperationDetails = null;
        boolean cardDetailsActionSplCardIdViewRoot = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem cardOperationDetailsLimits = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto viewModelSelectedCardInstance = null;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> viewModelSelectedCard = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto viewModelSelectedCardGet = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider viewModelObtainSelectedCardProvider = null;

        // 0xd42 is the union of the value masks (bits 1, 6, 8, 10 and 11). If none of these bits
        // is set, nothing is read from the view model.
        if ((dirtyFlags & 0xd42L) != 0) {


            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allLabelsEnabled
                        viewModelAllLabelsEnabled = viewModel.getAllLabelsEnabled();
                    }
                    // Moves observation slot 1 to the `ObservableBoolean` returned now, or to null
                    // when there is no view model. In that case the value stays false and false is
                    // passed to the children.
                    updateRegistration(1, viewModelAllLabelsEnabled);

                if (viewModelAllLabelsEnabled != null) {
                    // read viewModel.allLabelsEnabled.get()
                    cardDetailsActionNikViewNavigationDescriptionVisible = viewModelAllLabelsEnabled.get();
                }
            }
            // Recomputed on a view model change, a `cardOperationDetails` change or a full
            // invalidation. A missing `showNik` or `limits` leaves its flag false.
            if ((dirtyFlags & 0xc40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cardOperationDetails
                    cardOperationDetails = viewModel.getCardOperationDetails();
                }


                if (cardOperationDetails != null) {
                    // read cardOperationDetails.showNik
                    cardOperationDetailsShowNik = cardOperationDetails.getShowNik();
                    // read cardOperationDetails.limits
                    cardOperationDetailsLimits = cardOperationDetails.getLimits();
                }


                if (cardOperationDetailsShowNik != null) {
                    // read cardOperationDetails.showNik.viewEnabled
                    cardDetailsActionNikViewShowNikViewEnabled = cardOperationDetailsShowNik.getViewEnabled();
                }
                if (cardOperationDetailsLimits != null) {
                    // read cardOperationDetails.limits.viewEnabled
                    cardDetailsActionInfoViewViewEnabled = cardOperationDetailsLimits.getViewEnabled();
                }
            }
            // A null view model gives a null provider, which is not equal to `IMAGOR`, so the SPL
            // card id row gets false.
            if ((dirtyFlags & 0x840L) != 0) {


                if (viewModel != null) {
                    // read viewModel.obtainSelectedCardProvider()
                    viewModelObtainSelectedCardProvider = viewModel.obtainSelectedCardProvider();
                }


                // read viewModel.obtainSelectedCardProvider() == CardProvider.IMAGOR
                cardDetailsActionSplCardIdViewRoot = (viewModelObtainSelectedCardProvider) == (pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider.IMAGOR);
            }
            // Moves observation slot 8 to the current `selectedCard` field. When it is null or
            // holds no card, a null dto reaches the children.
            if ((dirtyFlags & 0x940L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedCard
                    viewModelSelectedCard = viewModel.getSelectedCard();
                }
                updateRegistration(8, viewModelSelectedCard);


                if (viewModelSelectedCard != null) {
                    // read viewModel.selectedCard.get()
                    viewModelSelectedCardGet = viewModelSelectedCard.get();
                }
                viewModelSelectedCardInstance = viewModelSelectedCardGet;
            }
        }
        // Listeners are attached only on a full invalidation (bit 0x800), since the four callback
        // objects never change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cardDetailsAction3dsView.getRoot().setOnClickListener(mCallback103);
            this.cardDetailsActionInfoView.getRoot().setOnClickListener(mCallback101);
            this.cardDetailsActionNikView.getRoot().setOnClickListener(mCallback104);
            this.cardDetailsActionNumberView.getRoot().setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            // The same dto goes to four children; the NIK child is not given one.
            this.cardDetailsAction3dsView.setCardDto(viewModelSelectedCardInstance);
            this.cardDetailsActionInfoView.setCardDto(viewModelSelectedCardInstance);
            this.cardDetailsActionNumberView.setCardDto(viewModelSelectedCardInstance);
            this.cardDetailsActionSplCardIdView.setCardDto(viewModelSelectedCardInstance);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            // All four of these children get the `allLabelsEnabled` value; the SPL card id child
            // does not.
            this.cardDetailsAction3dsView.setNavigationDescriptionVisible(cardDetailsActionNikViewNavigationDescriptionVisible);
            this.cardDetailsActionInfoView.setNavigationDescriptionVisible(cardDetailsActionNikViewNavigationDescriptionVisible);
            this.cardDetailsActionNikView.setNavigationDescriptionVisible(cardDetailsActionNikViewNavigationDescriptionVisible);
            this.cardDetailsActionNumberView.setNavigationDescriptionVisible(cardDetailsActionNikViewNavigationDescriptionVisible);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // Only the 3DS child receives the whole view model. The SPL card id row's visibility
            // follows the `IMAGOR` check through `BindingAdapters.setVisibility`.
            this.cardDetailsAction3dsView.setWalletViewModel(viewModel);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardDetailsActionSplCardIdView.getRoot(), cardDetailsActionSplCardIdViewRoot);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The info row's enabled state comes from `limits.viewEnabled`, and the NIK row's
            // visibility comes from `showNik.viewEnabled`.
            this.cardDetailsActionInfoView.setViewEnabled(cardDetailsActionInfoViewViewEnabled);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardDetailsActionNikView.getRoot(), cardDetailsActionNikViewShowNikViewEnabled);
        }
        // Runs each child's bindings in this same pass, so their views show the values just pushed
        // in.
        executeBindingsOn(cardDetailsActionInfoView);
        executeBindingsOn(cardDetailsActionSplCardIdView);
        executeBindingsOn(cardDetailsActionNumberView);
        executeBindingsOn(cardDetailsAction3dsView);
        executeBindingsOn(cardDetailsActionNikView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel viewModel = mViewModel;
        // cardDetailsViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        // nav != null
        boolean nav2 = false;
        // cardDetailsViewModel != null
        boolean cardDetailsViewModel1 = false;
        // viewModel != null
        boolean viewModel1 = false;
        // nav
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;


        // Ids 1 to 3 come from the info, number and 3DS rows, and each needs both view models
        // non-null, otherwise the click does nothing. Id 1 shows information for
        // `cardOperationDetails`, id 2 calls `displayPan` and id 3 shows mobile authorizations for
        // the selected card. Id 4, from the NIK row, needs only `nav`. Fields are read when the
        // click arrives, so values set after binding are used.
        switch(sourceId) {
            case 1: {
                // cardDetailsViewModel != null
                cardDetailsViewModel1 = (cardDetailsViewModel) != (null);
                // viewModel != null
                viewModel1 = (viewModel) != (null);
                if (cardDetailsViewModel1&&viewModel1) {


                    // cardDetailsViewModel.showInformation(viewModel.cardOperationDetails)
                    cardDetailsViewModel.showInformation(viewModel.getCardOperationDetails());
                }
                break;
            }
            case 2: {
                // cardDetailsViewModel != null
                cardDetailsViewModel1 = (cardDetailsViewModel) != (null);
                // viewModel != null
                viewModel1 = (viewModel) != (null);
                if (cardDetailsViewModel1&&viewModel1) {


                    // cardDetailsViewModel.displayPan(viewModel.obtainSelectedCard())
                    cardDetailsViewModel.displayPan(viewModel.obtainSelectedCard());
                }
                break;
            }
            case 3: {
                // cardDetailsViewModel != null
                cardDetailsViewModel1 = (cardDetailsViewModel) != (null);
                // viewModel != null
                viewModel1 = (viewModel) != (null);
                if (cardDetailsViewModel1&&viewModel1) {


                    // cardDetailsViewModel.showMobileAuthorizations(viewModel.obtainSelectedCard())
                    cardDetailsViewModel.showMobileAuthorizations(viewModel.obtainSelectedCard());
                }
                break;
            }
            case 4: {
                // nav != null
                nav2 = (nav) != (null);
                if (nav2) {




                    // Goes to the destination returned by `CardDetailsFragment.getCARD_NIK()`.
                    nav.navigateTo(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment.getCARD_NIK());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDetailsAction3dsView
        flag 1 (0x2L): viewModel.allLabelsEnabled
        flag 2 (0x4L): cardDetailsActionNikView
        flag 3 (0x8L): cardDetailsViewModel
        flag 4 (0x10L): cardDetailsActionSplCardIdView
        flag 5 (0x20L): cardDetailsActionInfoView
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): cardDetailsActionNumberView
        flag 8 (0x100L): viewModel.selectedCard
        flag 9 (0x200L): nav
        flag 10 (0x400L): viewModel.cardOperationDetails
        flag 11 (0x800L): null
    flag mapping end*/
}
