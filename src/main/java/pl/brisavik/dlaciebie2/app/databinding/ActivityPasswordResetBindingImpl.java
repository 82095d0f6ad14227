/*
 * Connects the password-reset layout to a PasswordResetViewModel through a long of dirty bits.
 * Setters and observable-change callbacks set bits and request a rebind, and executeBindings
 * copies and clears the bits, then refreshes only the views those bits cover. The email field
 * works both ways: viewModel.email fills the input, and a text watcher writes typed text back into
 * it. viewModel.emailError fills the text view under the input. Focus changes and resend clicks go
 * to the view model, and the included toolbar binding is invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;
import pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener;
import pl.brisavik.dlaciebie2.app.ui.passwordreset.PasswordResetViewModel;

public class ActivityPasswordResetBindingImpl extends ActivityPasswordResetBinding implements OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * Gives the root (slot 0) one included layout, the toolbar, which is stored in binding slot 4
     * of the 8 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_arrow"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_with_arrow});
        // These views are found by id, and their slot numbers 5 to 7 decide where they land in the
        // array that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 5);
        sViewsWithIds.put(R.id.text_info, 6);
        sViewsWithIds.put(R.id.layout_email, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.emailError; it has no public field, so only this class updates it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnFocusChangeListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.email
            String text = TextViewBindingAdapter.getTextString(editTextEmail);
            PasswordResetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(text);
                }
            }
        }
    };

    public ActivityPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all 8 slots in the inflated tree before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for viewModel.email, 1 for the toolbar and 2
        // for viewModel.emailError, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutToolbarWithArrowBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonResendLink.setTag(null);
        this.editTextEmail.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnFocusChangeListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it, so
                // all branches run on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or the included toolbar still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the id this binding accepts for viewModel; any other id returns false so the
        // caller can tell the variable was not taken.
        if (108 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.passwordreset.PasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.passwordreset.PasswordResetViewModel ViewModel) {
        // Only the reference is stored here; its email and emailError fields are registered for
        // observation later, in executeBindings, and bit 0x8 makes both text branches run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; each handler reacts only
        // to fieldId 0 and sets that slot's dirty bit (0x1, 0x2 or 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((pl.brisavik.dlaciebie2.app.databinding.LayoutToolbarWithArrowBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(pl.brisavik.dlaciebie2.app.databinding.LayoutToolbarWithArrowBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        pl.brisavik.dlaciebie2.app.ui.passwordreset.PasswordResetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

        // 0x1d is 0x10|0x8|0x4|0x1: a full rebind, a new view model, or a change to either
        // observed field. A toolbar-only change (0x2) skips both reads.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x19 is 0x10|0x8|0x1. For example, after setViewModel the flags are 0x8; 0x8 &
                // 0x19 is nonzero, so email is read, and 0x8 & 0x1c is nonzero, so emailError is
                // read as well.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        // This call is made even when viewModelEmail is null, so slot 0 always
                        // follows the current view model's field.
                        updateRegistration(0, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGetValue = viewModelEmail.get();
                        }
                }
                // 0x1c is 0x10|0x8|0x4, so a change to email alone (0x1) leaves the error text
                // untouched.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.getEmailError();
                        }
                        updateRegistration(2, viewModelEmailError);

                        if (viewModelEmailError != null) {
                            // read viewModel.emailError.get()
                            viewModelEmailErrorGetValue = viewModelEmailError.get();
                        }
                }
        }
        // The listeners and the text watcher are attached only on a full rebind; the watcher's
        // last argument is the inverse listener that feeds edits back to viewModel.email.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonResendLink.setOnClickListener(mCallback20);
            this.editTextEmail.setOnFocusChangeListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text becomes null when there is no view model or email field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailErrorGetValue);
        }
        // The toolbar runs its own pending bindings on every pass, whatever this binding's flags
        // are.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        pl.brisavik.dlaciebie2.app.ui.passwordreset.PasswordResetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEmailFocusChanged(callbackArg_1);
        }
    }
    /**
     * A click on the resend button asks the view model to reset the password; the click is dropped
     * when viewModel is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        pl.brisavik.dlaciebie2.app.ui.passwordreset.PasswordResetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.resetPassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
