/*
 * Connects the card transaction history screen to two view models: a history model that controls
 * the empty state and refreshing, and a filters model that controls the filter panel. Setters and
 * observable-field listeners set bits in a dirty mask under a lock. executeBindings takes a copy
 * of the mask, clears it, reads only the values whose bits are set, and re-registers observers on
 * the ObservableBooleans it reads before it updates views. Clicks and swipe-to-refresh pass
 * through three callback objects whose source ids route them back to the view models. The included
 * filter-options binding is invalidated, given the lifecycle owner and rebound together with this
 * binding.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;

public class FragmentCardTransactionHistoryBindingImpl extends FragmentCardTransactionHistoryBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener.Listener {

    /**
     * Slot 0, the root, includes layout_filters_option, and its binding lands in slot 6 of the
     * 10-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, each mapped to its fixed slot so
     * mapBindings can place it in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_filters_option"},
            new int[] {6},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_filters_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.transaction_history_empty_state, 5);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_app_bar, 7);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_toolbar, 8);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.filters, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the inner ConstraintLayout (slot 2) are held only so their binding
     * tags can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    /**
     * The two click listeners use source ids 1 and 3, and this refresh listener uses id 2. The id
     * tells the shared dispatch methods below which action was triggered.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    /**
     * mapBindings walks the view tree from root and fills a 10-slot array using view tags,
     * sIncludes and sViewsWithIds. The private constructor then takes views from that array.
     */
    public FragmentCardTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCardTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        // The casts take slots 6, 4, 9, 8, 7, 3, 1 and 5 in the order the base constructor's
        // parameters expect.
        super(bindingComponent, root, 4
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFiltersOptionBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Makes the included filter-options binding a child of this binding, so it is refreshed
        // through this binding.
        setContainedBinding(this.filerOptionsButton);
        // mapBindings found the views through their tags. The tags are cleared once each view is
        // stored in a field.
        this.filterLayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerTransactions.setTag(null);
        this.swipeRefresh.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback107 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Id 2 is the only refresh source, and it is handled by _internalCallbackOnRefresh.
        mCallback108 = new pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener(this, 2);
        // Id 3 is the filter layer's click and leads to closeFilters, while id 1 leads to
        // showFilters.
        mCallback109 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit, so the first pass attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings includes it (0x5a,
                // 0x52, 0x58, 0x64, 0x40). A full invalidation therefore runs every branch.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it also redraws completely on the next pass.
        filerOptionsButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or the included binding has
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filerOptionsButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 selects the filters view model and id 28 the history view model. For any other id
        // the method returns false, meaning nothing was set.
        if (27 == variableId) {
            setCardTransactionHistoryFiltersViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel) variable);
        }
        else if (28 == variableId) {
            setCardTransactionHistoryViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.CardTransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in both filter masks (0x52 and 0x58), so a new filters model causes
     * filtersActive and filtersVisible to be read again.
     */
    public void setCardTransactionHistoryFiltersViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel CardTransactionHistoryFiltersViewModel) {
        this.mCardTransactionHistoryFiltersViewModel = CardTransactionHistoryFiltersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0x64, so a new history model refreshes only the list and
     * empty-state visibility.
     */
    public void setCardTransactionHistoryViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.CardTransactionHistoryViewModel CardTransactionHistoryViewModel) {
        this.mCardTransactionHistoryViewModel = CardTransactionHistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The included binding receives the same lifecycle owner, so its lifecycle-aware values follow
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filerOptionsButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // marks this binding dirty so a rebind is scheduled, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilerOptionsButton((pl.brisavik.dlaciebie2.app.databinding.LayoutFiltersOptionBinding) object, fieldId);
            case 1 :
                return onChangeCardTransactionHistoryFiltersViewModelFiltersActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCardTransactionHistoryViewModelEmptyStateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCardTransactionHistoryFiltersViewModelFiltersVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilerOptionsButton(pl.brisavik.dlaciebie2.app.databinding.LayoutFiltersOptionBinding FilerOptionsButton, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which only mask 0x52 tests, so only the filter-active icon is recomputed.
     * Field ids other than BR._all are ignored.
     */
    private boolean onChangeCardTransactionHistoryFiltersViewModelFiltersActive(androidx.databinding.ObservableBoolean CardTransactionHistoryFiltersViewModelFiltersActive, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which only mask 0x64 tests, so only the list and empty-state visibility are
     * recomputed.
     */
    private boolean onChangeCardTransactionHistoryViewModelEmptyStateVisible(androidx.databinding.ObservableBoolean CardTransactionHistoryViewModelEmptyStateVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which only mask 0x58 tests, so only the filter layer's visibility is
     * recomputed.
     */
    private boolean onChangeCardTransactionHistoryFiltersViewModelFiltersVisible(androidx.databinding.ObservableBoolean CardTransactionHistoryFiltersViewModelFiltersVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means changes made during this pass set new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are copied into locals so that a setter called during the pass cannot
        // switch models in the middle of it.
        pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel cardTransactionHistoryFiltersViewModel = mCardTransactionHistoryFiltersViewModel;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.CardTransactionHistoryViewModel cardTransactionHistoryViewModel = mCardTransactionHistoryViewModel;
        androidx.databinding.ObservableBoolean cardTransactionHistoryFiltersViewModelFiltersActive = null;
        androidx.databinding.ObservableBoolean cardTransactionHistoryViewModelEmptyStateVisible = null;
        boolean cardTransactionHistoryViewModelEmptyStateVisibleGet = false;
        boolean cardTransactionHistoryFiltersViewModelFiltersVisibleGet = false;
        boolean cardTransactionHistoryFiltersViewModelFiltersActiveGet = false;
        boolean cardTransactionHistoryViewModelEmptyStateVisibleGetTransactionHistoryEmptyStateVisibleTrueViewVISIBLEViewGONE = false;
        androidx.databinding.ObservableBoolean cardTransactionHistoryFiltersViewModelFiltersVisible = null;

        // 0x5a is the union of the two filter masks: 0x2, 0x8, 0x10 and 0x40. For example, if only
        // the history model changed, the mask is 0x20, 0x20 & 0x5a is 0, and this whole block is
        // skipped.
        if ((dirtyFlags & 0x5aL) != 0) {


            // 0x52 means filtersActive changed (0x2), the filters model changed (0x10) or a full
            // refresh was requested (0x40).
            if ((dirtyFlags & 0x52L) != 0) {

                if (cardTransactionHistoryFiltersViewModel != null) {
                    // read cardTransactionHistoryFiltersViewModel.filtersActive
                    cardTransactionHistoryFiltersViewModelFiltersActive = cardTransactionHistoryFiltersViewModel.getFiltersActive();
                }
                // Registers the observable in slot 1 in place of any earlier one. When the model
                // is null, null is registered and the flag stays false.
                updateRegistration(1, cardTransactionHistoryFiltersViewModelFiltersActive);


                if (cardTransactionHistoryFiltersViewModelFiltersActive != null) {
                    // read cardTransactionHistoryFiltersViewModel.filtersActive.get()
                    cardTransactionHistoryFiltersViewModelFiltersActiveGet = cardTransactionHistoryFiltersViewModelFiltersActive.get();
                }
            }
            // 0x58 means filtersVisible changed (0x8), the filters model changed (0x10) or a full
            // refresh was requested (0x40).
            if ((dirtyFlags & 0x58L) != 0) {

                    if (cardTransactionHistoryFiltersViewModel != null) {
                        // read cardTransactionHistoryFiltersViewModel.filtersVisible
                        cardTransactionHistoryFiltersViewModelFiltersVisible = cardTransactionHistoryFiltersViewModel.getFiltersVisible();
                    }
                    updateRegistration(3, cardTransactionHistoryFiltersViewModelFiltersVisible);


                    if (cardTransactionHistoryFiltersViewModelFiltersVisible != null) {
                        // read cardTransactionHistoryFiltersViewModel.filtersVisible.get()
                        cardTransactionHistoryFiltersViewModelFiltersVisibleGet = cardTransactionHistoryFiltersViewModelFiltersVisible.get();
                    }
            }
        }
        // 0x64 means emptyStateVisible changed (0x4), the history model changed (0x20) or a full
        // refresh was requested (0x40).
        if ((dirtyFlags & 0x64L) != 0) {



                if (cardTransactionHistoryViewModel != null) {
                    // read cardTransactionHistoryViewModel.emptyStateVisible
                    cardTransactionHistoryViewModelEmptyStateVisible = cardTransactionHistoryViewModel.getEmptyStateVisible();
                }
                updateRegistration(2, cardTransactionHistoryViewModelEmptyStateVisible);


                // The list's visibility is the negation of the empty-state flag. If the model or
                // its observable is null, the flag stays false, so the list is shown and the empty
                // state is hidden.
                if (cardTransactionHistoryViewModelEmptyStateVisible != null) {
                    // read cardTransactionHistoryViewModel.emptyStateVisible.get()
                    cardTransactionHistoryViewModelEmptyStateVisibleGet = cardTransactionHistoryViewModelEmptyStateVisible.get();
                }


                // read !cardTransactionHistoryViewModel.emptyStateVisible.get()
                cardTransactionHistoryViewModelEmptyStateVisibleGetTransactionHistoryEmptyStateVisibleTrueViewVISIBLEViewGONE = !cardTransactionHistoryViewModelEmptyStateVisibleGet;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full pass, because the callback objects are final.
            // Tapping the included button's root dispatches id 1.
            this.filerOptionsButton.getRoot().setOnClickListener(mCallback107);
            this.filterLayer.setOnClickListener(mCallback109);
            this.swipeRefresh.setOnRefreshListener(mCallback108);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The filtersActive value sets whether the activity icon shows in the included
            // filter-options layout.
            this.filerOptionsButton.setFiltersActivityIconVisible(cardTransactionHistoryFiltersViewModelFiltersActiveGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The filter layer is shown exactly when filtersVisible is true.
            BindingAdapters.setVisibility(this.filterLayer, cardTransactionHistoryFiltersViewModelFiltersVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The list and the empty state always receive opposite visibility values.
            BindingAdapters.setVisibility(this.recyclerTransactions, cardTransactionHistoryViewModelEmptyStateVisibleGetTransactionHistoryEmptyStateVisibleTrueViewVISIBLEViewGONE);
            BindingAdapters.setVisibility(this.transactionHistoryEmptyState, cardTransactionHistoryViewModelEmptyStateVisibleGet);
        }
        // Runs the included binding's pending work in the same pass, so the icon value set above
        // is applied now.
        executeBindingsOn(filerOptionsButton);
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 opens the filters and id 3 closes them. If the filters model is null, or the id is
        // anything else, nothing happens.
        if (sourceId == 1) {
            // localize variables for thread safety
            // filtersViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel filtersViewModel = mCardTransactionHistoryFiltersViewModel;
            // filtersViewModel != null
            boolean filtersViewModelJavaLangObjectNull = false;



            filtersViewModelJavaLangObjectNull = (filtersViewModel) != (null);
            if (filtersViewModelJavaLangObjectNull) {
                filtersViewModel.showFilters();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            // filtersViewModel != null
            boolean filtersViewModelJavaLangObjectNull = false;
            // filtersViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel filtersViewModel = mCardTransactionHistoryFiltersViewModel;



            filtersViewModelJavaLangObjectNull = (filtersViewModel) != (null);
            if (filtersViewModelJavaLangObjectNull) {
                filtersViewModel.closeFilters();
            }
        }
    }
    /**
     * sourceId is not checked because only one refresh callback exists. If the history model is
     * null, the refresh is dropped.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.CardTransactionHistoryViewModel viewModel = mCardTransactionHistoryViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filerOptionsButton
        flag 1 (0x2L): cardTransactionHistoryFiltersViewModel.filtersActive
        flag 2 (0x4L): cardTransactionHistoryViewModel.emptyStateVisible
        flag 3 (0x8L): cardTransactionHistoryFiltersViewModel.filtersVisible
        flag 4 (0x10L): cardTransactionHistoryFiltersViewModel
        flag 5 (0x20L): cardTransactionHistoryViewModel
        flag 6 (0x40L): null
    flag mapping end
    */
}
