// Written for this build: the first commit names NfcNotSupportedActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of nfc_not_supported_activity.
 */
public abstract class NfcNotSupportedActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.TextView payMsg3;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvCantUseSdxPay;

  protected NfcNotSupportedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOk,
      android.widget.TextView payMsg3,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvCantUseSdxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.payMsg3 = payMsg3;
    this.toolbar = toolbar;
    this.txvCantUseSdxPay = txvCantUseSdxPay;
  }

  @NonNull
  public static NfcNotSupportedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotSupportedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NfcNotSupportedActivityBinding>inflateInternal(inflater, R.layout.nfc_not_supported_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NfcNotSupportedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotSupportedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NfcNotSupportedActivityBinding>inflateInternal(inflater, R.layout.nfc_not_supported_activity, null, false, component);
  }

  @NonNull
  public static NfcNotSupportedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotSupportedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NfcNotSupportedActivityBinding)bind(component, view, R.layout.nfc_not_supported_activity);
  }
}
