/*
 * Binds a phone-number dialog layout to a RegistrationViewModel. The text field and the view
 * model's phoneNumber are kept in sync both ways, and the confirm button is enabled from
 * isPhoneNumberValid. Observed values and the view model report changes through onFieldChange,
 * which sets bits in mDirtyFlags; requestRebind later leads to executeBindings, which snapshots
 * and clears those bits and refreshes only the views whose masks match. Typed edits flow back
 * through an inverse listener, and a click on the confirm button reaches _internalCallbackOnClick,
 * which calls updatePhoneNumber. After the field initializer, every read and write of mDirtyFlags
 * is guarded by synchronizing on this instance.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class DialogRegistrationNumberBindingW380dpImpl extends DialogRegistrationNumberBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of four views to slots 3 to 6 of the bindings array; mapBindings fills
        // slots 0 to 2 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_code_picker, 3);
        sViewsWithIds.put(R.id.layout_dialog_phone_number, 4);
        sViewsWithIds.put(R.id.dialog_phone_number_error, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Inverse half of the two-way text binding: on each text change it reads dialogPhoneNumber's
     * current text and stores it in viewModel.registrationData.phoneNumber. It checks each link of
     * that chain for null and drops the value if the view model, its registration data or the
     * field is null. The resulting set() reaches onFieldChange with local id 0, so executeBindings
     * later writes the same string back through setText.
     */
    private androidx.databinding.InverseBindingListener dialogPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.phoneNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dialogPhoneNumber);
            // localize variables for thread safety
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationData
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
            // viewModel.registrationData != null
            boolean viewModelRegistrationDataJavaLangObjectNull = false;
            // viewModel.registrationData.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelRegistrationDataPhoneNumber = null;
            // viewModel.registrationData.phoneNumber != null
            boolean viewModelRegistrationDataPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationData = viewModel.getRegistrationData();

                viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                if (viewModelRegistrationDataJavaLangObjectNull) {


                    viewModelRegistrationDataPhoneNumber = viewModelRegistrationData.getPhoneNumber();

                    viewModelRegistrationDataPhoneNumberJavaLangObjectNull = (viewModelRegistrationDataPhoneNumber) != (null);
                    if (viewModelRegistrationDataPhoneNumberJavaLangObjectNull) {




                        viewModelRegistrationDataPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8. Bits: 0x1 phoneNumber changed, 0x2 isPhoneNumberValid
     * changed, 0x4 view model set or changed, 0x8 full rebind including one-time listener setup.
     */
    private long mDirtyFlags = -1L;
    public DialogRegistrationNumberBindingW380dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6) with the layout's views, which the
        // private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRegistrationNumberBindingW380dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // The three views found without an id have their tags reset to null once mapped.
        this.confirmPhoneNumberButton.setTag(null);
        this.dialogLayout.setTag(null);
        this.dialogPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 alone suffices because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 103 is accepted, the same id setViewModel announces; any other id
        // returns false and stores nothing.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel ViewModel) {
        // Points observation slot 2 at the new view model before storing it, so its own change
        // notifications set bit 0x4 via onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegistrationDataPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegistrationDataIsPhoneNumberValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegistrationDataPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelRegistrationDataPhoneNumber, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and leaves the flags
        // unchanged, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegistrationDataIsPhoneNumberValid(androidx.databinding.ObservableBoolean ViewModelRegistrationDataIsPhoneNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel ViewModel, int fieldId) {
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
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegistrationDataPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegistrationDataPhoneNumber = null;
        pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mViewModel;
        pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
        boolean viewModelRegistrationDataIsPhoneNumberValidGet = false;
        androidx.databinding.ObservableBoolean viewModelRegistrationDataIsPhoneNumberValid = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.registrationData
                    viewModelRegistrationData = viewModel.getRegistrationData();
                }
            // 0xd = 0x1 | 0x4 | 0x8: the text is recomputed when phoneNumber changed, the view
            // model changed or on a full rebind. Example: dirtyFlags 0x1 passes here (0x1 & 0xd =
            // 0x1) but fails the 0xe check, so only the text is refreshed and the button is
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelRegistrationData != null) {
                        // read viewModel.registrationData.phoneNumber
                        viewModelRegistrationDataPhoneNumber = viewModelRegistrationData.getPhoneNumber();
                    }
                    // Points observation slot 0 at the field just read, replacing whatever slot 0
                    // observed before.
                    updateRegistration(0, viewModelRegistrationDataPhoneNumber);


                    if (viewModelRegistrationDataPhoneNumber != null) {
                        // read viewModel.registrationData.phoneNumber.get()
                        viewModelRegistrationDataPhoneNumberGet = viewModelRegistrationDataPhoneNumber.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8: validity is recomputed when isPhoneNumberValid changed, the
            // view model changed or on a full rebind; with any link null it stays false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelRegistrationData != null) {
                        // read viewModel.registrationData.isPhoneNumberValid
                        viewModelRegistrationDataIsPhoneNumberValid = viewModelRegistrationData.isPhoneNumberValid();
                    }
                    updateRegistration(1, viewModelRegistrationDataIsPhoneNumberValid);


                    if (viewModelRegistrationDataIsPhoneNumberValid != null) {
                        // read viewModel.registrationData.isPhoneNumberValid.get()
                        viewModelRegistrationDataIsPhoneNumberValidGet = viewModelRegistrationDataIsPhoneNumberValid.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setButtonEnabled(this.confirmPhoneNumberButton, viewModelRegistrationDataIsPhoneNumberValidGet);
        }
        // Listener wiring runs only on a full rebind; a view-model swap (0x4) keeps the existing
        // click callback and text watcher, which read mViewModel when the event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmPhoneNumberButton.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null text when the view model, its registration data or phoneNumber is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogPhoneNumber, viewModelRegistrationDataPhoneNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback11 is the only callback; the click does nothing
        // while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.updatePhoneNumber();
        }
    }
}
