/*
 * Implements the map fragment binding by first locating the layout's views into an array of 16
 * slots. It keeps dirty bits recording which bindings must be re-applied. When executeBindings
 * runs, it pushes the view model into the included item binding and drives the filter layer's
 * visibility from the model's filterLayerVisible flag. Setters and change callbacks only set bits
 * under the object lock and request a rebind; executeBindings snapshots and clears the bits, then
 * applies just the parts whose bits were set. Three observable slots are used: 0 for that
 * ObservableBoolean, 1 for the model and 2 for the included binding.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class FragmentAcceptancePointsMapBindingImpl extends FragmentAcceptancePointsMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the point details layout, contains an included item_acceptance_point layout
        // whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_acceptance_point"},
            new int[] {3},
            new int[] {R.layout.item_acceptance_point});
        // View ids resolve to slots 4 to 15; slots 0 to 2 have no id entry here and are located
        // during mapping without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acceptance_points_map, 4);
        sViewsWithIds.put(R.id.promotion_carousel_acceptance_points, 5);
        sViewsWithIds.put(R.id.partners_container, 6);
        sViewsWithIds.put(R.id.shops_recycler, 7);
        sViewsWithIds.put(R.id.location_controls, 8);
        sViewsWithIds.put(R.id.location_button, 9);
        sViewsWithIds.put(R.id.points_controls, 10);
        sViewsWithIds.put(R.id.search_points_button, 11);
        sViewsWithIds.put(R.id.points_list_button, 12);
        sViewsWithIds.put(R.id.fav_points_button, 13);
        sViewsWithIds.put(R.id.point_details_parent_layout, 14);
        sViewsWithIds.put(R.id.fragment_container_acceptance_point_search, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAcceptancePointsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all 16 slots; the private constructor
        // then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptancePointsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices in these casts must match sIncludes and sViewsWithIds; for example,
        // favPointsButton comes from slot 13 because fav_points_button maps to 13.
        super(bindingComponent, root, 3
            , (pl.brisavik.dlaciebie2.app.databinding.ItemAcceptancePointBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.synnapps.carouselview.CarouselView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.acceptancePointDetails);
        // Clears the tags that were used to locate these views during mapping.
        this.filterLayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointDetailsLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies every binding.
        invalidateAll();
    }

    /**
     * 0x10 is the full-refresh bit and is part of both masks tested in executeBindings, 0x13 and
     * 0x12. Overwriting rather than OR-ing is enough because it already triggers both branches.
     * The invalidation then cascades into the included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        acceptancePointDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the included binding has work of its own; the
     * lock matches the writers of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (acceptancePointDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric id: 2 goes to the model setter and 71 to setNav. Any other id returns
     * false to tell the caller nothing was applied, and an object of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAcceptancePointsViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) variable);
        }
        else if (71 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot 1 listener from the old model to the new one before the
     * field is replaced, or just drops it for null. Bit 0x2 is then set, observers of this binding
     * are told about id 2, and a rebind is scheduled.
     */
    public void setAcceptancePointsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel AcceptancePointsViewModel) {
        updateRegistration(1, AcceptancePointsViewModel);
        this.mAcceptancePointsViewModel = AcceptancePointsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and executeBindings never reads mNav, so this value reaches only callers
     * of getNav.
     */
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        this.mNav = Nav;
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        acceptancePointDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an object registered in slot 0, 1 or 2 reports a change; returning true lets the
     * base class schedule a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcceptancePointsViewModelFilterLayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAcceptancePointsViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) object, fieldId);
            case 2 :
                return onChangeAcceptancePointDetails((pl.brisavik.dlaciebie2.app.databinding.ItemAcceptancePointBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 by setting bit 0x1; any other field id returns false and causes no
     * rebind.
     */
    private boolean onChangeAcceptancePointsViewModelFilterLayerVisible(androidx.databinding.ObservableBoolean AcceptancePointsViewModelFilterLayerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the model itself, setting bit 0x2, which both masks in executeBindings
     * include.
     */
    private boolean onChangeAcceptancePointsViewModel(pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel AcceptancePointsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the included binding, setting bit 0x4.
     */
    private boolean onChangeAcceptancePointDetails(pl.brisavik.dlaciebie2.app.databinding.ItemAcceptancePointBinding AcceptancePointDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change arriving while bindings run
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel acceptancePointsViewModel = mAcceptancePointsViewModel;
        androidx.databinding.ObservableBoolean acceptancePointsViewModelFilterLayerVisible = null;
        boolean acceptancePointsViewModelFilterLayerVisibleGetValue = false;

        // Mask 0x13 covers full refresh, a new model and a flag change. For example, setting a
        // model yields bit 0x2, and 0x2 & 0x13 is nonzero, so the flag is re-read.
        if ((dirtyFlags & 0x13L) != 0) {



                if (acceptancePointsViewModel != null) {
                    // read acceptancePointsViewModel.filterLayerVisible
                    acceptancePointsViewModelFilterLayerVisible = acceptancePointsViewModel.getFilterLayerVisible();
                }
                // Re-registers slot 0 on the model's current flag, or unregisters it when there is
                // no model or no flag, so later changes to that flag reach onFieldChange as slot
                // 0.
                updateRegistration(0, acceptancePointsViewModelFilterLayerVisible);


                // With no model or no flag, the value stays false.
                if (acceptancePointsViewModelFilterLayerVisible != null) {
                    // read acceptancePointsViewModel.filterLayerVisible.get()
                    acceptancePointsViewModelFilterLayerVisibleGetValue = acceptancePointsViewModelFilterLayerVisible.get();
                }
        }
        // Mask 0x12 pushes the model into the included binding only on full refresh or a new
        // model; a flag change alone (0x1) skips this.
        if ((dirtyFlags & 0x12L) != 0) {

            this.acceptancePointDetails.setAcceptancePointsViewModel(acceptancePointsViewModel);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Uses the same 0x13 mask as the read above, so the value passed is always freshly
            // computed in this pass.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.filterLayer, acceptancePointsViewModelFilterLayerVisibleGetValue);
        }
        // Runs the included binding's pending work in this same pass, after its model was set
        // above.
        executeBindingsOn(acceptancePointDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
