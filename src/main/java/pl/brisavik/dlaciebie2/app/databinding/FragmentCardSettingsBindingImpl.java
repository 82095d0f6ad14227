/*
 * Binds the card settings screen to three variables, a card details view model, a wallet view
 * model and a navigator, and keeps fourteen action buttons plus an included message banner in step
 * with them. Setters and observable change callbacks only set bits in the shared mDirtyFlags mask
 * under the object lock and ask for a rebind. executeBindings later takes and clears that mask,
 * reads just the wallet view model parts whose bits are set, and pushes button text and visibility
 * and banner state to the views. Every button click is routed through one dispatcher that switches
 * on a numeric source id and calls the matching view model method or navigation target.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener interface lets each OnClickListener created in the constructor
 * with this as its target call back into _internalCallbackOnClick, handing over the source id it
 * was built with.
 */
public class FragmentCardSettingsBindingImpl extends FragmentCardSettingsBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes where included layouts sit in the bindings array, so mapBindings can create the
     * nested binding while it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings array slots for views that are located by id instead of by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of slots, indices 0 to 20, in the Object array that mapBindings
        // fills; the constructor reads back slots 0 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1, the LinearLayout kept as mboundView1, holds one include of
        // layout_message, and its binding is placed in slot 16, which the super constructor
        // receives as layoutMessage.
        sIncludes.setIncludes(1, 
            new String[] {"layout_message"}, 
            new int[] {16}, 
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_message});
        // Slots 17 to 20 hold the app bar, the toolbar and the two section labels; they get no
        // listeners or values here and are only handed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_app_bar, 17);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_toolbar, 18);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.manage_label, 19);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.others_label, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each mCallbackNN carries a fixed source id equal to NN minus 60, so mCallback67 carries id 7
     * and is attached to activateCardButton, and mCallback74 carries id 14 and is attached to
     * removeCardButton.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root once, puts tagged views, id views and the included binding into a
     * 21-slot array, and the private constructor then takes each view from its slot.
     */
    public FragmentCardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The array slots must line up with the parameter order of the base constructor; for example
     * slot 0 is the ScrollView passed as content and slot 8 is activateCardButton.
     */
    private FragmentCardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching local field
        // ids 0 to 5 handled in onFieldChange and used in the updateRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[7]
            );
        // mapBindings has already placed these views into the array, so the layout tags it used to
        // find them are cleared here.
        this.activateCardButton.setTag(null);
        this.blockCardButton.setTag(null);
        this.changeCardNameButton.setTag(null);
        this.changePinButton.setTag(null);
        this.contactButton.setTag(null);
        this.content.setTag(null);
        this.exchangeCardButton.setTag(null);
        // Marks layoutMessage as a child of this binding, so its rebinding is driven from this
        // binding's pass through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutMessage);
        // Slot 1 is the LinearLayout that wraps the include; it is cast and stored here because
        // the base binding has no field for it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.removeCardButton.setTag(null);
        this.restrictCardButton.setTag(null);
        this.showFaqButton.setTag(null);
        this.showInformationButton.setTag(null);
        this.showNikButton.setTag(null);
        this.showPinButton.setTag(null);
        this.showTermsAndConditionsButton.setTag(null);
        this.unblockCardButton.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 7);
        // Source ids run from 1 to 14 and must match the case labels in _internalCallbackOnClick;
        // the listeners exist before invalidateAll below, so the first binding pass, which runs
        // the 0x100 block, can attach them.
        mCallback70 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 10);
        mCallback68 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 8);
        mCallback71 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 11);
        mCallback65 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 5);
        mCallback64 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 4);
        mCallback66 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 6);
        mCallback74 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 14);
        mCallback62 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        mCallback63 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 3);
        mCallback69 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 9);
        mCallback72 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 12);
        mCallback61 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        mCallback73 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 13);
        // The field starts as all ones, but this call replaces it with 0x100 and schedules the
        // first binding pass, which then runs every block because each mask in executeBindings
        // contains 0x100.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included message layout on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of OR-ing it in still makes the next pass run everything,
        // because every mask tested in executeBindings contains 0x100; the other bits only narrow
        // which blocks run.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated as well, so that executeBindingsOn recomputes all of its views
        // instead of only its pending changes.
        layoutMessage.invalidateAll();
        // Only schedules the pass; the views are not touched until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if the included message layout
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and change callbacks use when they
        // write them, so a half-done update is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child keeps its own state and lock, so it is asked outside this binding's lock.
        if (layoutMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter and returns whether this layout
     * declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16, 71 and 106 are the same ids the setters pass to notifyPropertyChanged; an object of
        // the wrong type for a known id makes the cast throw a ClassCastException.
        if (16 == variableId) {
            setCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) variable);
        }
        else if (71 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else if (106 == variableId) {
            setWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so a caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the card details view model that most button clicks call into.
     */
    @Override
    public void setCardDetailsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel) {
        // Slot 0 moves the change listener from the old view model to this one, so its change
        // events reach onFieldChange case 0; passing null drops the old registration.
        updateRegistration(0, CardDetailsViewModel);
        this.mCardDetailsViewModel = CardDetailsViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x1, because this view model is only read when a
            // button is clicked, so this rebind updates no view of its own.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the variable with id 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        // No updateRegistration call here, so changes inside the Navigator are not observed; it is
        // only read on clicks 1 and 4.
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setWalletViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel) {
        // Slot 2 routes this view model's property changes to onChangeWalletViewModel; passing
        // null drops the listener on the previous one.
        updateRegistration(2, WalletViewModel);
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            // 0x4 is part of all four read masks 0x106, 0x184, 0x114 and 0x124, so a new wallet
            // view model refreshes the banner visibility, the banner text, every button, and the
            // selected card registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included layout so both bindings observe with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a change on a registered observable to dirty bits; slots 0 and 2 are registered by the
     * setters and slots 1, 4 and 5 in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class a rebind is needed; a slot outside 0 to 5 falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeWalletViewModelCardOperationResultMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 3 :
                return onChangeLayoutMessage((pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) object, fieldId);
            case 4 :
                return onChangeWalletViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
            case 5 :
                return onChangeWalletViewModelCardOperationResultMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the card details view model dirty; changes to
     * single properties return false and cause no rebind.
     */
    private boolean onChangeCardDetailsViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports a new value as BR._all, so each change of the banner visibility
     * lands in this branch and sets 0x2, which selects the 0x106 block.
     */
    private boolean onChangeWalletViewModelCardOperationResultMessageVisible(androidx.databinding.ObservableBoolean WalletViewModelCardOperationResultMessageVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Separates a whole-object change, which sets 0x4 and refreshes everything wallet-related,
     * from a change to one property.
     */
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // cardOperationDetails
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change of the included binding sets 0x8, but no mask in executeBindings tests that
     * bit; the child refreshes through executeBindingsOn.
     */
    private boolean onChangeLayoutMessage(pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding LayoutMessage, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when a different card is put into the selectedCard field of the wallet view model.
     */
    private boolean onChangeWalletViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> WalletViewModelSelectedCard, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    // 0x90 is 0x80 | 0x10: a new card also rereads the operation details, because
                    // 0x90 & 0x184 = 0x80 runs the button block and 0x90 & 0x114 = 0x10
                    // re-registers slot 4, while 0x90 & 0x106 = 0 leaves the banner visibility
                    // untouched.
                    mDirtyFlags |= 0x90L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new banner text sets 0x20, which only the 0x124 mask contains, so just the label is read
     * and set again.
     */
    private boolean onChangeWalletViewModelCardOperationResultMessage(androidx.databinding.ObservableField<java.lang.String> WalletViewModelCardOperationResultMessage, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass, doing only the reads and view updates whose masks
     * overlap the dirty bits taken at the start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable fields are copied to locals once so the whole pass works on one set of
        // objects even if a setter runs meanwhile.
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        // These defaults are what the views receive when the wallet view model or any link in a
        // chain is null: false for each visibility and null for each text.
        androidx.databinding.ObservableBoolean walletViewModelCardOperationResultMessageVisible = null;
        boolean walletViewModelCardOperationResultMessageVisibleGetAsBoolean = false;
        java.lang.String walletViewModelCardOperationDetailsFaqName = null;
        java.lang.String walletViewModelCardOperationDetailsUnblockName = null;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> walletViewModelSelectedCard = null;
        androidx.databinding.ObservableField<java.lang.String> walletViewModelCardOperationResultMessage = null;
        java.lang.String walletViewModelCardOperationDetailsLimitsName = null;
        java.lang.String walletViewModelCardOperationResultMessageGet = null;
        boolean walletViewModelCardOperationDetailsRegulationsViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
        java.lang.String walletViewModelCardOperationDetailsBlockName = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        java.lang.String walletViewModelCardOperationDetailsDeleteName = null;
        boolean walletViewModelCardOperationDetailsPinChangeViewEnabled = false;
        boolean walletViewModelCardOperationDetailsNameChangeViewEnabled = false;
        java.lang.String walletViewModelCardOperationDetailsRegulationsName = null;
        boolean walletViewModelCardOperationDetailsLimitsViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsDelete = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsFaq = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsActivation = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsLimits = null;
        boolean walletViewModelCardOperationDetailsActivationViewEnabled = false;
        boolean walletViewModelCardOperationDetailsBlockViewEnabled = false;
        java.lang.String walletViewModelCardOperationDetailsShowPinName = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsBlock = null;
        java.lang.String walletViewModelCardOperationDetailsNameChangeName = null;
        boolean walletViewModelCardOperationDetailsDeleteViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsRequestNew = null;
        boolean walletViewModelCardOperationDetailsShowPinViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsShowPin = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsNameChange = null;
        boolean walletViewModelCardOperationDetailsSupportViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsPinChange = null;
        boolean walletViewModelCardOperationDetailsShowNikViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails walletViewModelCardOperationDetails = null;
        java.lang.String walletViewModelCardOperationDetailsShowNikName = null;
        java.lang.String walletViewModelCardOperationDetailsPinChangeName = null;
        java.lang.String walletViewModelCardOperationDetailsReservationName = null;
        java.lang.String walletViewModelCardOperationDetailsSupportName = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsReservation = null;
        java.lang.String walletViewModelCardOperationDetailsRequestNewName = null;
        boolean walletViewModelCardOperationDetailsFaqViewEnabled = false;
        boolean walletViewModelCardOperationDetailsRequestNewViewEnabled = false;
        boolean walletViewModelCardOperationDetailsReservationViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsRegulations = null;
        boolean walletViewModelCardOperationDetailsUnblockViewEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsShowNik = null;
        java.lang.String walletViewModelCardOperationDetailsActivationName = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsUnblock = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem walletViewModelCardOperationDetailsSupport = null;

        // 0x1b6 is 0x100 | 0x80 | 0x20 | 0x10 | 0x4 | 0x2, every wallet-related bit plus the
        // full-rebind bit; when only 0x1, 0x8 or 0x40 is dirty, nothing is read.
        if ((dirtyFlags & 0x1b6L) != 0) {


            // 0x106 is 0x100 | 0x4 | 0x2: a full rebind, a new wallet view model, or a change of
            // the visibility flag itself.
            if ((dirtyFlags & 0x106L) != 0) {

                    if (walletViewModel != null) {
                        // read walletViewModel.cardOperationResultMessageVisible
                        walletViewModelCardOperationResultMessageVisible = walletViewModel.getCardOperationResultMessageVisible();
                    }
                    // Registering before calling get() makes later changes of this
                    // ObservableBoolean fire onFieldChange case 1; if the wallet view model is
                    // null, null is passed and any earlier registration in slot 1 is dropped.
                    updateRegistration(1, walletViewModelCardOperationResultMessageVisible);


                    if (walletViewModelCardOperationResultMessageVisible != null) {
                        // read walletViewModel.cardOperationResultMessageVisible.get()
                        walletViewModelCardOperationResultMessageVisibleGetAsBoolean = walletViewModelCardOperationResultMessageVisible.get();
                    }
            }
            // 0x184 is 0x100 | 0x80 | 0x4: a full rebind, a new wallet view model, or a
            // cardOperationDetails change, which a new selected card also sets.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (walletViewModel != null) {
                        // read walletViewModel.cardOperationDetails
                        walletViewModelCardOperationDetails = walletViewModel.getCardOperationDetails();
                    }


                    // When the details object is null every item stays null, so each button below
                    // gets null text and a false visibility.
                    if (walletViewModelCardOperationDetails != null) {
                        // read walletViewModel.cardOperationDetails.showNik
                        walletViewModelCardOperationDetailsShowNik = walletViewModelCardOperationDetails.getShowNik();
                        // read walletViewModel.cardOperationDetails.requestNew
                        walletViewModelCardOperationDetailsRequestNew = walletViewModelCardOperationDetails.getRequestNew();
                        // read walletViewModel.cardOperationDetails.showPin
                        walletViewModelCardOperationDetailsShowPin = walletViewModelCardOperationDetails.getShowPin();
                        // read walletViewModel.cardOperationDetails.pinChange
                        walletViewModelCardOperationDetailsPinChange = walletViewModelCardOperationDetails.getPinChange();
                        // read walletViewModel.cardOperationDetails.limits
                        walletViewModelCardOperationDetailsLimits = walletViewModelCardOperationDetails.getLimits();
                        // read walletViewModel.cardOperationDetails.regulations
                        walletViewModelCardOperationDetailsRegulations = walletViewModelCardOperationDetails.getRegulations();
                        // read walletViewModel.cardOperationDetails.unblock
                        walletViewModelCardOperationDetailsUnblock = walletViewModelCardOperationDetails.getUnblock();
                        // read walletViewModel.cardOperationDetails.block
                        walletViewModelCardOperationDetailsBlock = walletViewModelCardOperationDetails.getBlock();
                        // read walletViewModel.cardOperationDetails.delete
                        walletViewModelCardOperationDetailsDelete = walletViewModelCardOperationDetails.getDelete();
                        // read walletViewModel.cardOperationDetails.faq
                        walletViewModelCardOperationDetailsFaq = walletViewModelCardOperationDetails.getFaq();
                        // read walletViewModel.cardOperationDetails.reservation
                        walletViewModelCardOperationDetailsReservation = walletViewModelCardOperationDetails.getReservation();
                        // read walletViewModel.cardOperationDetails.support
                        walletViewModelCardOperationDetailsSupport = walletViewModelCardOperationDetails.getSupport();
                        // read walletViewModel.cardOperationDetails.activation
                        walletViewModelCardOperationDetailsActivation = walletViewModelCardOperationDetails.getActivation();
                        // read walletViewModel.cardOperationDetails.nameChange
                        walletViewModelCardOperationDetailsNameChange = walletViewModelCardOperationDetails.getNameChange();
                    }


                    // Each item is null-checked on its own, so a details object that lacks only
                    // one item leaves just that button with null text and false visibility while
                    // the others are filled in.
                    if (walletViewModelCardOperationDetailsShowNik != null) {
                        // read walletViewModel.cardOperationDetails.showNik.name
                        walletViewModelCardOperationDetailsShowNikName = walletViewModelCardOperationDetailsShowNik.getName();
                        // read walletViewModel.cardOperationDetails.showNik.viewEnabled
                        walletViewModelCardOperationDetailsShowNikViewEnabled = walletViewModelCardOperationDetailsShowNik.getViewEnabled();
                    }


                    if (walletViewModelCardOperationDetailsRequestNew != null) {
                        // read walletViewModel.cardOperationDetails.requestNew.name
                        walletViewModelCardOperationDetailsRequestNewName = walletViewModelCardOperationDetailsRequestNew.getName();
                        // read walletViewModel.cardOperationDetails.requestNew.viewEnabled
                        walletViewModelCardOperationDetailsRequestNewViewEnabled = walletViewModelCardOperationDetailsRequestNew.getViewEnabled();
                    }


                    if (walletViewModelCardOperationDetailsShowPin != null) {
                        // read walletViewModel.cardOperationDetails.showPin.viewEnabled
                        walletViewModelCardOperationDetailsShowPinViewEnabled = walletViewModelCardOperationDetailsShowPin.getViewEnabled();
                        // read walletViewModel.cardOperationDetails.showPin.name
                        walletViewModelCardOperationDetailsShowPinName = walletViewModelCardOperationDetailsShowPin.getName();
                    }


                    if (walletViewModelCardOperationDetailsPinChange != null) {
                        // read walletViewModel.cardOperationDetails.pinChange.name
                        walletViewModelCardOperationDetailsPinChangeName = walletViewModelCardOperationDetailsPinChange.getName();
                        // read walletViewModel.cardOperationDetails.pinChange.viewEnabled
                        walletViewModelCardOperationDetailsPinChangeViewEnabled = walletViewModelCardOperationDetailsPinChange.getViewEnabled();
                    }


                    if (walletViewModelCardOperationDetailsLimits != null) {
                        // read walletViewModel.cardOperationDetails.limits.name
                        walletViewModelCardOperationDetailsLimitsName = walletViewModelCardOperationDetailsLimits.getName();
                        // read walletViewModel.cardOperationDetails.limits.viewEnabled
                        walletViewModelCardOperationDetailsLimitsViewEnabled = walletViewModelCardOperationDetailsLimits.getViewEnabled();
                    }


                    if (walletViewModelCardOperationDetailsRegulations != null) {
                        // read walletViewModel.cardOperationDetails.regulations.name
                        walletViewModelCardOperationDetailsRegulationsName = walletViewModelCardOperationDetailsRegulations.getName();
                        // read walletViewModel.cardOperationDetails.regulations.viewEnabled
                        walletViewModelCardOperationDetailsRegulationsViewEnabled = walletViewModelCardOperationDetailsRegulations.getViewEnabled();
                    }


                    if (walletViewModelCardOperationDetailsUnblock != null) {
                        // read walletViewModel.cardOperationDetails.unblock.viewEnabled
                        walletViewModelCardOperationDetailsUnblockViewEnabled = walletViewModelCardOperationDetailsUnblock.getViewEnabled();
                        // read walletViewModel.cardOperationDetails.unblock.name
                        walletViewModelCardOperationDetailsUnblockName = walletViewModelCardOperationDetailsUnblock.getName();
                    }


                    if (walletViewModelCardOperationDetailsBlock != null) {
                        // read walletViewModel.cardOperationDetails.block.viewEnabled
                        walletViewModelCardOperationDetailsBlockViewEnabled = walletViewModelCardOperationDetailsBlock.getViewEnabled();
                        // read walletViewModel.cardOperationDetails.block.name
                        walletViewModelCardOperationDetailsBlockName = walletViewModelCardOperationDetailsBlock.getName();
                    }


                    if (walletViewModelCardOperationDetailsDelete != null) {
                        // read walletViewModel.cardOperationDetails.delete.viewEnabled
                        walletViewModelCardOperationDetailsDeleteViewEnabled = walletViewModelCardOperationDetailsDelete.getViewEnabled();
                        // read walletViewModel.cardOperationDetails.delete.name
                        walletViewModelCardOperationDetailsDeleteName = walletViewModelCardOperationDetailsDelete.getName();
                    }


                    if (walletViewModelCardOperationDetailsFaq != null) {
                        // read walletViewModel.cardOperationDetails.faq.viewEnabled
                        walletViewModelCardOperationDetailsFaqViewEnabled = walletViewModelCardOperationDetailsFaq.getViewEnabled();
                        // read walletViewModel.cardOperationDetails.faq.name
                        walletViewModelCardOperationDetailsFaqName = walletViewModelCardOperationDetailsFaq.getName();
                    }


                    if (walletViewModelCardOperationDetailsReservation != null) {
                        // read walletViewModel.cardOperationDetails.reservation.viewEnabled
                        walletViewModelCardOperationDetailsReservationViewEnabled = walletViewModelCardOperationDetailsReservation.getViewEnabled();
                        // read walletViewModel.cardOperationDetails.reservation.name
                        walletViewModelCardOperationDetailsReservationName = walletViewModelCardOperationDetailsReservation.getName();
                    }


                    if (walletViewModelCardOperationDetailsSupport != null) {
                        // read walletViewModel.cardOperationDetails.support.name
                        walletViewModelCardOperationDetailsSupportName = walletViewModelCardOperationDetailsSupport.getName();
                        // read walletViewModel.cardOperationDetails.support.viewEnabled
                        walletViewModelCardOperationDetailsSupportViewEnabled = walletViewModelCardOperationDetailsSupport.getViewEnabled();
                    }


                    if (walletViewModelCardOperationDetailsActivation != null) {
                        // read walletViewModel.cardOperationDetails.activation.name
                        walletViewModelCardOperationDetailsActivationName = walletViewModelCardOperationDetailsActivation.getName();
                        // read walletViewModel.cardOperationDetails.activation.viewEnabled
                        walletViewModelCardOperationDetailsActivationViewEnabled = walletViewModelCardOperationDetailsActivation.getViewEnabled();
                    }


                    if (walletViewModelCardOperationDetailsNameChange != null) {
                        // read walletViewModel.cardOperationDetails.nameChange.name
                        walletViewModelCardOperationDetailsNameChangeName = walletViewModelCardOperationDetailsNameChange.getName();
                        // read walletViewModel.cardOperationDetails.nameChange.viewEnabled
                        walletViewModelCardOperationDetailsNameChangeViewEnabled = walletViewModelCardOperationDetailsNameChange.getViewEnabled();
                    }
            }
            // 0x114 is 0x100 | 0x10 | 0x4; the selected card is only registered in slot 4 here, so
            // replacing it fires onFieldChange case 4, which in turn marks the button block dirty
            // through 0x90.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (walletViewModel != null) {
                        // read walletViewModel.selectedCard
                        walletViewModelSelectedCard = walletViewModel.getSelectedCard();
                    }
                    updateRegistration(4, walletViewModelSelectedCard);
            }
            // 0x124 is 0x100 | 0x20 | 0x4: a full rebind, a new wallet view model, or a new banner
            // text.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (walletViewModel != null) {
                        // read walletViewModel.cardOperationResultMessage
                        walletViewModelCardOperationResultMessage = walletViewModel.getCardOperationResultMessage();
                    }
                    // Slot 5 makes later set() calls on the message field reach onFieldChange case
                    // 5; a null field drops the previous registration.
                    updateRegistration(5, walletViewModelCardOperationResultMessage);


                    // A field holding null, like a missing field, leaves the label text null.
                    if (walletViewModelCardOperationResultMessage != null) {
                        // read walletViewModel.cardOperationResultMessage.get()
                        walletViewModelCardOperationResultMessageGet = walletViewModelCardOperationResultMessage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // This block runs only when 0x100 is set, that is, after construction or
            // invalidateAll, since no setter or change callback sets that bit; listeners and start
            // icons are therefore attached once per full invalidation and not on every data
            // change.
            this.activateCardButton.setOnClickListener(mCallback67);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.activateCardButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activateCardButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_lock_small));
            this.blockCardButton.setOnClickListener(mCallback65);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.blockCardButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.blockCardButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_lock_small));
            this.changeCardNameButton.setOnClickListener(mCallback61);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.changeCardNameButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.changeCardNameButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_pen_small));
            this.changePinButton.setOnClickListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.changePinButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.changePinButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_card_pin_small));
            this.contactButton.setOnClickListener(mCallback72);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.contactButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contactButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_chat_small));
            this.exchangeCardButton.setOnClickListener(mCallback69);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.exchangeCardButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.exchangeCardButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_card_plus_small));
            // Styles the included banner as a success message with background, check icon, text
            // and icon colours, no description and a visible exit icon; these go to the child's
            // variables and reach its views when executeBindingsOn runs.
            this.layoutMessage.setBackgroundColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_success_background));
            this.layoutMessage.setDescriptionVisible(false);
            this.layoutMessage.setExitIconVisible(true);
            this.layoutMessage.setTextColor(getColorFromResource(this.getRoot(), pl.brisavik.dlaciebie2.app.R.color.colorSuccessText));
            this.layoutMessage.setIconColor(getColorFromResource(this.getRoot(), pl.brisavik.dlaciebie2.app.R.color.darkGreen));
            this.layoutMessage.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_check));
            this.removeCardButton.setOnClickListener(mCallback74);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.removeCardButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.removeCardButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_circle_outline_small));
            this.restrictCardButton.setOnClickListener(mCallback68);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.restrictCardButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.restrictCardButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_card_slashed_small));
            this.showFaqButton.setOnClickListener(mCallback71);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.showFaqButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.showFaqButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_question_outline_small));
            this.showInformationButton.setOnClickListener(mCallback70);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.showInformationButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.showInformationButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_info_outline_small));
            this.showNikButton.setOnClickListener(mCallback64);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.showNikButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.showNikButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_pin_small));
            this.showPinButton.setOnClickListener(mCallback63);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.showPinButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.showPinButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_card_pin_small));
            this.showTermsAndConditionsButton.setOnClickListener(mCallback73);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.showTermsAndConditionsButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.showTermsAndConditionsButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_file_small));
            this.unblockCardButton.setOnClickListener(mCallback66);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.unblockCardButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.unblockCardButton.getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_card_settings_lock_small));
        }
        // Button to item pairs where the names differ: changeCardNameButton uses nameChange,
        // contactButton support, exchangeCardButton requestNew, removeCardButton delete,
        // restrictCardButton reservation, showInformationButton limits and
        // showTermsAndConditionsButton regulations.
        if ((dirtyFlags & 0x184L) != 0) {

            // Visibility goes through the app's own BindingAdapters.setVisibility with the item's
            // viewEnabled flag, and text through the library TextViewBindingAdapter with the
            // item's name.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.activateCardButton, walletViewModelCardOperationDetailsActivationViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activateCardButton, walletViewModelCardOperationDetailsActivationName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.blockCardButton, walletViewModelCardOperationDetailsBlockViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockCardButton, walletViewModelCardOperationDetailsBlockName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.changeCardNameButton, walletViewModelCardOperationDetailsNameChangeViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeCardNameButton, walletViewModelCardOperationDetailsNameChangeName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.changePinButton, walletViewModelCardOperationDetailsPinChangeViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePinButton, walletViewModelCardOperationDetailsPinChangeName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.contactButton, walletViewModelCardOperationDetailsSupportViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactButton, walletViewModelCardOperationDetailsSupportName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.exchangeCardButton, walletViewModelCardOperationDetailsRequestNewViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeCardButton, walletViewModelCardOperationDetailsRequestNewName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.removeCardButton, walletViewModelCardOperationDetailsDeleteViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeCardButton, walletViewModelCardOperationDetailsDeleteName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.restrictCardButton, walletViewModelCardOperationDetailsReservationViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restrictCardButton, walletViewModelCardOperationDetailsReservationName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.showFaqButton, walletViewModelCardOperationDetailsFaqViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showFaqButton, walletViewModelCardOperationDetailsFaqName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.showInformationButton, walletViewModelCardOperationDetailsLimitsViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showInformationButton, walletViewModelCardOperationDetailsLimitsName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.showNikButton, walletViewModelCardOperationDetailsShowNikViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showNikButton, walletViewModelCardOperationDetailsShowNikName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.showPinButton, walletViewModelCardOperationDetailsShowPinViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showPinButton, walletViewModelCardOperationDetailsShowPinName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.showTermsAndConditionsButton, walletViewModelCardOperationDetailsRegulationsViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTermsAndConditionsButton, walletViewModelCardOperationDetailsRegulationsName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.unblockCardButton, walletViewModelCardOperationDetailsUnblockViewEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unblockCardButton, walletViewModelCardOperationDetailsUnblockName);
        }
        // Shows or hides the whole included banner through its root view, using the boolean read
        // in the 0x106 branch, which stays false when the flag or the wallet view model is null.
        if ((dirtyFlags & 0x106L) != 0) {

                pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.layoutMessage.getRoot(), walletViewModelCardOperationResultMessageVisibleGetAsBoolean);
        }
        if ((dirtyFlags & 0x124L) != 0) {

                // The banner text is passed to the child binding, which applies it during its own
                // pass.
                this.layoutMessage.setLabel(walletViewModelCardOperationResultMessageGet);
        }
        // The child runs last so that the styling, visibility and label set above in this pass
        // reach its views right away.
        executeBindingsOn(layoutMessage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // walletViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        // cardDetailsViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        // cardDetailsViewModel != null
        boolean cardDetailsViewModelNullJavaLangObjectNull = false;
        // nav != null
        boolean navNullJavaLangObjectNull = false;
        // walletViewModel != null
        boolean walletViewModelNullJavaLangObjectNull = false;
        // nav
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;



        // Each case checks its own target for null before calling it, so a click that arrives
        // before the matching variable is set does nothing; an id outside 1 to 14 matches no case
        // and is ignored. Cases 1 and 4 navigate, 13 calls the wallet view model, and the rest
        // call the card details view model.
        switch(sourceId) {
            // Id 1 comes from mCallback61 on changeCardNameButton and navigates with the constant
            // returned by CardSettingsFragment.getCARD_NAME().
            case 1: {
                // nav != null
                navNullJavaLangObjectNull = (nav) != (null);
                if (navNullJavaLangObjectNull) {
                    // nav.navigateTo
                    nav.navigateTo(pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings.CardSettingsFragment.getCARD_NAME());
                }
                break;
            }
            // Id 2 comes from mCallback62 on changePinButton.
            case 2: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.startPinChange();
                }
                break;
            }
            // Id 3 comes from mCallback63 on showPinButton.
            case 3: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.displayPin();
                }
                break;
            }
            // Id 4 comes from mCallback64 on showNikButton and navigates with the constant
            // returned by CardDetailsFragment.getCARD_NIK().
            case 4: {
                // nav != null
                navNullJavaLangObjectNull = (nav) != (null);
                if (navNullJavaLangObjectNull) {
                    // nav.navigateTo
                    nav.navigateTo(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment.getCARD_NIK());
                }
                break;
            }
            // Id 5 comes from mCallback65 on blockCardButton.
            case 5: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.showLockCardOperation();
                }
                break;
            }
            // Id 6 comes from mCallback66 on unblockCardButton.
            case 6: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.showUnlockCardOperation();
                }
                break;
            }
            // Id 7 comes from mCallback67 on activateCardButton.
            case 7: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.showActivateCardOperation();
                }
                break;
            }
            // Id 8 comes from mCallback68 on restrictCardButton, whose text and visibility come
            // from the reservation item.
            case 8: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.showRestrictCardOperation();
                }
                break;
            }
            // Id 9 comes from mCallback69 on exchangeCardButton, which is driven by the requestNew
            // item.
            case 9: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.showExchangeCardOperation();
                }
                break;
            }
            // Id 10 comes from mCallback70 on showInformationButton, which is driven by the limits
            // item.
            case 10: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.showInformation();
                }
                break;
            }
            // Id 11 comes from mCallback71 on showFaqButton.
            case 11: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.selectFaq();
                }
                break;
            }
            // Id 12 comes from mCallback72 on contactButton, which is driven by the support item.
            case 12: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.showContactForm();
                }
                break;
            }
            // Id 13 comes from mCallback73 on showTermsAndConditionsButton and is the only click
            // routed to the wallet view model instead of the card details view model.
            case 13: {
                // walletViewModel != null
                walletViewModelNullJavaLangObjectNull = (walletViewModel) != (null);
                if (walletViewModelNullJavaLangObjectNull) {
                    walletViewModel.getSelectedCardRegulations();
                }
                break;
            }
            // Id 14 comes from mCallback74 on removeCardButton, which is driven by the delete
            // item.
            case 14: {
                // cardDetailsViewModel != null
                cardDetailsViewModelNullJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelNullJavaLangObjectNull) {
                    cardDetailsViewModel.showRemoveCardOperation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDetailsViewModel
        flag 1 (0x2L): walletViewModel.cardOperationResultMessageVisible
        flag 2 (0x4L): walletViewModel
        flag 3 (0x8L): layoutMessage
        flag 4 (0x10L): walletViewModel.selectedCard
        flag 5 (0x20L): walletViewModel.cardOperationResultMessage
        flag 6 (0x40L): nav
        flag 7 (0x80L): walletViewModel.cardOperationDetails
        flag 8 (0x100L): null
    flag mapping end*/
}
