/*
 * Binds the wallet screen's views to a WalletViewModel and a Function0 callback by tracking
 * changes in a bit mask and applying them in one pass. Setters and observable listeners only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears the mask,
 * re-reads only the values whose bits are set, and pushes them into the content and empty-state
 * sublayouts. The three included bindings are invalidated, queried, given the lifecycle owner and
 * executed together with this one, so a caller treats the whole screen as a single binding.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: slot 0 is the root ConstraintLayout and slots 1, 2 and 3 are the
        // toolbar, empty-state and content includes, which is the order the constructor reads back
        // out of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"plx_toolbar_view", "layout_wallet_empty_state", "layout_wallet_content"},
            new int[] {1, 2, 3},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.plx_toolbar_view,
                pl.brisavik.dlaciebie2.app.R.layout.layout_wallet_empty_state,
                pl.brisavik.dlaciebie2.app.R.layout.layout_wallet_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array with one entry per slot, so the
        // count of 4 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves local observer ids 0 to 6, the same ids that updateRegistration uses and
        // onFieldChange switches on.
        super(bindingComponent, root, 7
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutWalletContentBinding) bindings[3]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutWalletEmptyStateBinding) bindings[2]
            , (pl.brisavik.dlaciebie2.app.databinding.PlxToolbarViewBinding) bindings[1]
            );
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping lets setRootTag below claim it for this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.walletToolbarView);
        setRootTag(root);
        // Runs after every field is assigned, because it immediately touches all three included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, and every mask tested in executeBindings includes that bit,
                // so the next pass re-reads all view-model values and pushes the callback as well.
                mDirtyFlags = 0x100L;
        }
        walletToolbarView.invalidateAll();
        emptyStateLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then each included binding, so a pending
            // change inside any sublayout also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (walletToolbarView.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 103 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id returns false so the caller knows this layout has no such variable.
        if (7 == variableId) {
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

    public void setAddToGooglePayCallback(@Nullable kotlin.jvm.functions.Function0 AddToGooglePayCallback) {
        this.mAddToGooglePayCallback = AddToGooglePayCallback;
        // Bit 0x80 appears only in the 0x180 test, so changing the callback re-sends it to
        // contentLayout without re-reading any view-model field.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel) {
        // Registers the new view model under local id 3 so its own change notifications arrive in
        // onChangeViewModel; passing null drops the listener from any previous model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-model mask. For example, setting a new model gives
            // dirtyFlags 0x8, which matches 0x109, 0x148 and 0x128, so noCardsVisible,
            // selectedCard and cardsListVisible are all re-read, and it matches 0x108, so both
            // sublayouts receive the model, while 0x180 does not match and the callback is left as
            // is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that their own bindings observe with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        walletToolbarView.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local ids given to updateRegistration. Each handler reacts only
        // to fieldId 0 by setting its bit and returning true; any other field id returns false,
        // meaning nothing here depends on it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoCardsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmptyStateLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutWalletEmptyStateBinding) object, fieldId);
            case 2 :
                return onChangeWalletToolbarView((pl.brisavik.dlaciebie2.app.databinding.PlxToolbarViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 4 :
                return onChangeContentLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutWalletContentBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCardsListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoCardsVisible(androidx.databinding.ObservableBoolean ViewModelNoCardsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutWalletEmptyStateBinding EmptyStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2, 0x4 and 0x10 for the includes appear in none of the masks in
                    // executeBindings, so they only make hasPendingBindings report true until the
                    // next pass clears them.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletToolbarView(pl.brisavik.dlaciebie2.app.databinding.PlxToolbarViewBinding WalletToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutWalletContentBinding ContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardsListVisible(androidx.databinding.ObservableBoolean ViewModelCardsListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> ViewModelSelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNoCardsVisibleGet = false;
        boolean viewModelCardsListVisibleGet = false;
        kotlin.jvm.functions.Function0 addToGooglePayCallback = mAddToGooglePayCallback;
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel viewModel = mViewModel;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto viewModelSelectedCardGet = null;
        androidx.databinding.ObservableBoolean viewModelNoCardsVisible = null;
        androidx.databinding.ObservableBoolean viewModelCardsListVisible = null;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> viewModelSelectedCard = null;

        // 0x1e9 is the union of every bit that forces a view-model read (0x1, 0x8, 0x20, 0x40,
        // 0x80 and 0x100), so the reads are skipped when only an include's bit is set.
        if ((dirtyFlags & 0x1e9L) != 0) {


            // Entered when noCardsVisible itself changed (0x1), the model was replaced (0x8) or
            // everything was invalidated (0x100).
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noCardsVisible
                        viewModelNoCardsVisible = viewModel.getNoCardsVisible();
                    }
                    // Re-registering each pass moves the observer from an old ObservableBoolean to
                    // the one the current model returns; with a null model it registers null and
                    // the visibility falls back to false.
                    updateRegistration(0, viewModelNoCardsVisible);


                    if (viewModelNoCardsVisible != null) {
                        // read viewModel.noCardsVisible.get()
                        viewModelNoCardsVisibleGet = viewModelNoCardsVisible.get();
                    }
            }
            // With no model or no selected card, viewModelSelectedCardGet stays null and null is
            // passed to contentLayout.setCardDto below.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCard
                        viewModelSelectedCard = viewModel.getSelectedCard();
                    }
                    updateRegistration(6, viewModelSelectedCard);


                    if (viewModelSelectedCard != null) {
                        // read viewModel.selectedCard.get()
                        viewModelSelectedCardGet = viewModelSelectedCard.get();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardsListVisible
                        viewModelCardsListVisible = viewModel.getCardsListVisible();
                    }
                    updateRegistration(5, viewModelCardsListVisible);


                    if (viewModelCardsListVisible != null) {
                        // read viewModel.cardsListVisible.get()
                        viewModelCardsListVisibleGet = viewModelCardsListVisible.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the visibility is only applied when
        // viewModelCardsListVisibleGet was actually recomputed in this pass.
        if ((dirtyFlags & 0x128L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.contentLayout.getRoot(), viewModelCardsListVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.contentLayout.setAddToGooglePayCallback(addToGooglePayCallback);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.contentLayout.setCardDto(viewModelSelectedCardGet);
        }
        // Both sublayouts receive the model object itself, which changes only on replacement or
        // full invalidation, not when one of its observable fields fires.
        if ((dirtyFlags & 0x108L) != 0) {
            this.contentLayout.setViewModel(viewModel);
            this.emptyStateLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.emptyStateLayout.getRoot(), viewModelNoCardsVisibleGet);
        }
        // Always runs, even when no bit of this binding was set, so changes pending inside each
        // include are flushed in the same pass.
        executeBindingsOn(walletToolbarView);
        executeBindingsOn(emptyStateLayout);
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noCardsVisible
        flag 1 (0x2L): emptyStateLayout
        flag 2 (0x4L): walletToolbarView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): contentLayout
        flag 5 (0x20L): viewModel.cardsListVisible
        flag 6 (0x40L): viewModel.selectedCard
        flag 7 (0x80L): addToGooglePayCallback
        flag 8 (0x100L): null
    flag mapping end*/
}
