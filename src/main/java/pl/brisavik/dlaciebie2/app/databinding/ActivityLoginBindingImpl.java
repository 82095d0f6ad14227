package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Binds activity_login to LoginViewModel: the login content is shown while contentVisible is set,
 * and the FAQ link calls selectFaq.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 (content) and 2 (FAQ link) are tagged; the buttons and the container go by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_login, 3);
        sViewsWithIds.put(R.id.button_register, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: loginViewModel.contentVisible.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFaq.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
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
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelContentVisible(androidx.databinding.ObservableBoolean LoginViewModelContentVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.databinding.ObservableBoolean loginViewModelContentVisible = null;
        boolean loginViewModelContentVisibleGet = false;
        int loginViewModelContentVisibleViewVISIBLEViewGONE = 0;

        // 0x7 = contentVisible changed | model replaced | full pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.contentVisible
                    loginViewModelContentVisible = loginViewModel.getContentVisible();
                }
                updateRegistration(0, loginViewModelContentVisible);

                if (loginViewModelContentVisible != null) {
                    // read loginViewModel.contentVisible.get()
                    loginViewModelContentVisibleGet = loginViewModelContentVisible.get();
                }
                // @{loginViewModel.contentVisible ? View.VISIBLE : View.GONE}
                loginViewModelContentVisibleViewVISIBLEViewGONE = ((loginViewModelContentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.content.setVisibility(loginViewModelContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.textFaq.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel loginViewModel = mLoginViewModel;

        // A click with no model bound does nothing.
        if (loginViewModel != null) {

            loginViewModel.selectFaq();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.contentVisible
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
