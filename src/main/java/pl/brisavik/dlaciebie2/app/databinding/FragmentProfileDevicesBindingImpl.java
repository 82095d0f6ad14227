/*
 * Implements the devices binding and connects the swipe-refresh container to the view model in
 * both directions. Each binding pass copies the view model's refreshing flag into the spinner. A
 * pull-to-refresh gesture reaches _internalCallbackOnRefresh, which asks the view model to fetch
 * devices. Two observation slots are used: slot 0 for the view model and slot 1 for its refreshing
 * ObservableBoolean, which executeBindings registers again each time it reads it. Dirty bits 0x1,
 * 0x2 and 0x4 mark a new view model, a changed refreshing value and a full pass.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener;

public class FragmentProfileDevicesBindingImpl extends FragmentProfileDevicesBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views are listed. The root at index 0 and the swipe container at index 1 are
        // found through their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.layout_app_bar, 2);
        sViewsWithIds.put(R.id.fragment_toolbar, 3);
        sViewsWithIds.put(R.id.devices_description, 4);
        sViewsWithIds.put(R.id.recycler_devices, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 and attached on the first full pass.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback141;

    public FragmentProfileDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local fields, slot 0 for the view model and slot 1 for its refreshing
        // observable. bindings[1] becomes swipeRefresh.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new OnRefreshListener(this, 1);
        // Schedules the first pass, which attaches the refresh listener and sets the spinner
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but 0x7 includes that bit, so a full pass also reads refreshing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 103 selects setViewModel. Any other id is rejected with false and changes nothing.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel ViewModel) {
        // Moves slot 0 to the new view model, so its whole-object change notifications set bit
        // 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel) object, fieldId);
            // Slot 1 holds whichever ObservableBoolean executeBindings registered most recently.
            case 1 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // A fieldId of 0 means the boolean's value changed. Setting bit 0x2 makes the next pass
        // copy that value to the spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass
        // trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel viewModel = mViewModel;
        boolean viewModelRefreshingGet = false;

        // Any of the three bits makes the pass read refreshing again. For example, 0x1 after
        // setViewModel or 0x2 after the flag changes both give a nonzero result when masked with
        // 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableBoolean viewModelRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Points slot 1 at the current observable, or clears the slot when the view model
                // is null or returns null. This keeps later flag changes arriving as bit 0x2 for
                // the right object.
                updateRegistration(1, viewModelRefreshing);

                // With no observable, the value stays false and the spinner is switched off.
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full pass attaches the listener. Setting a new view model keeps the existing
            // one.
            this.swipeRefresh.setOnRefreshListener(mCallback141);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Pushes the model's value to the widget on every pass that touched the view model or
            // its flag.
            this.swipeRefresh.setRefreshing(viewModelRefreshingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A pull that happens while no view model is set triggers no fetch.
        if (viewModelJavaLangObjectNull) {


            viewModel.fetchDevices();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
