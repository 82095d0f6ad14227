// Written for this build: UserAddressActivity inflates GpayUserAddressActivityBinding, which the first commit does
// not hold (nor does its mapper name it). Views are those the screen uses.
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

/**
 * Typed references to the views of gpay_user_address_activity.
 */
public abstract class GpayUserAddressActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnContinue;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPostalCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtStreetAddress;

  @NonNull
  public final android.widget.Spinner spnCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPostalCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilStreetAddress;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvCityError;

  @NonNull
  public final android.widget.TextView txvNameError;

  @NonNull
  public final android.widget.TextView txvPhoneError;

  @NonNull
  public final android.widget.TextView txvPostalCodeError;

  @NonNull
  public final android.widget.TextView txvStreetError;

  protected GpayUserAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnContinue,
      com.google.android.material.textfield.TextInputEditText edtCity,
      com.google.android.material.textfield.TextInputEditText edtName,
      com.google.android.material.textfield.TextInputEditText edtPhoneNumber,
      com.google.android.material.textfield.TextInputEditText edtPostalCode,
      com.google.android.material.textfield.TextInputEditText edtStreetAddress,
      android.widget.Spinner spnCountry,
      com.google.android.material.textfield.TextInputLayout tilCity,
      com.google.android.material.textfield.TextInputLayout tilName,
      com.google.android.material.textfield.TextInputLayout tilPhoneNumber,
      com.google.android.material.textfield.TextInputLayout tilPostalCode,
      com.google.android.material.textfield.TextInputLayout tilStreetAddress,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvCityError,
      android.widget.TextView txvNameError,
      android.widget.TextView txvPhoneError,
      android.widget.TextView txvPostalCodeError,
      android.widget.TextView txvStreetError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.edtCity = edtCity;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPostalCode = edtPostalCode;
    this.edtStreetAddress = edtStreetAddress;
    this.spnCountry = spnCountry;
    this.tilCity = tilCity;
    this.tilName = tilName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilPostalCode = tilPostalCode;
    this.tilStreetAddress = tilStreetAddress;
    this.toolbar = toolbar;
    this.txvCityError = txvCityError;
    this.txvNameError = txvNameError;
    this.txvPhoneError = txvPhoneError;
    this.txvPostalCodeError = txvPostalCodeError;
    this.txvStreetError = txvStreetError;
  }

  @NonNull
  public static GpayUserAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GpayUserAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // No mapper names this layout, so the binding is made here rather than looked up.
    View view = inflater.inflate(R.layout.gpay_user_address_activity, root, attachToRoot);
    return new GpayUserAddressActivityBindingImpl((androidx.databinding.DataBindingComponent) component, attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
  }

  @NonNull
  public static GpayUserAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GpayUserAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static GpayUserAddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GpayUserAddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return new GpayUserAddressActivityBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
