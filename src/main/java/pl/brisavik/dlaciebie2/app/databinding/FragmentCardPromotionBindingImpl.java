/*
 * Binds the card promotion fragment layout to a CardPromotionViewModel. Observable booleans on the
 * model decide which of the promotion list, filter layer and two empty-state layouts are shown,
 * and a pull-to-refresh gesture asks the model to reload. A change reaches the binding through
 * onFieldChange, which sets a bit in mDirtyFlags and schedules a rebind; executeBindings then
 * snapshots and clears those bits and updates only the views whose masks they hit. Three included
 * layouts are bound as children, so invalidation, pending checks, lifecycle owner and execution
 * are forwarded to them. Reads and writes of mDirtyFlags are done under the instance lock.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Also serves as the listener behind the refresh callback wrapper, which forwards each swipe to
 * _internalCallbackOnRefresh with source id 1.
 */
public class FragmentCardPromotionBindingImpl extends FragmentCardPromotionBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener.Listener {

    /**
     * Records which slots hold included layouts; it is read by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count matches the 9 passed to mapBindings, so slots 0 to 8 become the indexes
        // of the bindings array the private constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 hosts the toolbar include in slot 5, so bindings[5] holds that
        // include's binding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_filters"},
            new int[] {5},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_toolbar_with_filters});
        // Slot 2 hosts both empty-state includes, which land in slots 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_card_promotion_no_find", "layout_card_promotion_no_find_with_filters"},
            new int[] {6, 7},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_card_promotion_no_find,
                pl.brisavik.dlaciebie2.app.R.layout.layout_card_promotion_no_find_with_filters});
        // Views found by resource id instead of by tag; only the filters fragment container is
        // looked up this way, and it lands in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_container_promotions_filters_fragment, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both containers are kept only to clear their tags; no expression in executeBindings writes
     * to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback142;

    /**
     * Walks the inflated tree once to collect the nine views and include bindings, then passes
     * that array to the private constructor.
     */
    public FragmentCardPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its field expects, so a layout whose slot contents differ
     * fails here with ClassCastException.
     */
    private FragmentCardPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching local field ids 0 to 9 handled in
        // onFieldChange and the bits in the flag mapping.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionNoFindWithFiltersBinding) bindings[7]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionNoFindBinding) bindings[6]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutToolbarWithFiltersBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Tags used to locate views are cleared once the views are captured, so they do not stay
        // on the views.
        this.filterLayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the include bindings as children so their pending work runs together with this
        // binding.
        setContainedBinding(this.noPromotionsWithFiltersView);
        setContainedBinding(this.noPromotionsWithoutFiltersView);
        setContainedBinding(this.promotionToolbarView);
        this.recyclerPromotions.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener(this, 1);
        // Sets the 0x800 bit, so the first executeBindings sets every expression and attaches the
        // refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with just 0x800; every mask tested in executeBindings
                // contains 0x800, so the next pass rewrites all bound views.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated as well, so a full refresh also reaches their own
        // expressions.
        promotionToolbarView.invalidateAll();
        noPromotionsWithoutFiltersView.invalidateAll();
        noPromotionsWithFiltersView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags needs the lock; the includes guard their own
        // state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending work here too, since executeBindings runs the
        // includes at its end.
        if (promotionToolbarView.hasPendingBindings()) {
            return true;
        }
        if (noPromotionsWithoutFiltersView.hasPendingBindings()) {
            return true;
        }
        if (noPromotionsWithFiltersView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Routes a variable id to its typed setter. An id not listed returns false so the caller knows
     * it is not a variable of this layout; a value of the wrong type for a listed id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setCardPromotionViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel) variable);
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
    public void setCardPromotionViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel CardPromotionViewModel) {
        // Slot 5 makes a whole-object change on the model arrive in onFieldChange.
        updateRegistration(5, CardPromotionViewModel);
        this.mCardPromotionViewModel = CardPromotionViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every model-derived mask (0x824, 0x828, 0x830, 0x920, 0xa20,
            // 0x820), so a new model rereads every observable and registers on the new ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        // Only stores the value; no dirty bit is set and no rebind is requested, and
        // executeBindings reads neither mNav nor mWalletViewModel.
        this.mNav = Nav;
    }
    @Override
    public void setWalletViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each include so all of them observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        promotionToolbarView.setLifecycleOwner(lifecycleOwner);
        noPromotionsWithoutFiltersView.setLifecycleOwner(lifecycleOwner);
        noPromotionsWithFiltersView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot an object was registered in; slot numbers match the bit positions
        // in the flag mapping. Unknown slots return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePromotionToolbarView((pl.brisavik.dlaciebie2.app.databinding.LayoutToolbarWithFiltersBinding) object, fieldId);
            case 1 :
                return onChangeNoPromotionsWithoutFiltersView((pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionNoFindBinding) object, fieldId);
            case 2 :
                return onChangeCardPromotionViewModelFilterLayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCardPromotionViewModelFiltersActivityIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCardPromotionViewModelPromotionsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCardPromotionViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel) object, fieldId);
            case 6 :
                return onChangeNoPromotionsWithFiltersView((pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionNoFindWithFiltersBinding) object, fieldId);
            case 7 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 8 :
                return onChangeCardPromotionViewModelNoPromotionsWithoutFiltersVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeCardPromotionViewModelNoPromotionsWithFiltersVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromotionToolbarView(pl.brisavik.dlaciebie2.app.databinding.LayoutToolbarWithFiltersBinding PromotionToolbarView, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true. A change to one
        // named property returns false and leaves the flags as they are; each handler below
        // follows the same rule.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPromotionsWithoutFiltersView(pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionNoFindBinding NoPromotionsWithoutFiltersView, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModelFilterLayerVisible(androidx.databinding.ObservableBoolean CardPromotionViewModelFilterLayerVisible, int fieldId) {
        // Example: filterLayerVisible is set to true, so the notification arrives with slot 2 and
        // BR._all; bit 0x4 is set, mask 0x824 matches, and filterLayer's visibility is reapplied.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModelFiltersActivityIconVisible(androidx.databinding.ObservableBoolean CardPromotionViewModelFiltersActivityIconVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModelPromotionsVisible(androidx.databinding.ObservableBoolean CardPromotionViewModelPromotionsVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel CardPromotionViewModel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPromotionsWithFiltersView(pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionNoFindWithFiltersBinding NoPromotionsWithFiltersView, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        // Bit 0x80 is tested by no mask in executeBindings, so this only leads to a pass that
        // updates nothing.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModelNoPromotionsWithoutFiltersVisible(androidx.databinding.ObservableBoolean CardPromotionViewModelNoPromotionsWithoutFiltersVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModelNoPromotionsWithFiltersVisible(androidx.databinding.ObservableBoolean CardPromotionViewModelNoPromotionsWithFiltersVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or one of its observables is null, so the views
        // then receive false.
        boolean cardPromotionViewModelFilterLayerVisibleGet = false;
        boolean cardPromotionViewModelFiltersActivityIconVisibleGet = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel cardPromotionViewModel = mCardPromotionViewModel;
        boolean cardPromotionViewModelNoPromotionsWithFiltersVisibleGet = false;
        boolean cardPromotionViewModelPromotionsVisibleGet = false;
        androidx.databinding.ObservableBoolean cardPromotionViewModelNoPromotionsWithoutFiltersVisible = null;
        androidx.databinding.ObservableBoolean cardPromotionViewModelFiltersActivityIconVisible = null;
        androidx.databinding.ObservableBoolean cardPromotionViewModelPromotionsVisible = null;
        boolean cardPromotionViewModelNoPromotionsWithoutFiltersVisibleGet = false;
        androidx.databinding.ObservableBoolean cardPromotionViewModelFilterLayerVisible = null;
        androidx.databinding.ObservableBoolean cardPromotionViewModelNoPromotionsWithFiltersVisible = null;

        // Mask 0x824 = 0x800 | 0x20 | 0x4: this runs on a full rebind, a new model, or a
        // filterLayerVisible change. With dirtyFlags 0x4, 0x4 & 0x824 = 0x4 is non-zero, so this
        // block runs while the other read blocks are skipped.
        if ((dirtyFlags & 0x824L) != 0) {



                if (cardPromotionViewModel != null) {
                    // read viewModel.filterLayerVisible
                    cardPromotionViewModelFilterLayerVisible = cardPromotionViewModel.getFilterLayerVisible();
                }
                // Re-registers slot 2 on the current observable, so after a model swap, changes on
                // the new object reach onFieldChange.
                updateRegistration(2, cardPromotionViewModelFilterLayerVisible);


                if (cardPromotionViewModelFilterLayerVisible != null) {
                    // read viewModel.filterLayerVisible.get()
                    cardPromotionViewModelFilterLayerVisibleGet = cardPromotionViewModelFilterLayerVisible.get();
                }
        }
        // Mask 0x828 adds bit 0x8, the filtersActivityIconVisible slot.
        if ((dirtyFlags & 0x828L) != 0) {



                if (cardPromotionViewModel != null) {
                    // read viewModel.filtersActivityIconVisible
                    cardPromotionViewModelFiltersActivityIconVisible = cardPromotionViewModel.getFiltersActivityIconVisible();
                }
                updateRegistration(3, cardPromotionViewModelFiltersActivityIconVisible);


                if (cardPromotionViewModelFiltersActivityIconVisible != null) {
                    // read viewModel.filtersActivityIconVisible.get()
                    cardPromotionViewModelFiltersActivityIconVisibleGet = cardPromotionViewModelFiltersActivityIconVisible.get();
                }
        }
        // Mask 0x830 adds bit 0x10, the promotionsVisible slot.
        if ((dirtyFlags & 0x830L) != 0) {



                if (cardPromotionViewModel != null) {
                    // read viewModel.promotionsVisible
                    cardPromotionViewModelPromotionsVisible = cardPromotionViewModel.getPromotionsVisible();
                }
                updateRegistration(4, cardPromotionViewModelPromotionsVisible);


                if (cardPromotionViewModelPromotionsVisible != null) {
                    // read viewModel.promotionsVisible.get()
                    cardPromotionViewModelPromotionsVisibleGet = cardPromotionViewModelPromotionsVisible.get();
                }
        }
        // Mask 0x920 adds bit 0x100, the noPromotionsWithoutFiltersVisible slot (slot 8).
        if ((dirtyFlags & 0x920L) != 0) {



                if (cardPromotionViewModel != null) {
                    // read viewModel.noPromotionsWithoutFiltersVisible
                    cardPromotionViewModelNoPromotionsWithoutFiltersVisible = cardPromotionViewModel.getNoPromotionsWithoutFiltersVisible();
                }
                updateRegistration(8, cardPromotionViewModelNoPromotionsWithoutFiltersVisible);


                if (cardPromotionViewModelNoPromotionsWithoutFiltersVisible != null) {
                    // read viewModel.noPromotionsWithoutFiltersVisible.get()
                    cardPromotionViewModelNoPromotionsWithoutFiltersVisibleGet = cardPromotionViewModelNoPromotionsWithoutFiltersVisible.get();
                }
        }
        // Mask 0xa20 adds bit 0x200, the noPromotionsWithFiltersVisible slot (slot 9).
        if ((dirtyFlags & 0xa20L) != 0) {



                if (cardPromotionViewModel != null) {
                    // read viewModel.noPromotionsWithFiltersVisible
                    cardPromotionViewModelNoPromotionsWithFiltersVisible = cardPromotionViewModel.getNoPromotionsWithFiltersVisible();
                }
                updateRegistration(9, cardPromotionViewModelNoPromotionsWithFiltersVisible);


                if (cardPromotionViewModelNoPromotionsWithFiltersVisible != null) {
                    // read viewModel.noPromotionsWithFiltersVisible.get()
                    cardPromotionViewModelNoPromotionsWithFiltersVisibleGet = cardPromotionViewModelNoPromotionsWithFiltersVisible.get();
                }
        }
        // Each write uses the same mask as the read that produced its value, so a view is only
        // written when its value was just computed.
        if ((dirtyFlags & 0x824L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.filterLayer, cardPromotionViewModelFilterLayerVisibleGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.noPromotionsWithFiltersView.getRoot(), cardPromotionViewModelNoPromotionsWithFiltersVisibleGet);
        }
        // Mask 0x820 holds no observable bit, so the model is passed to both empty-state includes
        // only on a full rebind or a model change.
        if ((dirtyFlags & 0x820L) != 0) {

            this.noPromotionsWithFiltersView.setCardPromotionViewModel(cardPromotionViewModel);
            this.noPromotionsWithoutFiltersView.setCardPromotionViewModel(cardPromotionViewModel);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.noPromotionsWithoutFiltersView.getRoot(), cardPromotionViewModelNoPromotionsWithoutFiltersVisibleGet);
        }
        // The toolbar gets a plain boolean through its own variable setter instead of through a
        // visibility adapter.
        if ((dirtyFlags & 0x828L) != 0) {

            this.promotionToolbarView.setFiltersActivityIconVisible(cardPromotionViewModelFiltersActivityIconVisibleGet);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.recyclerPromotions, cardPromotionViewModelPromotionsVisibleGet);
        }
        // Only a full rebind carries 0x800, so the listener is attached on construction and after
        // invalidateAll rather than on every change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.swipeRefresh.setOnRefreshListener(mCallback142);
        }
        // The includes run last, after their variables were set above, so they bind current
        // values.
        executeBindingsOn(promotionToolbarView);
        executeBindingsOn(noPromotionsWithoutFiltersView);
        executeBindingsOn(noPromotionsWithFiltersView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // cardPromotionViewModel != null
        boolean cardPromotionViewModelJavaLangObjectNull = false;
        // cardPromotionViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel cardPromotionViewModel = mCardPromotionViewModel;



        // The model was read once into a local, so the check and the call use the same object;
        // with no model set, a refresh does nothing.
        cardPromotionViewModelJavaLangObjectNull = (cardPromotionViewModel) != (null);
        if (cardPromotionViewModelJavaLangObjectNull) {




            cardPromotionViewModel.invalidateData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotionToolbarView
        flag 1 (0x2L): noPromotionsWithoutFiltersView
        flag 2 (0x4L): cardPromotionViewModel.filterLayerVisible
        flag 3 (0x8L): cardPromotionViewModel.filtersActivityIconVisible
        flag 4 (0x10L): cardPromotionViewModel.promotionsVisible
        flag 5 (0x20L): cardPromotionViewModel
        flag 6 (0x40L): noPromotionsWithFiltersView
        flag 7 (0x80L): walletViewModel
        flag 8 (0x100L): cardPromotionViewModel.noPromotionsWithoutFiltersVisible
        flag 9 (0x200L): cardPromotionViewModel.noPromotionsWithFiltersVisible
        flag 11 (0x800L): null
    flag mapping end*/
}
