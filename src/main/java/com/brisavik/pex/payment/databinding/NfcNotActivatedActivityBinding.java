// Written for this build: the first commit names NfcNotActivatedActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of nfc_not_activated_activity.
 */
public abstract class NfcNotActivatedActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnActivateNfc;

  @NonNull
  public final android.widget.Button btnNotNow;

  @NonNull
  public final android.widget.ImageView imvNfc;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvNfcMsg;

  @NonNull
  public final android.widget.TextView txvNfcTitle;

  protected NfcNotActivatedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnActivateNfc,
      android.widget.Button btnNotNow,
      android.widget.ImageView imvNfc,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvNfcMsg,
      android.widget.TextView txvNfcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateNfc = btnActivateNfc;
    this.btnNotNow = btnNotNow;
    this.imvNfc = imvNfc;
    this.toolbar = toolbar;
    this.txvNfcMsg = txvNfcMsg;
    this.txvNfcTitle = txvNfcTitle;
  }

  @NonNull
  public static NfcNotActivatedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotActivatedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NfcNotActivatedActivityBinding>inflateInternal(inflater, R.layout.nfc_not_activated_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NfcNotActivatedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotActivatedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NfcNotActivatedActivityBinding>inflateInternal(inflater, R.layout.nfc_not_activated_activity, null, false, component);
  }

  @NonNull
  public static NfcNotActivatedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNotActivatedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NfcNotActivatedActivityBinding)bind(component, view, R.layout.nfc_not_activated_activity);
  }
}
