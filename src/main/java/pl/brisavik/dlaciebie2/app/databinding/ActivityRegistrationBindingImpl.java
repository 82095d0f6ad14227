/*
 * Keeps the views of the registration screen and a RegistrationViewModel in step in both
 * directions. When an observable value the bindings read changes, onFieldChange sets that value's
 * bit in mDirtyFlags. executeBindings later takes and clears those bits, reads only the values the
 * set bits touch, and writes texts, stroke colours, visibility, enabled state and the button
 * background into the views. Text watchers copy edited text back into the matching observable
 * values, focus listeners pass focus changes to the form fields, and click listeners toggle the
 * GDPR section. Every method that reads or changes mDirtyFlags does so inside synchronized(this).
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements the Listener interfaces of the focus and click wrapper classes built in the
 * constructor. Each wrapper is given this binding and a source id. The two _internalCallback
 * methods at the end receive that id and switch on it to reach the right form field or view-model
 * action, so one switch per event type serves all eight listeners.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null for this table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have an id but no
     * binding expression. mapBindings uses this table to find those views under the root, so the
     * base class constructor can receive them as typed fields next to the bound ones.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 24 to 40 follow slots 0 to 23, which hold the root and the 23 views that
        // executeBindings writes to or listens on. Together they make the 41 entries requested
        // from mapBindings in the public constructor. An added id-only view therefore needs the
        // next free slot here and a matching larger count there.
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.registration_title, 25);
        sViewsWithIds.put(R.id.registration_logo, 26);
        sViewsWithIds.put(R.id.contact_form_icon, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.virtual_card_information, 29);
        sViewsWithIds.put(R.id.registration_information, 30);
        sViewsWithIds.put(R.id.country_code_picker, 31);
        sViewsWithIds.put(R.id.registration_phone_number_error, 32);
        sViewsWithIds.put(R.id.recycler_terms, 33);
        sViewsWithIds.put(R.id.layout_registration_marketing_benefits, 34);
        sViewsWithIds.put(R.id.optional_fields_layout, 35);
        sViewsWithIds.put(R.id.layout_registration_province, 36);
        sViewsWithIds.put(R.id.registration_province_dropdown, 37);
        sViewsWithIds.put(R.id.registration_city_dropdown, 38);
        sViewsWithIds.put(R.id.layout_registration_birthdate, 39);
        sViewsWithIds.put(R.id.registration_birthdate, 40);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    private final android.view.View.OnFocusChangeListener surnameFocusListener;
    /**
     * The eight listener objects are created once in the constructor. executeBindings attaches
     * them to their views only when bit 0x200000 is set, and in this class that bit comes from
     * invalidateAll.
     */
    private final android.view.View.OnFocusChangeListener emailFocusListener;
    private final android.view.View.OnFocusChangeListener nameFocusListener;
    private final android.view.View.OnFocusChangeListener passwordFocusListener;
    private final android.view.View.OnClickListener gdprButtonImageClickListener;
    private final android.view.View.OnClickListener gdprButtonTextClickListener;
    private final android.view.View.OnFocusChangeListener confirmPasswordFocusListener;
    private final android.view.View.OnClickListener gdprTextClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the email field's text changes, through the text watcher that executeBindings
        // installs on registrationEmail. It reads the current text as a String and walks
        // viewModel, registrationData, email and its value holder, stopping silently at the first
        // null. Text typed before a view model is set is therefore kept only by the view, and the
        // next rebind replaces it with the model's value.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.email.value
            //         is viewModel.registrationData.email.value = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationEmail);
            // localize variables for thread safety
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mRegistrationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationData.email
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelRegistrationDataEmail = null;
            // viewModel.registrationData.email != null
            boolean viewModelRegistrationDataEmailJavaLangObjectNull = false;
            // viewModel.registrationData
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
            // viewModel.registrationData != null
            boolean viewModelRegistrationDataJavaLangObjectNull = false;
            // viewModel.registrationData.email.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelRegistrationDataEmailValue = null;
            // viewModel.registrationData.email.value != null
            boolean viewModelRegistrationDataEmailValueJavaLangObjectNull = false;



            // Each link of the chain is checked before the next getter is called, so a null at any
            // level skips the write instead of throwing a NullPointerException.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationData = viewModel.getRegistrationData();

                viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                if (viewModelRegistrationDataJavaLangObjectNull) {


                    viewModelRegistrationDataEmail = viewModelRegistrationData.getEmail();

                    viewModelRegistrationDataEmailJavaLangObjectNull = (viewModelRegistrationDataEmail) != (null);
                    if (viewModelRegistrationDataEmailJavaLangObjectNull) {


                        viewModelRegistrationDataEmailValue = viewModelRegistrationDataEmail.getValue();

                        viewModelRegistrationDataEmailValueJavaLangObjectNull = (viewModelRegistrationDataEmailValue) != (null);
                        if (viewModelRegistrationDataEmailValueJavaLangObjectNull) {




                            // Worked trace for typing "a": set("a") notifies slot 11, and
                            // onChangeRegistrationViewModelRegistrationDataEmailValue sets 0x800.
                            // In the next executeBindings, 0x800 matches 0x3ffbff, 0x209820 and
                            // 0x200820, so email.value is read and written back to
                            // registrationEmail. It misses 0x201020 and 0x208020, so the email
                            // error text and stroke colour are not re-read.
                            viewModelRegistrationDataEmailValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path as the email listener, for the name field. Text from
        // registrationName goes into registrationData.name's value holder only when every link of
        // the chain is non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.name.value
            //         is viewModel.registrationData.name.value = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationName);
            // localize variables for thread safety
            // viewModel.registrationData.name
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelRegistrationDataName = null;
            // viewModel.registrationData
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
            // viewModel.registrationData != null
            boolean viewModelRegistrationDataJavaLangObjectNull = false;
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mRegistrationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationData.name.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelRegistrationDataNameValue = null;
            // viewModel.registrationData.name.value != null
            boolean viewModelRegistrationDataNameValueJavaLangObjectNull = false;
            // viewModel.registrationData.name != null
            boolean viewModelRegistrationDataNameJavaLangObjectNull = false;



            // The view model was copied into a local above, so the null test and the getter calls
            // that follow all see the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationData = viewModel.getRegistrationData();

                viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                if (viewModelRegistrationDataJavaLangObjectNull) {


                    viewModelRegistrationDataName = viewModelRegistrationData.getName();

                    viewModelRegistrationDataNameJavaLangObjectNull = (viewModelRegistrationDataName) != (null);
                    if (viewModelRegistrationDataNameJavaLangObjectNull) {


                        viewModelRegistrationDataNameValue = viewModelRegistrationDataName.getValue();

                        viewModelRegistrationDataNameValueJavaLangObjectNull = (viewModelRegistrationDataNameValue) != (null);
                        if (viewModelRegistrationDataNameValueJavaLangObjectNull) {




                            // Setting the value notifies slot 2, whose handler marks 0x4. The next
                            // executeBindings reads name.value under mask 0x200024 and sends it
                            // back to registrationName, where text equal to what is shown is left
                            // as it is.
                            viewModelRegistrationDataNameValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for the password field, following the same null-checked chain into
        // registrationData.password's value holder.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.password.value
            //         is viewModel.registrationData.password.value = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationPassword);
            // localize variables for thread safety
            // viewModel.registrationData.password.value != null
            boolean viewModelRegistrationDataPasswordValueJavaLangObjectNull = false;
            // viewModel.registrationData
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
            // viewModel.registrationData != null
            boolean viewModelRegistrationDataJavaLangObjectNull = false;
            // viewModel.registrationData.password
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelRegistrationDataPassword = null;
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mRegistrationViewModel;
            // viewModel.registrationData.password.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelRegistrationDataPasswordValue = null;
            // viewModel.registrationData.password != null
            boolean viewModelRegistrationDataPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A missing view model, registration data, password field or value holder each ends
            // the method without storing the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationData = viewModel.getRegistrationData();

                viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                if (viewModelRegistrationDataJavaLangObjectNull) {


                    viewModelRegistrationDataPassword = viewModelRegistrationData.getPassword();

                    viewModelRegistrationDataPasswordJavaLangObjectNull = (viewModelRegistrationDataPassword) != (null);
                    if (viewModelRegistrationDataPasswordJavaLangObjectNull) {


                        viewModelRegistrationDataPasswordValue = viewModelRegistrationDataPassword.getValue();

                        viewModelRegistrationDataPasswordValueJavaLangObjectNull = (viewModelRegistrationDataPasswordValue) != (null);
                        if (viewModelRegistrationDataPasswordValueJavaLangObjectNull) {




                            // This write marks slot 17, bit 0x20000, and the rebind rewrites
                            // registrationPassword under mask 0x220020. The error text and the
                            // error and info visibilities under 0x210020 change only when
                            // password.error, slot 16, reports its own change.
                            viewModelRegistrationDataPasswordValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPasswordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for the confirmation field. It differs from the others only in the holder
        // type: confirmedPassword is a ComparableFormField, yet its value is reached the same way
        // through getValue.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.confirmedPassword.value
            //         is viewModel.registrationData.confirmedPassword.value = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationPasswordConfirm);
            // localize variables for thread safety
            // viewModel.registrationData.confirmedPassword != null
            boolean viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull = false;
            // viewModel.registrationData.confirmedPassword
            pl.brisavik.dlaciebie2.app.ui.common.form.ComparableFormField<java.lang.String> viewModelRegistrationDataConfirmedPassword = null;
            // viewModel.registrationData.confirmedPassword.value != null
            boolean viewModelRegistrationDataConfirmedPasswordValueJavaLangObjectNull = false;
            // viewModel.registrationData
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
            // viewModel.registrationData.confirmedPassword.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelRegistrationDataConfirmedPasswordValue = null;
            // viewModel.registrationData != null
            boolean viewModelRegistrationDataJavaLangObjectNull = false;
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mRegistrationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same four-level null check as the other text write-backs; stopping at any level
            // leaves the model untouched.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationData = viewModel.getRegistrationData();

                viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                if (viewModelRegistrationDataJavaLangObjectNull) {


                    viewModelRegistrationDataConfirmedPassword = viewModelRegistrationData.getConfirmedPassword();

                    viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull = (viewModelRegistrationDataConfirmedPassword) != (null);
                    if (viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull) {


                        viewModelRegistrationDataConfirmedPasswordValue = viewModelRegistrationDataConfirmedPassword.getValue();

                        viewModelRegistrationDataConfirmedPasswordValueJavaLangObjectNull = (viewModelRegistrationDataConfirmedPasswordValue) != (null);
                        if (viewModelRegistrationDataConfirmedPasswordValueJavaLangObjectNull) {




                            // Slot 18 and bit 0x40000 pick this write up. The stroke colour of
                            // layoutRegistrationPasswordConfirm follows confirmedPassword.valid,
                            // slot 9, not the text itself.
                            viewModelRegistrationDataConfirmedPasswordValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * The phone number has one level fewer than the other fields. registrationData.getPhoneNumber
     * returns a plain ObservableField, so there is no value holder to check. As executeBindings
     * shows, the phone number's validity comes from registrationData.isPhoneNumberValid rather
     * than from a field object.
     */
    private androidx.databinding.InverseBindingListener phoneNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.phoneNumber
            //         is viewModel.registrationData.phoneNumber = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationPhoneNumber);
            // localize variables for thread safety
            // viewModel.registrationData
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mRegistrationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationData != null
            boolean viewModelRegistrationDataJavaLangObjectNull = false;
            // viewModel.registrationData.phoneNumber != null
            boolean viewModelRegistrationDataPhoneNumberJavaLangObjectNull = false;
            // viewModel.registrationData.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelRegistrationDataPhoneNumber = null;



            // Only three links are checked here: view model, registration data and the phone
            // number field itself.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationData = viewModel.getRegistrationData();

                viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                if (viewModelRegistrationDataJavaLangObjectNull) {


                    viewModelRegistrationDataPhoneNumber = viewModelRegistrationData.getPhoneNumber();

                    viewModelRegistrationDataPhoneNumberJavaLangObjectNull = (viewModelRegistrationDataPhoneNumber) != (null);
                    if (viewModelRegistrationDataPhoneNumberJavaLangObjectNull) {




                        // Writes straight into the ObservableField. Slot 8 then marks 0x100, and
                        // mask 0x200120 sends the text back to registrationPhoneNumber. This field
                        // has no focus listener.
                        viewModelRegistrationDataPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener surnameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the surname view's text into registrationData.lastName. Its value, error and
        // valid observables use slots 7, 1 and 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.lastName.value
            //         is viewModel.registrationData.lastName.value = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationSurname);
            // localize variables for thread safety
            // viewModel.registrationData.lastName.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelRegistrationDataLastNameValue = null;
            // viewModel.registrationData
            pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mRegistrationViewModel;
            // viewModel.registrationData.lastName
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelRegistrationDataLastName = null;
            // viewModel.registrationData.lastName.value != null
            boolean viewModelRegistrationDataLastNameValueJavaLangObjectNull = false;
            // viewModel.registrationData.lastName != null
            boolean viewModelRegistrationDataLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationData != null
            boolean viewModelRegistrationDataJavaLangObjectNull = false;



            // The order of checks matches the other write-backs: view model, registration data,
            // lastName field, then its value holder.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationData = viewModel.getRegistrationData();

                viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                if (viewModelRegistrationDataJavaLangObjectNull) {


                    viewModelRegistrationDataLastName = viewModelRegistrationData.getLastName();

                    viewModelRegistrationDataLastNameJavaLangObjectNull = (viewModelRegistrationDataLastName) != (null);
                    if (viewModelRegistrationDataLastNameJavaLangObjectNull) {


                        viewModelRegistrationDataLastNameValue = viewModelRegistrationDataLastName.getValue();

                        viewModelRegistrationDataLastNameValueJavaLangObjectNull = (viewModelRegistrationDataLastNameValue) != (null);
                        if (viewModelRegistrationDataLastNameValueJavaLangObjectNull) {




                            // A change here reaches the binding as slot 7, bit 0x80, and is read
                            // back into registrationSurname under mask 0x2000a0.
                            viewModelRegistrationDataLastNameValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Bit n stands for observable slot n for n from 0 to 20, and bit 21 (0x200000) marks a full
     * rebind. The 0x3fffff test in executeBindings looks at these low 22 bits. The initial -1 has
     * every bit set, and the constructor's invalidateAll then replaces it with 0x200000 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated. mapBindings walks the root and fills a 41-slot
     * array: slots 0 to 23 are found by tag and slots 24 to 40 by id through sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable slots this binding can register, matching local field ids
        // 0 to 20 in onFieldChange. The array indices must follow the parameter order of the
        // ActivityRegistrationBinding constructor. A wrong index yields a ClassCastException, or a
        // view of the same class standing in the wrong field.
        super(bindingComponent, root, 21
            , (android.widget.ImageView) bindings[27]
            , (com.hbb20.CountryCodePicker) bindings[31]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (android.widget.Button) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            );
        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields. The list covers each view that executeBindings writes to or attaches a listener
        // to.
        this.gdprButtonImage.setTag(null);
        this.gdprButtonText.setTag(null);
        this.gdprText.setTag(null);
        this.layoutRegistrationCity.setTag(null);
        this.layoutRegistrationEmail.setTag(null);
        this.layoutRegistrationName.setTag(null);
        this.layoutRegistrationPassword.setTag(null);
        this.layoutRegistrationPasswordConfirm.setTag(null);
        this.layoutRegistrationPhoneNumber.setTag(null);
        this.layoutRegistrationSurname.setTag(null);
        // The root CoordinatorLayout sits in slot 0 and is not among the base class fields, so
        // this class keeps it in its own final field.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.registrationButton.setTag(null);
        this.registrationConfirmedPasswordError.setTag(null);
        this.registrationEmail.setTag(null);
        this.registrationEmailError.setTag(null);
        this.registrationName.setTag(null);
        this.registrationNameError.setTag(null);
        this.registrationPassword.setTag(null);
        this.registrationPasswordConfirm.setTag(null);
        this.registrationPasswordError.setTag(null);
        this.registrationPasswordInfo.setTag(null);
        this.registrationPhoneNumber.setTag(null);
        this.registrationSurname.setTag(null);
        this.registrationSurnameError.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        emailFocusListener = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 3);
        // Source ids for focus: 1 name, 2 surname, 3 email, 4 password, 5 confirmed password.
        // Source ids for click: 6 gdprText, 7 gdprButtonImage, 8 gdprButtonText. These numbers
        // must match the case labels in the two _internalCallback methods, or an event reaches the
        // wrong field or falls through every case.
        passwordFocusListener = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 4);
        nameFocusListener = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 1);
        surnameFocusListener = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 2);
        gdprButtonImageClickListener = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 7);
        gdprButtonTextClickListener = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 8);
        confirmPasswordFocusListener = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 5);
        gdprTextClickListener = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 6);
        // Runs last in the constructor, once the listeners exist. It schedules the first
        // executeBindings with bit 0x200000, which attaches the listeners and reads every bound
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending per-slot bits are dropped. That loses nothing,
                // because 0x200000 is part of every mask in executeBindings and so already makes
                // each block and apply step run.
                mDirtyFlags = 0x200000L;
        }
        // requestRebind is left outside the synchronized block; the lock guards only the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may still show data older than the model.
            // executeBindings sets the field back to 0 when it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 89 is the variable id this binding accepts. It is routed to setRegistrationViewModel,
        // which passes the same id to notifyPropertyChanged. Any other id is left alone and
        // reported with false, telling the caller the variable is not part of this layout.
        if (89 == variableId) {
            setRegistrationViewModel((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistrationViewModel(pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel RegistrationViewModel) {
        // Registers the view model itself as observable slot 5. A whole-object change on it then
        // reaches onFieldChange case 5 and sets 0x20, a bit that every mask in executeBindings
        // except the listener-attaching 0x200000 one contains.
        updateRegistration(5, RegistrationViewModel);
        // executeBindings and each callback copy this field into a local, so a replacement takes
        // effect from the next event or rebind.
        this.mRegistrationViewModel = RegistrationViewModel;
        synchronized(this) {
            // Bit 0x20 alone is enough to refresh everything that reads through the view model,
            // because every value-reading block and apply step includes 0x20 in its mask. Only the
            // listener attachment waits for 0x200000.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding hear that variable 89 changed, then schedules the rebind
        // that applies the new view model to the views.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot localFieldId to its handler. The slot numbers are
        // the ones passed to updateRegistration in setRegistrationViewModel and executeBindings,
        // and each handler sets bit 1<<n for slot n. A true result lets the base class schedule a
        // rebind; false, for an unknown slot or an ignored field id, does not.
        switch (localFieldId) {
            case 0 :
                return onChangeRegistrationViewModelRegistrationDataIsPhoneNumberValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRegistrationViewModelRegistrationDataLastNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegistrationViewModelRegistrationDataNameValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegistrationViewModelRegistrationDataLastNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRegistrationViewModelRegistrationDataConfirmedPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRegistrationViewModel((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) object, fieldId);
            case 6 :
                return onChangeRegistrationViewModelRegistrationDataIsCityFieldEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeRegistrationViewModelRegistrationDataLastNameValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRegistrationViewModelRegistrationDataPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRegistrationViewModelRegistrationDataConfirmedPasswordValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeRegistrationViewModelGdprExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeRegistrationViewModelRegistrationDataEmailValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeRegistrationViewModelRegistrationDataEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeRegistrationViewModelRegistrationDataIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeRegistrationViewModelRegistrationDataPasswordValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeRegistrationViewModelRegistrationDataEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeRegistrationViewModelRegistrationDataPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeRegistrationViewModelRegistrationDataPasswordValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeRegistrationViewModelRegistrationDataConfirmedPasswordValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeRegistrationViewModelRegistrationDataNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeRegistrationViewModelRegistrationDataNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataIsPhoneNumberValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataIsPhoneNumberValid, int fieldId) {
        // ObservableBoolean and ObservableField report a change of their value with field id 0,
        // and that is the only id acted on. Any other id returns false and leaves mDirtyFlags as
        // it was. Slot 0 maps to bit 0x1, read by mask 0x200021 for the phone stroke colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataLastNameError(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataNameValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataLastNameValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataLastNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataConfirmedPasswordError(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataConfirmedPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModel(pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel RegistrationViewModel, int fieldId) {
        // For the view model, id 0 is a whole-object change notification. A change reported for a
        // single property carries another id and is ignored here. It shows up only when an
        // observable field the bindings registered reports its own change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataIsCityFieldEnabled(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataIsCityFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataLastNameValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataLastNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataPhoneNumber(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataConfirmedPasswordValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataConfirmedPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the one bit left out of mask 0x3ffbff. A GDPR toggle therefore re-reads only
     * gdprExpanded and leaves registrationData and its fields untouched.
     */
    private boolean onChangeRegistrationViewModelGdprExpanded(androidx.databinding.ObservableBoolean RegistrationViewModelGdprExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataEmailValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataEmailValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataEmailError(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds only the registration button background, through mask 0x202020 in both the
     * read and the apply phase.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataIsValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataPasswordValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataEmailValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataPasswordError(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataPasswordValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataConfirmedPasswordValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataConfirmedPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelRegistrationDataNameError(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is the highest slot. Its bit 0x100000 sits just under the full-rebind bit 0x200000,
     * which keeps the slot bits and that bit apart within the 21 slots declared to super.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataNameValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field cleared under the lock. Changes that arrive
            // while the views are being written set fresh bits in mDirtyFlags and are handled by a
            // later pass instead of being wiped when this one ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every lookup in this pass uses the same view model even if
        // setRegistrationViewModel runs meanwhile.
        pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;
        boolean registrationViewModelGdprExpandedGet = false;
        boolean registrationViewModelRegistrationDataIsCityFieldEnabledGet = false;
        // These defaults are what the views get when a link in the chain is null. With no view
        // model every boolean stays false, so each stroke colour becomes
        // registration_input_error_color, the button gets btn_round_disabled and
        // layoutRegistrationCity is disabled. Texts are set to null, and the null password error
        // shows registrationPasswordInfo and hides registrationPasswordError.
        int layoutRegistrationPhoneNumberStrokeColor = 0;
        int layoutRegistrationPasswordConfirmStrokeColor = 0;
        int layoutRegistrationEmailStrokeColor = 0;
        int layoutRegistrationPasswordStrokeColor = 0;
        int layoutRegistrationNameStrokeColor = 0;
        int layoutRegistrationSurnameStrokeColor = 0;
        android.graphics.drawable.Drawable registrationButtonBackground = null;
        java.lang.String registrationViewModelRegistrationDataConfirmedPasswordErrorGet = null;
        java.lang.String registrationViewModelRegistrationDataConfirmedPasswordValueGet = null;
        java.lang.String registrationViewModelRegistrationDataPhoneNumberGet = null;
        java.lang.String registrationViewModelRegistrationDataEmailValueGet = null;
        java.lang.String registrationViewModelRegistrationDataEmailErrorGet = null;
        java.lang.String registrationViewModelRegistrationDataPasswordErrorGet = null;
        java.lang.String registrationViewModelRegistrationDataPasswordValueGet = null;
        java.lang.String registrationViewModelRegistrationDataNameValueGet = null;
        java.lang.String registrationViewModelRegistrationDataNameErrorGet = null;
        java.lang.String registrationViewModelRegistrationDataLastNameErrorGet = null;
        java.lang.String registrationViewModelRegistrationDataLastNameValueGet = null;
        int registrationPasswordErrorVisibility = 0;
        int registrationPasswordInfoVisibility = 0;

        // Skips all reading when no bit from 0 to 21 is set. The apply steps below then also do
        // nothing, since each of their masks lies within these bits.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // 0x200420 is full rebind, view model or gdprExpanded. Example: a toggle of
            // gdprExpanded sets 0x400, which matches here but not mask 0x3ffbff below. Only this
            // block runs, and only the three GDPR adapters are reapplied.
            if ((dirtyFlags & 0x200420L) != 0) {
                androidx.databinding.ObservableBoolean registrationViewModelGdprExpanded = null;

                if (registrationViewModel != null) {
                    // read viewModel.gdprExpanded
                    registrationViewModelGdprExpanded = registrationViewModel.getGdprExpanded();
                }
                // Registers whatever gdprExpanded object is current, possibly none, as slot 10.
                // Doing so on each pass keeps the subscription on the object this view model now
                // returns.
                updateRegistration(10, registrationViewModelGdprExpanded);

                if (registrationViewModelGdprExpanded != null) {
                    // read viewModel.gdprExpanded.get()
                    registrationViewModelGdprExpandedGet = registrationViewModelGdprExpanded.get();
                }
            }

            // 0x3ffbff is every low bit except gdprExpanded's 0x400. Any other change, or a full
            // rebind, reads registrationData first, and the field-specific masks below then narrow
            // down which parts of it are read.
            if ((dirtyFlags & 0x3ffbffL) != 0) {
                pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData registrationViewModelRegistrationData = null;

                if (registrationViewModel != null) {
                    // read viewModel.registrationData
                    registrationViewModelRegistrationData = registrationViewModel.getRegistrationData();
                }

                // Bits 0x1 and 0x20 (isPhoneNumberValid or the view model changed) together with
                // the full-rebind bit that every mask here carries. The result becomes the box
                // stroke of layoutRegistrationPhoneNumber: registration_input_color when valid,
                // registration_input_error_color otherwise.
                if ((dirtyFlags & 0x200021L) != 0) {
                    androidx.databinding.ObservableBoolean registrationViewModelRegistrationDataIsPhoneNumberValid = null;
                    boolean registrationViewModelRegistrationDataIsPhoneNumberValidGet = false;

                    if (registrationViewModelRegistrationData != null) {
                        // read viewModel.registrationData.isPhoneNumberValid
                        registrationViewModelRegistrationDataIsPhoneNumberValid = registrationViewModelRegistrationData.isPhoneNumberValid();
                    }
                    updateRegistration(0, registrationViewModelRegistrationDataIsPhoneNumberValid);

                    if (registrationViewModelRegistrationDataIsPhoneNumberValid != null) {
                        registrationViewModelRegistrationDataIsPhoneNumberValidGet = registrationViewModelRegistrationDataIsPhoneNumberValid.get();
                    }
                    if((dirtyFlags & 0x200021L) != 0) {
                        if(registrationViewModelRegistrationDataIsPhoneNumberValidGet) {
                                // Records in the local copy which colour branch was taken:
                                // 0x2000000000 for valid, 0x1000000000 for invalid. These bits lie
                                // above bit 21, so they never overlap the slot bits, and they end
                                // with the local copy when the pass ends.
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                    // read viewModel.registrationData.isPhoneNumberValid.get() ? R.color.registration_input_color : R.color.registration_input_error_color
                    layoutRegistrationPhoneNumberStrokeColor = ((registrationViewModelRegistrationDataIsPhoneNumberValidGet) ? (getColorFromResource(layoutRegistrationPhoneNumber, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationPhoneNumber, R.color.registration_input_error_color)));
                }

                // 0x240230 covers confirmedPassword's value (0x40000), valid (0x200) and error
                // (0x10) bits plus the view model. The field object is fetched once for whichever
                // of the three sub-blocks need it.
                if ((dirtyFlags & 0x240230L) != 0) {
                    pl.brisavik.dlaciebie2.app.ui.common.form.ComparableFormField<java.lang.String> registrationViewModelRegistrationDataConfirmedPassword = null;

                    if (registrationViewModelRegistrationData != null) {
                        // read viewModel.registrationData.confirmedPassword
                        registrationViewModelRegistrationDataConfirmedPassword = registrationViewModelRegistrationData.getConfirmedPassword();
                    }

                    // The confirmation error text, slot 4, is read here and written unchanged into
                    // registrationConfirmedPasswordError; a null holder leaves that text null.
                    if ((dirtyFlags & 0x200030L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> registrationViewModelRegistrationDataConfirmedPasswordError = null;

                        if (registrationViewModelRegistrationDataConfirmedPassword != null) {
                            // read viewModel.registrationData.confirmedPassword.error
                            registrationViewModelRegistrationDataConfirmedPasswordError = registrationViewModelRegistrationDataConfirmedPassword.getError();
                        }
                        updateRegistration(4, registrationViewModelRegistrationDataConfirmedPasswordError);

                        if (registrationViewModelRegistrationDataConfirmedPasswordError != null) {
                            registrationViewModelRegistrationDataConfirmedPasswordErrorGet = registrationViewModelRegistrationDataConfirmedPasswordError.get();
                        }
                    }

                    // Example: confirmedPassword.valid becomes false and sets 0x200. Of the three
                    // sub-masks only 0x200220 matches, so only layoutRegistrationPasswordConfirm
                    // gets registration_input_error_color as its stroke. The confirmation text and
                    // error are not re-read.
                    if ((dirtyFlags & 0x200220L) != 0) {
                        androidx.databinding.ObservableBoolean registrationViewModelRegistrationDataConfirmedPasswordValid = null;
                        boolean registrationViewModelRegistrationDataConfirmedPasswordValidGet = false;

                        if (registrationViewModelRegistrationDataConfirmedPassword != null) {
                            // read viewModel.registrationData.confirmedPassword.valid
                            registrationViewModelRegistrationDataConfirmedPasswordValid = registrationViewModelRegistrationDataConfirmedPassword.getValid();
                        }
                        updateRegistration(9, registrationViewModelRegistrationDataConfirmedPasswordValid);

                        if (registrationViewModelRegistrationDataConfirmedPasswordValid != null) {
                            registrationViewModelRegistrationDataConfirmedPasswordValidGet = registrationViewModelRegistrationDataConfirmedPasswordValid.get();
                        }
                        if((dirtyFlags & 0x200220L) != 0) {
                            if(registrationViewModelRegistrationDataConfirmedPasswordValidGet) {
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }

                        // read viewModel.registrationData.confirmedPassword.valid.get() ? R.color.registration_input_color : R.color.registration_input_error_color
                        layoutRegistrationPasswordConfirmStrokeColor = ((registrationViewModelRegistrationDataConfirmedPasswordValidGet) ? (getColorFromResource(layoutRegistrationPasswordConfirm, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationPasswordConfirm, R.color.registration_input_error_color)));
                    }

                    // Reads confirmedPassword.value, slot 18, for the text of
                    // registrationPasswordConfirm; a null holder leaves the text null.
                    if ((dirtyFlags & 0x240020L) != 0) {
                        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> registrationViewModelRegistrationDataConfirmedPasswordValue = null;

                        if (registrationViewModelRegistrationDataConfirmedPassword != null) {
                            // read viewModel.registrationData.confirmedPassword.value
                            registrationViewModelRegistrationDataConfirmedPasswordValue = registrationViewModelRegistrationDataConfirmedPassword.getValue();
                        }
                        updateRegistration(18, registrationViewModelRegistrationDataConfirmedPasswordValue);

                        if (registrationViewModelRegistrationDataConfirmedPasswordValue != null) {
                            registrationViewModelRegistrationDataConfirmedPasswordValueGet = registrationViewModelRegistrationDataConfirmedPasswordValue.get();
                        }
                    }
                }

                // isCityFieldEnabled, slot 6, only drives layoutRegistrationCity.setEnabled.
                // Without a view model or registration data the layout is disabled, because the
                // default false is used.
                if ((dirtyFlags & 0x200060L) != 0) {
                    androidx.databinding.ObservableBoolean registrationViewModelRegistrationDataIsCityFieldEnabled = null;

                    if (registrationViewModelRegistrationData != null) {
                        // read viewModel.registrationData.isCityFieldEnabled
                        registrationViewModelRegistrationDataIsCityFieldEnabled = registrationViewModelRegistrationData.isCityFieldEnabled();
                    }
                    updateRegistration(6, registrationViewModelRegistrationDataIsCityFieldEnabled);

                    if (registrationViewModelRegistrationDataIsCityFieldEnabled != null) {
                        registrationViewModelRegistrationDataIsCityFieldEnabledGet = registrationViewModelRegistrationDataIsCityFieldEnabled.get();
                    }
                }

                // The phone number is read straight from registrationData as slot 8; unlike the
                // other text fields it has no value holder.
                if ((dirtyFlags & 0x200120L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> registrationViewModelRegistrationDataPhoneNumber = null;

                    if (registrationViewModelRegistrationData != null) {
                        // read viewModel.registrationData.phoneNumber
                        registrationViewModelRegistrationDataPhoneNumber = registrationViewModelRegistrationData.getPhoneNumber();
                    }
                    updateRegistration(8, registrationViewModelRegistrationDataPhoneNumber);

                    if (registrationViewModelRegistrationDataPhoneNumber != null) {
                        registrationViewModelRegistrationDataPhoneNumberGet = registrationViewModelRegistrationDataPhoneNumber.get();
                    }
                }

                // 0x209820 joins email's value (0x800), error (0x1000) and valid (0x8000) bits.
                // Example: an edit that sets only 0x800 enters here and the 0x200820 sub-block,
                // but skips the error and colour sub-blocks, whose masks lack 0x800.
                if ((dirtyFlags & 0x209820L) != 0) {
                    pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> registrationViewModelRegistrationDataEmail = null;

                    if (registrationViewModelRegistrationData != null) {
                        // read viewModel.registrationData.email
                        registrationViewModelRegistrationDataEmail = registrationViewModelRegistrationData.getEmail();
                    }

                    if ((dirtyFlags & 0x200820L) != 0) {
                        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> registrationViewModelRegistrationDataEmailValue = null;

                        if (registrationViewModelRegistrationDataEmail != null) {
                            // read viewModel.registrationData.email.value
                            registrationViewModelRegistrationDataEmailValue = registrationViewModelRegistrationDataEmail.getValue();
                        }
                        updateRegistration(11, registrationViewModelRegistrationDataEmailValue);

                        if (registrationViewModelRegistrationDataEmailValue != null) {
                            registrationViewModelRegistrationDataEmailValueGet = registrationViewModelRegistrationDataEmailValue.get();
                        }
                    }

                    if ((dirtyFlags & 0x201020L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> registrationViewModelRegistrationDataEmailError = null;

                        if (registrationViewModelRegistrationDataEmail != null) {
                            // read viewModel.registrationData.email.error
                            registrationViewModelRegistrationDataEmailError = registrationViewModelRegistrationDataEmail.getError();
                        }
                        updateRegistration(12, registrationViewModelRegistrationDataEmailError);

                        if (registrationViewModelRegistrationDataEmailError != null) {
                            registrationViewModelRegistrationDataEmailErrorGet = registrationViewModelRegistrationDataEmailError.get();
                        }
                    }

                    // email.valid, slot 15, picks the stroke colour of layoutRegistrationEmail
                    // with the same valid-or-error rule as the other text fields.
                    if ((dirtyFlags & 0x208020L) != 0) {
                        androidx.databinding.ObservableBoolean registrationViewModelRegistrationDataEmailValid = null;
                        boolean registrationViewModelRegistrationDataEmailValidGet = false;

                        if (registrationViewModelRegistrationDataEmail != null) {
                            // read viewModel.registrationData.email.valid
                            registrationViewModelRegistrationDataEmailValid = registrationViewModelRegistrationDataEmail.getValid();
                        }
                        updateRegistration(15, registrationViewModelRegistrationDataEmailValid);

                        if (registrationViewModelRegistrationDataEmailValid != null) {
                            registrationViewModelRegistrationDataEmailValidGet = registrationViewModelRegistrationDataEmailValid.get();
                        }
                        if((dirtyFlags & 0x208020L) != 0) {
                            if(registrationViewModelRegistrationDataEmailValidGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }

                        // read viewModel.registrationData.email.valid.get() ? R.color.registration_input_color : R.color.registration_input_error_color
                        layoutRegistrationEmailStrokeColor = ((registrationViewModelRegistrationDataEmailValidGet) ? (getColorFromResource(layoutRegistrationEmail, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationEmail, R.color.registration_input_error_color)));
                    }
                }

                // isValid, slot 13, selects the button background: btn_round when true,
                // btn_round_disabled when false or when any link is null. The drawable is loaded
                // with AppCompatResources from the button's own context.
                if ((dirtyFlags & 0x202020L) != 0) {
                    androidx.databinding.ObservableBoolean registrationViewModelRegistrationDataIsValid = null;
                    boolean registrationViewModelRegistrationDataIsValidGet = false;

                    if (registrationViewModelRegistrationData != null) {
                        // read viewModel.registrationData.isValid
                        registrationViewModelRegistrationDataIsValid = registrationViewModelRegistrationData.isValid();
                    }
                    updateRegistration(13, registrationViewModelRegistrationDataIsValid);

                    if (registrationViewModelRegistrationDataIsValid != null) {
                        registrationViewModelRegistrationDataIsValidGet = registrationViewModelRegistrationDataIsValid.get();
                    }
                    if((dirtyFlags & 0x202020L) != 0) {
                        if(registrationViewModelRegistrationDataIsValidGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }

                    // read viewModel.registrationData.isValid.get() ? @drawable/btn_round : @drawable/btn_round_disabled
                    registrationButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(registrationButton.getContext(), ((registrationViewModelRegistrationDataIsValidGet) ? (R.drawable.btn_round) : (R.drawable.btn_round_disabled)));
                }

                // 0x234020 joins password's valid (0x4000), error (0x10000) and value (0x20000)
                // bits. The password error decides two visibilities as well as a text, handled in
                // the 0x210020 sub-block.
                if ((dirtyFlags & 0x234020L) != 0) {
                    pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> registrationViewModelRegistrationDataPassword = null;

                    if (registrationViewModelRegistrationData != null) {
                        // read viewModel.registrationData.password
                        registrationViewModelRegistrationDataPassword = registrationViewModelRegistrationData.getPassword();
                    }

                    // password.valid, slot 14, sets the stroke of layoutRegistrationPassword; bits
                    // 0x8000000 and 0x4000000 record the branch in the local copy.
                    if ((dirtyFlags & 0x204020L) != 0) {
                        androidx.databinding.ObservableBoolean registrationViewModelRegistrationDataPasswordValid = null;
                        boolean registrationViewModelRegistrationDataPasswordValidGet = false;

                        if (registrationViewModelRegistrationDataPassword != null) {
                            // read viewModel.registrationData.password.valid
                            registrationViewModelRegistrationDataPasswordValid = registrationViewModelRegistrationDataPassword.getValid();
                        }
                        updateRegistration(14, registrationViewModelRegistrationDataPasswordValid);

                        if (registrationViewModelRegistrationDataPasswordValid != null) {
                            registrationViewModelRegistrationDataPasswordValidGet = registrationViewModelRegistrationDataPasswordValid.get();
                        }
                        if((dirtyFlags & 0x204020L) != 0) {
                            if(registrationViewModelRegistrationDataPasswordValidGet) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }

                        // read viewModel.registrationData.password.valid.get() ? R.color.registration_input_color : R.color.registration_input_error_color
                        layoutRegistrationPasswordStrokeColor = ((registrationViewModelRegistrationDataPasswordValidGet) ? (getColorFromResource(layoutRegistrationPassword, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationPassword, R.color.registration_input_error_color)));
                    }

                    // The null test, not the text's content, decides visibility. A null error
                    // shows registrationPasswordInfo and hides registrationPasswordError; any
                    // non-null string, an empty one included, does the opposite.
                    if ((dirtyFlags & 0x210020L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> registrationViewModelRegistrationDataPasswordError = null;
                        boolean registrationViewModelRegistrationDataPasswordErrorGetJavaLangObjectNull = false;

                        if (registrationViewModelRegistrationDataPassword != null) {
                            // read viewModel.registrationData.password.error
                            registrationViewModelRegistrationDataPasswordError = registrationViewModelRegistrationDataPassword.getError();
                        }
                        updateRegistration(16, registrationViewModelRegistrationDataPasswordError);

                        if (registrationViewModelRegistrationDataPasswordError != null) {
                            registrationViewModelRegistrationDataPasswordErrorGet = registrationViewModelRegistrationDataPasswordError.get();
                        }

                        // read viewModel.registrationData.password.error.get() == null
                        registrationViewModelRegistrationDataPasswordErrorGetJavaLangObjectNull = (registrationViewModelRegistrationDataPasswordErrorGet) == (null);
                        // One null test yields two visibilities, so each outcome records two
                        // branch bits in the local copy: 0x2000000 and 0x20000000 when null,
                        // 0x1000000 and 0x10000000 otherwise.
                        if((dirtyFlags & 0x210020L) != 0) {
                            if(registrationViewModelRegistrationDataPasswordErrorGetJavaLangObjectNull) {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                        }

                        // read viewModel.registrationData.password.error.get() == null ? View.VISIBLE : View.GONE
                        registrationPasswordInfoVisibility = ((registrationViewModelRegistrationDataPasswordErrorGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.registrationData.password.error.get() == null ? View.GONE : View.VISIBLE
                        registrationPasswordErrorVisibility = ((registrationViewModelRegistrationDataPasswordErrorGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }

                    // password.value, slot 17, supplies the text written back into
                    // registrationPassword.
                    if ((dirtyFlags & 0x220020L) != 0) {
                        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> registrationViewModelRegistrationDataPasswordValue = null;

                        if (registrationViewModelRegistrationDataPassword != null) {
                            // read viewModel.registrationData.password.value
                            registrationViewModelRegistrationDataPasswordValue = registrationViewModelRegistrationDataPassword.getValue();
                        }
                        updateRegistration(17, registrationViewModelRegistrationDataPasswordValue);

                        if (registrationViewModelRegistrationDataPasswordValue != null) {
                            registrationViewModelRegistrationDataPasswordValueGet = registrationViewModelRegistrationDataPasswordValue.get();
                        }
                    }
                }

                // 0x380024 joins name's value (0x4), error (0x80000) and valid (0x100000) bits
                // with the view model and full-rebind bits.
                if ((dirtyFlags & 0x380024L) != 0) {
                    pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> registrationViewModelRegistrationDataName = null;

                    if (registrationViewModelRegistrationData != null) {
                        // read viewModel.registrationData.name
                        registrationViewModelRegistrationDataName = registrationViewModelRegistrationData.getName();
                    }

                    if ((dirtyFlags & 0x200024L) != 0) {
                        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> registrationViewModelRegistrationDataNameValue = null;

                        if (registrationViewModelRegistrationDataName != null) {
                            // read viewModel.registrationData.name.value
                            registrationViewModelRegistrationDataNameValue = registrationViewModelRegistrationDataName.getValue();
                        }
                        updateRegistration(2, registrationViewModelRegistrationDataNameValue);

                        if (registrationViewModelRegistrationDataNameValue != null) {
                            registrationViewModelRegistrationDataNameValueGet = registrationViewModelRegistrationDataNameValue.get();
                        }
                    }

                    // name.error, slot 19, is passed as text to registrationNameError; no
                    // visibility is derived from it, unlike the password error.
                    if ((dirtyFlags & 0x280020L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> registrationViewModelRegistrationDataNameError = null;

                        if (registrationViewModelRegistrationDataName != null) {
                            // read viewModel.registrationData.name.error
                            registrationViewModelRegistrationDataNameError = registrationViewModelRegistrationDataName.getError();
                        }
                        updateRegistration(19, registrationViewModelRegistrationDataNameError);

                        if (registrationViewModelRegistrationDataNameError != null) {
                            registrationViewModelRegistrationDataNameErrorGet = registrationViewModelRegistrationDataNameError.get();
                        }
                    }

                    // name.valid, slot 20, sets the stroke of layoutRegistrationName:
                    // registration_input_color when true, registration_input_error_color
                    // otherwise.
                    if ((dirtyFlags & 0x300020L) != 0) {
                        androidx.databinding.ObservableBoolean registrationViewModelRegistrationDataNameValid = null;
                        boolean registrationViewModelRegistrationDataNameValidGet = false;

                        if (registrationViewModelRegistrationDataName != null) {
                            // read viewModel.registrationData.name.valid
                            registrationViewModelRegistrationDataNameValid = registrationViewModelRegistrationDataName.getValid();
                        }
                        updateRegistration(20, registrationViewModelRegistrationDataNameValid);

                        if (registrationViewModelRegistrationDataNameValid != null) {
                            registrationViewModelRegistrationDataNameValidGet = registrationViewModelRegistrationDataNameValid.get();
                        }
                        if((dirtyFlags & 0x300020L) != 0) {
                            if(registrationViewModelRegistrationDataNameValidGet) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }

                        // read viewModel.registrationData.name.valid.get() ? R.color.registration_input_color : R.color.registration_input_error_color
                        layoutRegistrationNameStrokeColor = ((registrationViewModelRegistrationDataNameValidGet) ? (getColorFromResource(layoutRegistrationName, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationName, R.color.registration_input_error_color)));
                    }
                }

                // 0x2000aa joins lastName's error (0x2), valid (0x8) and value (0x80) bits.
                // lastName feeds the surname views layoutRegistrationSurname, registrationSurname
                // and registrationSurnameError.
                if ((dirtyFlags & 0x2000aaL) != 0) {
                    pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> registrationViewModelRegistrationDataLastName = null;

                    if (registrationViewModelRegistrationData != null) {
                        // read viewModel.registrationData.lastName
                        registrationViewModelRegistrationDataLastName = registrationViewModelRegistrationData.getLastName();
                    }

                    if ((dirtyFlags & 0x200022L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> registrationViewModelRegistrationDataLastNameError = null;

                        if (registrationViewModelRegistrationDataLastName != null) {
                            // read viewModel.registrationData.lastName.error
                            registrationViewModelRegistrationDataLastNameError = registrationViewModelRegistrationDataLastName.getError();
                        }
                        updateRegistration(1, registrationViewModelRegistrationDataLastNameError);

                        if (registrationViewModelRegistrationDataLastNameError != null) {
                            registrationViewModelRegistrationDataLastNameErrorGet = registrationViewModelRegistrationDataLastNameError.get();
                        }
                    }

                    // lastName.valid, slot 3, picks the surname stroke colour; its branch bits are
                    // 0x200000000 for valid and 0x100000000 for invalid.
                    if ((dirtyFlags & 0x200028L) != 0) {
                        androidx.databinding.ObservableBoolean registrationViewModelRegistrationDataLastNameValid = null;
                        boolean registrationViewModelRegistrationDataLastNameValidGet = false;

                        if (registrationViewModelRegistrationDataLastName != null) {
                            // read viewModel.registrationData.lastName.valid
                            registrationViewModelRegistrationDataLastNameValid = registrationViewModelRegistrationDataLastName.getValid();
                        }
                        updateRegistration(3, registrationViewModelRegistrationDataLastNameValid);

                        if (registrationViewModelRegistrationDataLastNameValid != null) {
                            registrationViewModelRegistrationDataLastNameValidGet = registrationViewModelRegistrationDataLastNameValid.get();
                        }
                        if((dirtyFlags & 0x200028L) != 0) {
                            if(registrationViewModelRegistrationDataLastNameValidGet) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }

                        // read viewModel.registrationData.lastName.valid.get() ? R.color.registration_input_color : R.color.registration_input_error_color
                        layoutRegistrationSurnameStrokeColor = ((registrationViewModelRegistrationDataLastNameValidGet) ? (getColorFromResource(layoutRegistrationSurname, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationSurname, R.color.registration_input_error_color)));
                    }

                    // lastName.value, slot 7, is the text shown in registrationSurname and the
                    // target of surnameTextAttrChanged.
                    if ((dirtyFlags & 0x2000a0L) != 0) {
                        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> registrationViewModelRegistrationDataLastNameValue = null;

                        if (registrationViewModelRegistrationDataLastName != null) {
                            // read viewModel.registrationData.lastName.value
                            registrationViewModelRegistrationDataLastNameValue = registrationViewModelRegistrationDataLastName.getValue();
                        }
                        updateRegistration(7, registrationViewModelRegistrationDataLastNameValue);

                        if (registrationViewModelRegistrationDataLastNameValue != null) {
                            registrationViewModelRegistrationDataLastNameValueGet = registrationViewModelRegistrationDataLastNameValue.get();
                        }
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200420L) != 0) {

            // setGdprButtonImage is applied to both gdprButtonImage and gdprButtonText with the
            // same expanded flag, and setGdprText to gdprText. Without a view model all three get
            // false.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setGdprButtonImage(this.gdprButtonImage, registrationViewModelGdprExpandedGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setGdprButtonImage(this.gdprButtonText, registrationViewModelGdprExpandedGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setGdprText(this.gdprText, registrationViewModelGdprExpandedGet);
        }
        // Runs only on a full rebind, after invalidateAll. The click and focus listeners and the
        // text watchers are attached once here and are not reattached by later partial rebinds.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.gdprButtonImage.setOnClickListener(gdprButtonImageClickListener);
            this.gdprButtonText.setOnClickListener(gdprButtonTextClickListener);
            this.gdprText.setOnClickListener(gdprTextClickListener);
            this.registrationEmail.setOnFocusChangeListener(emailFocusListener);
            // The inverse listener is passed as the text watcher's change hook, so each edit runs
            // emailTextAttrChanged and copies the text back into the view model. The before, on
            // and after hooks are given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            this.registrationName.setOnFocusChangeListener(nameFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            this.registrationPassword.setOnFocusChangeListener(passwordFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            this.registrationPasswordConfirm.setOnFocusChangeListener(confirmPasswordFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordTextAttrChanged);
            // registrationPhoneNumber gets a text watcher but no focus listener; no focus source
            // id exists for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberTextAttrChanged);
            this.registrationSurname.setOnFocusChangeListener(surnameFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameTextAttrChanged);
        }
        if ((dirtyFlags & 0x200060L) != 0) {

            // The enabled state goes on the city layout as a whole, taken from isCityFieldEnabled.
            this.layoutRegistrationCity.setEnabled(registrationViewModelRegistrationDataIsCityFieldEnabledGet);
        }
        if ((dirtyFlags & 0x208020L) != 0) {

            // Each stroke colour is applied under the same mask that computed it, so the value is
            // never applied while still at its default 0.
            this.layoutRegistrationEmail.setBoxStrokeColor(layoutRegistrationEmailStrokeColor);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            this.layoutRegistrationName.setBoxStrokeColor(layoutRegistrationNameStrokeColor);
        }
        if ((dirtyFlags & 0x204020L) != 0) {

            this.layoutRegistrationPassword.setBoxStrokeColor(layoutRegistrationPasswordStrokeColor);
        }
        if ((dirtyFlags & 0x200220L) != 0) {

            this.layoutRegistrationPasswordConfirm.setBoxStrokeColor(layoutRegistrationPasswordConfirmStrokeColor);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

            this.layoutRegistrationPhoneNumber.setBoxStrokeColor(layoutRegistrationPhoneNumberStrokeColor);
        }
        if ((dirtyFlags & 0x200028L) != 0) {

            this.layoutRegistrationSurname.setBoxStrokeColor(layoutRegistrationSurnameStrokeColor);
        }
        if ((dirtyFlags & 0x202020L) != 0) {

            // Puts the drawable chosen from isValid on registrationButton as its background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.registrationButton, registrationButtonBackground);
        }
        if ((dirtyFlags & 0x200030L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationConfirmedPasswordError, registrationViewModelRegistrationDataConfirmedPasswordErrorGet);
        }
        // Writing text here can trigger the email text watcher again.
        // TextViewBindingAdapter.setText returns early when the content is unchanged, so a
        // write-back from emailTextAttrChanged ends at this step instead of looping.
        if ((dirtyFlags & 0x200820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEmail, registrationViewModelRegistrationDataEmailValueGet);
        }
        if ((dirtyFlags & 0x201020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEmailError, registrationViewModelRegistrationDataEmailErrorGet);
        }
        if ((dirtyFlags & 0x200024L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationName, registrationViewModelRegistrationDataNameValueGet);
        }
        if ((dirtyFlags & 0x280020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationNameError, registrationViewModelRegistrationDataNameErrorGet);
        }
        if ((dirtyFlags & 0x220020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPassword, registrationViewModelRegistrationDataPasswordValueGet);
        }
        if ((dirtyFlags & 0x240020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPasswordConfirm, registrationViewModelRegistrationDataConfirmedPasswordValueGet);
        }
        if ((dirtyFlags & 0x210020L) != 0) {

            // The text and both visibilities are set together under 0x210020 because all three
            // come from password.error. registrationPasswordInfo is the view shown while that
            // error is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPasswordError, registrationViewModelRegistrationDataPasswordErrorGet);
            this.registrationPasswordError.setVisibility(registrationPasswordErrorVisibility);
            this.registrationPasswordInfo.setVisibility(registrationPasswordInfoVisibility);
        }
        if ((dirtyFlags & 0x200120L) != 0) {

            // Same early return in setText keeps the phone number write-back from repeating when
            // the model already holds the shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPhoneNumber, registrationViewModelRegistrationDataPhoneNumberGet);
        }
        if ((dirtyFlags & 0x2000a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationSurname, registrationViewModelRegistrationDataLastNameValueGet);
        }
        if ((dirtyFlags & 0x200022L) != 0) {

            // lastName.error, slot 1, is shown as plain text in registrationSurnameError with no
            // visibility change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationSurnameError, registrationViewModelRegistrationDataLastNameErrorGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel.registrationData.password
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelRegistrationDataPassword = null;
        // viewModel.registrationData != null
        boolean viewModelRegistrationDataJavaLangObjectNull = false;
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mRegistrationViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.registrationData
        pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData viewModelRegistrationData = null;
        // viewModel.registrationData.lastName
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelRegistrationDataLastName = null;
        // viewModel.registrationData.email != null
        boolean viewModelRegistrationDataEmailJavaLangObjectNull = false;
        // viewModel.registrationData.name
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelRegistrationDataName = null;
        // viewModel.registrationData.name != null
        boolean viewModelRegistrationDataNameJavaLangObjectNull = false;
        // viewModel.registrationData.password != null
        boolean viewModelRegistrationDataPasswordJavaLangObjectNull = false;
        // viewModel.registrationData.confirmedPassword != null
        boolean viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull = false;
        // viewModel.registrationData.email
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelRegistrationDataEmail = null;
        // viewModel.registrationData.lastName != null
        boolean viewModelRegistrationDataLastNameJavaLangObjectNull = false;
        // viewModel.registrationData.confirmedPassword
        pl.brisavik.dlaciebie2.app.ui.common.form.ComparableFormField<java.lang.String> viewModelRegistrationDataConfirmedPassword = null;



        // sourceId is the id given to each focus listener in the constructor; callbackArg_1 is the
        // new focus state, passed unchanged to the field's onFocusChange. Ids 1 to 5 select name,
        // lastName, email, password and confirmedPassword, and any other id does nothing.
        switch(sourceId) {
            // Confirmed password: the field is a ComparableFormField, reached through the same
            // null-checked chain as the text write-backs.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.registrationData
                    viewModelRegistrationData = viewModel.getRegistrationData();

                    // viewModel.registrationData != null
                    viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                    if (viewModelRegistrationDataJavaLangObjectNull) {


                        // viewModel.registrationData.confirmedPassword
                        viewModelRegistrationDataConfirmedPassword = viewModelRegistrationData.getConfirmedPassword();

                        // viewModel.registrationData.confirmedPassword != null
                        viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull = (viewModelRegistrationDataConfirmedPassword) != (null);
                        if (viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull) {


                            viewModelRegistrationDataConfirmedPassword.onFocusChange(callbackArg_1);
                        }
                    }
                }
                break;
            }
            // Password focus: a missing view model, registration data or password field drops the
            // event.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.registrationData
                    viewModelRegistrationData = viewModel.getRegistrationData();

                    // viewModel.registrationData != null
                    viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                    if (viewModelRegistrationDataJavaLangObjectNull) {


                        // viewModel.registrationData.password
                        viewModelRegistrationDataPassword = viewModelRegistrationData.getPassword();

                        // viewModel.registrationData.password != null
                        viewModelRegistrationDataPasswordJavaLangObjectNull = (viewModelRegistrationDataPassword) != (null);
                        if (viewModelRegistrationDataPasswordJavaLangObjectNull) {


                            viewModelRegistrationDataPassword.onFocusChange(callbackArg_1);
                        }
                    }
                }
                break;
            }
            // Email focus forwards to registrationData.email.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.registrationData
                    viewModelRegistrationData = viewModel.getRegistrationData();

                    // viewModel.registrationData != null
                    viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                    if (viewModelRegistrationDataJavaLangObjectNull) {


                        // viewModel.registrationData.email
                        viewModelRegistrationDataEmail = viewModelRegistrationData.getEmail();

                        // viewModel.registrationData.email != null
                        viewModelRegistrationDataEmailJavaLangObjectNull = (viewModelRegistrationDataEmail) != (null);
                        if (viewModelRegistrationDataEmailJavaLangObjectNull) {


                            viewModelRegistrationDataEmail.onFocusChange(callbackArg_1);
                        }
                    }
                }
                break;
            }
            // Name focus forwards to registrationData.name.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.registrationData
                    viewModelRegistrationData = viewModel.getRegistrationData();

                    // viewModel.registrationData != null
                    viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                    if (viewModelRegistrationDataJavaLangObjectNull) {


                        // viewModel.registrationData.name
                        viewModelRegistrationDataName = viewModelRegistrationData.getName();

                        // viewModel.registrationData.name != null
                        viewModelRegistrationDataNameJavaLangObjectNull = (viewModelRegistrationDataName) != (null);
                        if (viewModelRegistrationDataNameJavaLangObjectNull) {


                            viewModelRegistrationDataName.onFocusChange(callbackArg_1);
                        }
                    }
                }
                break;
            }
            // Id 2 belongs to the surname view and forwards to registrationData.lastName.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.registrationData
                    viewModelRegistrationData = viewModel.getRegistrationData();

                    // viewModel.registrationData != null
                    viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                    if (viewModelRegistrationDataJavaLangObjectNull) {


                        // viewModel.registrationData.lastName
                        viewModelRegistrationDataLastName = viewModelRegistrationData.getLastName();

                        // viewModel.registrationData.lastName != null
                        viewModelRegistrationDataLastNameJavaLangObjectNull = (viewModelRegistrationDataLastName) != (null);
                        if (viewModelRegistrationDataLastNameJavaLangObjectNull) {


                            viewModelRegistrationDataLastName.onFocusChange(callbackArg_1);
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Clicks on gdprText, gdprButtonImage and gdprButtonText, ids 6 to 8, all call
     * changeGdprVisibility. If that call changes gdprExpanded, the change returns through slot 10
     * and mask 0x200420 to update the three views.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel viewModel = mRegistrationViewModel;


        // A click with no view model set is dropped; an id outside 6 to 8 matches no case.
        switch(sourceId) {
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeGdprVisibility();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeGdprVisibility();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeGdprVisibility();
                }
                break;
            }
        }
    }
}
