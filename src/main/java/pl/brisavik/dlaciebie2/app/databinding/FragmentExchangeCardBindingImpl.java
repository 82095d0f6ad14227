/*
 * Binds a card exchange form to two view models: values and validation errors of an exchange card
 * view model fill ten text inputs and eight input layouts, the wallet view model's selected card
 * fills a header binding, and ten label bindings get fixed labels and mandatory flags. Inverse
 * text listeners write typed text back into the matching observable fields. A change to watched
 * observable id n (0 to 20) sets bit 1 << n in mDirtyFlags, and executeBindings takes and clears
 * those bits, refreshing only the views they touch. Focus changes on seven inputs reach each
 * field's onFocusChange, and the save button calls goToSummary.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements both the click and the focus-change listener interfaces so that the small callback
 * wrapper objects built in the constructor can route view events back into this binding tagged
 * with a source id; _internalCallbackOnClick and _internalCallbackOnFocusChange then act on that
 * id. The inputs, button, toolbar, app bar and message binding, as well as mExchangeCardViewModel
 * and mWalletViewModel, are not declared here, so they live in FragmentExchangeCardBinding, which
 * receives the views through the super constructor call.
 */
public class FragmentExchangeCardBindingImpl extends FragmentExchangeCardBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Describes the layouts included inside the view at bindings index 1: twelve include slots
     * whose nested bindings mapBindings creates and stores at bindings indexes 21 to 32, so the
     * constructor can later pick each one out by index and cast it to its binding type.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, giving each a fixed bindings index
     * so mapBindings still collects them; without this map the app bar and toolbar would not reach
     * the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 35 equals the array size later passed to mapBindings: indexes 0 to 20 are the
        // tagged views of this layout (0 the root, 20 the save button), 21 to 32 the include slots
        // and 33 to 34 the id-only views, so adding a slot means raising both numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The three arrays run in parallel, one entry per include: layout name, bindings index and
        // layout resource. Index 21 gets the card details header, index 26 the message layout, and
        // the remaining ten indexes a form field label; the constructor's casts must follow this
        // same pairing or they fail with a ClassCastException.
        sIncludes.setIncludes(1, 
            new String[] {"plx_layout_card_details_item_header", "layout_form_field_label", "layout_form_field_label", "layout_form_field_label", "layout_form_field_label", "layout_message", "layout_form_field_label", "layout_form_field_label", "layout_form_field_label", "layout_form_field_label", "layout_form_field_label", "layout_form_field_label"},
            new int[] {21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.plx_layout_card_details_item_header, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_message, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label});
        // A SparseIntArray keyed by view resource id keeps the lookup from view id to bindings
        // index compact.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 33 is cast to AppBarLayout and index 34 to MaterialToolbar in the private
        // constructor, so these two numbers must stay in step with the casts there.
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_app_bar, 33);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_toolbar, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds the street, street number, apartment, city, postal code and additional info inputs
     * together with their layouts and labels; only its tag is cleared, no value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Input layout around the street input; executeBindings gives it street.error as its error
     * text whenever bit 0x4, a new view model or a full rebind is marked.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    /**
     * Nested header binding from include index 21; it receives walletViewModel.selectedCard.get()
     * and the wallet view model itself, and like every nested binding here it is invalidated,
     * checked for pending work, given the lifecycle owner and executed together with this binding.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.PlxLayoutCardDetailsItemHeaderBinding mboundView11;
    /**
     * Label binding from include index 31, labelled with the postal code string and marked
     * mandatory during the one-time setup in executeBindings.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView110;
    /**
     * Label binding from include index 32, labelled with the additional info string and marked not
     * mandatory.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView111;
    /**
     * Label binding from include index 22, labelled with the name string and marked mandatory.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView12;
    /**
     * Input layout around the street number input; its error comes from streetNumber.error under
     * bit 0x4000.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView121;
    /**
     * Label binding from include index 23 for the last name, mandatory.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView13;
    /**
     * Label binding from include index 24 for the telephone, mandatory.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView14;
    /**
     * Label binding from include index 25 for the email, mandatory.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView15;
    /**
     * Input layout around the city input; its error comes from city.error under bit 0x80000.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView151;
    /**
     * Label binding from include index 27 for the street, mandatory.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView16;
    /**
     * Label binding from include index 28 for the street number, mandatory.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView17;
    /**
     * Input layout around the postal code input; its error comes from postalCode.error under bit
     * 0x1000.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView171;
    /**
     * Label binding from include index 29 for the apartment, not mandatory, matching the apartment
     * input having no error layout or focus listener.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView18;
    /**
     * Label binding from include index 30 for the city, mandatory.
     */
    private final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding mboundView19;
    /**
     * Input layout around the input named name; its error comes from userName.error under bit
     * 0x20, since that input is wired to the userName field.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Input layout around the last name input; its error comes from lastName.error under bit
     * 0x100.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Input layout around the telephone input; its error comes from telephone.error under bit
     * 0x20000.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    /**
     * Input layout around the email input; its error comes from email.error under bit 0x8.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Focus listeners for seven inputs; each wraps this binding with a source id from 1 to 7 that
     * _internalCallbackOnFocusChange maps to one field: 1 name (userName), 2 lastName, 3
     * telephone, 4 email, 5 street, 6 streetNumber, 7 city. mCallback136, with id 8, is the save
     * button's click listener. The numbers in the field names do not follow the source ids, so
     * match them by the constructor, not by name.
     */
    private final android.view.View.OnFocusChangeListener mCallback134;
    private final android.view.View.OnFocusChangeListener mCallback135;
    private final android.view.View.OnFocusChangeListener mCallback132;
    private final android.view.View.OnFocusChangeListener mCallback129;
    private final android.view.View.OnFocusChangeListener mCallback133;
    private final android.view.View.OnFocusChangeListener mCallback130;
    private final android.view.View.OnFocusChangeListener mCallback131;
    // Inverse Binding Event Handlers
    private InverseBindingListener additionalInfoandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the additionalInfo input's text changes, once executeBindings has attached it
        // through a text watcher during a full rebind. It copies the current text into
        // exchangeCardViewModel.additionalInfo, which is a plain ObservableField rather than a
        // validation field, so the chain here has one null check fewer than for the validated
        // inputs.
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.additionalInfo.get()
            //         is exchangeCardViewModel.additionalInfo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(additionalInfo);
            // localize variables for thread safety
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.additionalInfo != null
            boolean exchangeCardViewModelAdditionalInfoJavaLangObjectNull = false;
            // exchangeCardViewModel.additionalInfo
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelAdditionalInfo = null;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;


            // With no exchange card view model set, the typed text is dropped: the input still
            // shows it, but nothing is stored and no dirty bit is marked.
            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                exchangeCardViewModelAdditionalInfo = exchangeCardViewModel.getAdditionalInfo();

                // A null additionalInfo field likewise discards the text without an error.
                exchangeCardViewModelAdditionalInfoJavaLangObjectNull = (exchangeCardViewModelAdditionalInfo) != (null);
                if (exchangeCardViewModelAdditionalInfoJavaLangObjectNull) {

                    // Setting the field notifies its observers; this binding watches it under
                    // local id 20, so onChangeExchangeCardViewModelAdditionalInfo marks bit
                    // 0x100000 and a later executeBindings pushes the stored text back into the
                    // input, where TextViewBindingAdapter.setText leaves the view alone if the
                    // text is already the same, which keeps typing from looping.
                    exchangeCardViewModelAdditionalInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shape as the additional info listener, writing the apartmentNumber input's text into
     * the plain observable exchangeCardViewModel.apartmentNumber; the apartment input has no focus
     * listener, so this is its only path back to the view model.
     */
    private InverseBindingListener apartmentNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.apartmentNumber.get()
            //         is exchangeCardViewModel.apartmentNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(apartmentNumber);
            // localize variables for thread safety
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.apartmentNumber != null
            boolean exchangeCardViewModelApartmentNumberJavaLangObjectNull = false;
            // exchangeCardViewModel.apartmentNumber
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelApartmentNumber = null;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;


            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                // The field is fetched again on every keystroke rather than cached, so a view
                // model swapped in through setExchangeCardViewModel receives the text from then
                // on.
                exchangeCardViewModelApartmentNumber = exchangeCardViewModel.getApartmentNumber();

                exchangeCardViewModelApartmentNumberJavaLangObjectNull = (exchangeCardViewModelApartmentNumber) != (null);
                if (exchangeCardViewModelApartmentNumberJavaLangObjectNull) {

                    // Once stored, the change is observed under local id 13 and marks bit 0x2000,
                    // which selects only the apartment branches of executeBindings (mask
                    // 0x602000).
                    exchangeCardViewModelApartmentNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * For validated inputs the text goes one level deeper: exchangeCardViewModel.city is a
     * ValidationField whose getValue() observable holds the text, while its separate getError()
     * observable is only read by executeBindings. Three null checks guard the chain, and any null
     * link silently discards the text.
     */
    private InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.city.value.get()
            //         is exchangeCardViewModel.city.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // exchangeCardViewModel.city.value != null
            boolean exchangeCardViewModelCityValueJavaLangObjectNull = false;
            // exchangeCardViewModel.city.value
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelCityValue = null;
            // exchangeCardViewModel.city
            pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelCity = null;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.city != null
            boolean exchangeCardViewModelCityJavaLangObjectNull = false;


            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                // getCity is called on each text change, so the ValidationField current at that
                // moment receives the text.
                exchangeCardViewModelCity = exchangeCardViewModel.getCity();

                exchangeCardViewModelCityJavaLangObjectNull = (exchangeCardViewModelCity) != (null);
                if (exchangeCardViewModelCityJavaLangObjectNull) {

                    // The value observable, not the ValidationField, is what executeBindings
                    // registers under id 1, so writing here marks bit 0x2 and refreshes the city
                    // input.
                    exchangeCardViewModelCityValue = exchangeCardViewModelCity.getValue();

                    exchangeCardViewModelCityValueJavaLangObjectNull = (exchangeCardViewModelCityValue) != (null);
                    if (exchangeCardViewModelCityValueJavaLangObjectNull) {

                        exchangeCardViewModelCityValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the email input's text into exchangeCardViewModel.email.value. Only the value is
     * written; the error shown on the email input layout comes from email.error, which this
     * listener never changes.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.email.value.get()
            //         is exchangeCardViewModel.email.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // exchangeCardViewModel.email.value != null
            boolean exchangeCardViewModelEmailValueJavaLangObjectNull = false;
            // exchangeCardViewModel.email.value
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelEmailValue = null;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.email != null
            boolean exchangeCardViewModelEmailJavaLangObjectNull = false;
            // exchangeCardViewModel.email
            pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelEmail = null;


            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                exchangeCardViewModelEmail = exchangeCardViewModel.getEmail();

                exchangeCardViewModelEmailJavaLangObjectNull = (exchangeCardViewModelEmail) != (null);
                if (exchangeCardViewModelEmailJavaLangObjectNull) {

                    exchangeCardViewModelEmailValue = exchangeCardViewModelEmail.getValue();

                    exchangeCardViewModelEmailValueJavaLangObjectNull = (exchangeCardViewModelEmailValue) != (null);
                    if (exchangeCardViewModelEmailValueJavaLangObjectNull) {

                        // When the stored value changes, local id 7 marks bit 0x80 and the email
                        // input is refreshed from it on the next pass.
                        exchangeCardViewModelEmailValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the lastName input's text into exchangeCardViewModel.lastName.value; the change
     * returns through local id 15 as bit 0x8000 and re-sets the last name input only.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.lastName.value.get()
            //         is exchangeCardViewModel.lastName.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // exchangeCardViewModel.lastName.value != null
            boolean exchangeCardViewModelLastNameValueJavaLangObjectNull = false;
            // exchangeCardViewModel.lastName.value
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelLastNameValue = null;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.lastName != null
            boolean exchangeCardViewModelLastNameJavaLangObjectNull = false;
            // exchangeCardViewModel.lastName
            pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelLastName = null;


            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                exchangeCardViewModelLastName = exchangeCardViewModel.getLastName();

                exchangeCardViewModelLastNameJavaLangObjectNull = (exchangeCardViewModelLastName) != (null);
                if (exchangeCardViewModelLastNameJavaLangObjectNull) {

                    exchangeCardViewModelLastNameValue = exchangeCardViewModelLastName.getValue();

                    exchangeCardViewModelLastNameValueJavaLangObjectNull = (exchangeCardViewModelLastNameValue) != (null);
                    if (exchangeCardViewModelLastNameValueJavaLangObjectNull) {

                        exchangeCardViewModelLastNameValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The input called name feeds exchangeCardViewModel.userName, not a field called name; the
     * same pairing appears in executeBindings (value bit 0x200, error bit 0x20) and in focus
     * source id 1, so renaming either side means changing all three places.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.userName.value.get()
            //         is exchangeCardViewModel.userName.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // exchangeCardViewModel.userName.value != null
            boolean exchangeCardViewModelUserNameValueJavaLangObjectNull = false;
            // exchangeCardViewModel.userName.value
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelUserNameValue = null;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.userName != null
            boolean exchangeCardViewModelUserNameJavaLangObjectNull = false;
            // exchangeCardViewModel.userName
            pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelUserName = null;


            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                exchangeCardViewModelUserName = exchangeCardViewModel.getUserName();

                exchangeCardViewModelUserNameJavaLangObjectNull = (exchangeCardViewModelUserName) != (null);
                if (exchangeCardViewModelUserNameJavaLangObjectNull) {

                    exchangeCardViewModelUserNameValue = exchangeCardViewModelUserName.getValue();

                    exchangeCardViewModelUserNameValueJavaLangObjectNull = (exchangeCardViewModelUserNameValue) != (null);
                    if (exchangeCardViewModelUserNameValueJavaLangObjectNull) {

                        exchangeCardViewModelUserNameValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the postalCode input's text into exchangeCardViewModel.postalCode.value (local id 10,
     * bit 0x400). Unlike the other validated inputs, postalCode gets no focus listener in
     * executeBindings, so only this text path and the error observable connect it to the view
     * model.
     */
    private InverseBindingListener postalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.postalCode.value.get()
            //         is exchangeCardViewModel.postalCode.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCode);
            // localize variables for thread safety
            // exchangeCardViewModel.postalCode.value
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelPostalCodeValue = null;
            // exchangeCardViewModel.postalCode
            pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelPostalCode = null;
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.postalCode != null
            boolean exchangeCardViewModelPostalCodeJavaLangObjectNull = false;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
            // exchangeCardViewModel.postalCode.value != null
            boolean exchangeCardViewModelPostalCodeValueJavaLangObjectNull = false;


            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                exchangeCardViewModelPostalCode = exchangeCardViewModel.getPostalCode();

                exchangeCardViewModelPostalCodeJavaLangObjectNull = (exchangeCardViewModelPostalCode) != (null);
                if (exchangeCardViewModelPostalCodeJavaLangObjectNull) {

                    exchangeCardViewModelPostalCodeValue = exchangeCardViewModelPostalCode.getValue();

                    exchangeCardViewModelPostalCodeValueJavaLangObjectNull = (exchangeCardViewModelPostalCodeValue) != (null);
                    if (exchangeCardViewModelPostalCodeValueJavaLangObjectNull) {

                        exchangeCardViewModelPostalCodeValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the street input's text into exchangeCardViewModel.street.value, observed under local
     * id 6 as bit 0x40. The local declarations come in a different order in each listener, but the
     * checks always run view model, then field, then value.
     */
    private InverseBindingListener streetandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.street.value.get()
            //         is exchangeCardViewModel.street.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(street);
            // localize variables for thread safety
            // exchangeCardViewModel.street.value != null
            boolean exchangeCardViewModelStreetValueJavaLangObjectNull = false;
            // exchangeCardViewModel.street.value
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelStreetValue = null;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.street != null
            boolean exchangeCardViewModelStreetJavaLangObjectNull = false;
            // exchangeCardViewModel.street
            pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelStreet = null;


            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                exchangeCardViewModelStreet = exchangeCardViewModel.getStreet();

                exchangeCardViewModelStreetJavaLangObjectNull = (exchangeCardViewModelStreet) != (null);
                if (exchangeCardViewModelStreetJavaLangObjectNull) {

                    exchangeCardViewModelStreetValue = exchangeCardViewModelStreet.getValue();

                    exchangeCardViewModelStreetValueJavaLangObjectNull = (exchangeCardViewModelStreetValue) != (null);
                    if (exchangeCardViewModelStreetValueJavaLangObjectNull) {

                        exchangeCardViewModelStreetValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the streetNumber input's text into exchangeCardViewModel.streetNumber.value, which is
     * watched under local id 16 and marks bit 0x10000.
     */
    private InverseBindingListener streetNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.streetNumber.value.get()
            //         is exchangeCardViewModel.streetNumber.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetNumber);
            // localize variables for thread safety
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.streetNumber
            pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelStreetNumber = null;
            // exchangeCardViewModel.streetNumber.value
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelStreetNumberValue = null;
            // exchangeCardViewModel.streetNumber.value != null
            boolean exchangeCardViewModelStreetNumberValueJavaLangObjectNull = false;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
            // exchangeCardViewModel.streetNumber != null
            boolean exchangeCardViewModelStreetNumberJavaLangObjectNull = false;


            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                exchangeCardViewModelStreetNumber = exchangeCardViewModel.getStreetNumber();

                exchangeCardViewModelStreetNumberJavaLangObjectNull = (exchangeCardViewModelStreetNumber) != (null);
                if (exchangeCardViewModelStreetNumberJavaLangObjectNull) {

                    exchangeCardViewModelStreetNumberValue = exchangeCardViewModelStreetNumber.getValue();

                    exchangeCardViewModelStreetNumberValueJavaLangObjectNull = (exchangeCardViewModelStreetNumberValue) != (null);
                    if (exchangeCardViewModelStreetNumberValueJavaLangObjectNull) {

                        exchangeCardViewModelStreetNumberValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the telephone input's text into exchangeCardViewModel.telephone.value, watched under
     * local id 0 as bit 0x1. The String cast in the final set only restates the type getTextString
     * already returns.
     */
    private InverseBindingListener telephoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchangeCardViewModel.telephone.value.get()
            //         is exchangeCardViewModel.telephone.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(telephone);
            // localize variables for thread safety
            // exchangeCardViewModel.telephone.value != null
            boolean exchangeCardViewModelTelephoneValueJavaLangObjectNull = false;
            // exchangeCardViewModel.telephone != null
            boolean exchangeCardViewModelTelephoneJavaLangObjectNull = false;
            // exchangeCardViewModel != null
            boolean exchangeCardViewModelJavaLangObjectNull = false;
            // exchangeCardViewModel.telephone.value
            androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelTelephoneValue = null;
            // exchangeCardViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
            // exchangeCardViewModel.telephone
            pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelTelephone = null;


            exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
            if (exchangeCardViewModelJavaLangObjectNull) {

                exchangeCardViewModelTelephone = exchangeCardViewModel.getTelephone();

                exchangeCardViewModelTelephoneJavaLangObjectNull = (exchangeCardViewModelTelephone) != (null);
                if (exchangeCardViewModelTelephoneJavaLangObjectNull) {

                    exchangeCardViewModelTelephoneValue = exchangeCardViewModelTelephone.getValue();

                    exchangeCardViewModelTelephoneValueJavaLangObjectNull = (exchangeCardViewModelTelephoneValue) != (null);
                    if (exchangeCardViewModelTelephoneValueJavaLangObjectNull) {

                        exchangeCardViewModelTelephoneValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * One bit per source of change: bits 0x1 to 0x100000 are local field ids 0 to 20 (bit = 1 <<
     * id), 0x200000 means a new exchange card view model and 0x400000 means everything must be
     * rebound. Starting at -1L marks every bit until the constructor's invalidateAll replaces it
     * with 0x400000. Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks the inflated root and returns a 35-slot array holding
     * tagged views, nested include bindings and the two id-only views, which the private
     * constructor then unpacks by index.
     */
    public FragmentExchangeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Kept private so the bindings array is always produced by mapBindings with the matching
     * sIncludes and sViewsWithIds.
     */
    private FragmentExchangeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local field ids this binding can watch, matching cases 0 to 20 in
        // onFieldChange. The casts pick views out of the bindings array by index, and each index
        // must agree with the layout's numbering; a mismatch surfaces here as a
        // ClassCastException.
        super(bindingComponent, root, 21
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // Clearing the tags removes the layout's binding markers from the views, since their
        // positions have already been turned into bindings array entries.
        this.additionalInfo.setTag(null);
        this.apartmentNumber.setTag(null);
        this.btnSave.setTag(null);
        this.city.setTag(null);
        this.email.setTag(null);
        this.lastName.setTag(null);
        // setContainedBinding links the nested message binding to this one so its rebind requests
        // are forwarded here; every include binding below is linked the same way.
        setContainedBinding(this.layoutAddressMessage);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Include index 21 becomes the header binding; indexes 22 to 32 go to the label fields in
        // the order listed in sIncludes, so mboundView110 and mboundView111 take the last two
        // slots, 31 and 32.
        this.mboundView11 = (pl.brisavik.dlaciebie2.app.databinding.PlxLayoutCardDetailsItemHeaderBinding) bindings[21];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[31];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[32];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[22];
        setContainedBinding(this.mboundView12);
        this.mboundView121 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView13 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[23];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[24];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[25];
        setContainedBinding(this.mboundView15);
        this.mboundView151 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView151.setTag(null);
        this.mboundView16 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[27];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[28];
        setContainedBinding(this.mboundView17);
        this.mboundView171 = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.mboundView171.setTag(null);
        this.mboundView18 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[29];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[30];
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.postalCode.setTag(null);
        this.street.setTag(null);
        this.streetNumber.setTag(null);
        this.telephone.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback136 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 8);
        // Each wrapper only keeps this binding and its source id; the listener methods switch on
        // that id, which runs 1 to 8 while the field names run 129 to 136 in a different order.
        mCallback134 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 6);
        mCallback135 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 7);
        mCallback132 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 4);
        mCallback129 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 1);
        mCallback133 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 5);
        mCallback130 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 2);
        mCallback131 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 3);
        // Runs last, after every view and callback field exists, because it starts the first full
        // bind and executeBindings dereferences all of them.
        invalidateAll();
    }

    /**
     * Marks this binding for a full rebind and then invalidates each of the twelve nested
     * bindings, so the whole screen, includes too, is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x400000 is part of every mask tested in
                // executeBindings, so it alone reaches every branch, and dropping the other bits
                // loses nothing.
                mDirtyFlags = 0x400000L;
        }
        // Nested bindings are invalidated outside the lock, so no call into another binding runs
        // while this object's monitor is held.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        layoutAddressMessage.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row are handled in one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any of the twelve nested bindings reports
     * pending work, stopping at the first hit; it returns false only when all thirteen checks come
     * back clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before the nested bindings are asked, so each nested check
            // takes only that binding's own lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (layoutAddressMessage.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 48 goes to setExchangeCardViewModel and 106 to
     * setWalletViewModel. A value of the wrong type fails with a ClassCastException at the cast;
     * null is passed through and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48: exchangeCardViewModel
        if (48 == variableId) {
            setExchangeCardViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel) variable);
        }
        // 106: walletViewModel
        else if (106 == variableId) {
            setWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so a caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the form view model and marks bit 0x200000. The view model object itself is not
     * registered as an observable; only its observable fields, registered while executeBindings
     * reads them, trigger updates, so in this class a different view model is picked up only
     * through this setter.
     */
    @Override
    public void setExchangeCardViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel ExchangeCardViewModel) {
        this.mExchangeCardViewModel = ExchangeCardViewModel;
        synchronized(this) {
            // Bit 0x200000 is part of every mask that reads from the exchange card view model, so
            // the next pass re-reads every field and moves each registration onto the new view
            // model's observables.
            mDirtyFlags |= 0x200000L;
        }
        // Lets observers of this binding learn that variable 48 changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Unlike the form view model, the wallet view model is itself registered under local id 4.
     * updateRegistration drops the listener on any previous wallet view model at that id before
     * attaching to the new one, and with null it only removes the old listener.
     */
    @Override
    public void setWalletViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel) {
        updateRegistration(4, WalletViewModel);
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            // Bit 0x10 selects both the selected-card branch (mask 0x400810) and the branch that
            // hands the view model itself to the header binding (mask 0x400010).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the superclass and then to all twelve nested bindings, so
     * each include follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        layoutAddressMessage.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the id used when it was registered. Each case casts the object back to the
     * type registered under that id and hands it to a method that marks bit 1 << localFieldId, for
     * example id 11 (selected card) marks 0x800. Returning true asks the caller to schedule a
     * rebind; false means nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExchangeCardViewModelTelephoneValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExchangeCardViewModelCityValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExchangeCardViewModelStreetError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExchangeCardViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 5 :
                return onChangeExchangeCardViewModelUserNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeExchangeCardViewModelStreetValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeExchangeCardViewModelEmailValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeExchangeCardViewModelLastNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeExchangeCardViewModelUserNameValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeExchangeCardViewModelPostalCodeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeWalletViewModelSelectedCard((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto>) object, fieldId);
            case 12 :
                return onChangeExchangeCardViewModelPostalCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeExchangeCardViewModelApartmentNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeExchangeCardViewModelStreetNumberError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeExchangeCardViewModelLastNameValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeExchangeCardViewModelStreetNumberValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeExchangeCardViewModelTelephoneError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeLayoutAddressMessage((pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) object, fieldId);
            case 19 :
                return onChangeExchangeCardViewModelCityError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeExchangeCardViewModelAdditionalInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Any id without a case returns false without marking a bit.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeExchangeCardViewModelTelephoneValue(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelTelephoneValue, int fieldId) {
        // Only fieldId 0, a change of the whole observable such as ObservableField.set, counts; a
        // notification naming a single property id is ignored and returns false. Bit 0x1 belongs
        // to local id 0, and every handler below follows this rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * City value is local id 1, bit 0x2, which refreshes only the city input text.
     */
    private boolean onChangeExchangeCardViewModelCityValue(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelCityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelStreetError(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelStreetError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelEmailError(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 only when the wallet view model reports itself changed as a whole; a notification
     * for one of its properties does not reach the header binding through this method.
     */
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelUserNameError(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelUserNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelStreetValue(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelStreetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelEmailValue(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelEmailValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelLastNameError(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelUserNameValue(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelUserNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelPostalCodeValue(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelPostalCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new selected card marks 0x800, so the next pass re-reads
     * walletViewModel.selectedCard.get() under mask 0x400810 and passes it to the header binding's
     * setCardDto.
     */
    private boolean onChangeWalletViewModelSelectedCard(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> WalletViewModelSelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelPostalCodeError(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelPostalCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelApartmentNumber(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelApartmentNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelStreetNumberError(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelStreetNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelLastNameValue(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelLastNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelStreetNumberValue(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelStreetNumberValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelTelephoneError(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelTelephoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddressMessage(pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding LayoutAddressMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeCardViewModelCityError(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Additional info has no ValidationField wrapper, so id 20 watches the ObservableField
     * returned by getAdditionalInfo directly and maps to bit 0x100000.
     */
    private boolean onChangeExchangeCardViewModelAdditionalInfo(androidx.databinding.ObservableField<java.lang.String> ExchangeCardViewModelAdditionalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes the views in four stages: take and clear the dirty bits, read every needed value
     * from the view models while re-registering the observables it came from, push values into the
     * views for each bit set, then run the twelve nested bindings. Reads are grouped per field so
     * one getter call serves both its value and its error branch.
     */
    @Override
    protected void executeBindings() {
        // Bits are copied into a local so the whole pass works on one consistent set of changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a change that arrives while the views are being updated
            // marks fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // exchangeCardViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
        // walletViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        // exchangeCardViewModel.lastName
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelLastName = null;
        // exchangeCardViewModel.lastName.error
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelLastNameError = null;
        // exchangeCardViewModel.lastName.error.get()
        java.lang.String exchangeCardViewModelLastNameErrorGet = null;
        // exchangeCardViewModel.lastName.value
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelLastNameValue = null;
        // exchangeCardViewModel.lastName.value.get()
        java.lang.String exchangeCardViewModelLastNameValueGet = null;
        // exchangeCardViewModel.street
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelStreet = null;
        // exchangeCardViewModel.street.error
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelStreetError = null;
        // exchangeCardViewModel.street.error.get()
        java.lang.String exchangeCardViewModelStreetErrorGet = null;
        // exchangeCardViewModel.street.value
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelStreetValue = null;
        // exchangeCardViewModel.street.value.get()
        java.lang.String exchangeCardViewModelStreetValueGet = null;
        // exchangeCardViewModel.city
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelCity = null;
        // exchangeCardViewModel.city.value
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelCityValue = null;
        // exchangeCardViewModel.city.value.get()
        java.lang.String exchangeCardViewModelCityValueGet = null;
        // exchangeCardViewModel.city.error
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelCityError = null;
        // exchangeCardViewModel.city.error.get()
        java.lang.String exchangeCardViewModelCityErrorGet = null;
        // exchangeCardViewModel.email
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelEmail = null;
        // exchangeCardViewModel.email.error
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelEmailError = null;
        // exchangeCardViewModel.email.error.get()
        java.lang.String exchangeCardViewModelEmailErrorGet = null;
        // exchangeCardViewModel.email.value
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelEmailValue = null;
        // exchangeCardViewModel.email.value.get()
        java.lang.String exchangeCardViewModelEmailValueGet = null;
        // exchangeCardViewModel.postalCode
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelPostalCode = null;
        // exchangeCardViewModel.postalCode.value
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelPostalCodeValue = null;
        // exchangeCardViewModel.postalCode.value.get()
        java.lang.String exchangeCardViewModelPostalCodeValueGet = null;
        // exchangeCardViewModel.postalCode.error
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelPostalCodeError = null;
        // exchangeCardViewModel.postalCode.error.get()
        java.lang.String exchangeCardViewModelPostalCodeErrorGet = null;
        // exchangeCardViewModel.apartmentNumber
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelApartmentNumber = null;
        // exchangeCardViewModel.apartmentNumber.get()
        java.lang.String exchangeCardViewModelApartmentNumberGet = null;
        // exchangeCardViewModel.telephone
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelTelephone = null;
        // exchangeCardViewModel.telephone.value
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelTelephoneValue = null;
        // exchangeCardViewModel.telephone.value.get()
        java.lang.String exchangeCardViewModelTelephoneValueGet = null;
        // exchangeCardViewModel.telephone.error
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelTelephoneError = null;
        // exchangeCardViewModel.telephone.error.get()
        java.lang.String exchangeCardViewModelTelephoneErrorGet = null;
        // exchangeCardViewModel.userName
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelUserName = null;
        // exchangeCardViewModel.userName.error
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelUserNameError = null;
        // exchangeCardViewModel.userName.error.get()
        java.lang.String exchangeCardViewModelUserNameErrorGet = null;
        // exchangeCardViewModel.userName.value
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelUserNameValue = null;
        // exchangeCardViewModel.userName.value.get()
        java.lang.String exchangeCardViewModelUserNameValueGet = null;
        // exchangeCardViewModel.streetNumber
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelStreetNumber = null;
        // exchangeCardViewModel.streetNumber.error
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelStreetNumberError = null;
        // exchangeCardViewModel.streetNumber.error.get()
        java.lang.String exchangeCardViewModelStreetNumberErrorGet = null;
        // exchangeCardViewModel.streetNumber.value
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelStreetNumberValue = null;
        // exchangeCardViewModel.streetNumber.value.get()
        java.lang.String exchangeCardViewModelStreetNumberValueGet = null;
        // exchangeCardViewModel.additionalInfo
        androidx.databinding.ObservableField<java.lang.String> exchangeCardViewModelAdditionalInfo = null;
        // exchangeCardViewModel.additionalInfo.get()
        java.lang.String exchangeCardViewModelAdditionalInfoGet = null;
        // walletViewModel.selectedCard
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardDto> walletViewModelSelectedCard = null;
        // walletViewModel.selectedCard.get()
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto walletViewModelSelectedCardGet = null;

        // 0x7bf7ef covers every bit tied to the exchange card view model, that is all bits except
        // 0x10 (wallet view model), 0x800 (selected card) and 0x40000 (message binding); when none
        // of them is set the whole block of form reads is skipped.
        if ((dirtyFlags & 0x7bf7efL) != 0) {


            // Outer masks combine a field's value and error bits with 0x600000 (new view model or
            // full rebind). Example: if only lastName.error changed, dirtyFlags is 0x100; 0x100 &
            // 0x608100 is nonzero so getLastName runs, 0x100 & 0x600100 enters the error branch,
            // and 0x100 & 0x608000 is zero so the value is neither re-read nor re-set.
            if ((dirtyFlags & 0x608100L) != 0) {

                    // With a null view model the field stays null, every read below is skipped,
                    // and the views receive null values.
                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.lastName
                        exchangeCardViewModelLastName = exchangeCardViewModel.getLastName();
                    }
                if ((dirtyFlags & 0x600100L) != 0) {

                        if (exchangeCardViewModelLastName != null) {
                            // read exchangeCardViewModel.lastName.error
                            exchangeCardViewModelLastNameError = exchangeCardViewModelLastName.getError();
                        }
                        // updateRegistration moves local id 8 onto the current error observable
                        // and drops the old one; it runs even when the observable is null so that
                        // a previous one stops reporting into this binding.
                        updateRegistration(8, exchangeCardViewModelLastNameError);

                        if (exchangeCardViewModelLastNameError != null) {
                            // read exchangeCardViewModel.lastName.error.get()
                            exchangeCardViewModelLastNameErrorGet = exchangeCardViewModelLastNameError.get();
                        }
                }
                // The value branch registers lastName.value under id 15 and keeps its text for the
                // last name input.
                if ((dirtyFlags & 0x608000L) != 0) {

                        if (exchangeCardViewModelLastName != null) {
                            // read exchangeCardViewModel.lastName.value
                            exchangeCardViewModelLastNameValue = exchangeCardViewModelLastName.getValue();
                        }
                        updateRegistration(15, exchangeCardViewModelLastNameValue);

                        if (exchangeCardViewModelLastNameValue != null) {
                            // read exchangeCardViewModel.lastName.value.get()
                            exchangeCardViewModelLastNameValueGet = exchangeCardViewModelLastNameValue.get();
                        }
                }
            }
            // Street follows the same pattern: error bit 0x4 feeds mboundView10, value bit 0x40
            // feeds the street input.
            if ((dirtyFlags & 0x600044L) != 0) {

                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.street
                        exchangeCardViewModelStreet = exchangeCardViewModel.getStreet();
                    }
                if ((dirtyFlags & 0x600004L) != 0) {

                        if (exchangeCardViewModelStreet != null) {
                            // read exchangeCardViewModel.street.error
                            exchangeCardViewModelStreetError = exchangeCardViewModelStreet.getError();
                        }
                        updateRegistration(2, exchangeCardViewModelStreetError);

                        if (exchangeCardViewModelStreetError != null) {
                            // read exchangeCardViewModel.street.error.get()
                            exchangeCardViewModelStreetErrorGet = exchangeCardViewModelStreetError.get();
                        }
                }
                if ((dirtyFlags & 0x600040L) != 0) {

                        if (exchangeCardViewModelStreet != null) {
                            // read exchangeCardViewModel.street.value
                            exchangeCardViewModelStreetValue = exchangeCardViewModelStreet.getValue();
                        }
                        updateRegistration(6, exchangeCardViewModelStreetValue);

                        if (exchangeCardViewModelStreetValue != null) {
                            // read exchangeCardViewModel.street.value.get()
                            exchangeCardViewModelStreetValueGet = exchangeCardViewModelStreetValue.get();
                        }
                }
            }
            // Here the value branch (mask 0x600002) comes before the error branch (mask 0x680000);
            // the order inside a field has no effect because each branch only fills locals used
            // later.
            if ((dirtyFlags & 0x680002L) != 0) {

                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.city
                        exchangeCardViewModelCity = exchangeCardViewModel.getCity();
                    }
                if ((dirtyFlags & 0x600002L) != 0) {

                        if (exchangeCardViewModelCity != null) {
                            // read exchangeCardViewModel.city.value
                            exchangeCardViewModelCityValue = exchangeCardViewModelCity.getValue();
                        }
                        updateRegistration(1, exchangeCardViewModelCityValue);

                        if (exchangeCardViewModelCityValue != null) {
                            // read exchangeCardViewModel.city.value.get()
                            exchangeCardViewModelCityValueGet = exchangeCardViewModelCityValue.get();
                        }
                }
                if ((dirtyFlags & 0x680000L) != 0) {

                        if (exchangeCardViewModelCity != null) {
                            // read exchangeCardViewModel.city.error
                            exchangeCardViewModelCityError = exchangeCardViewModelCity.getError();
                        }
                        updateRegistration(19, exchangeCardViewModelCityError);

                        if (exchangeCardViewModelCityError != null) {
                            // read exchangeCardViewModel.city.error.get()
                            exchangeCardViewModelCityErrorGet = exchangeCardViewModelCityError.get();
                        }
                }
            }
            // Email error is id 3 (0x8) and feeds mboundView8; email value is id 7 (0x80) and
            // feeds the email input.
            if ((dirtyFlags & 0x600088L) != 0) {

                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.email
                        exchangeCardViewModelEmail = exchangeCardViewModel.getEmail();
                    }
                if ((dirtyFlags & 0x600008L) != 0) {

                        if (exchangeCardViewModelEmail != null) {
                            // read exchangeCardViewModel.email.error
                            exchangeCardViewModelEmailError = exchangeCardViewModelEmail.getError();
                        }
                        updateRegistration(3, exchangeCardViewModelEmailError);

                        if (exchangeCardViewModelEmailError != null) {
                            // read exchangeCardViewModel.email.error.get()
                            exchangeCardViewModelEmailErrorGet = exchangeCardViewModelEmailError.get();
                        }
                }
                if ((dirtyFlags & 0x600080L) != 0) {

                        if (exchangeCardViewModelEmail != null) {
                            // read exchangeCardViewModel.email.value
                            exchangeCardViewModelEmailValue = exchangeCardViewModelEmail.getValue();
                        }
                        updateRegistration(7, exchangeCardViewModelEmailValue);

                        if (exchangeCardViewModelEmailValue != null) {
                            // read exchangeCardViewModel.email.value.get()
                            exchangeCardViewModelEmailValueGet = exchangeCardViewModelEmailValue.get();
                        }
                }
            }
            // Postal code value is id 10 (0x400) and error id 12 (0x1000), so its outer mask is
            // 0x601400.
            if ((dirtyFlags & 0x601400L) != 0) {

                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.postalCode
                        exchangeCardViewModelPostalCode = exchangeCardViewModel.getPostalCode();
                    }
                if ((dirtyFlags & 0x600400L) != 0) {

                        if (exchangeCardViewModelPostalCode != null) {
                            // read exchangeCardViewModel.postalCode.value
                            exchangeCardViewModelPostalCodeValue = exchangeCardViewModelPostalCode.getValue();
                        }
                        updateRegistration(10, exchangeCardViewModelPostalCodeValue);

                        if (exchangeCardViewModelPostalCodeValue != null) {
                            // read exchangeCardViewModel.postalCode.value.get()
                            exchangeCardViewModelPostalCodeValueGet = exchangeCardViewModelPostalCodeValue.get();
                        }
                }
                if ((dirtyFlags & 0x601000L) != 0) {

                        if (exchangeCardViewModelPostalCode != null) {
                            // read exchangeCardViewModel.postalCode.error
                            exchangeCardViewModelPostalCodeError = exchangeCardViewModelPostalCode.getError();
                        }
                        updateRegistration(12, exchangeCardViewModelPostalCodeError);

                        if (exchangeCardViewModelPostalCodeError != null) {
                            // read exchangeCardViewModel.postalCode.error.get()
                            exchangeCardViewModelPostalCodeErrorGet = exchangeCardViewModelPostalCodeError.get();
                        }
                }
            }
            // apartmentNumber is a bare ObservableField, so there is no error branch and the field
            // itself is registered under id 13.
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.apartmentNumber
                        exchangeCardViewModelApartmentNumber = exchangeCardViewModel.getApartmentNumber();
                    }
                    updateRegistration(13, exchangeCardViewModelApartmentNumber);

                    if (exchangeCardViewModelApartmentNumber != null) {
                        // read exchangeCardViewModel.apartmentNumber.get()
                        exchangeCardViewModelApartmentNumberGet = exchangeCardViewModelApartmentNumber.get();
                    }
            }
            // Telephone uses the lowest bit, 0x1, for its value and 0x20000 for its error, giving
            // the outer mask 0x620001.
            if ((dirtyFlags & 0x620001L) != 0) {

                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.telephone
                        exchangeCardViewModelTelephone = exchangeCardViewModel.getTelephone();
                    }
                if ((dirtyFlags & 0x600001L) != 0) {

                        if (exchangeCardViewModelTelephone != null) {
                            // read exchangeCardViewModel.telephone.value
                            exchangeCardViewModelTelephoneValue = exchangeCardViewModelTelephone.getValue();
                        }
                        updateRegistration(0, exchangeCardViewModelTelephoneValue);

                        if (exchangeCardViewModelTelephoneValue != null) {
                            // read exchangeCardViewModel.telephone.value.get()
                            exchangeCardViewModelTelephoneValueGet = exchangeCardViewModelTelephoneValue.get();
                        }
                }
                if ((dirtyFlags & 0x620000L) != 0) {

                        if (exchangeCardViewModelTelephone != null) {
                            // read exchangeCardViewModel.telephone.error
                            exchangeCardViewModelTelephoneError = exchangeCardViewModelTelephone.getError();
                        }
                        updateRegistration(17, exchangeCardViewModelTelephoneError);

                        if (exchangeCardViewModelTelephoneError != null) {
                            // read exchangeCardViewModel.telephone.error.get()
                            exchangeCardViewModelTelephoneErrorGet = exchangeCardViewModelTelephoneError.get();
                        }
                }
            }
            // The userName value (0x200) fills the input named name, and its error (0x20) fills
            // mboundView2.
            if ((dirtyFlags & 0x600220L) != 0) {

                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.userName
                        exchangeCardViewModelUserName = exchangeCardViewModel.getUserName();
                    }
                if ((dirtyFlags & 0x600020L) != 0) {

                        if (exchangeCardViewModelUserName != null) {
                            // read exchangeCardViewModel.userName.error
                            exchangeCardViewModelUserNameError = exchangeCardViewModelUserName.getError();
                        }
                        updateRegistration(5, exchangeCardViewModelUserNameError);

                        if (exchangeCardViewModelUserNameError != null) {
                            // read exchangeCardViewModel.userName.error.get()
                            exchangeCardViewModelUserNameErrorGet = exchangeCardViewModelUserNameError.get();
                        }
                }
                if ((dirtyFlags & 0x600200L) != 0) {

                        if (exchangeCardViewModelUserName != null) {
                            // read exchangeCardViewModel.userName.value
                            exchangeCardViewModelUserNameValue = exchangeCardViewModelUserName.getValue();
                        }
                        updateRegistration(9, exchangeCardViewModelUserNameValue);

                        if (exchangeCardViewModelUserNameValue != null) {
                            // read exchangeCardViewModel.userName.value.get()
                            exchangeCardViewModelUserNameValueGet = exchangeCardViewModelUserNameValue.get();
                        }
                }
            }
            // Street number error is id 14 (0x4000) and value id 16 (0x10000), so the outer mask
            // is 0x614000.
            if ((dirtyFlags & 0x614000L) != 0) {

                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.streetNumber
                        exchangeCardViewModelStreetNumber = exchangeCardViewModel.getStreetNumber();
                    }
                if ((dirtyFlags & 0x604000L) != 0) {

                        if (exchangeCardViewModelStreetNumber != null) {
                            // read exchangeCardViewModel.streetNumber.error
                            exchangeCardViewModelStreetNumberError = exchangeCardViewModelStreetNumber.getError();
                        }
                        updateRegistration(14, exchangeCardViewModelStreetNumberError);

                        if (exchangeCardViewModelStreetNumberError != null) {
                            // read exchangeCardViewModel.streetNumber.error.get()
                            exchangeCardViewModelStreetNumberErrorGet = exchangeCardViewModelStreetNumberError.get();
                        }
                }
                if ((dirtyFlags & 0x610000L) != 0) {

                        if (exchangeCardViewModelStreetNumber != null) {
                            // read exchangeCardViewModel.streetNumber.value
                            exchangeCardViewModelStreetNumberValue = exchangeCardViewModelStreetNumber.getValue();
                        }
                        updateRegistration(16, exchangeCardViewModelStreetNumberValue);

                        if (exchangeCardViewModelStreetNumberValue != null) {
                            // read exchangeCardViewModel.streetNumber.value.get()
                            exchangeCardViewModelStreetNumberValueGet = exchangeCardViewModelStreetNumberValue.get();
                        }
                }
            }
            // 0x700000 combines a full rebind, a new view model and an additional info change
            // (0x100000).
            if ((dirtyFlags & 0x700000L) != 0) {

                    if (exchangeCardViewModel != null) {
                        // read exchangeCardViewModel.additionalInfo
                        exchangeCardViewModelAdditionalInfo = exchangeCardViewModel.getAdditionalInfo();
                    }
                    updateRegistration(20, exchangeCardViewModelAdditionalInfo);

                    if (exchangeCardViewModelAdditionalInfo != null) {
                        // read exchangeCardViewModel.additionalInfo.get()
                        exchangeCardViewModelAdditionalInfoGet = exchangeCardViewModelAdditionalInfo.get();
                    }
            }
        }
        // Wallet reads sit outside the 0x7bf7ef block because their bits are not in it. With a
        // null wallet view model, selectedCard stays null, id 11 is unregistered and setCardDto
        // receives null.
        if ((dirtyFlags & 0x400810L) != 0) {

                if (walletViewModel != null) {
                    // read walletViewModel.selectedCard
                    walletViewModelSelectedCard = walletViewModel.getSelectedCard();
                }
                updateRegistration(11, walletViewModelSelectedCard);

                if (walletViewModelSelectedCard != null) {
                    // read walletViewModel.selectedCard.get()
                    walletViewModelSelectedCardGet = walletViewModelSelectedCard.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x700000L) != 0) {

            // Additional info is set before the text watchers are installed below, while the other
            // inputs are set after them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInfo, exchangeCardViewModelAdditionalInfoGet);
        }
        // Bit 0x400000 alone marks one-time setup: text watchers, focus and click listeners, and
        // the fixed look and labels of the nested bindings. None of this depends on view model
        // values, so ordinary field updates skip it.
        if ((dirtyFlags & 0x400000L) != 0) {

            // Only the inverse listener is passed; with the before, on and after callbacks null,
            // the watcher exists just to report text changes to
            // additionalInfoandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.additionalInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, additionalInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.apartmentNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, apartmentNumberandroidTextAttrChanged);
            // The save button's click goes through mCallback136 (source id 8) to
            // _internalCallbackOnClick.
            this.btnSave.setOnClickListener(mCallback136);
            this.city.setOnFocusChangeListener(mCallback135);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            this.email.setOnFocusChangeListener(mCallback132);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.lastName.setOnFocusChangeListener(mCallback130);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            // The message include is given a fixed information background, alert icon and colors,
            // a label from card_exchange_address_info, and a hidden description and exit icon;
            // none of these are ever changed again.
            this.layoutAddressMessage.setBackgroundColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.plx_information_background));
            this.layoutAddressMessage.setDescriptionVisible(false);
            this.layoutAddressMessage.setExitIconVisible(false);
            this.layoutAddressMessage.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.plx_ic_alert));
            this.layoutAddressMessage.setIconColor(getColorFromResource(getRoot(), R.color.cta_colorSecondary));
            this.layoutAddressMessage.setLabel(getRoot().getResources().getString(R.string.card_exchange_address_info));
            this.layoutAddressMessage.setTextColor(getColorFromResource(getRoot(), R.color.plx_plx_foreground_info));
            // Ten labels are set here from string resources; all are mandatory except the
            // additional info (mboundView111) and apartment (mboundView18) labels.
            this.mboundView110.setLabel(getRoot().getResources().getString(R.string.card_exchange_postal_code));
            this.mboundView110.setMandatory(true);
            this.mboundView111.setLabel(getRoot().getResources().getString(R.string.card_exchange_additional));
            this.mboundView111.setMandatory(false);
            this.mboundView12.setLabel(getRoot().getResources().getString(R.string.card_exchange_name));
            this.mboundView12.setMandatory(true);
            this.mboundView13.setLabel(getRoot().getResources().getString(R.string.card_exchange_last_name));
            this.mboundView13.setMandatory(true);
            this.mboundView14.setLabel(getRoot().getResources().getString(R.string.card_exchange_telephone));
            this.mboundView14.setMandatory(true);
            this.mboundView15.setLabel(getRoot().getResources().getString(R.string.card_exchange_email));
            this.mboundView15.setMandatory(true);
            this.mboundView16.setLabel(getRoot().getResources().getString(R.string.card_exchange_street));
            this.mboundView16.setMandatory(true);
            this.mboundView17.setLabel(getRoot().getResources().getString(R.string.card_exchange_street_number));
            this.mboundView17.setMandatory(true);
            this.mboundView18.setLabel(getRoot().getResources().getString(R.string.card_exchange_apartment));
            this.mboundView18.setMandatory(false);
            this.mboundView19.setLabel(getRoot().getResources().getString(R.string.card_exchange_city));
            this.mboundView19.setMandatory(true);
            // The name input's focus listener is source id 1, which _internalCallbackOnFocusChange
            // sends to userName.
            this.name.setOnFocusChangeListener(mCallback129);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            // postalCode gets a text watcher but no focus listener, unlike the validated inputs
            // around it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeandroidTextAttrChanged);
            this.street.setOnFocusChangeListener(mCallback133);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.street, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetandroidTextAttrChanged);
            this.streetNumber.setOnFocusChangeListener(mCallback134);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetNumberandroidTextAttrChanged);
            this.telephone.setOnFocusChangeListener(mCallback131);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telephone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telephoneandroidTextAttrChanged);
        }
        // Apartment text is set under mask 0x602000, so only a full rebind, a new view model or an
        // apartment change re-sets it.
        if ((dirtyFlags & 0x602000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentNumber, exchangeCardViewModelApartmentNumberGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, exchangeCardViewModelCityValueGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, exchangeCardViewModelEmailValueGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, exchangeCardViewModelLastNameValueGet);
        }
        // Each validated field's error goes to its surrounding input layout twice: setError for
        // the message, and BindingAdapters.setErrorBoxBackgroundColor, which receives the same
        // string.
        if ((dirtyFlags & 0x600004L) != 0) {

            this.mboundView10.setError(exchangeCardViewModelStreetErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.mboundView10, exchangeCardViewModelStreetErrorGet);
        }
        // Both wallet bits reach the header: 0x400810 passes the selected card value and 0x400010
        // the view model itself; a selected-card change alone (0x800) updates only the card.
        if ((dirtyFlags & 0x400810L) != 0) {

            this.mboundView11.setCardDto(walletViewModelSelectedCardGet);
        }
        if ((dirtyFlags & 0x400010L) != 0) {

            this.mboundView11.setWalletViewModel(walletViewModel);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            this.mboundView121.setError(exchangeCardViewModelStreetNumberErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.mboundView121, exchangeCardViewModelStreetNumberErrorGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            this.mboundView151.setError(exchangeCardViewModelCityErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.mboundView151, exchangeCardViewModelCityErrorGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            this.mboundView171.setError(exchangeCardViewModelPostalCodeErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.mboundView171, exchangeCardViewModelPostalCodeErrorGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            this.mboundView2.setError(exchangeCardViewModelUserNameErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.mboundView2, exchangeCardViewModelUserNameErrorGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            this.mboundView4.setError(exchangeCardViewModelLastNameErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.mboundView4, exchangeCardViewModelLastNameErrorGet);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            this.mboundView6.setError(exchangeCardViewModelTelephoneErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.mboundView6, exchangeCardViewModelTelephoneErrorGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            this.mboundView8.setError(exchangeCardViewModelEmailErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.mboundView8, exchangeCardViewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, exchangeCardViewModelUserNameValueGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCode, exchangeCardViewModelPostalCodeValueGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, exchangeCardViewModelStreetValueGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetNumber, exchangeCardViewModelStreetNumberValueGet);
        }
        // Telephone text is re-set under mask 0x600001, so a telephone error change (0x20000) does
        // not touch the input text.
        if ((dirtyFlags & 0x600001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephone, exchangeCardViewModelTelephoneValueGet);
        }
        // Nested bindings run after this binding's own views, in the same order used by
        // invalidateAll and hasPendingBindings; each does its own dirty check, so values just
        // passed in, such as setCardDto, are applied in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(layoutAddressMessage);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // exchangeCardViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
        // exchangeCardViewModel != null
        boolean exchangeCardViewModelJavaLangObjectNull = false;



        // The click handler ignores sourceId because the save button is its only source; with no
        // form view model set the click does nothing, otherwise it calls goToSummary.
        exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
        if (exchangeCardViewModelJavaLangObjectNull) {


            exchangeCardViewModel.goToSummary();
        }
    }
    /**
     * Routes a focus change to one ValidationField by source id, passing only the new focus state.
     * Ids 1 to 7 are name (userName), lastName, telephone, email, street, streetNumber and city.
     * Each case re-checks the view model and the field for null and does nothing if either is
     * missing; an id outside 1 to 7 matches no case and nothing happens.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // exchangeCardViewModel != null
        boolean exchangeCardViewModelJavaLangObjectNull = false;
        // exchangeCardViewModel.userName != null
        boolean exchangeCardViewModelUserNameJavaLangObjectNull = false;
        // exchangeCardViewModel.userName
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelUserName = null;
        // exchangeCardViewModel.city != null
        boolean exchangeCardViewModelCityJavaLangObjectNull = false;
        // exchangeCardViewModel.city
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelCity = null;
        // exchangeCardViewModel.lastName != null
        boolean exchangeCardViewModelLastNameJavaLangObjectNull = false;
        // exchangeCardViewModel.lastName
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelLastName = null;
        // exchangeCardViewModel.street != null
        boolean exchangeCardViewModelStreetJavaLangObjectNull = false;
        // exchangeCardViewModel.email != null
        boolean exchangeCardViewModelEmailJavaLangObjectNull = false;
        // exchangeCardViewModel.email
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelEmail = null;
        // exchangeCardViewModel.streetNumber != null
        boolean exchangeCardViewModelStreetNumberJavaLangObjectNull = false;
        // exchangeCardViewModel.streetNumber
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelStreetNumber = null;
        // exchangeCardViewModel.street
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelStreet = null;
        // exchangeCardViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel exchangeCardViewModel = mExchangeCardViewModel;
        // exchangeCardViewModel.telephone != null
        boolean exchangeCardViewModelTelephoneJavaLangObjectNull = false;
        // exchangeCardViewModel.telephone
        pl.brisavik.dlaciebie2.app.ui.common.ValidationField<java.lang.String> exchangeCardViewModelTelephone = null;



        // Fields are fetched only inside the chosen case, so one focus event calls exactly one
        // getter and one onFocusChange.
        switch(sourceId) {
            case 1: {
                // exchangeCardViewModel != null
                exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
                if (exchangeCardViewModelJavaLangObjectNull) {



                    // exchangeCardViewModel.userName
                    exchangeCardViewModelUserName = exchangeCardViewModel.getUserName();

                    exchangeCardViewModelUserNameJavaLangObjectNull = (exchangeCardViewModelUserName) != (null);
                    if (exchangeCardViewModelUserNameJavaLangObjectNull) {




                        // Both gaining and losing focus are forwarded; callbackArg_1 is true when
                        // the input gains focus and false when it loses it.
                        exchangeCardViewModelUserName.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 2: {
                // exchangeCardViewModel != null
                exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
                if (exchangeCardViewModelJavaLangObjectNull) {



                    // exchangeCardViewModel.lastName
                    exchangeCardViewModelLastName = exchangeCardViewModel.getLastName();

                    exchangeCardViewModelLastNameJavaLangObjectNull = (exchangeCardViewModelLastName) != (null);
                    if (exchangeCardViewModelLastNameJavaLangObjectNull) {




                        exchangeCardViewModelLastName.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 3: {
                // exchangeCardViewModel != null
                exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
                if (exchangeCardViewModelJavaLangObjectNull) {



                    // exchangeCardViewModel.telephone
                    exchangeCardViewModelTelephone = exchangeCardViewModel.getTelephone();

                    exchangeCardViewModelTelephoneJavaLangObjectNull = (exchangeCardViewModelTelephone) != (null);
                    if (exchangeCardViewModelTelephoneJavaLangObjectNull) {




                        exchangeCardViewModelTelephone.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 4: {
                // exchangeCardViewModel != null
                exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
                if (exchangeCardViewModelJavaLangObjectNull) {



                    // exchangeCardViewModel.email
                    exchangeCardViewModelEmail = exchangeCardViewModel.getEmail();

                    exchangeCardViewModelEmailJavaLangObjectNull = (exchangeCardViewModelEmail) != (null);
                    if (exchangeCardViewModelEmailJavaLangObjectNull) {




                        exchangeCardViewModelEmail.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 5: {
                // exchangeCardViewModel != null
                exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
                if (exchangeCardViewModelJavaLangObjectNull) {



                    // exchangeCardViewModel.street
                    exchangeCardViewModelStreet = exchangeCardViewModel.getStreet();

                    exchangeCardViewModelStreetJavaLangObjectNull = (exchangeCardViewModelStreet) != (null);
                    if (exchangeCardViewModelStreetJavaLangObjectNull) {




                        exchangeCardViewModelStreet.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 6: {
                // exchangeCardViewModel != null
                exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
                if (exchangeCardViewModelJavaLangObjectNull) {



                    // exchangeCardViewModel.streetNumber
                    exchangeCardViewModelStreetNumber = exchangeCardViewModel.getStreetNumber();

                    exchangeCardViewModelStreetNumberJavaLangObjectNull = (exchangeCardViewModelStreetNumber) != (null);
                    if (exchangeCardViewModelStreetNumberJavaLangObjectNull) {




                        exchangeCardViewModelStreetNumber.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            // Case 7 is the city input; its wrapper is mCallback135, attached to this.city during
            // the full rebind.
            case 7: {
                // exchangeCardViewModel != null
                exchangeCardViewModelJavaLangObjectNull = (exchangeCardViewModel) != (null);
                if (exchangeCardViewModelJavaLangObjectNull) {



                    // exchangeCardViewModel.city
                    exchangeCardViewModelCity = exchangeCardViewModel.getCity();

                    exchangeCardViewModelCityJavaLangObjectNull = (exchangeCardViewModelCity) != (null);
                    if (exchangeCardViewModelCityJavaLangObjectNull) {




                        exchangeCardViewModelCity.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
}
