/*
 * Declares typed, non-null references to the views of the phone-confirmation registration layout,
 * a bindable slot for a RegistrationViewModel, and static factories that inflate or bind that
 * layout. The constructor stores each view passed by a subclass in a final field; the subclass
 * must also implement setRegistrationViewModel, while the getter only reads the protected field.
 * Inflate and bind overloads without a component forward to ones using DataBindingUtil's default
 * component, which resolve fragment_registration_phone_confirmation.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel;

public abstract class FragmentRegistrationPhoneConfirmationBinding extends ViewDataBinding {

  @NonNull public final TextInputEditText confirmationPhoneNumber;

  @NonNull public final TextView confirmationPhoneNumberError;

  @NonNull public final ImageView contactFormIcon;

  @NonNull public final View divider;

  @NonNull public final TextInputLayout layoutConfirmationPhoneNumber;

  @NonNull public final Button phoneNumberCheckButton;

  @NonNull public final TextView phoneNumberCodeNotSent;

  @NonNull public final Button phoneNumberConfirmButton;

  @NonNull public final Button phoneNumberGenerateNewCode;

  @NonNull public final TextView phoneNumberInformation;

  @NonNull public final ImageView registrationLogo;

  @NonNull public final TextView registrationTitle;

  @Bindable
  protected RegistrationViewModel mRegistrationViewModel;

  /**
   * Views arrive in alphabetical order of field names and each is stored unchanged, so subclass
   * callers must match this order.
   */
  protected FragmentRegistrationPhoneConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText confirmationPhoneNumber,
      TextView confirmationPhoneNumberError, ImageView contactFormIcon, View divider,
      TextInputLayout layoutConfirmationPhoneNumber, Button phoneNumberCheckButton,
      TextView phoneNumberCodeNotSent, Button phoneNumberConfirmButton,
      Button phoneNumberGenerateNewCode, TextView phoneNumberInformation, ImageView registrationLogo,
      TextView registrationTitle) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationPhoneNumber = confirmationPhoneNumber;
    this.confirmationPhoneNumberError = confirmationPhoneNumberError;
    this.contactFormIcon = contactFormIcon;
    this.divider = divider;
    this.layoutConfirmationPhoneNumber = layoutConfirmationPhoneNumber;
    this.phoneNumberCheckButton = phoneNumberCheckButton;
    this.phoneNumberCodeNotSent = phoneNumberCodeNotSent;
    this.phoneNumberConfirmButton = phoneNumberConfirmButton;
    this.phoneNumberGenerateNewCode = phoneNumberGenerateNewCode;
    this.phoneNumberInformation = phoneNumberInformation;
    this.registrationLogo = registrationLogo;
    this.registrationTitle = registrationTitle;
  }

  /**
   * Left abstract so each subclass decides how storing the view model affects rebinding.
   */
  public abstract void setRegistrationViewModel(@Nullable RegistrationViewModel registrationViewModel);

  @Nullable
  public RegistrationViewModel getRegistrationViewModel() {
    // Returns whatever the subclass stored, or null before anything is assigned.
    return mRegistrationViewModel;
  }

  @NonNull
  public static FragmentRegistrationPhoneConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPhoneConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the inflated view is added to it; with a
    // null root nothing is attached.
    return ViewDataBinding.<FragmentRegistrationPhoneConfirmationBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_registration_phone_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPhoneConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPhoneConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root in a hierarchy itself.
    return ViewDataBinding.<FragmentRegistrationPhoneConfirmationBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_registration_phone_confirmation, null, false, component);
  }

  public static FragmentRegistrationPhoneConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPhoneConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned for this layout id is cast down to this type.
    return (FragmentRegistrationPhoneConfirmationBinding)bind(component, view, pl.brisavik.dlaciebie2.app.R.layout.fragment_registration_phone_confirmation);
  }
}
