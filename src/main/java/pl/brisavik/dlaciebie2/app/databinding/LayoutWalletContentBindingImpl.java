/*
 * Keeps the wallet content views in step with a CardDto, a WalletViewModel and an
 * addToGooglePayCallback. Setters and observable changes OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes the bits under the lock, reads only the values whose bits are set,
 * re-registers the view model's observables, updates the views and then runs the included
 * binding's pass. Six listener slots are used: 0 the include, 1 entrustWalletActive, 2 refreshing,
 * 3 addToGooglePayOperationProcessState, 4 the view model, 5 selectedCard. mCallback19 is built
 * around this binding, and _internalCallbackOnRefresh calls refreshWalletData when a view model is
 * set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

@SuppressWarnings("unchecked")
public class LayoutWalletContentBindingImpl extends LayoutWalletContentBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots in all: slot 12 holds the binding of the layout included inside the slot 2 view
        // (cardDataLayout), slots 13 to 24 are looked up by id, and slots 0 to 11 are the tagged
        // views whose tags the constructor clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, 
            new String[] {"layout_add_to_google_pay"},
            new int[] {12},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_add_to_google_pay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_image_view_pager, 13);
        sViewsWithIds.put(R.id.indicator_layout, 14);
        sViewsWithIds.put(R.id.content_scroll, 15);
        sViewsWithIds.put(R.id.card_name_layout, 16);
        sViewsWithIds.put(R.id.currency_tag, 17);
        sViewsWithIds.put(R.id.card_details_layout, 18);
        sViewsWithIds.put(R.id.card_number_label, 19);
        sViewsWithIds.put(R.id.expiry_date_label, 20);
        sViewsWithIds.put(R.id.update_date_time_label, 21);
        sViewsWithIds.put(R.id.mobile_auth_label, 22);
        sViewsWithIds.put(R.id.show_card_detail_button, 23);
        sViewsWithIds.put(R.id.wallet_promotion_carousel, 24);
    }
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback19;

    public LayoutWalletContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutWalletContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields match the six cases in onFieldChange; views are passed in the base
        // constructor's parameter order, so slot numbers jump, e.g. bindings[12] first and
        // bindings[24] last.
        super(bindingComponent, root, 6
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (com.synnapps.carouselview.CarouselView) bindings[24]
            );
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.addToGooglePayLayout);
        this.cardBalanceTv.setTag(null);
        this.cardDataLayout.setTag(null);
        this.cardNameTv.setTag(null);
        this.cardNumber.setTag(null);
        this.cardStatusTv.setTag(null);
        this.content.setTag(null);
        this.expiryDate.setTag(null);
        this.mobileAuth.setTag(null);
        this.splCardId.setTag(null);
        this.splCardIdLabel.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.updateDateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x400 is the full-rebind bit and every mask tested in executeBindings contains it, so the
     * next pass re-reads all values, re-registers all observables and reinstalls the refresh
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Cascades to the include so its own variables are re-applied as well.
        addToGooglePayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here even when no local bit is
        // set.
        if (addToGooglePayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17, 7 and 103 route to the three setters and any other id returns false; null passes
        // every cast, while a value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setCardDto((pl.brisavik.dlaciebie2.app.data.card.dto.CardDto) variable);
        }
        else if (7 == variableId) {
            setAddToGooglePayCallback((kotlin.jvm.functions.Function0) variable);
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
        this.mCardDto = CardDto;
        synchronized(this) {
            // Only 0x40 is set; masks 0x440 and 0x650 pick it up, so one setCardDto re-reads every
            // card field, reruns the nine card adapter calls and reruns card3dsIndicator.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAddToGooglePayCallback(@Nullable kotlin.jvm.functions.Function0 AddToGooglePayCallback) {
        this.mAddToGooglePayCallback = AddToGooglePayCallback;
        synchronized(this) {
            // 0x80 is tested only by mask 0x480, which passes the callback on to the include.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel) {
        // Moves slot 4's listener to the new view model before storing it, so property changes of
        // the old instance stop reaching onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every view-model mask (0x412, 0x510, 0x650, 0x414, 0x418, 0x430), so
            // swapping the view model re-reads and re-registers everything taken from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        addToGooglePayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only for the change ids it handles, and only a true result
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddToGooglePayLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntrustWalletActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAddToGooglePayOperationProcessState((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState>) object, fieldId);
            case 4 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddToGooglePayLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding AddToGooglePayLayout, int fieldId) {
        // Only fieldId 0 counts; bit 0x1 lies outside every mask tested in executeBindings, so it
        // just makes hasPendingBindings true, while the include's views are refreshed by
        // executeBindingsOn.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelEntrustWalletActive(androidx.databinding.ObservableBoolean ViewModelEntrustWalletActive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x202 also sets the entrustWalletReady bit, so a change of entrustWalletActive
            // reruns card3dsIndicator through mask 0x650; the active flag's own value is never
            // read in executeBindings.
            mDirtyFlags |= 0x202L;
        }
        return true;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x4 alone re-reads refreshing and feeds it to setRefreshing through mask 0x414.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelAddToGooglePayOperationProcessState(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState> ViewModelAddToGooglePayOperationProcessState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x108 also sets the addToGooglePayOperationEnabled bit, so a new process state
            // re-evaluates both operationProcessed and the include's visibility.
            mDirtyFlags |= 0x108L;
        }
        return true;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel Viewmodel, int fieldId) {
        // fieldId 0 means every property of the view model changed, so everything tied to it is
        // re-read; ids 8 and 47 map to the enabled (0x100) and ready (0x200) bits in the flag
        // table.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> ViewModelSelectedCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x320 sets the selectedCard bit plus the enabled and ready bits, so a new selection
            // re-evaluates visibility and the indicator; card3dsIndicator still receives mCardDto,
            // not the selected card.
            mDirtyFlags |= 0x320L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them under the lock lets setters and listeners that fire
        // during this pass set bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below is used only under the same mask that filled it, so a default value
        // never overwrites a view whose source was not re-read.
        java.util.Date cardDtoUpdateDateTime = null;
        java.lang.String cardDtoSplCardIdPrettified = null;
        java.lang.Double cardDtoBalance = null;
        boolean viewModelRefreshingPojoGet = false;
        java.lang.String cardDtoName = null;
        pl.brisavik.dlaciebie2.app.domain.card.model.CardStatus cardDtoStatus = null;
        kotlin.jvm.functions.Function0 addToGooglePayCallback = mAddToGooglePayCallback;
        java.lang.String cardDtoNumber = null;
        boolean viewModelEntrustWalletReady = false;
        java.util.Date cardDtoExpiryDate = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider cardDtoCardProvider = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = mCardDto;
        androidx.databinding.ObservableField viewModelAddToGooglePayOperationProcessState = null;
        boolean viewModelAddToGooglePayOperationProcessStateProcessed = false;
        boolean notViewModelAddToGooglePayOperationEnabled = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel viewModel = mViewModel;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState viewModelAddToGooglePayOperationProcessStatePojoGet = null;
        boolean viewModelAddToGooglePayOperationEnabled = false;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        androidx.databinding.ObservableField viewModelSelectedCard = null;
        androidx.databinding.ObservableBoolean viewModelEntrustWalletActive = null;

        // 0x77e is every bit except the include bit 0x1 and the callback bit 0x80, which need no
        // reads here.
        if ((dirtyFlags & 0x77eL) != 0) {

            if ((dirtyFlags & 0x412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entrustWalletActive
                        viewModelEntrustWalletActive = viewModel.getEntrustWalletActive();
                    }
                    // Runs even when viewModel is null, so slot 1 is then given null and the
                    // previous observable stops notifying this binding.
                    updateRegistration(1, viewModelEntrustWalletActive);
            }
            // Example: with a null view model the getter is skipped, enabled stays false, the
            // negation becomes true and setInvisibility receives true for the include's root.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addToGooglePayOperationEnabled
                        viewModelAddToGooglePayOperationEnabled = viewModel.getAddToGooglePayOperationEnabled();
                    }


                    // read !viewModel.addToGooglePayOperationEnabled
                    notViewModelAddToGooglePayOperationEnabled = !viewModelAddToGooglePayOperationEnabled;
            }
            // entrustWalletReady is read with a plain getter and not registered; it is re-read
            // when the ready bit comes from view model field id 47 or from entrustWalletActive or
            // selectedCard changes.
            if ((dirtyFlags & 0x650L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entrustWalletReady
                        viewModelEntrustWalletReady = viewModel.getEntrustWalletReady();
                    }
            }
            // Registration and the value read happen together, so after a view model swap the
            // spinner follows the new refreshing observable.
            if ((dirtyFlags & 0x414L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingPojoGet = viewModelRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x418L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addToGooglePayOperationProcessState
                        viewModelAddToGooglePayOperationProcessState = viewModel.getAddToGooglePayOperationProcessState();
                    }
                    updateRegistration(3, viewModelAddToGooglePayOperationProcessState);


                    if (viewModelAddToGooglePayOperationProcessState != null) {
                        // read viewModel.addToGooglePayOperationProcessState.get()
                        viewModelAddToGooglePayOperationProcessStatePojoGet = (pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState) viewModelAddToGooglePayOperationProcessState.get();
                    }


                    // Either null in the chain, no observable or no state, leaves processed false.
                    if (viewModelAddToGooglePayOperationProcessStatePojoGet != null) {
                        // read viewModel.addToGooglePayOperationProcessState.get().processed
                        viewModelAddToGooglePayOperationProcessStateProcessed = viewModelAddToGooglePayOperationProcessStatePojoGet.getProcessed();
                    }
            }
            // selectedCard is registered only so that its changes raise bits through
            // onChangeViewModelSelectedCard; its value is not read in this pass.
            if ((dirtyFlags & 0x430L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCard
                        viewModelSelectedCard = viewModel.getSelectedCard();
                    }
                    updateRegistration(5, viewModelSelectedCard);
            }
            // All card fields are read together; with a null cardDto they all stay null and each
            // adapter below receives null.
            if ((dirtyFlags & 0x440L) != 0) {

                    if (cardDto != null) {
                        // read cardDto.balance
                        cardDtoBalance = cardDto.getBalance();
                        // read cardDto.splCardIdPrettified
                        cardDtoSplCardIdPrettified = cardDto.getSplCardIdPrettified();
                        // read cardDto.name
                        cardDtoName = cardDto.getName();
                        // read cardDto.expiryDate
                        cardDtoExpiryDate = cardDto.getExpiryDate();
                        // read cardDto.updateDateTime
                        cardDtoUpdateDateTime = cardDto.getUpdateDateTime();
                        // read cardDto.status
                        cardDtoStatus = cardDto.getStatus();
                        // read cardDto.number
                        cardDtoNumber = cardDto.getNumber();
                        // read cardDto.cardProvider
                        cardDtoCardProvider = cardDto.getCardProvider();
                    }
            }
        }
        // The callback is handed to the include as is; this binding never calls it.
        if ((dirtyFlags & 0x480L) != 0) {

            this.addToGooglePayLayout.setAddToGooglePayCallback(addToGooglePayCallback);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setInvisibility(this.addToGooglePayLayout.getRoot(), notViewModelAddToGooglePayOperationEnabled);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            this.addToGooglePayLayout.setOperationProcessed(viewModelAddToGooglePayOperationProcessStateProcessed);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setMoneyText(this.cardBalanceTv, cardDtoBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameTv, cardDtoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardDtoNumber);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCardStatusText(this.cardStatusTv, cardDtoStatus);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setDateMontyYearText(this.expiryDate, cardDtoExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splCardId, cardDtoSplCardIdPrettified);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setInvisibleIfAlior(this.splCardId, cardDtoCardProvider);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setInvisibleIfAlior(this.splCardIdLabel, cardDtoCardProvider);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setUpdateDateText(this.updateDateTime, cardDtoUpdateDateTime);
        }
        if ((dirtyFlags & 0x650L) != 0) {

            // The last argument is the constant false, and cardDto comes from mCardDto rather than
            // from the view model.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.card3dsIndicator(this.mobileAuth, cardDto, viewModelEntrustWalletReady, false);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Installed only on full rebinds, that is the first pass after construction or a pass
            // after invalidateAll.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback19);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            // Mirrors the view model's refreshing value; false when the view model or its
            // observable is null.
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingPojoGet);
        }
        // Runs last so the include's pass already sees the callback and operationProcessed just
        // set on it.
        executeBindingsOn(addToGooglePayLayout);
    }
    /**
     * Reads mViewModel once and does nothing when it is null; sourceId is not consulted because
     * this binding has a single callback.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshWalletData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addToGooglePayLayout
        flag 1 (0x2L): viewModel.entrustWalletActive
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.addToGooglePayOperationProcessState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.selectedCard
        flag 6 (0x40L): cardDto
        flag 7 (0x80L): addToGooglePayCallback
        flag 8 (0x100L): viewModel.addToGooglePayOperationEnabled
        flag 9 (0x200L): viewModel.entrustWalletReady
        flag 10 (0x400L): null
    flag mapping end*/
}
