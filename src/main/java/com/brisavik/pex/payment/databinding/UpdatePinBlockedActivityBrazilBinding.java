// Written for this build: the first commit names UpdatePinBlockedActivityBrazilBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of update_pin_blocked_activity_brazil.
 */
public abstract class UpdatePinBlockedActivityBrazilBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPinBlocked;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvPinBlockedMsg;

  @NonNull
  public final android.widget.TextView txvPinBlockedTitle;

  protected UpdatePinBlockedActivityBrazilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPinBlocked,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvPinBlockedMsg,
      android.widget.TextView txvPinBlockedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPinBlocked = btnPinBlocked;
    this.toolbar = toolbar;
    this.txvPinBlockedMsg = txvPinBlockedMsg;
    this.txvPinBlockedTitle = txvPinBlockedTitle;
  }

  @NonNull
  public static UpdatePinBlockedActivityBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinBlockedActivityBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinBlockedActivityBrazilBinding>inflateInternal(inflater, R.layout.update_pin_blocked_activity_brazil, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePinBlockedActivityBrazilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinBlockedActivityBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinBlockedActivityBrazilBinding>inflateInternal(inflater, R.layout.update_pin_blocked_activity_brazil, null, false, component);
  }

  @NonNull
  public static UpdatePinBlockedActivityBrazilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinBlockedActivityBrazilBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdatePinBlockedActivityBrazilBinding)bind(component, view, R.layout.update_pin_blocked_activity_brazil);
  }
}
