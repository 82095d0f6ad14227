/*
 * Keeps a registration form screen in step with a RegistrationViewModel in both directions.
 * Values, errors and validity flags from the view model's registration data fill text fields,
 * error labels, box stroke colours, the submit button background and three GDPR views, and text
 * typed into five inputs is written back into the matching fields. Every observable read in
 * executeBindings is registered with updateRegistration under a local id from 0 to 20; its change
 * notification comes back through onFieldChange, which sets bit 1 << id in mDirtyFlags and makes a
 * rebind follow. executeBindings then takes and clears that word under the lock, and recomputes
 * and applies the blocks whose masks intersect it. Focus and click events reach
 * _internalCallbackOnFocusChange and _internalCallbackOnClick through small listener objects that
 * carry a source id, and both methods read mRegistrationViewModel at event time.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;
import pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener;
import pl.brisavik.dlaciebie2.app.ui.common.form.ComparableFormField;
import pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField;
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField;
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel;
import pl.brisavik.dlaciebie2.app.ui.registration.model.RegistrationData;

/**
 * Implements both callback listener interfaces so this one object can be the target of all eight
 * listener wrappers built in the constructor; the integer source id each wrapper was created with
 * is the only thing that tells the dispatch methods which view fired.
 */
public class ActivityRegistrationBindingW380dpImpl extends ActivityRegistrationBinding implements OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * Null because the layout maps no included sub-layouts; mapBindings receives it unchanged from
     * the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression; it
     * is filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Focus listener with source id 3, attached to registrationEmail; its events reach the email
     * field's onFocusChange.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback55;
    /**
     * Source id 4, attached to registrationPassword and routed to the password field.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback56;
    /**
     * Source id 2, attached to registrationSurname and routed to the lastName field.
     */
    @Nullable
    private final View.OnFocusChangeListener mCallback54;
    /**
     * Source id 1, attached to registrationName and routed to the name field.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback53;
    /**
     * Click listener with source id 7, attached to gdprButtonImage; like ids 6 and 8 it toggles
     * the GDPR visibility.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Source id 5, attached to registrationPasswordConfirm and routed to confirmedPassword, which
     * is a ComparableFormField rather than a ValidationFormField.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback57;
    /**
     * Click listener with source id 8, attached to gdprButtonText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Click listener with source id 6, attached to gdprText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Root CoordinatorLayout taken from slot 0 of the bindings array; it has no binding expression
     * of its own, but its tag is cleared with the others.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Reverse binding for the email input: setTextWatcher in executeBindings hands this listener
     * to the view, and each text change calls onChange, which copies the current text into
     * viewModel.registrationData.email.value. Any null link in that chain, including an unset view
     * model, makes the edit go nowhere while the view keeps its text.
     */
    @NonNull
    private InverseBindingListener registrationEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.email.value
            //         is viewModel.registrationData.email.value = ((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registrationEmail);
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
            // viewModel != null ? viewModel.registrationData : null
            final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
            // viewModel.registrationData != null
            final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
            // viewModel.registrationData != null ? viewModel.registrationData.email : null
            final ValidationFormField<String> viewModelRegistrationDataEmail = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getEmail() : null;
            // viewModel.registrationData.email != null
            final boolean viewModelRegistrationDataEmailJavaLangObjectNull = (viewModelRegistrationDataEmail) != (null);
            // viewModel.registrationData.email.value
            final NonNullObservableField<String> viewModelRegistrationDataEmailValue = viewModelRegistrationDataEmailJavaLangObjectNull ? viewModelRegistrationDataEmail.getValue() : null;
            // viewModel.registrationData.email.value != null
            final boolean viewModelRegistrationDataEmailValueJavaLangObjectNull = (viewModelRegistrationDataEmailValue) != (null);

            // Because executeBindings registered this same value holder under local id 11, any
            // change notification it raises for the new text comes back through onFieldChange as
            // dirty bit 0x800 and a rebind that pushes the text into registrationEmail again.
            if (viewModelRegistrationDataEmailValueJavaLangObjectNull) {
                // viewModel.registrationData.email.value = ((java.lang.String) callbackArg_0)
                viewModelRegistrationDataEmailValue.set(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener registrationNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the email listener, but from registrationName into name.value; that holder
        // is registered as local id 2, so its notifications set dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.name.value
            //         is viewModel.registrationData.name.value = ((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registrationName);
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
            // viewModel != null ? viewModel.registrationData : null
            final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
            // viewModel.registrationData != null
            final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
            // viewModel.registrationData != null ? viewModel.registrationData.name : null
            final ValidationFormField<String> viewModelRegistrationDataName = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getName() : null;
            // viewModel.registrationData.name != null
            final boolean viewModelRegistrationDataNameJavaLangObjectNull = (viewModelRegistrationDataName) != (null);
            // viewModel.registrationData.name.value
            final NonNullObservableField<String> viewModelRegistrationDataNameValue = viewModelRegistrationDataNameJavaLangObjectNull ? viewModelRegistrationDataName.getValue() : null;
            // viewModel.registrationData.name.value != null
            final boolean viewModelRegistrationDataNameValueJavaLangObjectNull = (viewModelRegistrationDataNameValue) != (null);

            // Without a name value holder the typed text is dropped silently; there is no
            // exception and no fallback field.
            if (viewModelRegistrationDataNameValueJavaLangObjectNull) {
                // viewModel.registrationData.name.value = ((java.lang.String) callbackArg_0)
                viewModelRegistrationDataNameValue.set(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener registrationPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the email listener for registrationPassword and password.value, which
        // executeBindings watches as local id 17, bit 0x20000.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.password.value
            //         is viewModel.registrationData.password.value = ((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registrationPassword);
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
            // viewModel != null ? viewModel.registrationData : null
            final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
            // viewModel.registrationData != null
            final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
            // viewModel.registrationData != null ? viewModel.registrationData.password : null
            final ValidationFormField<String> viewModelRegistrationDataPassword = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getPassword() : null;
            // viewModel.registrationData.password != null
            final boolean viewModelRegistrationDataPasswordJavaLangObjectNull = (viewModelRegistrationDataPassword) != (null);
            // viewModel.registrationData.password != null ? viewModel.registrationData.password.value : null
            final NonNullObservableField<String> viewModelRegistrationDataPasswordValue = viewModelRegistrationDataPasswordJavaLangObjectNull ? viewModelRegistrationDataPassword.getValue() : null;
            // viewModel.registrationData.password.value != null
            final boolean viewModelRegistrationDataPasswordValueJavaLangObjectNull = (viewModelRegistrationDataPasswordValue) != (null);

            // Null is the only condition checked; text read from a cleared field is stored as it
            // is, so clearing the input also clears the value.
            if (viewModelRegistrationDataPasswordValueJavaLangObjectNull) {
                // viewModel.registrationData.password.value = ((java.lang.String) callbackArg_0)
                viewModelRegistrationDataPasswordValue.set(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener registrationPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        // Writes registrationPasswordConfirm into confirmedPassword.value; confirmedPassword is
        // read through getConfirmedPassword as a ComparableFormField, and its value is watched as
        // local id 18, bit 0x40000.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.confirmedPassword.value
            //         is viewModel.registrationData.confirmedPassword.value = ((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registrationPasswordConfirm);
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
            // viewModel != null ? viewModel.registrationData : null
            final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
            // viewModel.registrationData != null
            final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
            // viewModel.registrationData != null ? viewModel.registrationData.confirmedPassword : null
            final ComparableFormField<String> viewModelRegistrationDataConfirmedPassword = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getConfirmedPassword() : null;
            // viewModel.registrationData.confirmedPassword != null
            final boolean viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull = (viewModelRegistrationDataConfirmedPassword) != (null);
            // viewModel.registrationData.confirmedPassword != null ? viewModel.registrationData.confirmedPassword.value : null
            final NonNullObservableField<String> viewModelRegistrationDataConfirmedPasswordValue = viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull ? viewModelRegistrationDataConfirmedPassword.getValue() : null;
            // viewModel.registrationData.confirmedPassword.value != null
            final boolean viewModelRegistrationDataConfirmedPasswordValueJavaLangObjectNull = (viewModelRegistrationDataConfirmedPasswordValue) != (null);

            // A missing confirmedPassword or value holder leaves the typed text unstored.
            if (viewModelRegistrationDataConfirmedPasswordValueJavaLangObjectNull) {
                // viewModel.registrationData.confirmedPassword.value = ((java.lang.String) callbackArg_0)
                viewModelRegistrationDataConfirmedPasswordValue.set(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener registrationPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Unlike the other four inputs, the phone number has one level less: phoneNumber is itself
        // an ObservableField of String, so the text goes straight into it without a value step; it
        // is watched as local id 8, bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.phoneNumber
            //         is viewModel.registrationData.phoneNumber = ((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registrationPhoneNumber);
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
            // viewModel != null ? viewModel.registrationData : null
            final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
            // viewModel.registrationData != null
            final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
            // viewModel.registrationData != null ? viewModel.registrationData.phoneNumber : null
            final ObservableField<String> viewModelRegistrationDataPhoneNumber = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getPhoneNumber() : null;
            // viewModel.registrationData.phoneNumber != null
            final boolean viewModelRegistrationDataPhoneNumberJavaLangObjectNull = (viewModelRegistrationDataPhoneNumber) != (null);

            // Only the view model, registrationData and phoneNumber have to be non-null here,
            // since there is no wrapper field to look through.
            if (viewModelRegistrationDataPhoneNumberJavaLangObjectNull) {
                // viewModel.registrationData.phoneNumber = ((java.lang.String) callbackArg_0)
                viewModelRegistrationDataPhoneNumber.set(((String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private InverseBindingListener registrationSurnameandroidTextAttrChanged = new InverseBindingListener() {
        // The registrationSurname view feeds lastName.value; because the view and field names
        // differ, a rename on either side has to update this listener, focus case 2 and the
        // lastName blocks in executeBindings together.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationData.lastName.value
            //         is viewModel.registrationData.lastName.value = ((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registrationSurname);
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
            // viewModel != null ? viewModel.registrationData : null
            final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
            // viewModel.registrationData != null
            final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
            // viewModel.registrationData != null ? viewModel.registrationData.lastName : null
            final ValidationFormField<String> viewModelRegistrationDataLastName = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getLastName() : null;
            // viewModel.registrationData.lastName != null
            final boolean viewModelRegistrationDataLastNameJavaLangObjectNull = (viewModelRegistrationDataLastName) != (null);
            // viewModel.registrationData.lastName != null ? viewModel.registrationData.lastName.value : null
            final NonNullObservableField<String> viewModelRegistrationDataLastNameValue = viewModelRegistrationDataLastNameJavaLangObjectNull ? viewModelRegistrationDataLastName.getValue() : null;
            // viewModel.registrationData.lastName.value != null
            final boolean viewModelRegistrationDataLastNameValueJavaLangObjectNull = (viewModelRegistrationDataLastNameValue) != (null);

            // Stores the text only when the lastName value holder exists; that holder is watched
            // as local id 7, bit 0x80.
            if (viewModelRegistrationDataLastNameValueJavaLangObjectNull) {
                // viewModel.registrationData.lastName.value = ((java.lang.String) callbackArg_0)
                viewModelRegistrationDataLastNameValue.set(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all 64 bits set (-1), so between field initialization and the invalidateAll at
     * the end of the constructor hasPendingBindings reports true; invalidateAll then replaces the
     * word with 0x200000 alone. Bits 0 to 20 mirror local observable ids and bit 21 marks a full
     * rebind, as the flag mapping at the end of the class lists.
     */
    private long mDirtyFlags = -1;

    static {
        // Nothing to include, so mapBindings gets null for the included-layouts table.
        sIncludes = null;
        // Slots 24 to 39 follow slots 0 to 23, which hold the root and the bound views; the
        // constructor casts entries by these same numbers, so an index changed here must be
        // matched there.
        sViewsWithIds = new SparseIntArray();
        // Example: registration_title goes to slot 24 and is cast to TextView as the
        // second-to-last argument of the super call, while registration_logo at slot 25 is cast to
        // ImageView.
        sViewsWithIds.put(R.id.registration_title, 24);
        sViewsWithIds.put(R.id.registration_logo, 25);
        sViewsWithIds.put(R.id.contact_form_icon, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.virtual_card_information, 28);
        sViewsWithIds.put(R.id.registration_information, 29);
        // Slot 30 is cast in the constructor to the com.hbb20 country code picker class, so the
        // view with this id must be of that type.
        sViewsWithIds.put(R.id.country_code_picker, 30);
        sViewsWithIds.put(R.id.registration_phone_number_error, 31);
        sViewsWithIds.put(R.id.recycler_terms, 32);
        sViewsWithIds.put(R.id.layout_registration_marketing_benefits, 33);
        sViewsWithIds.put(R.id.optional_fields_layout, 34);
        // Slots 35 and 38 are cast to TextInputLayout, while the dropdowns at 36 and 37 are cast
        // to AutoCompleteTextView and the birthdate at 39 to TextInputEditText.
        sViewsWithIds.put(R.id.layout_registration_province, 35);
        sViewsWithIds.put(R.id.registration_province_dropdown, 36);
        sViewsWithIds.put(R.id.registration_city_dropdown, 37);
        sViewsWithIds.put(R.id.layout_registration_birthdate, 38);
        sViewsWithIds.put(R.id.registration_birthdate, 39);
    }

    /**
     * Receives every focus change from the five focus listener wrappers: sourceId is the id given
     * to the wrapper in the constructor, callbackArg_0 is the view and callbackArg_1 is hasFocus.
     * Ids outside 1 to 5 match no case and are ignored.
     */
    @Override
    public final void _internalCallbackOnFocusChange(final int sourceId, final android.view.View callbackArg_0, final boolean callbackArg_1) {
        // Mapping: 1 is name, 2 lastName, 3 email, 4 password and 5 confirmedPassword, each
        // forwarding hasFocus to that field's onFocusChange.
        switch (sourceId) {
            // Comes from mCallback53 on registrationName; the chain is re-read on each event, so
            // focus changes before a view model is set do nothing.
            case 1: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
                // viewModel != null ? viewModel.registrationData : null
                final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
                // viewModel.registrationData != null
                final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                // viewModel.registrationData != null ? viewModel.registrationData.name : null
                final ValidationFormField<String> viewModelRegistrationDataName = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getName() : null;
                // viewModel.registrationData.name != null
                final boolean viewModelRegistrationDataNameJavaLangObjectNull = (viewModelRegistrationDataName) != (null);




                // A null name field ends the case without calling anything.
                if (viewModelRegistrationDataNameJavaLangObjectNull) {
                    // viewModel.registrationData.name.onFocusChange(hasFocus)

                    viewModelRegistrationDataName.onFocusChange(callbackArg_1);
                }
                // The break keeps a name focus event from falling into case 2 and also notifying
                // lastName.
                break;
            }
            // Comes from mCallback54 on registrationSurname and is routed to lastName.
            case 2: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
                // viewModel != null ? viewModel.registrationData : null
                final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
                // viewModel.registrationData != null
                final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                // viewModel.registrationData != null ? viewModel.registrationData.lastName : null
                final ValidationFormField<String> viewModelRegistrationDataLastName = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getLastName() : null;
                // viewModel.registrationData.lastName != null
                final boolean viewModelRegistrationDataLastNameJavaLangObjectNull = (viewModelRegistrationDataLastName) != (null);




                // Guarded the same way; hasFocus is passed through unchanged whether focus was
                // gained or lost.
                if (viewModelRegistrationDataLastNameJavaLangObjectNull) {
                    // viewModel.registrationData.lastName.onFocusChange(hasFocus)

                    viewModelRegistrationDataLastName.onFocusChange(callbackArg_1);
                }
                break;
            }
            // Comes from mCallback55 on registrationEmail.
            case 3: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
                // viewModel != null ? viewModel.registrationData : null
                final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
                // viewModel.registrationData != null
                final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                // viewModel.registrationData != null ? viewModel.registrationData.email : null
                final ValidationFormField<String> viewModelRegistrationDataEmail = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getEmail() : null;
                // viewModel.registrationData.email != null
                final boolean viewModelRegistrationDataEmailJavaLangObjectNull = (viewModelRegistrationDataEmail) != (null);




                // Forwards to email.onFocusChange only when the email field exists.
                if (viewModelRegistrationDataEmailJavaLangObjectNull) {
                    // viewModel.registrationData.email.onFocusChange(hasFocus)

                    viewModelRegistrationDataEmail.onFocusChange(callbackArg_1);
                }
                break;
            }
            // Comes from mCallback56 on registrationPassword.
            case 4: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
                // viewModel != null ? viewModel.registrationData : null
                final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
                // viewModel.registrationData != null
                final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                // viewModel.registrationData != null ? viewModel.registrationData.password : null
                final ValidationFormField<String> viewModelRegistrationDataPassword = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getPassword() : null;
                // viewModel.registrationData.password != null
                final boolean viewModelRegistrationDataPasswordJavaLangObjectNull = (viewModelRegistrationDataPassword) != (null);




                // Same null rule as the other cases: no password field, no call.
                if (viewModelRegistrationDataPasswordJavaLangObjectNull) {
                    // viewModel.registrationData.password.onFocusChange(hasFocus)

                    viewModelRegistrationDataPassword.onFocusChange(callbackArg_1);
                }
                break;
            }
            // Comes from mCallback57 on registrationPasswordConfirm; the target is the
            // ComparableFormField confirmedPassword, which has its own onFocusChange.
            case 5: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);
                // viewModel != null ? viewModel.registrationData : null
                final RegistrationData viewModelRegistrationData = viewModelJavaLangObjectNull ? mRegistrationViewModel.getRegistrationData() : null;
                // viewModel.registrationData != null
                final boolean viewModelRegistrationDataJavaLangObjectNull = (viewModelRegistrationData) != (null);
                // viewModel.registrationData != null ? viewModel.registrationData.confirmedPassword : null
                final ComparableFormField<String> viewModelRegistrationDataConfirmedPassword = viewModelRegistrationDataJavaLangObjectNull ? viewModelRegistrationData.getConfirmedPassword() : null;
                // viewModel.registrationData.confirmedPassword != null
                final boolean viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull = (viewModelRegistrationDataConfirmedPassword) != (null);




                // Skipped when confirmedPassword is null.
                if (viewModelRegistrationDataConfirmedPasswordJavaLangObjectNull) {
                    // viewModel.registrationData.confirmedPassword.onFocusChange(hasFocus)

                    viewModelRegistrationDataConfirmedPassword.onFocusChange(callbackArg_1);
                }
                break;
            }
        }
    }

    /**
     * Receives clicks from the three click wrappers with ids 6, 7 and 8; each of them calls
     * changeGdprVisibility on the current view model, so tapping any of the three GDPR views
     * toggles the same state. Other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final android.view.View callbackArg_0) {
        switch (sourceId) {
            // Comes from mCallback58 on gdprText.
            case 6: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);



                // With no view model set the click is dropped.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.changeGdprVisibility()

                    mRegistrationViewModel.changeGdprVisibility();
                }
                break;
            }
            // Comes from mCallback59 on gdprButtonImage.
            case 7: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);



                // This call touches no view directly; the GDPR views change only when
                // gdprExpanded, watched as local id 10 (bit 0x400), notifies and executeBindings
                // feeds its value to the binding adapters.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.changeGdprVisibility()

                    mRegistrationViewModel.changeGdprVisibility();
                }
                break;
            }
            // Comes from mCallback60 on gdprButtonText.
            case 8: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (mRegistrationViewModel) != (null);



                // Same null guard as the two cases above.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.changeGdprVisibility()

                    mRegistrationViewModel.changeGdprVisibility();
                }
                break;
            }
        }
    }
    /**
     * mapBindings walks the root's view tree and fills an array of 40 entries, one per slot 0 to
     * 39, using the view tags for bound views and sViewsWithIds for the rest; 40 is the highest
     * slot, 39, plus one.
     */
    public ActivityRegistrationBindingW380dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The filled array is handed to the private constructor, which casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot cast below must hold a view of the cast type, or construction fails with a
     * ClassCastException.
     */
    private ActivityRegistrationBindingW380dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the count of local observable ids, 0 to 20, that updateRegistration and
        // onFieldChange use; adding an observable expression means raising this count along with a
        // new case. The lone null leaves one base-class view field unset for this layout, so code
        // using that field has to allow for null.
        super(bindingComponent, root, 21
            , (android.widget.ImageView) bindings[26]
            , (com.hbb20.CountryCodePicker) bindings[30]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , null
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (android.widget.Button) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags mapBindings read to find the bound views, now that the views are stored
        // in fields.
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
        // Slot 0 is the layout root and is kept in mboundView0.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new OnFocusChangeListener(this, 3);
        mCallback56 = new OnFocusChangeListener(this, 4);
        mCallback54 = new OnFocusChangeListener(this, 2);
        mCallback53 = new OnFocusChangeListener(this, 1);
        mCallback59 = new OnClickListener(this, 7);
        mCallback57 = new OnFocusChangeListener(this, 5);
        mCallback60 = new OnClickListener(this, 8);
        mCallback58 = new OnClickListener(this, 6);
        // Marks everything dirty and schedules the first pass; without it no listener or text
        // watcher would be attached, because those are set only under bit 0x200000.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so pending bits are replaced by bit 21 alone; that is enough
     * because every mask tested in executeBindings includes 0x200000, for example 0x200420 &
     * 0x200000 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings after the lock has been released, so the scheduled pass can
        // take it.
        requestRebind();
    }

    /**
     * Any set bit, including a lone bit 21 from invalidateAll, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // The dirty word is shared with the change handlers, the setter and executeBindings, so it
        // is read under the same lock they use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 89 is known here and is routed to setRegistrationViewModel; any other id
     * returns false and changes nothing. A value of the wrong type for id 89 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setRegistrationViewModel((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and forces every value derived from it to be recomputed on the
     * next pass.
     */
    @Override
    public void setRegistrationViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel ViewModel) {
        // updateRegistration with local id 5 moves observation from the old view model to the new
        // one, so later notifications from the old object no longer mark this binding dirty;
        // passing null stops observation.
        updateRegistration(5, ViewModel);
        // Stored after registration; all callbacks and inverse listeners read this field at event
        // time.
        this.mRegistrationViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the listener-only 0x200000, so one pass recomputes
            // all values from the new view model without reattaching listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its variable 89 changed.
        notifyPropertyChanged(89);
        // Schedules the pass that applies the new values.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the id given at registration and fieldId the property id it reported. A true
     * result makes a rebind follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids used in executeBindings; for example case 11 pairs
        // with updateRegistration(11, email value) and dirty bit 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeRegistrationViewModelRegistrationDataIsPhoneNumberValid(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeRegistrationViewModelRegistrationDataLastNameError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeRegistrationViewModelRegistrationDataNameValue(((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeRegistrationViewModelRegistrationDataLastNameValid(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 4 :
                return onChangeRegistrationViewModelRegistrationDataConfirmedPasswordError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeRegistrationViewModel(((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) object), fieldId);
            case 6 :
                return onChangeRegistrationViewModelRegistrationDataIsCityFieldEnabled(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 7 :
                return onChangeRegistrationViewModelRegistrationDataLastNameValue(((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object), fieldId);
            case 8 :
                return onChangeRegistrationViewModelRegistrationDataPhoneNumber(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 9 :
                return onChangeRegistrationViewModelRegistrationDataConfirmedPasswordValid(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 10 :
                return onChangeRegistrationViewModelGdprExpanded(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 11 :
                return onChangeRegistrationViewModelRegistrationDataEmailValue(((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object), fieldId);
            case 12 :
                return onChangeRegistrationViewModelRegistrationDataEmailError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 13 :
                return onChangeRegistrationViewModelRegistrationDataIsValid(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 14 :
                return onChangeRegistrationViewModelRegistrationDataPasswordValid(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 15 :
                return onChangeRegistrationViewModelRegistrationDataEmailValid(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 16 :
                return onChangeRegistrationViewModelRegistrationDataPasswordError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 17 :
                return onChangeRegistrationViewModelRegistrationDataPasswordValue(((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object), fieldId);
            case 18 :
                return onChangeRegistrationViewModelRegistrationDataConfirmedPasswordValue(((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object), fieldId);
            case 19 :
                return onChangeRegistrationViewModelRegistrationDataNameError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 20 :
                return onChangeRegistrationViewModelRegistrationDataNameValid(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        // An id with no case returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Every handler below follows the same rule: only fieldId 0, the whole-object change id, sets
     * the bit, and a change reported for a named property is ignored. Here local id 0 maps to bit
     * 0x1.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataIsPhoneNumberValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataIsPhoneNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, lastName.error, bit 0x2, which is 1 << 1.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataLastNameError(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, name.value, bit 0x4.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataNameValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, lastName.valid, bit 0x8.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataLastNameValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataLastNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, confirmedPassword.error, bit 0x10.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataConfirmedPasswordError(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataConfirmedPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself is local id 5, bit 0x20; a notifyPropertyChanged for one named
     * property of the view model has a non-zero id and marks nothing dirty here, only a
     * whole-object notification does.
     */
    private boolean onChangeRegistrationViewModel(pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel RegistrationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, isCityFieldEnabled, bit 0x40.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataIsCityFieldEnabled(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataIsCityFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, lastName.value, bit 0x80.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataLastNameValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataLastNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, phoneNumber, bit 0x100.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataPhoneNumber(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, confirmedPassword.valid, bit 0x200.
     */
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
     * Local id 10, gdprExpanded, bit 0x400; it is the one bit left out of the 0x3ffbff mask, so a
     * GDPR toggle does not reread registrationData.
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
    /**
     * Local id 11, email.value, bit 0x800.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataEmailValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataEmailValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, email.error, bit 0x1000.
     */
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
     * Local id 13, isValid, bit 0x2000, which drives the submit button background.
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
    /**
     * Local id 14, password.valid, bit 0x4000.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataPasswordValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, email.valid, bit 0x8000.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataEmailValid(androidx.databinding.ObservableBoolean RegistrationViewModelRegistrationDataEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, password.error, bit 0x10000, which also drives two visibilities.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataPasswordError(androidx.databinding.ObservableField<java.lang.String> RegistrationViewModelRegistrationDataPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, password.value, bit 0x20000.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataPasswordValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, confirmedPassword.value, bit 0x40000.
     */
    private boolean onChangeRegistrationViewModelRegistrationDataConfirmedPasswordValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> RegistrationViewModelRegistrationDataConfirmedPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, name.error, bit 0x80000.
     */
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
     * Local id 20 is the last, bit 0x100000, which is 1 << 20; that is why the super constructor
     * is told 21 ids.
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

    /**
     * Runs one binding pass: snapshots the dirty bits, walks down from the view model reading the
     * observables whose bits are set, re-registers each one it reads, and then pushes the computed
     * values into the views. Reading and applying are split, so all values are computed before any
     * view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when any link of a chain is null: strings null, booleans false,
        // ints 0. A false validity flag then picks the error colour and the disabled button
        // drawable.
        java.lang.String viewModelRegistrationDataNameValueGet = null;
        ObservableBoolean viewModelGdprExpanded = null;
        boolean viewModelGdprExpandedGet = false;
        int layoutRegistrationSurnameAndroidColorRegistrationInputColorLayoutRegistrationSurnameAndroidColorRegistrationInputErrorColor = 0;
        int layoutRegistrationEmailAndroidColorRegistrationInputColorLayoutRegistrationEmailAndroidColorRegistrationInputErrorColor = 0;
        java.lang.String viewModelRegistrationDataEmailErrorGet = null;
        boolean viewModelRegistrationDataIsPhoneNumberValidGet = false;
        java.lang.String viewModelRegistrationDataConfirmedPasswordErrorGet = null;
        boolean viewModelRegistrationDataIsValidGet = false;
        ObservableBoolean viewModelRegistrationDataConfirmedPasswordValid = null;
        boolean viewModelRegistrationDataConfirmedPasswordValidGet = false;
        Drawable viewModelRegistrationDataIsValidRegistrationButtonAndroidDrawableBtnRoundViewModelRegistrationDataIsValidRegistrationButtonAndroidDrawableBtnRoundDisabled = null;
        ComparableFormField<String> viewModelRegistrationDataConfirmedPassword = null;
        ObservableBoolean viewModelRegistrationDataIsCityFieldEnabled = null;
        boolean viewModelRegistrationDataIsCityFieldEnabledGet = false;
        ObservableField<String> viewModelRegistrationDataConfirmedPasswordError = null;
        int layoutRegistrationPhoneNumberAndroidColorRegistrationInputColorLayoutRegistrationPhoneNumberAndroidColorRegistrationInputErrorColor = 0;
        ValidationFormField<String> viewModelRegistrationDataEmail = null;
        NonNullObservableField<String> viewModelRegistrationDataEmailValue = null;
        ObservableField<String> viewModelRegistrationDataEmailError = null;
        ObservableBoolean viewModelRegistrationDataEmailValid = null;
        boolean viewModelRegistrationDataEmailValidGet = false;
        ObservableBoolean viewModelRegistrationDataPasswordValid = null;
        boolean viewModelRegistrationDataPasswordValidGet = false;
        java.lang.String viewModelRegistrationDataPasswordValueGet = null;
        int layoutRegistrationPasswordAndroidColorRegistrationInputColorLayoutRegistrationPasswordAndroidColorRegistrationInputErrorColor = 0;
        ObservableField<String> viewModelRegistrationDataPasswordError = null;
        NonNullObservableField<String> viewModelRegistrationDataNameValue = null;
        int layoutRegistrationPasswordConfirmAndroidColorRegistrationInputColorLayoutRegistrationPasswordConfirmAndroidColorRegistrationInputErrorColor = 0;
        boolean viewModelRegistrationDataPasswordErrorNull = false;
        ObservableField<String> viewModelRegistrationDataLastNameError = null;
        NonNullObservableField<String> viewModelRegistrationDataConfirmedPasswordValue = null;
        java.lang.String viewModelRegistrationDataConfirmedPasswordValueGet = null;
        ObservableBoolean viewModelRegistrationDataIsValid = null;
        ObservableField<String> viewModelRegistrationDataPhoneNumber = null;
        java.lang.String viewModelRegistrationDataPhoneNumberGet = null;
        // Read once so the whole pass works on one view model even if the setter runs meanwhile.
        RegistrationViewModel viewModel = mRegistrationViewModel;
        NonNullObservableField<String> viewModelRegistrationDataLastNameValue = null;
        java.lang.String viewModelRegistrationDataEmailValueGet = null;
        ObservableBoolean viewModelRegistrationDataNameValid = null;
        boolean viewModelRegistrationDataNameValidGet = false;
        ObservableBoolean viewModelRegistrationDataIsPhoneNumberValid = null;
        int layoutRegistrationNameAndroidColorRegistrationInputColorLayoutRegistrationNameAndroidColorRegistrationInputErrorColor = 0;
        RegistrationData viewModelRegistrationData = null;
        ObservableField<String> viewModelRegistrationDataNameError = null;
        java.lang.String viewModelRegistrationDataNameErrorGet = null;
        ValidationFormField<String> viewModelRegistrationDataPassword = null;
        java.lang.String viewModelRegistrationDataPasswordErrorGet = null;
        int android49ViewVISIBLEAndroid49ViewGONE = 0;
        NonNullObservableField<String> viewModelRegistrationDataPasswordValue = null;
        ObservableBoolean viewModelRegistrationDataLastNameValid = null;
        boolean viewModelRegistrationDataLastNameValidGet = false;
        ValidationFormField<String> viewModelRegistrationDataName = null;
        ValidationFormField<String> viewModelRegistrationDataLastName = null;
        java.lang.String viewModelRegistrationDataLastNameValueGet = null;
        int android50ViewGONEAndroid50ViewVISIBLE = 0;
        java.lang.String viewModelRegistrationDataLastNameErrorGet = null;

        // 0x3fffff covers bits 0 to 21, every tracked observable plus the full-rebind bit; the
        // branch bits above 21 are set only in the local copy during the pass.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // 0x200420 is bit 21, bit 10 (gdprExpanded) and bit 5 (viewModel): a full rebind, a
            // GDPR change or a new view model all recompute the expanded flag.
            if ((dirtyFlags & 0x200420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gdprExpanded
                        viewModelGdprExpanded = viewModel.getGdprExpanded();
                    }
                    // Called even when the value is null, so the observable from a previous view
                    // model is unregistered and the new one, if any, is watched.
                    updateRegistration(10, viewModelGdprExpanded);


                    // With no observable the flag stays false and the GDPR adapters receive false.
                    if (viewModelGdprExpanded != null) {
                        // read viewModel.gdprExpanded.get()
                        viewModelGdprExpandedGet = viewModelGdprExpanded.get();
                    }
            }
            // 0x3ffbff is 0x3fffff with bit 10 cleared: every value below hangs off
            // registrationData, and only a GDPR change can skip reading it.
            if ((dirtyFlags & 0x3ffbffL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registrationData
                        viewModelRegistrationData = viewModel.getRegistrationData();
                    }

                    // 0x200021 is bits 21, 5 and 0; the phone validity changes only the phone
                    // layout's stroke colour.
                    if ((dirtyFlags & 0x200021L) != 0) {

                            if (viewModelRegistrationData != null) {
                                // read viewModel.registrationData.isPhoneNumberValid
                                viewModelRegistrationDataIsPhoneNumberValid = viewModelRegistrationData.isPhoneNumberValid();
                            }
                        // Re-registers local id 0 on each pass, so the flag of a new
                        // registrationData object is the one observed.
                        updateRegistration(0, viewModelRegistrationDataIsPhoneNumberValid);


                            if (viewModelRegistrationDataIsPhoneNumberValid != null) {
                                // read viewModel.registrationData.isPhoneNumberValid.get()
                                viewModelRegistrationDataIsPhoneNumberValidGet = viewModelRegistrationDataIsPhoneNumberValid.get();
                            }
                            // Same mask as the enclosing test; it records in the local copy which
                            // branch of the colour choice follows, 0x2000000000 for valid and
                            // 0x1000000000 for invalid, as flags 37 and 36 of the mapping list.
                            if ((dirtyFlags & 0x200021L) != 0) {
                                if (viewModelRegistrationDataIsPhoneNumberValidGet) {
                                        dirtyFlags |= 0x2000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000000L;
                                }
                            }


                                // read viewModel.registrationData.isPhoneNumberValid.get() ? @color/registration_input_color : @color/registration_input_error_color
                                layoutRegistrationPhoneNumberAndroidColorRegistrationInputColorLayoutRegistrationPhoneNumberAndroidColorRegistrationInputErrorColor = (viewModelRegistrationDataIsPhoneNumberValidGet) ? (getColorFromResource(layoutRegistrationPhoneNumber, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationPhoneNumber, R.color.registration_input_error_color));
                    }

                    // 0x240230 joins the three confirmedPassword bits, 4 error, 9 valid and 18
                    // value, with bits 5 and 21; the field object is read once when any of them is
                    // dirty.
                    if ((dirtyFlags & 0x240230L) != 0) {


                            if (viewModelRegistrationData != null) {
                                // read viewModel.registrationData.confirmedPassword
                                viewModelRegistrationDataConfirmedPassword = viewModelRegistrationData.getConfirmedPassword();
                            }


                        // 0x200030, bits 4, 5 and 21: the error text for the confirm field.
                        if ((dirtyFlags & 0x200030L) != 0) {

                                if (viewModelRegistrationDataConfirmedPassword != null) {
                                    // read viewModel.registrationData.confirmedPassword.error
                                    viewModelRegistrationDataConfirmedPasswordError = viewModelRegistrationDataConfirmedPassword.getError();
                                }
                                // Local id 4 follows the error observable of whichever
                                // confirmedPassword is current.
                                updateRegistration(4, viewModelRegistrationDataConfirmedPasswordError);


                                    if (viewModelRegistrationDataConfirmedPasswordError != null) {
                                        // read viewModel.registrationData.confirmedPassword.error.get()
                                        viewModelRegistrationDataConfirmedPasswordErrorGet = viewModelRegistrationDataConfirmedPasswordError.get();
                                    }
                        }
                        // 0x200220 adds bit 9, the confirm field's validity, which picks its
                        // stroke colour.
                        if ((dirtyFlags & 0x200220L) != 0) {

                                if (viewModelRegistrationDataConfirmedPassword != null) {
                                    // read viewModel.registrationData.confirmedPassword.valid
                                    viewModelRegistrationDataConfirmedPasswordValid = viewModelRegistrationDataConfirmedPassword.getValid();
                                }
                                updateRegistration(9, viewModelRegistrationDataConfirmedPasswordValid);


                                    if (viewModelRegistrationDataConfirmedPasswordValid != null) {
                                        // read viewModel.registrationData.confirmedPassword.valid.get()
                                        viewModelRegistrationDataConfirmedPasswordValidGet = viewModelRegistrationDataConfirmedPasswordValid.get();
                                    }
                                    // Branch bits 39 for valid and 38 for invalid go into the
                                    // local copy only.
                                    if ((dirtyFlags & 0x200220L) != 0) {
                                        if (viewModelRegistrationDataConfirmedPasswordValidGet) {
                                                dirtyFlags |= 0x8000000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x4000000000L;
                                        }
                                    }


                                        // read viewModel.registrationData.confirmedPassword.valid.get() ? @color/registration_input_color : @color/registration_input_error_color
                                        layoutRegistrationPasswordConfirmAndroidColorRegistrationInputColorLayoutRegistrationPasswordConfirmAndroidColorRegistrationInputErrorColor = (viewModelRegistrationDataConfirmedPasswordValidGet) ? (getColorFromResource(layoutRegistrationPasswordConfirm, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationPasswordConfirm, R.color.registration_input_error_color));
                        }
                        // 0x240020 adds bit 18, the confirm text, which is pushed back into
                        // registrationPasswordConfirm.
                        if ((dirtyFlags & 0x240020L) != 0) {

                                if (viewModelRegistrationDataConfirmedPassword != null) {
                                    // read viewModel.registrationData.confirmedPassword.value
                                    viewModelRegistrationDataConfirmedPasswordValue = viewModelRegistrationDataConfirmedPassword.getValue();
                                }
                                updateRegistration(18, viewModelRegistrationDataConfirmedPasswordValue);


                                    if (viewModelRegistrationDataConfirmedPasswordValue != null) {
                                        // read viewModel.registrationData.confirmedPassword.value.get()
                                        viewModelRegistrationDataConfirmedPasswordValueGet = viewModelRegistrationDataConfirmedPasswordValue.get();
                                    }
                        }
                    }

                    // 0x200060 adds bit 6; the result enables or disables the city layout, with
                    // false used when no flag object is present.
                    if ((dirtyFlags & 0x200060L) != 0) {


                            if (viewModelRegistrationData != null) {
                                // read viewModel.registrationData.isCityFieldEnabled
                                viewModelRegistrationDataIsCityFieldEnabled = viewModelRegistrationData.isCityFieldEnabled();
                            }
                        updateRegistration(6, viewModelRegistrationDataIsCityFieldEnabled);


                            if (viewModelRegistrationDataIsCityFieldEnabled != null) {
                                // read viewModel.registrationData.isCityFieldEnabled.get()
                                viewModelRegistrationDataIsCityFieldEnabledGet = viewModelRegistrationDataIsCityFieldEnabled.get();
                            }
                    }

                    // 0x200120 adds bit 8 for the phone number text.
                    if ((dirtyFlags & 0x200120L) != 0) {


                            if (viewModelRegistrationData != null) {
                                // read viewModel.registrationData.phoneNumber
                                viewModelRegistrationDataPhoneNumber = viewModelRegistrationData.getPhoneNumber();
                            }
                        // Registering here is what lets the inverse listener's write to
                        // phoneNumber come back as bit 0x100.
                        updateRegistration(8, viewModelRegistrationDataPhoneNumber);




                            if (viewModelRegistrationDataPhoneNumber != null) {
                                // read viewModel.registrationData.phoneNumber.get()
                                viewModelRegistrationDataPhoneNumberGet = viewModelRegistrationDataPhoneNumber.get();
                            }
                    }

                    // 0x209820 combines the email bits 11 value, 12 error and 15 valid with bits 5
                    // and 21.
                    if ((dirtyFlags & 0x209820L) != 0) {


                            if (viewModelRegistrationData != null) {
                                // read viewModel.registrationData.email
                                viewModelRegistrationDataEmail = viewModelRegistrationData.getEmail();
                            }


                        // 0x200820, bits 11, 5 and 21: the email text.
                        if ((dirtyFlags & 0x200820L) != 0) {

                                if (viewModelRegistrationDataEmail != null) {
                                    // read viewModel.registrationData.email.value
                                    viewModelRegistrationDataEmailValue = viewModelRegistrationDataEmail.getValue();
                                }
                                updateRegistration(11, viewModelRegistrationDataEmailValue);


                                    if (viewModelRegistrationDataEmailValue != null) {
                                        // read viewModel.registrationData.email.value.get()
                                        viewModelRegistrationDataEmailValueGet = viewModelRegistrationDataEmailValue.get();
                                    }
                        }
                        // 0x201020, bits 12, 5 and 21: the email error label.
                        if ((dirtyFlags & 0x201020L) != 0) {

                                if (viewModelRegistrationDataEmail != null) {
                                    // read viewModel.registrationData.email.error
                                    viewModelRegistrationDataEmailError = viewModelRegistrationDataEmail.getError();
                                }
                                updateRegistration(12, viewModelRegistrationDataEmailError);


                                    if (viewModelRegistrationDataEmailError != null) {
                                        // read viewModel.registrationData.email.error.get()
                                        viewModelRegistrationDataEmailErrorGet = viewModelRegistrationDataEmailError.get();
                                    }
                        }
                        // 0x208020, bits 15, 5 and 21: the email validity and its colour.
                        if ((dirtyFlags & 0x208020L) != 0) {

                                if (viewModelRegistrationDataEmail != null) {
                                    // read viewModel.registrationData.email.valid
                                    viewModelRegistrationDataEmailValid = viewModelRegistrationDataEmail.getValid();
                                }
                                updateRegistration(15, viewModelRegistrationDataEmailValid);


                                    if (viewModelRegistrationDataEmailValid != null) {
                                        // read viewModel.registrationData.email.valid.get()
                                        viewModelRegistrationDataEmailValidGet = viewModelRegistrationDataEmailValid.get();
                                    }
                                    // Branch bits 23 for valid and 22 for invalid; the colour line
                                    // below makes the same choice.
                                    if ((dirtyFlags & 0x208020L) != 0) {
                                        if (viewModelRegistrationDataEmailValidGet) {
                                                dirtyFlags |= 0x800000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x400000L;
                                        }
                                    }


                                        // read viewModel.registrationData.email.valid.get() ? @color/registration_input_color : @color/registration_input_error_color
                                        layoutRegistrationEmailAndroidColorRegistrationInputColorLayoutRegistrationEmailAndroidColorRegistrationInputErrorColor = (viewModelRegistrationDataEmailValidGet) ? (getColorFromResource(layoutRegistrationEmail, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationEmail, R.color.registration_input_error_color));
                        }
                    }

                    // 0x202020 adds bit 13; the overall validity picks the submit button's
                    // drawable.
                    if ((dirtyFlags & 0x202020L) != 0) {


                            if (viewModelRegistrationData != null) {
                                // read viewModel.registrationData.isValid
                                viewModelRegistrationDataIsValid = viewModelRegistrationData.isValid();
                            }
                        updateRegistration(13, viewModelRegistrationDataIsValid);


                            if (viewModelRegistrationDataIsValid != null) {
                                // read viewModel.registrationData.isValid.get()
                                viewModelRegistrationDataIsValidGet = viewModelRegistrationDataIsValid.get();
                            }
                            // Flags 35 and 34 record the true and false branch in the local copy.
                            if ((dirtyFlags & 0x202020L) != 0) {
                                if (viewModelRegistrationDataIsValidGet) {
                                        dirtyFlags |= 0x800000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000000L;
                                }
                            }


                            // read viewModel.registrationData.isValid.get() ? @drawable/btn_round : @drawable/btn_round_disabled
                            viewModelRegistrationDataIsValidRegistrationButtonAndroidDrawableBtnRoundViewModelRegistrationDataIsValidRegistrationButtonAndroidDrawableBtnRoundDisabled = viewModelRegistrationDataIsValidGet ? AppCompatResources.getDrawable(registrationButton.getContext(), R.drawable.btn_round) : AppCompatResources.getDrawable(registrationButton.getContext(), R.drawable.btn_round_disabled);
                    }

                    // 0x234020 joins the password bits 14 valid, 16 error and 17 value with bits 5
                    // and 21.
                    if ((dirtyFlags & 0x234020L) != 0) {


                            if (viewModelRegistrationData != null) {
                                // read viewModel.registrationData.password
                                viewModelRegistrationDataPassword = viewModelRegistrationData.getPassword();
                            }


                        // 0x204020: validity and stroke colour of the password layout.
                        if ((dirtyFlags & 0x204020L) != 0) {

                                if (viewModelRegistrationDataPassword != null) {
                                    // read viewModel.registrationData.password.valid
                                    viewModelRegistrationDataPasswordValid = viewModelRegistrationDataPassword.getValid();
                                }
                                updateRegistration(14, viewModelRegistrationDataPasswordValid);


                                    if (viewModelRegistrationDataPasswordValid != null) {
                                        // read viewModel.registrationData.password.valid.get()
                                        viewModelRegistrationDataPasswordValidGet = viewModelRegistrationDataPasswordValid.get();
                                    }
                                    // Branch bits 27 for valid and 26 for invalid in the local
                                    // copy.
                                    if ((dirtyFlags & 0x204020L) != 0) {
                                        if (viewModelRegistrationDataPasswordValidGet) {
                                                dirtyFlags |= 0x8000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x4000000L;
                                        }
                                    }


                                        // read viewModel.registrationData.password.valid.get() ? @color/registration_input_color : @color/registration_input_error_color
                                        layoutRegistrationPasswordAndroidColorRegistrationInputColorLayoutRegistrationPasswordAndroidColorRegistrationInputErrorColor = (viewModelRegistrationDataPasswordValidGet) ? (getColorFromResource(layoutRegistrationPassword, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationPassword, R.color.registration_input_error_color));
                        }
                        // 0x210020: the password error text and the two visibilities derived from
                        // it.
                        if ((dirtyFlags & 0x210020L) != 0) {

                                if (viewModelRegistrationDataPassword != null) {
                                    // read viewModel.registrationData.password.error
                                    viewModelRegistrationDataPasswordError = viewModelRegistrationDataPassword.getError();
                                }
                                updateRegistration(16, viewModelRegistrationDataPasswordError);


                                    if (viewModelRegistrationDataPasswordError != null) {
                                        // read viewModel.registrationData.password.error.get()
                                        viewModelRegistrationDataPasswordErrorGet = viewModelRegistrationDataPasswordError.get();
                                    }
                                    // read viewModel.registrationData.password.error.get() == null
                                    viewModelRegistrationDataPasswordErrorNull = (viewModelRegistrationDataPasswordErrorGet) == (null);
                                    // Each outcome sets two branch bits, 25 and 29 for no error,
                                    // 24 and 28 for an error, one pair per visibility expression
                                    // below; the test is for null only, so an empty error string
                                    // still hides registrationPasswordInfo and shows
                                    // registrationPasswordError.
                                    if ((dirtyFlags & 0x210020L) != 0) {
                                        if (viewModelRegistrationDataPasswordErrorNull) {
                                                dirtyFlags |= 0x2000000L | 0x20000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x1000000L | 0x10000000L;
                                        }
                                    }


                                        // read viewModel.registrationData.password.error.get() == null ? View.VISIBLE : View.GONE
                                        android49ViewVISIBLEAndroid49ViewGONE = (viewModelRegistrationDataPasswordErrorNull) ? (View.VISIBLE) : (View.GONE);
                                        // read viewModel.registrationData.password.error.get() == null ? View.GONE : View.VISIBLE
                                        android50ViewGONEAndroid50ViewVISIBLE = (viewModelRegistrationDataPasswordErrorNull) ? (View.GONE) : (View.VISIBLE);
                        }
                        // 0x220020: the password text.
                        if ((dirtyFlags & 0x220020L) != 0) {

                                if (viewModelRegistrationDataPassword != null) {
                                    // read viewModel.registrationData.password.value
                                    viewModelRegistrationDataPasswordValue = viewModelRegistrationDataPassword.getValue();
                                }
                                updateRegistration(17, viewModelRegistrationDataPasswordValue);


                                    if (viewModelRegistrationDataPasswordValue != null) {
                                        // read viewModel.registrationData.password.value.get()
                                        viewModelRegistrationDataPasswordValueGet = viewModelRegistrationDataPasswordValue.get();
                                    }
                        }
                    }

                    // 0x380024 joins the name bits 2 value, 19 error and 20 valid with bits 5 and
                    // 21.
                    if ((dirtyFlags & 0x380024L) != 0) {


                            if (viewModelRegistrationData != null) {
                                // read viewModel.registrationData.name
                                viewModelRegistrationDataName = viewModelRegistrationData.getName();
                            }


                        // 0x200024: the name text.
                        if ((dirtyFlags & 0x200024L) != 0) {

                                if (viewModelRegistrationDataName != null) {
                                    // read viewModel.registrationData.name.value
                                    viewModelRegistrationDataNameValue = viewModelRegistrationDataName.getValue();
                                }
                                updateRegistration(2, viewModelRegistrationDataNameValue);


                                    if (viewModelRegistrationDataNameValue != null) {
                                        // read viewModel.registrationData.name.value.get()
                                        viewModelRegistrationDataNameValueGet = viewModelRegistrationDataNameValue.get();
                                    }
                        }
                        // 0x280020: the name error label.
                        if ((dirtyFlags & 0x280020L) != 0) {

                                if (viewModelRegistrationDataName != null) {
                                    // read viewModel.registrationData.name.error
                                    viewModelRegistrationDataNameError = viewModelRegistrationDataName.getError();
                                }
                                updateRegistration(19, viewModelRegistrationDataNameError);


                                    if (viewModelRegistrationDataNameError != null) {
                                        // read viewModel.registrationData.name.error.get()
                                        viewModelRegistrationDataNameErrorGet = viewModelRegistrationDataNameError.get();
                                    }
                        }
                        // 0x300020: the name validity and its colour.
                        if ((dirtyFlags & 0x300020L) != 0) {

                                if (viewModelRegistrationDataName != null) {
                                    // read viewModel.registrationData.name.valid
                                    viewModelRegistrationDataNameValid = viewModelRegistrationDataName.getValid();
                                }
                                updateRegistration(20, viewModelRegistrationDataNameValid);


                                    if (viewModelRegistrationDataNameValid != null) {
                                        // read viewModel.registrationData.name.valid.get()
                                        viewModelRegistrationDataNameValidGet = viewModelRegistrationDataNameValid.get();
                                    }
                                    // Branch bits 31 for valid and 30 for invalid.
                                    if ((dirtyFlags & 0x300020L) != 0) {
                                        if (viewModelRegistrationDataNameValidGet) {
                                                dirtyFlags |= 0x80000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x40000000L;
                                        }
                                    }


                                        // read viewModel.registrationData.name.valid.get() ? @color/registration_input_color : @color/registration_input_error_color
                                        layoutRegistrationNameAndroidColorRegistrationInputColorLayoutRegistrationNameAndroidColorRegistrationInputErrorColor = (viewModelRegistrationDataNameValidGet) ? (getColorFromResource(layoutRegistrationName, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationName, R.color.registration_input_error_color));
                        }
                    }

                    // 0x2000aa joins the lastName bits 1 error, 3 valid and 7 value; 0xaa is 0x80
                    // + 0x20 + 0x8 + 0x2.
                    if ((dirtyFlags & 0x2000aaL) != 0) {


                            if (viewModelRegistrationData != null) {
                                // read viewModel.registrationData.lastName
                                viewModelRegistrationDataLastName = viewModelRegistrationData.getLastName();
                            }


                        // 0x200022: the lastName error, shown in registrationSurnameError.
                        if ((dirtyFlags & 0x200022L) != 0) {

                                if (viewModelRegistrationDataLastName != null) {
                                    // read viewModel.registrationData.lastName.error
                                    viewModelRegistrationDataLastNameError = viewModelRegistrationDataLastName.getError();
                                }
                                updateRegistration(1, viewModelRegistrationDataLastNameError);


                                    if (viewModelRegistrationDataLastNameError != null) {
                                        // read viewModel.registrationData.lastName.error.get()
                                        viewModelRegistrationDataLastNameErrorGet = viewModelRegistrationDataLastNameError.get();
                                    }
                        }
                        // 0x200028: the lastName validity, which colours the surname layout.
                        if ((dirtyFlags & 0x200028L) != 0) {

                                if (viewModelRegistrationDataLastName != null) {
                                    // read viewModel.registrationData.lastName.valid
                                    viewModelRegistrationDataLastNameValid = viewModelRegistrationDataLastName.getValid();
                                }
                                updateRegistration(3, viewModelRegistrationDataLastNameValid);


                                    if (viewModelRegistrationDataLastNameValid != null) {
                                        // read viewModel.registrationData.lastName.valid.get()
                                        viewModelRegistrationDataLastNameValidGet = viewModelRegistrationDataLastNameValid.get();
                                    }
                                    // Branch bits 33 for valid and 32 for invalid.
                                    if ((dirtyFlags & 0x200028L) != 0) {
                                        if (viewModelRegistrationDataLastNameValidGet) {
                                                dirtyFlags |= 0x200000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x100000000L;
                                        }
                                    }


                                        // read viewModel.registrationData.lastName.valid.get() ? @color/registration_input_color : @color/registration_input_error_color
                                        layoutRegistrationSurnameAndroidColorRegistrationInputColorLayoutRegistrationSurnameAndroidColorRegistrationInputErrorColor = (viewModelRegistrationDataLastNameValidGet) ? (getColorFromResource(layoutRegistrationSurname, R.color.registration_input_color)) : (getColorFromResource(layoutRegistrationSurname, R.color.registration_input_error_color));
                        }
                        // 0x2000a0: the lastName text for registrationSurname.
                        if ((dirtyFlags & 0x2000a0L) != 0) {

                                if (viewModelRegistrationDataLastName != null) {
                                    // read viewModel.registrationData.lastName.value
                                    viewModelRegistrationDataLastNameValue = viewModelRegistrationDataLastName.getValue();
                                }
                                updateRegistration(7, viewModelRegistrationDataLastNameValue);


                                    if (viewModelRegistrationDataLastNameValue != null) {
                                        // read viewModel.registrationData.lastName.value.get()
                                        viewModelRegistrationDataLastNameValueGet = viewModelRegistrationDataLastNameValue.get();
                                    }
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200420L) != 0) {

                // Applying starts here and reuses the reading masks, so each view is touched only
                // when its inputs could have changed; the image and the text button both go
                // through setGdprButtonImage with the same flag.
                BindingAdapters.setGdprButtonImage(this.gdprButtonImage, viewModelGdprExpandedGet);
                BindingAdapters.setGdprButtonImage(this.gdprButtonText, viewModelGdprExpandedGet);
                // gdprText gets its own adapter with the same expanded flag.
                BindingAdapters.setGdprText(this.gdprText, viewModelGdprExpandedGet);
        }
        // 0x200000 alone: listeners and text watchers are attached only on a full rebind, which
        // invalidateAll sets; a new view model does not reattach them because they read
        // mRegistrationViewModel themselves.
        if ((dirtyFlags & 0x200000L) != 0) {

            // Ids 7, 8 and 6 go to the image, the text button and the text, all toggling the same
            // GDPR state.
            this.gdprButtonImage.setOnClickListener(mCallback59);
            this.gdprButtonText.setOnClickListener(mCallback60);
            this.gdprText.setOnClickListener(mCallback58);
            this.registrationEmail.setOnFocusChangeListener(mCallback55);
            // Only the fourth argument is set, so the watcher exists solely to run the inverse
            // listener; the before, on and after text callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationEmailandroidTextAttrChanged);
            this.registrationName.setOnFocusChangeListener(mCallback53);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationNameandroidTextAttrChanged);
            this.registrationPassword.setOnFocusChangeListener(mCallback56);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationPasswordandroidTextAttrChanged);
            this.registrationPasswordConfirm.setOnFocusChangeListener(mCallback57);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationPasswordConfirmandroidTextAttrChanged);
            // The phone input gets a text watcher but no focus listener; there is no phone case in
            // the focus dispatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationPhoneNumberandroidTextAttrChanged);
            this.registrationSurname.setOnFocusChangeListener(mCallback54);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationSurnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x200060L) != 0) {

            // Disables the city layout whenever the flag is false, including when no flag object
            // exists.
            this.layoutRegistrationCity.setEnabled(viewModelRegistrationDataIsCityFieldEnabledGet);
        }
        if ((dirtyFlags & 0x208020L) != 0) {

            // Colour resolved during reading: registration_input_color when the email is valid,
            // registration_input_error_color otherwise.
            this.layoutRegistrationEmail.setBoxStrokeColor(layoutRegistrationEmailAndroidColorRegistrationInputColorLayoutRegistrationEmailAndroidColorRegistrationInputErrorColor);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            // Same valid-or-error colour rule for the name layout.
            this.layoutRegistrationName.setBoxStrokeColor(layoutRegistrationNameAndroidColorRegistrationInputColorLayoutRegistrationNameAndroidColorRegistrationInputErrorColor);
        }
        if ((dirtyFlags & 0x204020L) != 0) {

            // Same rule for the password layout.
            this.layoutRegistrationPassword.setBoxStrokeColor(layoutRegistrationPasswordAndroidColorRegistrationInputColorLayoutRegistrationPasswordAndroidColorRegistrationInputErrorColor);
        }
        if ((dirtyFlags & 0x200220L) != 0) {

            // Same rule for the confirm layout, from confirmedPassword.valid.
            this.layoutRegistrationPasswordConfirm.setBoxStrokeColor(layoutRegistrationPasswordConfirmAndroidColorRegistrationInputColorLayoutRegistrationPasswordConfirmAndroidColorRegistrationInputErrorColor);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

            // The phone layout is driven by isPhoneNumberValid rather than by a field object.
            this.layoutRegistrationPhoneNumber.setBoxStrokeColor(layoutRegistrationPhoneNumberAndroidColorRegistrationInputColorLayoutRegistrationPhoneNumberAndroidColorRegistrationInputErrorColor);
        }
        if ((dirtyFlags & 0x200028L) != 0) {

            // The surname layout takes its colour from lastName.valid.
            this.layoutRegistrationSurname.setBoxStrokeColor(layoutRegistrationSurnameAndroidColorRegistrationInputColorLayoutRegistrationSurnameAndroidColorRegistrationInputErrorColor);
        }
        if ((dirtyFlags & 0x202020L) != 0) {

            // btn_round when the whole form is valid, btn_round_disabled otherwise; only the
            // background changes here, not the button's enabled state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.registrationButton, viewModelRegistrationDataIsValidRegistrationButtonAndroidDrawableBtnRoundViewModelRegistrationDataIsValidRegistrationButtonAndroidDrawableBtnRoundDisabled);
        }
        if ((dirtyFlags & 0x200030L) != 0) {

            // A null error text clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationConfirmedPasswordError, viewModelRegistrationDataConfirmedPasswordErrorGet);
        }
        if ((dirtyFlags & 0x200820L) != 0) {

            // Pushes text back into the input that fed it; TextViewBindingAdapter.setText leaves
            // the view alone when the text is unchanged, so typing is not reset by its own round
            // trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEmail, viewModelRegistrationDataEmailValueGet);
        }
        if ((dirtyFlags & 0x201020L) != 0) {

            // The email error label; null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEmailError, viewModelRegistrationDataEmailErrorGet);
        }
        if ((dirtyFlags & 0x200024L) != 0) {

            // The name text into registrationName, under the same unchanged-text rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationName, viewModelRegistrationDataNameValueGet);
        }
        if ((dirtyFlags & 0x280020L) != 0) {

            // The name error label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationNameError, viewModelRegistrationDataNameErrorGet);
        }
        if ((dirtyFlags & 0x220020L) != 0) {

            // The password text into registrationPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPassword, viewModelRegistrationDataPasswordValueGet);
        }
        if ((dirtyFlags & 0x240020L) != 0) {

            // The confirm text into registrationPasswordConfirm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPasswordConfirm, viewModelRegistrationDataConfirmedPasswordValueGet);
        }
        if ((dirtyFlags & 0x210020L) != 0) {

            // Error text and the two visibilities always change together under one mask: a null
            // error shows the info view and hides the error view, and any other value does the
            // reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPasswordError, viewModelRegistrationDataPasswordErrorGet);
            this.registrationPasswordError.setVisibility(android50ViewGONEAndroid50ViewVISIBLE);
            this.registrationPasswordInfo.setVisibility(android49ViewVISIBLEAndroid49ViewGONE);
        }
        if ((dirtyFlags & 0x200120L) != 0) {

            // The phone text from the plain ObservableField.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPhoneNumber, viewModelRegistrationDataPhoneNumberGet);
        }
        if ((dirtyFlags & 0x2000a0L) != 0) {

            // The lastName text into the surname input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationSurname, viewModelRegistrationDataLastNameValueGet);
        }
        if ((dirtyFlags & 0x200022L) != 0) {

            // The lastName error into registrationSurnameError; null clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationSurnameError, viewModelRegistrationDataLastNameErrorGet);
        }
    }


    /* flag mapping
        flag 0 (0x1L): viewModel.registrationData.isPhoneNumberValid
        flag 1 (0x2L): viewModel.registrationData.lastName.error
        flag 2 (0x4L): viewModel.registrationData.name.value
        flag 3 (0x8L): viewModel.registrationData.lastName.valid
        flag 4 (0x10L): viewModel.registrationData.confirmedPassword.error
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.registrationData.isCityFieldEnabled
        flag 7 (0x80L): viewModel.registrationData.lastName.value
        flag 8 (0x100L): viewModel.registrationData.phoneNumber
        flag 9 (0x200L): viewModel.registrationData.confirmedPassword.valid
        flag 10 (0x400L): viewModel.gdprExpanded
        flag 11 (0x800L): viewModel.registrationData.email.value
        flag 12 (0x1000L): viewModel.registrationData.email.error
        flag 13 (0x2000L): viewModel.registrationData.isValid
        flag 14 (0x4000L): viewModel.registrationData.password.valid
        flag 15 (0x8000L): viewModel.registrationData.email.valid
        flag 16 (0x10000L): viewModel.registrationData.password.error
        flag 17 (0x20000L): viewModel.registrationData.password.value
        flag 18 (0x40000L): viewModel.registrationData.confirmedPassword.value
        flag 19 (0x80000L): viewModel.registrationData.name.error
        flag 20 (0x100000L): viewModel.registrationData.name.valid
        flag 21 (0x200000L): null
        flag 22 (0x400000L): viewModel.registrationData.email.valid
        flag 23 (0x800000L): viewModel.registrationData.email.valid
        flag 24 (0x1000000L): viewModel.registrationData.password.error
        flag 25 (0x2000000L): viewModel.registrationData.password.error
        flag 26 (0x4000000L): viewModel.registrationData.password.valid
        flag 27 (0x8000000L): viewModel.registrationData.password.valid
        flag 28 (0x10000000L): viewModel.registrationData.password.error
        flag 29 (0x20000000L): viewModel.registrationData.password.error
        flag 30 (0x40000000L): viewModel.registrationData.name.valid
        flag 31 (0x80000000L): viewModel.registrationData.name.valid
        flag 32 (0x100000000L): viewModel.registrationData.lastName.valid
        flag 33 (0x200000000L): viewModel.registrationData.lastName.valid
        flag 34 (0x400000000L): viewModel.registrationData.isValid
        flag 35 (0x800000000L): viewModel.registrationData.isValid
        flag 36 (0x1000000000L): viewModel.registrationData.isPhoneNumberValid
        flag 37 (0x2000000000L): viewModel.registrationData.isPhoneNumberValid
        flag 38 (0x4000000000L): viewModel.registrationData.confirmedPassword.valid
        flag 39 (0x8000000000L): viewModel.registrationData.confirmedPassword.valid
     flag mapping end*/
}
