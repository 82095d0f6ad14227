package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Binds activity_inactive_account: the e-mail field edits userEmail both ways, and the resend
 * button asks the view model to send the activation link to it again.
 */
public class ActivityInactiveAccountBindingImpl extends ActivityInactiveAccountBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both bound views are tagged (binding_1, binding_2); none is found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener textEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userEmail
            //         is setUserEmail((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textEmail);
            setUserEmail(callbackArg_0);
        }
    };

    public ActivityInactiveAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInactiveAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.buttonResend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 103 is viewModel and 101 userEmail in BR.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.inactiveaccount.InactiveAccountViewModel) variable);
        }
        else if (101 == variableId) {
            setUserEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.inactiveaccount.InactiveAccountViewModel ViewModel) {
        // Read only when the button is clicked, so no rebind is needed.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setUserEmail(@Nullable java.lang.String UserEmail) {
        this.mUserEmail = UserEmail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = mUserEmail;
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonResend.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textEmailandroidTextAttrChanged);
        }
        // 0x6 = userEmail changed | full pass. setText skips text equal to what is shown, so what
        // the user types does not come back and move the cursor.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, userEmail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        pl.brisavik.dlaciebie2.app.ui.inactiveaccount.InactiveAccountViewModel viewModel = mViewModel;
        java.lang.String userEmail = mUserEmail;

        // A click with no model or no address does nothing.
        if (viewModel != null && userEmail != null) {

            viewModel.resendActivationLink(userEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): userEmail
        flag 2 (0x4L): null
    flag mapping end*/
}
