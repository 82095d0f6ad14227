/*
 * Connects the phone confirmation-code screen to a RegistrationViewModel in both directions. The
 * view model arrives through setVariable or setRegistrationViewModel. Changes on it and on the
 * confirmation code's value, error and valid fields set bits in mDirtyFlags, and requestRebind
 * later runs executeBindings, which snapshots and clears those bits and pushes only the affected
 * values into the views. In the other direction, typed text goes back into confirmationCode.value
 * through an InverseBindingListener, focus changes go to confirmationCode.onFocusChange, and three
 * buttons call sendCode, checkPhoneNumber and generateNewCode. Each path from a view to the model
 * checks every link of that chain for null and does nothing if one is missing.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pl.brisavik.dlaciebie2.app.BR;
import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements both listener callbacks, so one pair of methods handles clicks and focus changes for
 * all bound views, told apart by the integer source id given to each wrapper in the constructor.
 */
public class FragmentRegistrationPhoneConfirmationBindingImpl extends FragmentRegistrationPhoneConfirmationBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views with ids but no expressions take array slots 6 to 12, after the root at 0 and the
        // five bound views at 1 to 5. That makes 13 slots, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registration_title, 6);
        sViewsWithIds.put(R.id.registration_logo, 7);
        sViewsWithIds.put(R.id.contact_form_icon, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.phone_number_information, 10);
        sViewsWithIds.put(R.id.layout_confirmation_phone_number, 11);
        sViewsWithIds.put(R.id.phone_number_code_not_sent, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Each wrapper is created once with a fixed source id and forwards to _internalCallbackOnClick
     * or _internalCallbackOnFocusChange: id 1 is focus on the code field, 2 the confirm button, 3
     * the check button and 4 the new-code button.
     */
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnFocusChangeListener mCallback95;

    public FragmentRegistrationPhoneConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array, indexed as in
        // sViewsWithIds and the layout tags. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationPhoneConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots watched through updateRegistration, matching
        // onFieldChange cases 0 to 3. The view arguments must follow the base constructor's
        // parameter order, because a wrong index casts the wrong view.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // held in fields.
        this.confirmationPhoneNumber.setTag(null);
        this.confirmationPhoneNumberError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberCheckButton.setTag(null);
        this.phoneNumberConfirmButton.setTag(null);
        this.phoneNumberGenerateNewCode.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback96 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        mCallback98 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 4);
        mCallback97 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 3);
        mCallback95 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 1);
        // Schedules the first bind. The listener wrappers were assigned just above, so the first
        // executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, but every mask tested in executeBindings contains
                // 0x10, so this forces a full refresh that also reattaches the listeners. The
                // assignment replaces earlier bits, and during construction it overwrites the
                // field's all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 89 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled. An object of the wrong type for id 89
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 89: registrationViewModel
        if (89 == variableId) {
            setRegistrationViewModel((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistrationViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel RegistrationViewModel) {
        // Watches the new view model in slot 1, so a later BR._all notification from it sets flag
        // 0x2 again.
        updateRegistration(1, RegistrationViewModel);
        this.mRegistrationViewModel = RegistrationViewModel;
        synchronized(this) {
            // Flag 0x2 is in the 0x13, 0x16 and 0x1a masks, so a new view model refreshes the code
            // text, the error text and the confirm button state together.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property 89, then schedules executeBindings.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration: 0 is the value, 1 the view
        // model, 2 the error and 3 the valid flag. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRegistrationViewModelRegistrationDataConfirmationCodeValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegistrationViewModel((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) object, fieldId);
            case 2 :
                return onChangeRegistrationViewModelRegistrationDataConfirmationCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegistrationViewModelRegistrationDataConfirmationCodeValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataConfirmationCodeValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataConfirmationCodeValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty. A notification that names a
        // single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModel(pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel RegistrationViewModel, int fieldId) {
        // Sets flag 0x2 for the view model itself. As in the other handlers, only BR._all counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataConfirmationCodeError(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataConfirmationCodeError, int fieldId) {
        // Sets flag 0x4, the bit that drives the error text update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataConfirmationCodeValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataConfirmationCodeValid, int fieldId) {
        // Sets flag 0x8, the bit that drives the confirm button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change arriving while this method runs
        // therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmationPhoneNumberRegistrationViewModelRegistrationDataConfirmationCodeValueGet = null;
        boolean registrationViewModelRegistrationDataConfirmationCodeValidGet = false;
        java.lang.String confirmationPhoneNumberErrorRegistrationViewModelRegistrationDataConfirmationCodeErrorGet = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> registrationViewModelRegistrationDataConfirmationCodeValue = null;
        // The field is read once into a local, so the whole pass works on a single view model
        // object.
        pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;
        androidx.databinding.ObservableBoolean registrationViewModelRegistrationDataConfirmationCodeValid = null;
        pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData registrationViewModelRegistrationData = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> registrationViewModelRegistrationDataConfirmationCode = null;
        androidx.databinding.ObservableField<java.lang.String> registrationViewModelRegistrationDataConfirmationCodeError = null;

        // 0x1f covers all five flags. The view model, registrationData and confirmationCode are
        // looked up only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (registrationViewModel != null) {
                // read registrationViewModel.registrationData
                registrationViewModelRegistrationData = registrationViewModel.getRegistrationData();
            }


            if (registrationViewModelRegistrationData != null) {
                // read registrationViewModel.registrationData.confirmationCode
                registrationViewModelRegistrationDataConfirmationCode = registrationViewModelRegistrationData.getConfirmationCode();
            }


            // 0x13 is flags 0, 1 and 4: a new value field, a new view model, or a full refresh.
            // Example: after invalidateAll, dirtyFlags is 0x10, and 0x10 & 0x13 is nonzero, so the
            // text is read again.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (registrationViewModelRegistrationDataConfirmationCode != null) {
                        // read registrationViewModel.registrationData.confirmationCode.value
                        registrationViewModelRegistrationDataConfirmationCodeValue = registrationViewModelRegistrationDataConfirmationCode.getValue();
                    }
                    // This runs even when the value field is null, so slot 0 always follows the
                    // current field. With null, slot 0 stops watching the old one and null text is
                    // later set on the view.
                    updateRegistration(0, registrationViewModelRegistrationDataConfirmationCodeValue);


                    if (registrationViewModelRegistrationDataConfirmationCodeValue != null) {
                        // read registrationViewModel.registrationData.confirmationCode.value.get()
                        confirmationPhoneNumberRegistrationViewModelRegistrationDataConfirmationCodeValueGet = registrationViewModelRegistrationDataConfirmationCodeValue.get();
                    }
            }
            // 0x16 is flags 1, 2 and 4, so a change to the valid field alone (0x8) skips this
            // block.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (registrationViewModelRegistrationDataConfirmationCode != null) {
                        // read registrationViewModel.registrationData.confirmationCode.error
                        registrationViewModelRegistrationDataConfirmationCodeError = registrationViewModelRegistrationDataConfirmationCode.getError();
                    }
                    updateRegistration(2, registrationViewModelRegistrationDataConfirmationCodeError);


                    if (registrationViewModelRegistrationDataConfirmationCodeError != null) {
                        // read registrationViewModel.registrationData.confirmationCode.error.get()
                        confirmationPhoneNumberErrorRegistrationViewModelRegistrationDataConfirmationCodeErrorGet = registrationViewModelRegistrationDataConfirmationCodeError.get();
                    }
            }
            // 0x1a is flags 1, 3 and 4. Example: if only the valid field notifies, dirtyFlags is
            // 0x8. Then 0x8 & 0x1a is 0x8, while 0x8 & 0x13 and 0x8 & 0x16 are both 0, so only
            // this block and the button update run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (registrationViewModelRegistrationDataConfirmationCode != null) {
                        // read registrationViewModel.registrationData.confirmationCode.valid
                        registrationViewModelRegistrationDataConfirmationCodeValid = registrationViewModelRegistrationDataConfirmationCode.getValid();
                    }
                    updateRegistration(3, registrationViewModelRegistrationDataConfirmationCodeValid);


                    // If any link of the chain is null, the value stays false.
                    if (registrationViewModelRegistrationDataConfirmationCodeValid != null) {
                        // read registrationViewModel.registrationData.confirmationCode.valid.get()
                        registrationViewModelRegistrationDataConfirmationCodeValidGet = registrationViewModelRegistrationDataConfirmationCodeValid.get();
                    }
            }
        }
        // Listeners and the text watcher are attached only on a full refresh, which in practice is
        // the invalidateAll from the constructor. The listeners read mRegistrationViewModel when
        // an event fires, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confirmationPhoneNumber.setOnFocusChangeListener(this.mCallback95);
            // The after-change hook is confirmationPhoneNumberandroidTextAttrChanged. As an
            // instance field initializer it runs before the constructor body, so it is not null
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmationPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmationPhoneNumberandroidTextAttrChanged);
            this.phoneNumberCheckButton.setOnClickListener(this.mCallback97);
            this.phoneNumberConfirmButton.setOnClickListener(this.mCallback96);
            this.phoneNumberGenerateNewCode.setOnClickListener(this.mCallback98);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Typing writes the value field, which comes back as flag 0x1 and rebinds this same
            // text. TextViewBindingAdapter.setText skips text that has not changed, which stops
            // that loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationPhoneNumber, confirmationPhoneNumberRegistrationViewModelRegistrationDataConfirmationCodeValueGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null error field or a null error string both give null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationPhoneNumberError, confirmationPhoneNumberErrorRegistrationViewModelRegistrationDataConfirmationCodeErrorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The confirm button receives false whenever the valid field cannot be reached.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setButtonEnabled(this.phoneNumberConfirmButton, registrationViewModelRegistrationDataConfirmationCodeValidGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper in the constructor. An id not
        // listed here does nothing.
        switch(sourceId) {
            // Id 2 belongs to phoneNumberConfirmButton and calls sendCode.
            case 2: {
                // localize variables for thread safety
                // registrationViewModel
                pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;
                // registrationViewModel != null
                boolean registrationViewModelJavaLangObjectNull = false;



                // With no view model set, the click is ignored.
                registrationViewModelJavaLangObjectNull = (registrationViewModel) != (null);
                if (registrationViewModelJavaLangObjectNull) {



                    registrationViewModel.sendCode();
                }
                break;
            }
            // Id 3 belongs to phoneNumberCheckButton and calls checkPhoneNumber.
            case 3: {
                // localize variables for thread safety
                // registrationViewModel
                pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;
                // registrationViewModel != null
                boolean registrationViewModelJavaLangObjectNull = false;



                registrationViewModelJavaLangObjectNull = (registrationViewModel) != (null);
                if (registrationViewModelJavaLangObjectNull) {



                    registrationViewModel.checkPhoneNumber();
                }
                break;
            }
            // Id 4 belongs to phoneNumberGenerateNewCode and calls generateNewCode.
            case 4: {
                // localize variables for thread safety
                // registrationViewModel
                pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;
                // registrationViewModel != null
                boolean registrationViewModelJavaLangObjectNull = false;



                registrationViewModelJavaLangObjectNull = (registrationViewModel) != (null);
                if (registrationViewModelJavaLangObjectNull) {



                    registrationViewModel.generateNewCode();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only one focus wrapper exists, id 1 on
     * confirmationPhoneNumber.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // registrationViewModel
        pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;
        // registrationViewModel != null
        boolean registrationViewModelJavaLangObjectNull = false;



        registrationViewModelJavaLangObjectNull = (registrationViewModel) != (null);
        if (registrationViewModelJavaLangObjectNull) {


            // registrationViewModel.getRegistrationData()
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData registrationViewModelGetRegistrationData = null;
            // registrationViewModel.getRegistrationData() != null
            boolean registrationViewModelGetRegistrationDataJavaLangObjectNull = false;
            // registrationViewModel.getRegistrationData().getConfirmationCode()
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> registrationViewModelGetRegistrationDataConfirmationCode = null;
            // registrationViewModel.getRegistrationData().getConfirmationCode() != null
            boolean registrationViewModelGetRegistrationDataConfirmationCodeJavaLangObjectNull = false;



            registrationViewModelGetRegistrationData = registrationViewModel.getRegistrationData();

            registrationViewModelGetRegistrationDataJavaLangObjectNull = (registrationViewModelGetRegistrationData) != (null);
            if (registrationViewModelGetRegistrationDataJavaLangObjectNull) {


                registrationViewModelGetRegistrationDataConfirmationCode = registrationViewModelGetRegistrationData.getConfirmationCode();

                registrationViewModelGetRegistrationDataConfirmationCodeJavaLangObjectNull = (registrationViewModelGetRegistrationDataConfirmationCode) != (null);
                if (registrationViewModelGetRegistrationDataConfirmationCodeJavaLangObjectNull) {


                    // callbackArg_1 is the hasFocus flag. The view itself is not passed on.
                    registrationViewModelGetRegistrationDataConfirmationCode.onFocusChange(callbackArg_1);
                }
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmationPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of confirmationPhoneNumber and stores it in
        // confirmationCode.value, checking the view model, registrationData, confirmationCode and
        // value for null in turn. If any of them is null, the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of registrationViewModel.registrationData.confirmationCode.value.get()
            //         is registrationViewModel.registrationData.confirmationCode.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmationPhoneNumber);
            // localize variables for thread safety
            // registrationViewModel
            pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;
            // registrationViewModel != null
            boolean registrationViewModelJavaLangObjectNull = false;
            // registrationViewModel.getRegistrationData()
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData registrationViewModelGetRegistrationData = null;
            // registrationViewModel.getRegistrationData() != null
            boolean registrationViewModelGetRegistrationDataJavaLangObjectNull = false;
            // registrationViewModel.getRegistrationData().getConfirmationCode()
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> registrationViewModelGetRegistrationDataConfirmationCode = null;
            // registrationViewModel.getRegistrationData().getConfirmationCode() != null
            boolean registrationViewModelGetRegistrationDataConfirmationCodeJavaLangObjectNull = false;


            // registrationViewModel != null
            registrationViewModelJavaLangObjectNull = (registrationViewModel) != (null);
            if (registrationViewModelJavaLangObjectNull) {


                // registrationViewModel.getRegistrationData()
                registrationViewModelGetRegistrationData = registrationViewModel.getRegistrationData();

                registrationViewModelGetRegistrationDataJavaLangObjectNull = (registrationViewModelGetRegistrationData) != (null);
                if (registrationViewModelGetRegistrationDataJavaLangObjectNull) {


                    registrationViewModelGetRegistrationDataConfirmationCode = registrationViewModelGetRegistrationData.getConfirmationCode();

                    registrationViewModelGetRegistrationDataConfirmationCodeJavaLangObjectNull = (registrationViewModelGetRegistrationDataConfirmationCode) != (null);
                    if (registrationViewModelGetRegistrationDataConfirmationCodeJavaLangObjectNull) {


                        // registrationViewModel.getRegistrationData().getConfirmationCode().getValue()
                        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> registrationViewModelGetRegistrationDataConfirmationCodeValue = registrationViewModelGetRegistrationDataConfirmationCode.getValue();
                        if (registrationViewModelGetRegistrationDataConfirmationCodeValue != null) {
                            // Setting the field fires its notification, which returns through slot
                            // 0 as flag 0x1 and reruns the 0x13 text block.
                            registrationViewModelGetRegistrationDataConfirmationCodeValue.set(((java.lang.String) callbackArg0));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registrationViewModel.registrationData.confirmationCode.value
        flag 1 (0x2L): registrationViewModel
        flag 2 (0x4L): registrationViewModel.registrationData.confirmationCode.error
        flag 3 (0x8L): registrationViewModel.registrationData.confirmationCode.valid
        flag 4 (0x10L): null
    flag mapping end*/
}
