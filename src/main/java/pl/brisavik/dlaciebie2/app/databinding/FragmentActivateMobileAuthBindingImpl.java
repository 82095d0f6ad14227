/*
 * Keeps the PinView text, the check button's enabled state and the error text in step with the
 * view model's activate3dsConfirmationCode field, and writes typed PIN text back into that field.
 * Change notifications from the view model and from the field's value, valid and error observables
 * arrive in onFieldChange, which only sets bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes and clears the bits under the lock and refreshes just the views
 * whose bits are set. A new view model re-registers all three observables, because every bit mask
 * includes the view-model bit.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class FragmentActivateMobileAuthBindingImpl extends FragmentActivateMobileAuthBinding {

    /**
     * This layout has no included layouts, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills. The views that
        // carry binding expressions (slots 0 to 3) are located by their binding tags, which the
        // constructor clears, so they are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 4);
        sViewsWithIds.put(R.id.fragment_toolbar, 5);
        sViewsWithIds.put(R.id.mobile_auth_activate_layout, 6);
        sViewsWithIds.put(R.id.sms_group_layout, 7);
        sViewsWithIds.put(R.id.sms_has_been_sent_text, 8);
        sViewsWithIds.put(R.id.sms_has_been_sent_desc_text, 9);
        sViewsWithIds.put(R.id.generate_new_auth_code_button, 10);
    }
    /**
     * The root ConstraintLayout from slot 0. It is used only in the constructor, to clear its
     * binding tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the PinView text changes, through the watcher that executeBindings installs. It
     * pushes the new text into the view model only when the view model, its
     * activate3dsConfirmationCode field and that field's value are all non-null; otherwise the
     * input is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener confirmationCodeViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of devicesViewModel.activate3dsConfirmationCode.value
            //         is devicesViewModel.activate3dsConfirmationCode.value = (java.lang.String) callbackArg_0
            String devicesViewModelActivate3dsConfirmationCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmationCodeView);
            // localize variables for thread safety
            // devicesViewModel.activate3dsConfirmationCode.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> devicesViewModelActivate3dsConfirmationCodeValue1 = null;
            // devicesViewModel.activate3dsConfirmationCode
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> devicesViewModelActivate3dsConfirmationCode = null;
            // devicesViewModel.activate3dsConfirmationCode != null
            boolean devicesViewModelActivate3dsConfirmationCodeJavaLangObjectNull = false;
            // devicesViewModel != null
            boolean devicesViewModelJavaLangObjectNull = false;
            // devicesViewModel.activate3dsConfirmationCode.value != null
            boolean devicesViewModelActivate3dsConfirmationCodeValueJavaLangObjectNull = false;
            // devicesViewModel
            pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel devicesViewModel = mDevicesViewModel;



            // Each check guards the next dereference, so a missing link leaves every later
            // variable null or false.
            devicesViewModelJavaLangObjectNull = (devicesViewModel) != (null);
            if (devicesViewModelJavaLangObjectNull) {


                devicesViewModelActivate3dsConfirmationCode = devicesViewModel.getActivate3dsConfirmationCode();

                devicesViewModelActivate3dsConfirmationCodeJavaLangObjectNull = (devicesViewModelActivate3dsConfirmationCode) != (null);
                if (devicesViewModelActivate3dsConfirmationCodeJavaLangObjectNull) {


                    devicesViewModelActivate3dsConfirmationCodeValue1 = devicesViewModelActivate3dsConfirmationCode.getValue();

                    devicesViewModelActivate3dsConfirmationCodeValueJavaLangObjectNull = (devicesViewModelActivate3dsConfirmationCodeValue1) != (null);
                    if (devicesViewModelActivate3dsConfirmationCodeValueJavaLangObjectNull) {




                        devicesViewModelActivate3dsConfirmationCodeValue1.set(((java.lang.String) (devicesViewModelActivate3dsConfirmationCodeValue)));
                    }
                }
            }
        }
    };

    public FragmentActivateMobileAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 10, matching the indices used below and
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentActivateMobileAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange and the
        // updateRegistration calls. Each array slot is cast to the view type the base constructor
        // expects; slot 0, the root, is kept here and not passed up.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (com.chaos.view.PinView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags of the expression views after mapBindings has used them to find
        // these views.
        this.checkAuthCodeValidityButton.setTag(null);
        this.confirmationCodeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smsCodeError.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Requests the first bind, so the first executeBindings fills every bound view and
        // installs the PinView text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. 0x10
                // alone is enough because every mask tested in executeBindings includes it: all
                // views are refreshed, and the watcher block, guarded by 0x10 only, runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id this binding accepts, the same id that setDevicesViewModel
        // notifies. Any other id returns false, so the caller learns the variable was not applied.
        if (42 == variableId) {
            setDevicesViewModel((pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevicesViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel DevicesViewModel) {
        // Registers the new view model in observable slot 3, replacing any earlier one, so its
        // notifications reach onFieldChange case 3; a null argument removes the registration.
        updateRegistration(3, DevicesViewModel);
        this.mDevicesViewModel = DevicesViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask of executeBindings. A new view model therefore rereads
            // value, valid and error and re-registers slots 0 to 2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Each case sets the
        // matching dirty bit and returns true, and a true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDevicesViewModelActivate3dsConfirmationCodeValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDevicesViewModelActivate3dsConfirmationCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDevicesViewModelActivate3dsConfirmationCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDevicesViewModel((pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevicesViewModelActivate3dsConfirmationCodeValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> DevicesViewModelActivate3dsConfirmationCodeValue, int fieldId) {
        // Only field id 0 marks the value dirty; a notification with any other id returns false
        // and causes no rebind. The three handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicesViewModelActivate3dsConfirmationCodeValid(androidx.databinding.ObservableBoolean DevicesViewModelActivate3dsConfirmationCodeValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicesViewModelActivate3dsConfirmationCodeError(androidx.databinding.ObservableField<java.lang.String> DevicesViewModelActivate3dsConfirmationCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicesViewModel(pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel DevicesViewModel, int fieldId) {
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
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is missing: the button is then disabled and
        // both texts are set to null.
        boolean devicesViewModelActivate3dsConfirmationCodeValid1 = false;
        java.lang.String devicesViewModelActivate3dsConfirmationCodeValueValue = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> devicesViewModelActivate3dsConfirmationCodeValue = null;
        java.lang.String devicesViewModelActivate3dsConfirmationCodeErrorGet1 = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> devicesViewModelActivate3dsConfirmationCode1 = null;
        androidx.databinding.ObservableField<java.lang.String> devicesViewModelActivate3dsConfirmationCodeError = null;
        androidx.databinding.ObservableBoolean devicesViewModelActivate3dsConfirmationCodeValid = null;
        pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel devicesViewModel = mDevicesViewModel;

        // 0x1f is the union of all five bits; when none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (devicesViewModel != null) {
                    // read devicesViewModel.activate3dsConfirmationCode
                    devicesViewModelActivate3dsConfirmationCode1 = devicesViewModel.getActivate3dsConfirmationCode();
                }


                // 0x19 = value (0x1) | view model (0x8) | first bind (0x10). Example: a change to
                // value alone gives flags 0x1, so only this block and the PinView text update run.
                // A new view model (0x8) passes all three blocks.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (devicesViewModelActivate3dsConfirmationCode1 != null) {
                            // read devicesViewModel.activate3dsConfirmationCode.value
                            devicesViewModelActivate3dsConfirmationCodeValue = devicesViewModelActivate3dsConfirmationCode1.getValue();
                        }
                        // Runs even when the value observable is null, which drops the old
                        // registration in slot 0 so a replaced field stops triggering rebinds.
                        updateRegistration(0, devicesViewModelActivate3dsConfirmationCodeValue);


                        if (devicesViewModelActivate3dsConfirmationCodeValue != null) {
                            // read devicesViewModel.activate3dsConfirmationCode.value.get()
                            devicesViewModelActivate3dsConfirmationCodeValueValue = devicesViewModelActivate3dsConfirmationCodeValue.get();
                        }
                }
                // 0x1a adds the valid bit (0x2) to the view-model and first-bind bits.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (devicesViewModelActivate3dsConfirmationCode1 != null) {
                            // read devicesViewModel.activate3dsConfirmationCode.valid
                            devicesViewModelActivate3dsConfirmationCodeValid = devicesViewModelActivate3dsConfirmationCode1.getValid();
                        }
                        updateRegistration(1, devicesViewModelActivate3dsConfirmationCodeValid);


                        if (devicesViewModelActivate3dsConfirmationCodeValid != null) {
                            // read devicesViewModel.activate3dsConfirmationCode.valid.get()
                            devicesViewModelActivate3dsConfirmationCodeValid1 = devicesViewModelActivate3dsConfirmationCodeValid.get();
                        }
                }
                // 0x1c adds the error bit (0x4) to the view-model and first-bind bits.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (devicesViewModelActivate3dsConfirmationCode1 != null) {
                            // read devicesViewModel.activate3dsConfirmationCode.error
                            devicesViewModelActivate3dsConfirmationCodeError = devicesViewModelActivate3dsConfirmationCode1.getError();
                        }
                        updateRegistration(2, devicesViewModelActivate3dsConfirmationCodeError);


                        if (devicesViewModelActivate3dsConfirmationCodeError != null) {
                            // read devicesViewModel.activate3dsConfirmationCode.error.get()
                            devicesViewModelActivate3dsConfirmationCodeErrorGet1 = devicesViewModelActivate3dsConfirmationCodeError.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Stays disabled whenever the valid observable is missing, because the default is
            // false.
            this.checkAuthCodeValidityButton.setEnabled(devicesViewModelActivate3dsConfirmationCodeValid1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationCodeView, devicesViewModelActivate3dsConfirmationCodeValueValue);
        }
        // Guarded by 0x10 only, so the watcher that drives
        // confirmationCodeViewandroidTextAttrChanged is installed on the first bind and after
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmationCodeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmationCodeViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeError, devicesViewModelActivate3dsConfirmationCodeErrorGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): devicesViewModel.activate3dsConfirmationCode.value
        flag 1 (0x2L): devicesViewModel.activate3dsConfirmationCode.valid
        flag 2 (0x4L): devicesViewModel.activate3dsConfirmationCode.error
        flag 3 (0x8L): devicesViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
