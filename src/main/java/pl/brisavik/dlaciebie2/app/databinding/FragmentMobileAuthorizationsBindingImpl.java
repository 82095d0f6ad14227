/*
 * Binds the mobile authorizations screen to a MobileAuthorizationsViewModel and a Navigator,
 * keeping one dirty bit per observed source in mDirtyFlags so each rebind touches only the views
 * whose inputs changed. Setters and observable callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits under the object lock, re-reads the view model's
 * four ObservableBoolean fields and moves its listeners onto them. It then updates label and
 * empty-state visibility, the swipe refresh spinner and the included link row. A click on that row
 * returns through _internalCallbackOnClick, which asks the current navigator to open the mobile
 * authorization information screen, and the flag mapping note at the end lists which bit belongs
 * to which source.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

public class FragmentMobileAuthorizationsBindingImpl extends FragmentMobileAuthorizationsBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots, one per indexed view or included binding (0 to 13); the single
        // layout_link include goes into slot 7 and sits inside the view at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3,
                new String[]{"layout_link"},
                new int[]{7},
                new int[]{R.layout.layout_link});
        // Maps view ids to slots for views that carry an id but no bound expression, so
        // mapBindings can still place them in the array (slots 6 and 8 to 13).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transaction_history_empty_state, 6);
        sViewsWithIds.put(R.id.layout_app_bar, 8);
        sViewsWithIds.put(R.id.fragment_toolbar, 9);
        sViewsWithIds.put(R.id.activate_3ds_button, 10);
        sViewsWithIds.put(R.id.recycler_pending_authorizations, 11);
        sViewsWithIds.put(R.id.history_authorizations_layout, 12);
        sViewsWithIds.put(R.id.recycler_history_authorizations, 13);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Click listener created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the initial-pass bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentMobileAuthorizationsBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    private FragmentMobileAuthorizationsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 6 is the number of observed slots, matching the local field ids 0 to 5 handled in
        // onFieldChange; each cast picks a view out of its slot in the mapped array.
        super(bindingComponent,
                root,
                6,
                (android.widget.Button) bindings[10],
                (com.google.android.material.appbar.MaterialToolbar) bindings[9],
                (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[12],
                (com.google.android.material.appbar.AppBarLayout) bindings[8],
                (pl.brisavik.dlaciebie2.app.databinding.LayoutLinkBinding) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
                (android.view.View) bindings[6]);
        // Each bound view's tag is cleared once it has been picked out of the mapped array.
        this.historyAuthorizationsLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.mobileAuthInfo);
        this.pendingAuthorizationsLabel.setTag(null);
        this.pendingAuthorizationsLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new OnClickListener(this, 1);
        // Called last so every field, including the click callback, exists before the first rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is flag 7, which only a full invalidate sets; every mask tested in
            // executeBindings (0x91, 0x92, 0x94, 0x98, 0x80) contains it, so a full invalidate
            // recomputes every view, e.g. 0x80 & 0x91 = 0x80.
            mDirtyFlags = 0x80L;
        }
        // The included link binding is invalidated as well, so its own views are redrawn in the
        // same pass.
        mobileAuthInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileAuthInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 71 (navigator) or 103 (view model), telling the
        // caller this layout does not declare that variable.
        if (71 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        } else if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        this.mNav = Nav;
        synchronized (this) {
            // No branch in executeBindings tests 0x40; the navigator is read at click time, so
            // this bit only forces a rebind pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel ViewModel) {
        // Moves the observer in slot 4 from the old view model to the new one, so its property
        // changes reach onFieldChange case 4; a null argument just removes it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every view-model mask (0x91, 0x92, 0x94, 0x98), so a new view model
            // re-reads all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mobileAuthInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 to 3 are the view model's
        // ObservableBoolean fields, 4 the view model, 5 the included link binding; any other slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyHistoryAuthorizations((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelEmptyAuthorizations((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelEmptyPendingAuthorizations((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel) object, fieldId);
            case 5:
                return onChangeMobileAuthInfo((pl.brisavik.dlaciebie2.app.databinding.LayoutLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyHistoryAuthorizations(androidx.databinding.ObservableBoolean ViewModelEmptyHistoryAuthorizations, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the bit; other ids return false
        // and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmptyAuthorizations(androidx.databinding.ObservableBoolean ViewModelEmptyAuthorizations, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmptyPendingAuthorizations(androidx.databinding.ObservableBoolean ViewModelEmptyPendingAuthorizations, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x20 appears in no mask in executeBindings; it only triggers a pass, which then runs the
     * included binding through executeBindingsOn.
     */
    private boolean onChangeMobileAuthInfo(pl.brisavik.dlaciebie2.app.databinding.LayoutLinkBinding MobileAuthInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared together under the lock, so a change arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyHistoryAuthorizationsBoolean = false;
        boolean viewModelEmptyAuthorizationsBoolean = false;
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
        boolean viewModelRefreshingBoolean = false;
        pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel viewModel = mViewModel;
        boolean viewModelEmptyPendingAuthorizationsBoolean = false;
        androidx.databinding.ObservableBoolean viewModelEmptyHistoryAuthorizations = null;
        androidx.databinding.ObservableBoolean viewModelEmptyAuthorizations = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        androidx.databinding.ObservableBoolean viewModelEmptyPendingAuthorizations = null;

        // 0x9f covers bits 0 to 4 and 7, meaning any view model input or a full invalidate; each
        // inner mask adds one observable bit to 0x90.
        if ((dirtyFlags & 0x9fL) != 0) {
            // Example: if only refreshing changed, dirtyFlags is 0x4, so 0x4 & 0x91 is 0 and this
            // block is skipped while the 0x94 block runs.
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyHistoryAuthorizations
                    viewModelEmptyHistoryAuthorizations = viewModel.getEmptyHistoryAuthorizations();
                }
                // Registration runs even when the observable is null, dropping any listener left
                // on a previous view model's field; the flag below is true unless the observable
                // exists and holds true, so a null source yields true.
                updateRegistration(0, viewModelEmptyHistoryAuthorizations);

                // read !viewModel.emptyHistoryAuthorizations.get()
                viewModelEmptyHistoryAuthorizationsBoolean = !(viewModelEmptyHistoryAuthorizations != null
                        && viewModelEmptyHistoryAuthorizations.get());
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyAuthorizations
                    viewModelEmptyAuthorizations = viewModel.getEmptyAuthorizations();
                }
                updateRegistration(1, viewModelEmptyAuthorizations);

                // Unlike the history and pending flags this one is not negated, and it stays false
                // when the observable is null.
                if (viewModelEmptyAuthorizations != null) {
                    // read viewModel.emptyAuthorizations.get()
                    viewModelEmptyAuthorizationsBoolean = viewModelEmptyAuthorizations.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateRegistration(2, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingBoolean = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyPendingAuthorizations
                    viewModelEmptyPendingAuthorizations = viewModel.getEmptyPendingAuthorizations();
                }
                // Same null handling as the history flag: true unless the observable exists and
                // holds true.
                updateRegistration(3, viewModelEmptyPendingAuthorizations);

                // read !viewModel.emptyPendingAuthorizations.get()
                viewModelEmptyPendingAuthorizationsBoolean = !(viewModelEmptyPendingAuthorizations != null
                        && viewModelEmptyPendingAuthorizations.get());
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.historyAuthorizationsLabel, viewModelEmptyHistoryAuthorizationsBoolean);
        }
        // Only a full invalidate sets 0x80, so the click listener and label are applied once
        // rather than on every observable change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mobileAuthInfo.getRoot().setOnClickListener(mCallback90);
            this.mobileAuthInfo.setLabel(getRoot().getResources().getString(R.string.profile_mobile_authorizations_mobile_auth_info));
        }
        if ((dirtyFlags & 0x98L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.pendingAuthorizationsLabel, viewModelEmptyPendingAuthorizationsBoolean);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingBoolean);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.transactionHistoryEmptyState, viewModelEmptyAuthorizationsBoolean);
        }
        // Runs after the label is set so the included binding applies it in this same pass.
        executeBindingsOn(mobileAuthInfo);
    }

    /**
     * sourceId is not checked because 1 is the only callback id this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // nav
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
        // nav != null
        boolean navJavaLangObjectNull = false;

        // mNav is copied to a local first so a concurrent setNav cannot change it between the null
        // check and the call; with no navigator the click does nothing.
        navJavaLangObjectNull = (nav) != (null);
        if (navJavaLangObjectNull) {
            nav.navigateTo(pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationInformationFragment.getMOBILE_AUTHORIZATION_INFORMATION());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyHistoryAuthorizations
        flag 1 (0x2L): viewModel.emptyAuthorizations
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.emptyPendingAuthorizations
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): mobileAuthInfo
        flag 6 (0x40L): nav
        flag 7 (0x80L): null
    flag mapping end*/
}
