// Written for this build: the first commit names PlxNfcNotActivatedComponentBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of plx_nfc_not_activated_component.
 */
public abstract class PlxNfcNotActivatedComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvNfc;

  @NonNull
  public final android.widget.TextView txvNfcMsg;

  @NonNull
  public final android.widget.TextView txvNfcTitle;

  protected PlxNfcNotActivatedComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imvNfc,
      android.widget.TextView txvNfcMsg,
      android.widget.TextView txvNfcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvNfc = imvNfc;
    this.txvNfcMsg = txvNfcMsg;
    this.txvNfcTitle = txvNfcTitle;
  }

  @NonNull
  public static PlxNfcNotActivatedComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxNfcNotActivatedComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxNfcNotActivatedComponentBinding>inflateInternal(inflater, R.layout.plx_nfc_not_activated_component, root, attachToRoot, component);
  }

  @NonNull
  public static PlxNfcNotActivatedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxNfcNotActivatedComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlxNfcNotActivatedComponentBinding>inflateInternal(inflater, R.layout.plx_nfc_not_activated_component, null, false, component);
  }

  @NonNull
  public static PlxNfcNotActivatedComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxNfcNotActivatedComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlxNfcNotActivatedComponentBinding)bind(component, view, R.layout.plx_nfc_not_activated_component);
  }
}
