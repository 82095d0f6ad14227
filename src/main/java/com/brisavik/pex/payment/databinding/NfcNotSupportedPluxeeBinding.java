// Written for this build: the first commit names NfcNotSupportedPluxeeBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of nfc_not_supported_pluxee.
 */
public abstract class NfcNotSupportedPluxeeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBackToWallet;

  @NonNull
  public final PlxNfcNotSupportedComponentBinding iclComponent;

  protected NfcNotSupportedPluxeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBackToWallet,
      PlxNfcNotSupportedComponentBinding iclComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToWallet = btnBackToWallet;
    this.iclComponent = iclComponent;
    setContainedBinding(this.iclComponent);
  }

  @NonNull
  public static NfcNotSupportedPluxeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotSupportedPluxeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NfcNotSupportedPluxeeBinding>inflateInternal(inflater, R.layout.nfc_not_supported_pluxee, root, attachToRoot, component);
  }

  @NonNull
  public static NfcNotSupportedPluxeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotSupportedPluxeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NfcNotSupportedPluxeeBinding>inflateInternal(inflater, R.layout.nfc_not_supported_pluxee, null, false, component);
  }

  @NonNull
  public static NfcNotSupportedPluxeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotSupportedPluxeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NfcNotSupportedPluxeeBinding)bind(component, view, R.layout.nfc_not_supported_pluxee);
  }
}
