/*
 * Binds an AcceptancePointsViewModel to the favourite points list. It switches between the
 * empty-state include and the recycler, shows the list size, passes the view model into the
 * included layout and sends the exit icon's click to closeList. Observed fields (the empty flag,
 * the size field, the included binding and the view model) set bits in mDirtyFlags.
 * executeBindings consumes those bits, updates only the matching views, and then runs the
 * include's own pass. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * include so that both bindings stay in step.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class FragmentFavPointsListBindingImpl extends FragmentFavPointsListBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots; the include at slot 5 sits inside the LinearLayout at slot 1, which becomes
        // pointRecyclerLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"layout_acceptance_point_no_find"},
                new int[]{5},
                new int[]{R.layout.layout_acceptance_point_no_find});

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are found by view id; slots 0 to 4 are read directly by the constructor.
        sViewsWithIds.put(R.id.fav_title_layout, 6);
        sViewsWithIds.put(R.id.fav_title, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.acceptance_points_title, 9);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public FragmentFavPointsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentFavPointsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observed local fields: isFavListEmpty at 0, favPointsListSize at 1, the
        // included binding at 2 and the view model at 3.
        super(bindingComponent, root, 4
                , (pl.brisavik.dlaciebie2.app.databinding.LayoutAcceptancePointNoFindBinding) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
        );
        // Links the include to this binding as a contained child binding.
        setContainedBinding(this.acceptancePointNoFindView);
        this.acceptancePointsListSize.setTag(null);
        this.exitListIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointRecyclerLayout.setTag(null);
        this.recyclerAcceptancePoints.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // The click listener already exists before the first pass, which attaches it to
        // exitListIcon because bit 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone meets every mask in executeBindings, including the 0x10-only check that
            // attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so its own views rebind on the next pass.
        acceptancePointNoFindView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are clear.
        if (acceptancePointNoFindView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 103 is accepted; other ids return false.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel ViewModel) {
        // Registers the view model as local field 3, replacing any earlier registration at that
        // slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x18, so a new view model re-reads both
            // observables and is handed to the include; the click listener, under mask 0x10 alone,
            // is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include follows the same lifecycle as this binding.
        acceptancePointNoFindView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFavListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelFavPointsListSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeAcceptancePointNoFindView((pl.brisavik.dlaciebie2.app.databinding.LayoutAcceptancePointNoFindBinding) object, fieldId);
            case 3:
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFavListEmpty(androidx.databinding.ObservableBoolean ViewModelIsFavListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A change to the empty flag sets 0x1, which only the visibility mask 0x19
                // contains.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFavPointsListSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFavPointsListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A change to the size sets 0x2, which only the size-text mask 0x1a contains.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAcceptancePointNoFindView(pl.brisavik.dlaciebie2.app.databinding.LayoutAcceptancePointNoFindBinding AcceptancePointNoFindView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 appears in no mask except 0x1f, so a change inside the include triggers
                // no view writes here; the include's own pass at the end of executeBindings
                // handles it.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsFavListEmpty = null;
        boolean viewModelIsFavListEmptyGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFavPointsListSizeGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFavPointsListSize = null;
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelFavPointsListSizeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFavListEmpty
                    viewModelIsFavListEmpty = viewModel.isFavListEmpty();
                }
                // Registers even a null field, so a missing view model also clears the
                // registration at slot 0.
                updateRegistration(0, viewModelIsFavListEmpty);


                // With no view model or no field, the flag stays false: the empty-state root
                // receives false and the recycler receives true.
                if (viewModelIsFavListEmpty != null) {
                    // read viewModel.isFavListEmpty.get()
                    viewModelIsFavListEmptyGet = viewModelIsFavListEmpty.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.favPointsListSize
                    viewModelFavPointsListSize = viewModel.getFavPointsListSize();
                }
                updateRegistration(1, viewModelFavPointsListSize);


                if (viewModelFavPointsListSize != null) {
                    // read viewModel.favPointsListSize.get()
                    viewModelFavPointsListSizeGet = viewModelFavPointsListSize.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.favPointsListSize.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFavPointsListSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavPointsListSizeGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The two views always receive opposite flags, computed from one read of the empty
            // flag.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.acceptancePointNoFindView.getRoot(), viewModelIsFavListEmptyGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.recyclerAcceptancePoints, !viewModelIsFavListEmptyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The include receives the view model only when it was replaced or on a full
            // invalidation.
            this.acceptancePointNoFindView.setAcceptancePointsViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setListSizeText(this.acceptancePointsListSize, androidxDatabindingViewDataBindingSafeUnboxViewModelFavPointsListSizeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on full invalidation; the callback reads mViewModel at
            // click time, so replacing the view model needs no reattachment.
            this.exitListIcon.setOnClickListener(mCallback89);
        }
        // Runs the include's pending bindings after this binding's own writes, including the view
        // model just passed to it.
        executeBindingsOn(acceptancePointNoFindView);
    }

    /**
     * sourceId is not checked; mCallback89, created with id 1, is the only callback here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel viewModel = mViewModel;


        // mViewModel is read once, and a click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeList();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
