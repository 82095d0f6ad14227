// Written for this build: the first commit names UpdatePinRetryActivityGlobalBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of update_pin_retry_activity_global.
 */
public abstract class UpdatePinRetryActivityGlobalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRetry;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected UpdatePinRetryActivityGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRetry,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UpdatePinRetryActivityGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinRetryActivityGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinRetryActivityGlobalBinding>inflateInternal(inflater, R.layout.update_pin_retry_activity_global, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePinRetryActivityGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinRetryActivityGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinRetryActivityGlobalBinding>inflateInternal(inflater, R.layout.update_pin_retry_activity_global, null, false, component);
  }

  @NonNull
  public static UpdatePinRetryActivityGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinRetryActivityGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdatePinRetryActivityGlobalBinding)bind(component, view, R.layout.update_pin_retry_activity_global);
  }
}
