// Written for this build: the first commit names UpdatePinBlockedActivityGlobalBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of update_pin_blocked_activity_global.
 */
public abstract class UpdatePinBlockedActivityGlobalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected UpdatePinBlockedActivityGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UpdatePinBlockedActivityGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinBlockedActivityGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinBlockedActivityGlobalBinding>inflateInternal(inflater, R.layout.update_pin_blocked_activity_global, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePinBlockedActivityGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinBlockedActivityGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinBlockedActivityGlobalBinding>inflateInternal(inflater, R.layout.update_pin_blocked_activity_global, null, false, component);
  }

  @NonNull
  public static UpdatePinBlockedActivityGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinBlockedActivityGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdatePinBlockedActivityGlobalBinding)bind(component, view, R.layout.update_pin_blocked_activity_global);
  }
}
