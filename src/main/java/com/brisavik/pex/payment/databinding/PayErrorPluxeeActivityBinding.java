// Written for this build: the first commit names PayErrorPluxeeActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of pay_error_pluxee_activity.
 */
public abstract class PayErrorPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRetry;

  @NonNull
  public final android.view.View iclPaymentError;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvLater;

  protected PayErrorPluxeeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRetry,
      android.view.View iclPaymentError,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.iclPaymentError = iclPaymentError;
    this.toolbar = toolbar;
    this.txvLater = txvLater;
  }

  @NonNull
  public static PayErrorPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayErrorPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayErrorPluxeeActivityBinding>inflateInternal(inflater, R.layout.pay_error_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayErrorPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayErrorPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayErrorPluxeeActivityBinding>inflateInternal(inflater, R.layout.pay_error_pluxee_activity, null, false, component);
  }

  @NonNull
  public static PayErrorPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayErrorPluxeeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayErrorPluxeeActivityBinding)bind(component, view, R.layout.pay_error_pluxee_activity);
  }
}
