// Written for this build: the first commit names PaySuccessPluxeeActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of pay_success_pluxee_activity.
 */
public abstract class PaySuccessPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.view.View includeSuccess;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvAnotherPayment;

  protected PaySuccessPluxeeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOk,
      android.view.View includeSuccess,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvAnotherPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.includeSuccess = includeSuccess;
    this.toolbar = toolbar;
    this.txvAnotherPayment = txvAnotherPayment;
  }

  @NonNull
  public static PaySuccessPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaySuccessPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaySuccessPluxeeActivityBinding>inflateInternal(inflater, R.layout.pay_success_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PaySuccessPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaySuccessPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaySuccessPluxeeActivityBinding>inflateInternal(inflater, R.layout.pay_success_pluxee_activity, null, false, component);
  }

  @NonNull
  public static PaySuccessPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaySuccessPluxeeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaySuccessPluxeeActivityBinding)bind(component, view, R.layout.pay_success_pluxee_activity);
  }
}
