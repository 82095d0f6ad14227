// Written for this build: the first commit names BiometricPayBottomSheetBrazilBindingImpl in its DataBinderMapperImpl
// but holds neither class. Views and variables are those its screen uses.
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
 * Typed references to the views of biometric_pay_bottom_sheet_brazil.
 */
public abstract class BiometricPayBottomSheetBrazilBinding extends ViewDataBinding {
  protected BiometricPayBottomSheetBrazilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BiometricPayBottomSheetBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BiometricPayBottomSheetBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BiometricPayBottomSheetBrazilBinding>inflateInternal(inflater, R.layout.biometric_pay_bottom_sheet_brazil, root, attachToRoot, component);
  }

  @NonNull
  public static BiometricPayBottomSheetBrazilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BiometricPayBottomSheetBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BiometricPayBottomSheetBrazilBinding>inflateInternal(inflater, R.layout.biometric_pay_bottom_sheet_brazil, null, false, component);
  }

  @NonNull
  public static BiometricPayBottomSheetBrazilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BiometricPayBottomSheetBrazilBinding bind(@NonNull View view, @Nullable Object component) {
    return (BiometricPayBottomSheetBrazilBinding)bind(component, view, R.layout.biometric_pay_bottom_sheet_brazil);
  }
}
