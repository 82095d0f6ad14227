/*
 * Abstract binding for the phone-number dialog layout. It exposes the dialog's seven views as
 * final fields and keeps the RegistrationViewModel as a bindable property whose setter a subclass
 * must implement. Static inflate and bind overloads produce the binding for
 * R.layout.dialog_registration_number, using DataBindingUtil.getDefaultComponent() when no
 * component is given. getViewModel returns null until a model has been set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel;

public abstract class DialogRegistrationNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button confirmPhoneNumberButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextInputEditText dialogPhoneNumber;

  @NonNull
  public final TextView dialogPhoneNumberError;

  @NonNull
  public final TextInputLayout layoutDialogPhoneNumber;

  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * The subclass passes the views already cast from its mapped view array, and each is stored
   * once. _localFieldCount reserves that many observer slots in the base class.
   */
  protected DialogRegistrationNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeButton, Button confirmPhoneNumberButton,
      CountryCodePicker countryCodePicker, ConstraintLayout dialogLayout,
      TextInputEditText dialogPhoneNumber, TextView dialogPhoneNumberError,
      TextInputLayout layoutDialogPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmPhoneNumberButton = confirmPhoneNumberButton;
    this.countryCodePicker = countryCodePicker;
    this.dialogLayout = dialogLayout;
    this.dialogPhoneNumber = dialogPhoneNumber;
    this.dialogPhoneNumberError = dialogPhoneNumberError;
    this.layoutDialogPhoneNumber = layoutDialogPhoneNumber;
  }

  /**
   * In DialogRegistrationNumberBindingImpl, this stores the model, starts observing it, marks the
   * model bit and requests a rebind, so the views follow the new model's data.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRegistrationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated dialog layout is added to root. In both cases the
    // binding for its root view is returned.
    return ViewDataBinding.<DialogRegistrationNumberBinding>inflateInternal(inflater, R.layout.dialog_registration_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegistrationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogRegistrationNumberBinding>inflateInternal(inflater, R.layout.dialog_registration_number, null, false, component);
  }

  public static DialogRegistrationNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegistrationNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. The cast holds only when that view was inflated from
    // dialog_registration_number.
    return (DialogRegistrationNumberBinding)bind(component, view, R.layout.dialog_registration_number);
  }
}
