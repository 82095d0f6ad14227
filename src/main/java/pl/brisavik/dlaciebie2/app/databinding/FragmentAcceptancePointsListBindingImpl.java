/*
 * Connects the acceptance-points list layout to an AcceptancePointsViewModel. The list size goes
 * into a text view, and the isListEmpty flag switches between the recycler and an included
 * no-results layout. The view model is also handed down to that included binding, and a tap on the
 * exit icon calls closeList. Observed values report changes through onFieldChange, setting bits in
 * mDirtyFlags; executeBindings snapshots and clears them, refreshes the views whose masks match,
 * then runs the included binding's pending work. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the included binding so the pair behaves as one.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class FragmentAcceptancePointsListBindingImpl extends FragmentAcceptancePointsListBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots in total; the included no-results layout sits inside the view in slot 1, and
        // its binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_acceptance_point_no_find"},
            new int[] {5},
            new int[] {R.layout.layout_acceptance_point_no_find});
        // Views found by id fill slots 6 to 17; mapBindings fills slots 0, 2, 3 and 4 without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_title_layout, 6);
        sViewsWithIds.put(R.id.list_title, 7);
        sViewsWithIds.put(R.id.show_verified_switch_layout, 8);
        sViewsWithIds.put(R.id.show_verified_switch_text, 9);
        sViewsWithIds.put(R.id.show_verified_switch, 10);
        sViewsWithIds.put(R.id.show_only_promotions_switch_layout, 11);
        sViewsWithIds.put(R.id.show_only_promotions_switch_text_barrier, 12);
        sViewsWithIds.put(R.id.show_only_promotions_switch_text, 13);
        sViewsWithIds.put(R.id.show_only_promotions_switch_icon, 14);
        sViewsWithIds.put(R.id.show_only_promotions_switch, 15);
        sViewsWithIds.put(R.id.title_layout, 16);
        sViewsWithIds.put(R.id.acceptance_points_title, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bits: 0x1 listSize changed, 0x2 included binding changed, 0x4 view model set or changed, 0x8
     * isListEmpty changed, 0x10 full rebind. Starts all-ones until the constructor's invalidateAll
     * sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentAcceptancePointsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptancePointsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 listSize, 1 the included binding, 2 the view model, 3
        // isListEmpty; these ids must match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutAcceptancePointNoFindBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.acceptancePointNoFindView);
        this.acceptancePointsListSize.setTag(null);
        this.exitListIcon.setTag(null);
        // The root CoordinatorLayout has no public field, so it is kept privately, and its tag is
        // cleared like those of the other views found without an id.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointRecyclerLayout.setTag(null);
        this.recyclerAcceptancePoints.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because every mask in executeBindings includes it; the
                // included binding is invalidated too, so both refresh together.
                mDirtyFlags = 0x10L;
        }
        acceptancePointNoFindView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (acceptancePointNoFindView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel ViewModel) {
        // Observation slot 2 follows the new view model before it is stored; bit 0x4 then
        // refreshes the size, the empty state and the view model passed to the included binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        acceptancePointNoFindView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAcceptancePointNoFindView((pl.brisavik.dlaciebie2.app.databinding.LayoutAcceptancePointNoFindBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelIsListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelListSize, int fieldId) {
        // Only field id 0 sets a bit; other ids return false, and the handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAcceptancePointNoFindView(pl.brisavik.dlaciebie2.app.databinding.LayoutAcceptancePointNoFindBinding AcceptancePointNoFindView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.databinding.ObservableBoolean ViewModelIsListEmpty, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set after this point trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelListSizeGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsListEmpty = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelListSizeGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelListSize = null;
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel viewModel = mViewModel;
        boolean viewModelIsListEmptyGet = false;

        // 0x1d covers every bit except 0x2, so a change reported only by the included binding
        // skips all view-model reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 = 0x1 | 0x4 | 0x10: the size is re-read when it changed, the view model changed
            // or on a full rebind.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listSize
                        viewModelListSize = viewModel.getListSize();
                    }
                    updateRegistration(0, viewModelListSize);


                    // safeUnbox below turns a null Integer into 0, so a missing view model or
                    // listSize shows as size 0.
                    if (viewModelListSize != null) {
                        // read viewModel.listSize.get()
                        viewModelListSizeGetValue = viewModelListSize.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listSize.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelListSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListSizeGetValue);
            }
            // 0x1c = 0x4 | 0x8 | 0x10; without a view model or flag the list counts as not empty.
            // Example: dirtyFlags 0x8 passes here (0x8 & 0x1c = 0x8) but fails 0x15, so only
            // visibility is updated and the size text is left alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isListEmpty
                        viewModelIsListEmpty = viewModel.isListEmpty();
                    }
                    updateRegistration(3, viewModelIsListEmpty);


                    if (viewModelIsListEmpty != null) {
                        // read viewModel.isListEmpty.get()
                        viewModelIsListEmptyGet = viewModelIsListEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The included view and the recycler receive opposite flags: true for the no-results
            // view when the list is empty, false for the recycler.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.acceptancePointNoFindView.getRoot(), viewModelIsListEmptyGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.recyclerAcceptancePoints, !(viewModelIsListEmptyGet));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14: the included binding gets the view model, null included, whenever it is
            // replaced or on a full rebind.
            this.acceptancePointNoFindView.setAcceptancePointsViewModel(viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setListSizeText(this.acceptancePointsListSize, androidxDatabindingViewDataBindingSafeUnboxViewModelListSizeGet);
        }
        // Attached only on a full rebind; the callback reads mViewModel at tap time, so a
        // view-model swap needs no re-wiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.exitListIcon.setOnClickListener(mCallback12);
        }
        // Runs the included binding's pending work after its view model was set above, so it binds
        // with the current value.
        executeBindingsOn(acceptancePointNoFindView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback12 is the only callback; the tap does nothing
        // while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.closeList();
        }
    }
}
