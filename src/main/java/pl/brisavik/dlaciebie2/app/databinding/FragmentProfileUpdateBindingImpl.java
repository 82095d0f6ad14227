/*
 * Keeps the profile-update form and an UpdateProfileViewModel in step in both directions. setVm
 * and the observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings then
 * takes and clears those bits, re-reads only the view-model fields whose bits are set,
 * re-registers observers on them, and writes text into the views. In the other direction, text
 * watchers push each edit into the matching field's value, focus listeners pass focus changes to
 * that field, and the button click calls updateProfile. An included bottom-buttons binding is
 * invalidated, given the lifecycle owner and rebound together with this one.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The two Listener interfaces let the shared callback objects call back into this class with a
 * source id, which the _internalCallback methods switch on.
 */
public class FragmentProfileUpdateBindingImpl extends FragmentProfileUpdateBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layout; the constructor passes it to mapBindings so the include gets
     * its own binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array: slots 0 to 9 hold bound views and the include,
        // slots 10 to 22 hold views with ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 contains layout_bottom_contact_buttons, whose binding is placed in
        // slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_contact_buttons"},
            new int[] {9},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_bottom_contact_buttons});
        // Views that have ids but no binding expressions, each mapped to a fixed slot so
        // mapBindings can place it in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.profile_title, 10);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.profile_brisavik_logo, 11);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.contact_form_icon, 12);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.divider, 13);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.swiperefresh, 14);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_profile_update_name, 15);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_profile_update_lastname, 16);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_profile_update_birthdate, 17);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.date_picker, 18);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_profile_update_province, 19);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.spinner_layout_profile_update_province, 20);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_layout_profile_update_city, 21);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.spinner_layout_profile_update_city, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included bottom-buttons layout, taken from slot 9; it receives vm in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding mboundView11;
    /**
     * Shows the birthdate validation error.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnFocusChangeListener mCallback144;
    private final View.OnFocusChangeListener mCallback145;
    private final View.OnClickListener mCallback146;
    private final View.OnFocusChangeListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextLayoutProfileUpdateBirthdateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.birthdateField.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextLayoutProfileUpdateBirthdate);
            pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel vm = mVm;
            if (vm != null) {
                pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> vmBirthdateField = vm.getBirthdateField();
                if (vmBirthdateField != null) {
                    androidx.databinding.ObservableField<java.lang.String> vmBirthdateFieldValue = vmBirthdateField.getValue();
                    if (vmBirthdateFieldValue != null) {
                        vmBirthdateFieldValue.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the birthdate listener, feeding lastNameField.value and so observer slot
     * 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener editTextProfileUpdateLastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.lastNameField.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextProfileUpdateLastname);
            pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel vm = mVm;
            if (vm != null) {
                pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> vmLastNameField = vm.getLastNameField();
                if (vmLastNameField != null) {
                    androidx.databinding.ObservableField<java.lang.String> vmLastNameFieldValue = vmLastNameField.getValue();
                    if (vmLastNameFieldValue != null) {
                        vmLastNameFieldValue.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back again, feeding nameField.value and so observer slot 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener editTextProfileUpdateNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.nameField.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextProfileUpdateName);
            pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel vm = mVm;
            if (vm != null) {
                pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> vmNameField = vm.getNameField();
                if (vmNameField != null) {
                    androidx.databinding.ObservableField<java.lang.String> vmNameFieldValue = vmNameField.getValue();
                    if (vmNameFieldValue != null) {
                        vmNameFieldValue.set(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and returns an array of 23 entries indexed by the slots
     * set up in the static block.
     */
    public FragmentProfileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observer slots are reserved: 0 vm, 1 to 3 the three field values, 4 to 6 the three
        // field errors.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, after mapping has finished.
        this.bRunUpdate.setTag(null);
        this.editTextLayoutProfileUpdateBirthdate.setTag(null);
        this.editTextProfileUpdateLastname.setTag(null);
        this.editTextProfileUpdateName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.updateLastNameError.setTag(null);
        this.updateNameError.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback144 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 2);
        mCallback145 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 3);
        mCallback146 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 4);
        mCallback143 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 1);
        // Sets bit 0x100 so the first executeBindings installs every listener and reads every
        // field.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100; every mask in executeBindings includes 0x100, so the next
     * pass does all the work regardless of other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work in the included binding, not only in this one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 110 selects the view model and 77 the navigator; any other id returns false, telling the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setVm((pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel) variable);
        }
        else if (77 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Vm) moves observer slot 0 onto the new view model. Bit 0x1 appears in
     * every field mask, so the next pass re-reads all three fields from it.
     */
    @Override
    public void setVm(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Only stores the navigator; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        this.mNav = Nav;
    }

    /**
     * Forwarding keeps the included binding observing with the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration; a true return tells the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel) object, fieldId);
            case 1 :
                return onChangeVmLastNameFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNameFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBirthdateFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNameFieldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBirthdateFieldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLastNameFieldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets the bit; notifications for single properties of
     * the view model are ignored here.
     */
    private boolean onChangeVm(pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports from set, so each field handler below maps one
     * slot to one bit: value bits 0x2, 0x4, 0x8 and error bits 0x10, 0x20, 0x40.
     */
    private boolean onChangeVmLastNameFieldValue(androidx.databinding.ObservableField<java.lang.String> VmLastNameFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameFieldValue(androidx.databinding.ObservableField<java.lang.String> VmNameFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthdateFieldValue(androidx.databinding.ObservableField<java.lang.String> VmBirthdateFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameFieldError(androidx.databinding.ObservableField<java.lang.String> VmNameFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthdateFieldError(androidx.databinding.ObservableField<java.lang.String> VmBirthdateFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastNameFieldError(androidx.databinding.ObservableField<java.lang.String> VmLastNameFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means a change during this pass sets fresh bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything starts as null, so with no vm every bound text view is set to null, which
        // empties it.
        java.lang.String vmLastNameFieldValueGet = null;
        pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel vm = mVm;
        java.lang.String vmNameFieldErrorGet = null;
        java.lang.String vmBirthdateFieldValueGet = null;
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> vmBirthdateField = null;
        java.lang.String vmBirthdateFieldErrorGet = null;
        java.lang.String vmLastNameFieldErrorGet = null;
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> vmLastNameField = null;
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> vmNameField = null;
        androidx.databinding.ObservableField<java.lang.String> vmLastNameFieldValue = null;
        java.lang.String vmNameFieldValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNameFieldError = null;
        androidx.databinding.ObservableField<java.lang.String> vmNameFieldValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmLastNameFieldError = null;
        androidx.databinding.ObservableField<java.lang.String> vmBirthdateFieldError = null;
        androidx.databinding.ObservableField<java.lang.String> vmBirthdateFieldValue = null;

        // 0x17f is the union of every bit that needs a field read; the listener-only parts below
        // need just 0x100.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x143 is 0x100, 0x40, 0x2 and 0x1. For example, a last-name error change sets only
            // 0x40: this block runs, 0x103 is skipped, 0x141 re-reads the error, and only
            // updateLastNameError is set.
            if ((dirtyFlags & 0x143L) != 0) {

                    if (vm != null) {
                        // read vm.lastNameField
                        vmLastNameField = vm.getLastNameField();
                    }


                    if ((dirtyFlags & 0x103L) != 0) {

                            if (vmLastNameField != null) {
                                // read vm.lastNameField.value
                                vmLastNameFieldValue = vmLastNameField.getValue();
                            }
                        // Re-pointing slot 1 at the current value observable drops the old one;
                        // with a null argument the slot is just unregistered.
                        updateRegistration(1, vmLastNameFieldValue);


                        if (vmLastNameFieldValue != null) {
                            // read vm.lastNameField.value.get()
                            vmLastNameFieldValueGet = vmLastNameFieldValue.get();
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {

                            if (vmLastNameField != null) {
                                // read vm.lastNameField.error
                                vmLastNameFieldError = vmLastNameField.getError();
                            }
                        // Slot 6 now follows whatever error observable lastNameField currently
                        // holds.
                        updateRegistration(6, vmLastNameFieldError);


                        if (vmLastNameFieldError != null) {
                            // read vm.lastNameField.error.get()
                            vmLastNameFieldErrorGet = vmLastNameFieldError.get();
                        }
                    }
            }
            // 0x115 is 0x100, 0x10, 0x4 and 0x1, the bits that touch nameField.
            if ((dirtyFlags & 0x115L) != 0) {

                    if (vm != null) {
                        // read vm.nameField
                        vmNameField = vm.getNameField();
                    }


                    // 0x105: the name value is read only on a full pass, a vm change or a
                    // name-value change.
                    if ((dirtyFlags & 0x105L) != 0) {

                            if (vmNameField != null) {
                                // read vm.nameField.value
                                vmNameFieldValue = vmNameField.getValue();
                            }
                        updateRegistration(2, vmNameFieldValue);


                        if (vmNameFieldValue != null) {
                            // read vm.nameField.value.get()
                            vmNameFieldValueGet = vmNameFieldValue.get();
                        }
                    }
                    // 0x111: the name error is read only on a full pass, a vm change or a
                    // name-error change.
                    if ((dirtyFlags & 0x111L) != 0) {

                            if (vmNameField != null) {
                                // read vm.nameField.error
                                vmNameFieldError = vmNameField.getError();
                            }
                        updateRegistration(4, vmNameFieldError);


                        if (vmNameFieldError != null) {
                            // read vm.nameField.error.get()
                            vmNameFieldErrorGet = vmNameFieldError.get();
                        }
                    }
            }
            // 0x129 is 0x100, 0x20, 0x8 and 0x1, the bits that touch birthdateField.
            if ((dirtyFlags & 0x129L) != 0) {

                    if (vm != null) {
                        // read vm.birthdateField
                        vmBirthdateField = vm.getBirthdateField();
                    }


                    if ((dirtyFlags & 0x109L) != 0) {

                            if (vmBirthdateField != null) {
                                // read vm.birthdateField.value
                                vmBirthdateFieldValue = vmBirthdateField.getValue();
                            }
                        updateRegistration(3, vmBirthdateFieldValue);


                        if (vmBirthdateFieldValue != null) {
                            // read vm.birthdateField.value.get()
                            vmBirthdateFieldValueGet = vmBirthdateFieldValue.get();
                        }
                    }
                    // 0x121: a full pass, a vm change or a birthdate-error change.
                    if ((dirtyFlags & 0x121L) != 0) {

                            if (vmBirthdateField != null) {
                                // read vm.birthdateField.error
                                vmBirthdateFieldError = vmBirthdateField.getError();
                            }
                        updateRegistration(5, vmBirthdateFieldError);


                        if (vmBirthdateFieldError != null) {
                            // read vm.birthdateField.error.get()
                            vmBirthdateFieldErrorGet = vmBirthdateFieldError.get();
                        }
                    }
            }
        }
        // Listeners are installed only on the full pass; they stay on the views, so later passes
        // skip this.
        if ((dirtyFlags & 0x100L) != 0) {

            this.bRunUpdate.setOnClickListener(mCallback146);
            this.editTextLayoutProfileUpdateBirthdate.setOnFocusChangeListener(mCallback145);
            // Only the inverse-binding listener is given, so the watcher does no work beyond
            // writing the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLayoutProfileUpdateBirthdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLayoutProfileUpdateBirthdateandroidTextAttrChanged);
            this.editTextProfileUpdateLastname.setOnFocusChangeListener(mCallback144);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextProfileUpdateLastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextProfileUpdateLastnameandroidTextAttrChanged);
            this.editTextProfileUpdateName.setOnFocusChangeListener(mCallback143);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextProfileUpdateName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextProfileUpdateNameandroidTextAttrChanged);
        }
        // For example, when the user edits the birthdate, bit 0x8 brings the new value here;
        // setText sees equal contents and leaves the view alone.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLayoutProfileUpdateBirthdate, vmBirthdateFieldValueGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextProfileUpdateLastname, vmLastNameFieldValueGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextProfileUpdateName, vmNameFieldValueGet);
        }
        // The included layout receives the same view model whenever vm changes.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView11.setViewModel(vm);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // mboundView7 takes the birthdate error, alongside the two named error views below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmBirthdateFieldErrorGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateLastNameError, vmLastNameFieldErrorGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateNameError, vmNameFieldErrorGet);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.nameField
                    pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> vmNameField = vm.getNameField();
                    // vm.nameField != null
                    boolean vmNameFieldJavaLangObjectNull = false;


                    vmNameFieldJavaLangObjectNull = (vmNameField) != (null);
                    if (vmNameFieldJavaLangObjectNull) {



                        vmNameField.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.lastNameField
                    pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> vmLastNameField = vm.getLastNameField();
                    // vm.lastNameField != null
                    boolean vmLastNameFieldJavaLangObjectNull = false;


                    vmLastNameFieldJavaLangObjectNull = (vmLastNameField) != (null);
                    if (vmLastNameFieldJavaLangObjectNull) {



                        vmLastNameField.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.birthdateField
                    pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> vmBirthdateField = vm.getBirthdateField();
                    // vm.birthdateField != null
                    boolean vmBirthdateFieldJavaLangObjectNull = false;


                    vmBirthdateFieldJavaLangObjectNull = (vmBirthdateField) != (null);
                    if (vmBirthdateFieldJavaLangObjectNull) {



                        vmBirthdateField.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
    /**
     * Only callback 4 reaches here, so sourceId is not checked; with no view model the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.updateProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
