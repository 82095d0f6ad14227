/*
 * Keeps the phone-number dialog in step with a RegistrationViewModel. The phone field shows
 * registrationData.phoneNumber, the confirm button's enabled state follows
 * registrationData.isPhoneNumberValid, and confirm clicks call updatePhoneNumber. Three observer
 * slots feed dirty bits: slot 0 the phone ObservableField, slot 1 the validity ObservableBoolean
 * and slot 2 the view model. executeBindings re-reads only what the set bits cover and re-points
 * slots 0 and 1 at the current model's fields as it goes. Typed text flows back through an inverse
 * listener into the same ObservableField, whose change notification then schedules a text rebind.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class DialogRegistrationNumberBindingImpl extends DialogRegistrationNumberBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by resource id and placed in slots 3 to 6. Slots 0 to 2 hold the
        // layout, the phone field and the confirm button, whose tags the constructor resets.
        sViewsWithIds.put(R.id.country_code_picker, 3);
        sViewsWithIds.put(R.id.layout_dialog_phone_number, 4);
        sViewsWithIds.put(R.id.dialog_phone_number_error, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dialogPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change once setTextWatcher has installed it. It walks vm, then
        // registrationData, then phoneNumber, and stops silently at the first null, so text typed
        // before a model with a phone field exists reaches no model. Otherwise the field receives
        // the view's current text as a String.
        @Override
        public void onChange() {
            // Inverse of vm.getRegistrationData().getPhoneNumber()
            //         is vm.getRegistrationData().getPhoneNumber().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dialogPhoneNumber);
            // localize variables for thread safety
            // vm
            pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel vm = mViewModel;
            // vm.getRegistrationData().getPhoneNumber()
            androidx.databinding.ObservableField<java.lang.String> vmGetRegistrationDataPhoneNumber = null;
            // vm.getRegistrationData()
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData vmGetRegistrationData = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getRegistrationData() != null
            boolean vmGetRegistrationDataJavaLangObjectNull = false;
            // vm.getRegistrationData().getPhoneNumber().set((java.lang.String) callbackArg_0)
            java.lang.String vmGetRegistrationDataPhoneNumberCallbackArg_0 = null;
            // vm.getRegistrationData().getPhoneNumber() != null
            boolean vmGetRegistrationDataPhoneNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmGetRegistrationData = vm.getRegistrationData();

                vmGetRegistrationDataJavaLangObjectNull = (vmGetRegistrationData) != (null);
                if (vmGetRegistrationDataJavaLangObjectNull) {


                    vmGetRegistrationDataPhoneNumber = vmGetRegistrationData.getPhoneNumber();

                    vmGetRegistrationDataPhoneNumberJavaLangObjectNull = (vmGetRegistrationDataPhoneNumber) != (null);
                    if (vmGetRegistrationDataPhoneNumberJavaLangObjectNull) {
                        vmGetRegistrationDataPhoneNumberCallbackArg_0 = callbackArg_0;



                        vmGetRegistrationDataPhoneNumber.set(vmGetRegistrationDataPhoneNumberCallbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRegistrationNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, one for each view the base class holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRegistrationNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observer slots used by updateRegistration and onFieldChange. Array
        // slots are: 0 dialog layout, 1 phone field, 2 confirm button, 3 country picker, 4 input
        // layout, 5 error text, 6 close button.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.confirmPhoneNumberButton.setTag(null);
        this.dialogLayout.setTag(null);
        this.dialogPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback76 has been assigned (source id 1, forwarding clicks to
        // _internalCallbackOnClick), so the first pass under bit 0x8 attaches a non-null click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings and is the only bit that installs
                // the click listener and the text watcher.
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
        // Only id 103 is accepted; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 103: viewModel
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
        // Slot 2 observes the model itself. Bit 0x4 is in both the 0xd and 0xe masks, so a new
        // model re-reads registrationData and re-points slots 0 and 1 at its fields.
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
        // Each slot maps to one bit: 0 to 0x1 (phone text), 1 to 0x2 (validity), 2 to 0x4 (model).
        // Each handler reacts only to fieldId 0 and otherwise returns false, so no rebind follows.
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
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under the lock means bits set by
        // notifications during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelRegistrationDataPhoneNumber = null;
        boolean viewModelRegistrationDataIsPhoneNumberValid = false;
        pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelRegistrationDataPhoneNumberGet = null;
        pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
        androidx.databinding.ObservableBoolean viewModelRegistrationDataIsPhoneNumberValid1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // registrationData is read whenever any bit is set, because both the phone path
                // and the validity path start from it.
                if (viewModel != null) {
                    // read viewModel.registrationData
                    viewModelRegistrationData = viewModel.getRegistrationData();
                }


            // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new model, or a phone-field change.
            // Example: the field notifies and the flags are 0x1. 0x1 & 0xd is nonzero, so the text
            // is re-read and set, while 0x1 & 0xe is zero, so the button is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelRegistrationData != null) {
                        // read viewModel.registrationData.phoneNumber
                        viewModelRegistrationDataPhoneNumber = viewModelRegistrationData.getPhoneNumber();
                    }
                    // Registering on every pass keeps slot 0 watching the phone field of whichever
                    // model is current, including after setViewModel swaps models.
                    updateRegistration(0, viewModelRegistrationDataPhoneNumber);


                if (viewModelRegistrationDataPhoneNumber != null) {
                    // read viewModel.registrationData.phoneNumber.get()
                    viewModelRegistrationDataPhoneNumberGet = viewModelRegistrationDataPhoneNumber.get();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full rebind, a new model, or a validity change. Slot 1 is
            // re-pointed the same way.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelRegistrationData != null) {
                        // read viewModel.registrationData.phoneNumberValid
                        viewModelRegistrationDataIsPhoneNumberValid1 = viewModelRegistrationData.isPhoneNumberValid();
                    }
                    updateRegistration(1, viewModelRegistrationDataIsPhoneNumberValid1);


                // With no model, no registrationData or no validity field, the value stays false
                // and the confirm button is passed false.
                if (viewModelRegistrationDataIsPhoneNumberValid1 != null) {
                    // read viewModel.registrationData.phoneNumberValid.get()
                    viewModelRegistrationDataIsPhoneNumberValid = viewModelRegistrationDataIsPhoneNumberValid1.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setButtonEnabled(this.confirmPhoneNumberButton, viewModelRegistrationDataIsPhoneNumberValid);
        }
        // The click listener and text watcher are attached only on a full rebind (0x8). Only the
        // after-change inverse listener is supplied; the other three text callbacks are null.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmPhoneNumberButton.setOnClickListener(mCallback76);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When no phone field was found, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogPhoneNumber, viewModelRegistrationDataPhoneNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel vm = mViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not consulted, since mCallback76 is the only listener that forwards here. A
        // click while no view model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.updatePhoneNumber();
        }
    }
}
