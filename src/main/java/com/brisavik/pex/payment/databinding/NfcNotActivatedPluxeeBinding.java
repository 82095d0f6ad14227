// Written for this build: the first commit names NfcNotActivatedPluxeeBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of nfc_not_activated_pluxee.
 */
public abstract class NfcNotActivatedPluxeeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnActivateNfc;

  @NonNull
  public final android.widget.Button btnNotNow;

  @NonNull
  public final PlxNfcNotActivatedComponentBinding iclComponent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected NfcNotActivatedPluxeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnActivateNfc,
      android.widget.Button btnNotNow,
      PlxNfcNotActivatedComponentBinding iclComponent,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateNfc = btnActivateNfc;
    this.btnNotNow = btnNotNow;
    this.iclComponent = iclComponent;
    this.toolbar = toolbar;
    setContainedBinding(this.iclComponent);
  }

  @NonNull
  public static NfcNotActivatedPluxeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotActivatedPluxeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NfcNotActivatedPluxeeBinding>inflateInternal(inflater, R.layout.nfc_not_activated_pluxee, root, attachToRoot, component);
  }

  @NonNull
  public static NfcNotActivatedPluxeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotActivatedPluxeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NfcNotActivatedPluxeeBinding>inflateInternal(inflater, R.layout.nfc_not_activated_pluxee, null, false, component);
  }

  @NonNull
  public static NfcNotActivatedPluxeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotActivatedPluxeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NfcNotActivatedPluxeeBinding)bind(component, view, R.layout.nfc_not_activated_pluxee);
  }
}
