/*
 * Gives typed access to the views of the registration layout and to the registration view model
 * bound to it. Each static factory either inflates R.layout.activity_registration or wraps a view
 * that is already inflated. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using the default binding component from
 * DataBindingUtil unless one is passed. The protected constructor is called by a concrete subclass
 * and stores each view in a final public field, so the fields point at the same views for the life
 * of the binding. Storing the view model is left to the subclass through the abstract setter, and
 * the getter reads it back.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @Bindable
  protected RegistrationViewModel mRegistrationViewModel;

  public final ImageView contactFormIcon;

  /**
   * The country picker from the com.hbb20 library is exposed as is; this class sets nothing on it.
   */
  public final CountryCodePicker countryCodePicker;

  public final View divider;

  public final ImageView gdprButtonImage;

  public final TextView gdprButtonText;

  public final TextView gdprText;

  /**
   * The TextInputLayout fields and the TextInputEditText fields further down are separate
   * references, so code that needs the entered text should read it from the TextInputEditText
   * fields.
   */
  public final TextInputLayout layoutRegistrationBirthdate;

  public final TextInputLayout layoutRegistrationCity;

  public final TextInputLayout layoutRegistrationEmail;

  public final TextView layoutRegistrationMarketingBenefits;

  public final TextInputLayout layoutRegistrationName;

  public final TextInputLayout layoutRegistrationPassword;

  public final TextInputLayout layoutRegistrationPasswordConfirm;

  public final TextInputLayout layoutRegistrationPhoneNumber;

  public final TextInputLayout layoutRegistrationProvince;

  public final TextInputLayout layoutRegistrationSurname;

  public final NestedScrollView nestedScrollView;

  public final LinearLayout optionalFieldsLayout;

  /**
   * A RecyclerView shows no items until a caller sets a layout manager and an adapter on it; this
   * binding only hands out the reference.
   */
  public final RecyclerView recyclerTerms;

  public final TextInputEditText registrationBirthdate;

  public final Button registrationButton;

  /**
   * City and province are AutoCompleteTextView dropdowns rather than TextInputEditText fields, so
   * their values are read with getText on the dropdown itself.
   */
  public final AutoCompleteTextView registrationCityDropdown;

  public final TextView registrationConfirmedPasswordError;

  public final TextInputEditText registrationEmail;

  public final TextView registrationEmailError;

  public final TextView registrationInformation;

  public final ImageView registrationLogo;

  public final TextInputEditText registrationName;

  public final TextView registrationNameError;

  public final TextInputEditText registrationPassword;

  public final TextInputEditText registrationPasswordConfirm;

  public final TextView registrationPasswordError;

  public final TextView registrationPasswordInfo;

  public final TextInputEditText registrationPhoneNumber;

  public final TextView registrationPhoneNumberError;

  public final AutoCompleteTextView registrationProvinceDropdown;

  public final TextInputEditText registrationSurname;

  public final TextView registrationSurnameError;

  public final TextView registrationTitle;

  public final TextView virtualCardInformation;

  /**
   * Arguments are positional and many share a type. A subclass that swaps two TextView or
   * TextInputLayout arguments still compiles but wires fields to the wrong views. _localFieldCount
   * goes straight to ViewDataBinding and sizes its slots for observable listeners.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactFormIcon, CountryCodePicker countryCodePicker, View divider,
      ImageView gdprButtonImage, TextView gdprButtonText, TextView gdprText,
      TextInputLayout layoutRegistrationBirthdate, TextInputLayout layoutRegistrationCity,
      TextInputLayout layoutRegistrationEmail, TextView layoutRegistrationMarketingBenefits,
      TextInputLayout layoutRegistrationName, TextInputLayout layoutRegistrationPassword,
      TextInputLayout layoutRegistrationPasswordConfirm,
      TextInputLayout layoutRegistrationPhoneNumber, TextInputLayout layoutRegistrationProvince,
      TextInputLayout layoutRegistrationSurname, NestedScrollView nestedScrollView,
      LinearLayout optionalFieldsLayout, RecyclerView recyclerTerms,
      TextInputEditText registrationBirthdate, Button registrationButton,
      AutoCompleteTextView registrationCityDropdown, TextView registrationConfirmedPasswordError,
      TextInputEditText registrationEmail, TextView registrationEmailError,
      TextView registrationInformation, ImageView registrationLogo,
      TextInputEditText registrationName, TextView registrationNameError,
      TextInputEditText registrationPassword, TextInputEditText registrationPasswordConfirm,
      TextView registrationPasswordError, TextView registrationPasswordInfo,
      TextInputEditText registrationPhoneNumber, TextView registrationPhoneNumberError,
      AutoCompleteTextView registrationProvinceDropdown, TextInputEditText registrationSurname,
      TextView registrationSurnameError, TextView registrationTitle, TextView virtualCardInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference unchanged, so a null view passed by the subclass stays
    // null in its field.
    this.contactFormIcon = contactFormIcon;
    this.countryCodePicker = countryCodePicker;
    this.divider = divider;
    this.gdprButtonImage = gdprButtonImage;
    this.gdprButtonText = gdprButtonText;
    this.gdprText = gdprText;
    this.layoutRegistrationBirthdate = layoutRegistrationBirthdate;
    this.layoutRegistrationCity = layoutRegistrationCity;
    this.layoutRegistrationEmail = layoutRegistrationEmail;
    this.layoutRegistrationMarketingBenefits = layoutRegistrationMarketingBenefits;
    this.layoutRegistrationName = layoutRegistrationName;
    this.layoutRegistrationPassword = layoutRegistrationPassword;
    this.layoutRegistrationPasswordConfirm = layoutRegistrationPasswordConfirm;
    this.layoutRegistrationPhoneNumber = layoutRegistrationPhoneNumber;
    this.layoutRegistrationProvince = layoutRegistrationProvince;
    this.layoutRegistrationSurname = layoutRegistrationSurname;
    this.nestedScrollView = nestedScrollView;
    this.optionalFieldsLayout = optionalFieldsLayout;
    this.recyclerTerms = recyclerTerms;
    this.registrationBirthdate = registrationBirthdate;
    this.registrationButton = registrationButton;
    this.registrationCityDropdown = registrationCityDropdown;
    this.registrationConfirmedPasswordError = registrationConfirmedPasswordError;
    this.registrationEmail = registrationEmail;
    this.registrationEmailError = registrationEmailError;
    this.registrationInformation = registrationInformation;
    this.registrationLogo = registrationLogo;
    this.registrationName = registrationName;
    this.registrationNameError = registrationNameError;
    this.registrationPassword = registrationPassword;
    this.registrationPasswordConfirm = registrationPasswordConfirm;
    this.registrationPasswordError = registrationPasswordError;
    this.registrationPasswordInfo = registrationPasswordInfo;
    this.registrationPhoneNumber = registrationPhoneNumber;
    this.registrationPhoneNumberError = registrationPhoneNumberError;
    this.registrationProvinceDropdown = registrationProvinceDropdown;
    this.registrationSurname = registrationSurname;
    this.registrationSurnameError = registrationSurnameError;
    this.registrationTitle = registrationTitle;
    this.virtualCardInformation = virtualCardInformation;
  }

  /**
   * Abstract, so the subclass decides whether storing a new view model marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setRegistrationViewModel(RegistrationViewModel registrationViewModel);

  /**
   * Returns the last stored view model, or null before any was set.
   */
  public RegistrationViewModel getRegistrationViewModel() {
    return mRegistrationViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component; the caller adds
   * the root itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToParent false means no parent layout params are applied to the root
   * during inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  /**
   * Follows the same path as the four-argument overload, with the default component filled in.
   * With attachToParent true the root is added to parent during inflation.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_registration instead of inflating again;
   * the default component is supplied here.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the layout id passed here is
    // what ties the view to this binding class.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
