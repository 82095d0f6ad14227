/*
 * Declares the typed view holder for the fragment_tel_update layout: ten public view references,
 * among them a CountryCodePicker, a CheckBox, and the phone number field with its layout and error
 * text, plus the bindable UpdateTelViewModel. It mirrors FragmentTelConfirmBinding and takes the
 * same view model type, so one UpdateTelViewModel instance can drive both layouts. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.fragment_tel_update, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel;

public abstract class FragmentTelUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRegisterPhoneNr;

  @NonNull
  public final CheckBox checkBoxAddTelAgreement;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText editTextPhoneNr;

  @NonNull
  public final TextView editTextPhoneNrErrorMsg;

  @NonNull
  public final TextInputLayout editTextPhoneNrLayout;

  @NonNull
  public final ImageView imageRegistrationGdpr;

  @NonNull
  public final TextView textAddTelInfo;

  @NonNull
  public final TextView textAddTelInfo2;

  @NonNull
  public final TextView textViewRegistrationGdpr;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns it unchanged, and it is
   * null until then.
   */
  @Bindable
  protected UpdateTelViewModel mViewModel;

  /**
   * The subclass passes its observable slot count and the views it already found and cast. The
   * fields are final, so the set of views is fixed for this binding's life.
   */
  protected FragmentTelUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRegisterPhoneNr, CheckBox checkBoxAddTelAgreement,
      CountryCodePicker countryCodePicker, TextInputEditText editTextPhoneNr,
      TextView editTextPhoneNrErrorMsg, TextInputLayout editTextPhoneNrLayout,
      ImageView imageRegistrationGdpr, TextView textAddTelInfo, TextView textAddTelInfo2,
      TextView textViewRegistrationGdpr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegisterPhoneNr = buttonRegisterPhoneNr;
    this.checkBoxAddTelAgreement = checkBoxAddTelAgreement;
    this.countryCodePicker = countryCodePicker;
    this.editTextPhoneNr = editTextPhoneNr;
    this.editTextPhoneNrErrorMsg = editTextPhoneNrErrorMsg;
    this.editTextPhoneNrLayout = editTextPhoneNrLayout;
    this.imageRegistrationGdpr = imageRegistrationGdpr;
    this.textAddTelInfo = textAddTelInfo;
    this.textAddTelInfo2 = textAddTelInfo2;
    this.textViewRegistrationGdpr = textViewRegistrationGdpr;
  }

  /**
   * Abstract: storing the model and scheduling view updates is the subclass's job, as
   * FragmentTelConfirmBindingImpl does for its own layout.
   */
  public abstract void setViewModel(@Nullable UpdateTelViewModel viewModel);

  @Nullable
  public UpdateTelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root gives layout params and, with attachToRoot true, also becomes
    // the parent of the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelUpdateBinding>inflateInternal(inflater, R.layout.fragment_tel_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller gets a detached root with no parent layout params
    // and must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentTelUpdateBinding>inflateInternal(inflater, R.layout.fragment_tel_update, null, false, component);
  }

  public static FragmentTelUpdateBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_tel_update; the layout id tells the
    // library which binding to build.
    return (FragmentTelUpdateBinding)bind(component, view, R.layout.fragment_tel_update);
  }
}
