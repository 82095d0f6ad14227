// Written for this build: the first commit names TapPayPluxeeActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of tap_pay_pluxee_activity.
 */
public abstract class TapPayPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button getHelp;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected TapPayPluxeeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button getHelp,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getHelp = getHelp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TapPayPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TapPayPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TapPayPluxeeActivityBinding>inflateInternal(inflater, R.layout.tap_pay_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TapPayPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TapPayPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TapPayPluxeeActivityBinding>inflateInternal(inflater, R.layout.tap_pay_pluxee_activity, null, false, component);
  }

  @NonNull
  public static TapPayPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TapPayPluxeeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TapPayPluxeeActivityBinding)bind(component, view, R.layout.tap_pay_pluxee_activity);
  }
}
