// Written for this build: the first commit names PaySuccessV2ActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of pay_success_v2_activity.
 */
public abstract class PaySuccessV2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAnotherPayment;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.view.View iclPaySuccess;

  @NonNull
  public final android.widget.TextView payMsg2;

  @NonNull
  public final android.widget.TextView payMsg4;

  @NonNull
  public final android.widget.TextView payMsg5;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar7;

  @NonNull
  public final android.widget.TextView txvPayingWith;

  protected PaySuccessV2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAnotherPayment,
      android.widget.Button btnOk,
      android.view.View iclPaySuccess,
      android.widget.TextView payMsg2,
      android.widget.TextView payMsg4,
      android.widget.TextView payMsg5,
      androidx.appcompat.widget.Toolbar toolbar7,
      android.widget.TextView txvPayingWith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnotherPayment = btnAnotherPayment;
    this.btnOk = btnOk;
    this.iclPaySuccess = iclPaySuccess;
    this.payMsg2 = payMsg2;
    this.payMsg4 = payMsg4;
    this.payMsg5 = payMsg5;
    this.toolbar7 = toolbar7;
    this.txvPayingWith = txvPayingWith;
  }

  @NonNull
  public static PaySuccessV2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaySuccessV2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaySuccessV2ActivityBinding>inflateInternal(inflater, R.layout.pay_success_v2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PaySuccessV2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaySuccessV2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaySuccessV2ActivityBinding>inflateInternal(inflater, R.layout.pay_success_v2_activity, null, false, component);
  }

  @NonNull
  public static PaySuccessV2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaySuccessV2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaySuccessV2ActivityBinding)bind(component, view, R.layout.pay_success_v2_activity);
  }
}
