/*
 * Keeps the fragment_tel_confirm views in step with an UpdateTelViewModel in both directions. On
 * the read side, setViewModel and four observed slots (code.error, code.value, code.valid and the
 * view model itself) set bits in mDirtyFlags through onFieldChange. executeBindings then takes and
 * clears the bits under the lock, re-reads only the values whose masks match, re-registers the
 * observed fields and writes the views. On the write side, the text watcher copies typed text into
 * code.value, and the click and focus callbacks route by source id to changePhoneNumber,
 * confirmPhoneNumber, resendPhoneNumber or code.onFocusChange. Each path reads mViewModel at call
 * time and skips its action when the model or the field it needs is null.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTelConfirmBindingImpl extends FragmentTelConfirmBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views sit at slots 6 to 8. Slots 0 to 5 hold the root, the edit text, the
        // error text and the three buttons.
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.text_confirm_phone_nr_info, 6);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_sms_confirmation, 7);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.phone_number_code_not_sent, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback91;
    /**
     * Runs on each content change once setTextWatcher attaches it, and writes the typed string
     * into viewModel.code.value. The model, code and value are null-checked in turn, so text typed
     * before a model is bound is dropped. Setting code.value fires slot 1, which marks 0x2 and
     * later calls setText on the same view. TextViewBindingAdapter.setText leaves the view alone
     * when the text already matches, so the round trip stops there.
     */
    private androidx.databinding.InverseBindingListener editTextSmsConfirmationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.value
            //         is viewModel.getCode().getValue().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextSmsConfirmation);
            // localize variables for thread safety
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelCode = null;
            // viewModel.code.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelCodeValue = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code.value != null
            boolean viewModelCodeValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {


                    viewModelCodeValue = viewModelCode.getValue();

                    viewModelCodeValueJavaLangObjectNull = (viewModelCodeValue) != (null);
                    if (viewModelCodeValueJavaLangObjectNull) {




                        viewModelCodeValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Bits 0 to 4 follow the mapping below. 0x20 stands for first-pass work tied to no value:
     * attaching the listeners and the text watcher.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code.error
        flag 1 (0x2L): viewModel.code.value
        flag 2 (0x4L): viewModel.code.valid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.progress
        flag 5 (0x20L): null
    flag mapping end*/

    public FragmentTelConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, indices 0 to 8, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTelConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, 0 to 3, as used by onFieldChange. Arguments follow
        // the base constructor's order, not the index: change phone is slot 5, confirm 3, send
        // again 4 and the edit text 1.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonChangePhoneNumber.setTag(null);
        this.buttonConfirmPhoneNr.setTag(null);
        this.buttonSendAgain.setTag(null);
        this.editTextSmsConfirmation.setTag(null);
        // The root layout and the slot-2 text view have no public field, so they are kept here.
        // mboundView2 shows code.error.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 4);
        mCallback92 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        mCallback93 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 3);
        mCallback91 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 1);
        // Sets only 0x20, but every mask in executeBindings contains 0x20, so the first pass reads
        // and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only id 103 is accepted. Any other id returns false with no change.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel ViewModel) {
        // Registers the new model in slot 3, which replaces any earlier one, so property changes
        // on it reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every value mask (0x38, 0x2f, 0x29, 0x2a, 0x2c), so a new model makes the
            // next pass re-read progress and all three code fields and re-register them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 error, 1 value, 2 valid, 3 view
        // model. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeError(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeError, int fieldId) {
        // Only BR._all, the whole-object change, counts for these single-value fields. Any other
        // field id is ignored and false is returned.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ViewModelCodeValue, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeValid(androidx.databinding.ObservableBoolean ViewModelCodeValid, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel ViewModel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear share one lock, so a bit set while this pass runs survives for
            // the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelProgressViewModelIsFormLoading = false;
        boolean viewModelProgress = false;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelCodeValue = null;
        pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeError = null;
        java.lang.String viewModelCodeValueJavaLangStringViewModelCodeValue = null;
        androidx.databinding.ObservableBoolean viewModelCodeValid = null;
        boolean viewModelCodeValidGet = false;
        java.lang.String viewModelCodeErrorJavaLangString = null;

        // 0x3f covers all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Bits 0x8, 0x10 and 0x20 apply here. A null model leaves progress false, so the
            // enabled value comes out true.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                if ((dirtyFlags & 0x38L) != 0) {

                        // read !viewModel.progress
                        viewModelProgressViewModelIsFormLoading = !viewModelProgress;
                }
            }
            // Every sub-mask below needs code. Each one is its own field bit plus 0x8 and 0x20.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }


                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModelCode != null) {
                            // read viewModel.code.error
                            viewModelCodeError = viewModelCode.getError();
                        }
                        // Re-registering on each matching pass keeps slot 0 on the current error
                        // field. If code or its error was replaced or became null, the old one
                        // stops being observed.
                        updateRegistration(0, viewModelCodeError);


                        if (viewModelCodeError != null) {
                            // read viewModel.code.error.get()
                            viewModelCodeErrorJavaLangString = viewModelCodeError.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModelCode != null) {
                            // read viewModel.code.value
                            viewModelCodeValue = viewModelCode.getValue();
                        }
                        // Same re-registration for slot 1, so typed text stored into a replaced
                        // value field is still seen.
                        updateRegistration(1, viewModelCodeValue);


                        if (viewModelCodeValue != null) {
                            // read viewModel.code.value.get()
                            viewModelCodeValueJavaLangStringViewModelCodeValue = viewModelCodeValue.get();
                        }
                }
                // Worked case: code.valid fires and slot 2 sets 0x4. 0x4 matches only 0x2f and
                // 0x2c, so code and valid are read, slot 2 is re-registered, and only the confirm
                // button's setButtonEnabled runs.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModelCode != null) {
                            // read viewModel.code.valid
                            viewModelCodeValid = viewModelCode.getValid();
                        }
                        updateRegistration(2, viewModelCodeValid);


                        if (viewModelCodeValid != null) {
                            // read viewModel.code.valid.get()
                            viewModelCodeValidGet = viewModelCodeValid.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The one !progress value enables or disables all four inputs together. When the same
            // pass also matches 0x2c, setButtonEnabled runs afterwards on the confirm button.
            this.buttonChangePhoneNumber.setEnabled(viewModelProgressViewModelIsFormLoading);
            this.buttonConfirmPhoneNr.setEnabled(viewModelProgressViewModelIsFormLoading);
            this.buttonSendAgain.setEnabled(viewModelProgressViewModelIsFormLoading);
            this.editTextSmsConfirmation.setEnabled(viewModelProgressViewModelIsFormLoading);
        }
        // Listeners and the text watcher are attached only on a pass carrying 0x20, which only
        // invalidateAll sets; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonChangePhoneNumber.setOnClickListener(mCallback94);
            this.buttonConfirmPhoneNr.setOnClickListener(mCallback92);
            this.buttonSendAgain.setOnClickListener(mCallback93);
            this.editTextSmsConfirmation.setOnFocusChangeListener(mCallback91);
            // Only the after-change inverse listener is passed; the three plain text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSmsConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextSmsConfirmationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // With a null model or code, valid stays false, and that false is what is passed here.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setButtonEnabled(this.buttonConfirmPhoneNr, viewModelCodeValidGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null model, code or value passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSmsConfirmation, viewModelCodeValueJavaLangStringViewModelCodeValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Error text goes to the slot-2 text view. It is null when there is no model, code or
            // error field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeErrorJavaLangString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids match the callbacks built in the constructor: 4 change phone, 2 confirm, 3 send
        // again. Any other id does nothing.
        switch(sourceId) {
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePhoneNumber();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmPhoneNumber();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resendPhoneNumber();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
        // viewModel.code
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelCode = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.code != null
        boolean viewModelCodeJavaLangObjectNull = false;



        // The focus state is passed to code.onFocusChange only when both the model and its code
        // exist.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelCode = viewModel.getCode();

            viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
            if (viewModelCodeJavaLangObjectNull) {




                viewModelCode.onFocusChange(callbackArg_1);
            }
        }
    }
}
