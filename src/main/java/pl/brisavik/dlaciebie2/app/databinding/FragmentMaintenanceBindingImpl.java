package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Binds fragment_maintenance to LoginViewModel: the swipe-refresh spinner follows the model's
 * refreshing property (BR 88), and pulling to refresh asks the model for the maintenance status
 * again.
 */
public class FragmentMaintenanceBindingImpl extends FragmentMaintenanceBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the bound swipe-refresh layout (tag binding_1); slots 2 and 3 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_maintenance, 2);
        sViewsWithIds.put(R.id.maintenance_content, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the view model itself, for its refreshing property.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.maintenanceLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, present in every mask below.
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
        // 66 is loginViewModel in BR.
        if (66 == variableId) {
            setLoginViewModel((pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel LoginViewModel) {
        updateRegistration(0, LoginViewModel);
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModel((pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModel(pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel LoginViewModel, int fieldId) {
        // A whole-object change re-reads everything; 88 (refreshing) re-reads only the spinner.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == pl.brisavik.dlaciebie2.app.BR.refreshing) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        boolean loginViewModelRefreshing = false;

        // 0x7 = model replaced | refreshing changed | full pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.refreshing
                    loginViewModelRefreshing = loginViewModel.getRefreshing();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.maintenanceLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.maintenanceLayout.setRefreshing(loginViewModelRefreshing);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel loginViewModel = mLoginViewModel;

        // A refresh with no model bound does nothing.
        if (loginViewModel != null) {

            loginViewModel.checkMaintenanceStatus();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): loginViewModel.refreshing
        flag 2 (0x4L): null
    flag mapping end*/
}
