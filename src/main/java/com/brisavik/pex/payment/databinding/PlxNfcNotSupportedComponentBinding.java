// Written for this build: the first commit names PlxNfcNotSupportedComponentBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of plx_nfc_not_supported_component.
 */
public abstract class PlxNfcNotSupportedComponentBinding extends ViewDataBinding {
  protected PlxNfcNotSupportedComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlxNfcNotSupportedComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxNfcNotSupportedComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxNfcNotSupportedComponentBinding>inflateInternal(inflater, R.layout.plx_nfc_not_supported_component, root, attachToRoot, component);
  }

  @NonNull
  public static PlxNfcNotSupportedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxNfcNotSupportedComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlxNfcNotSupportedComponentBinding>inflateInternal(inflater, R.layout.plx_nfc_not_supported_component, null, false, component);
  }

  @NonNull
  public static PlxNfcNotSupportedComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxNfcNotSupportedComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlxNfcNotSupportedComponentBinding)bind(component, view, R.layout.plx_nfc_not_supported_component);
  }
}
