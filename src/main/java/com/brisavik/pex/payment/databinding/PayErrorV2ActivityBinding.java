// Written for this build: the first commit names PayErrorV2ActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of pay_error_v2_activity.
 */
public abstract class PayErrorV2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTryAgain;

  @NonNull
  public final android.widget.ImageView imvPay;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar7;

  @NonNull
  public final android.widget.TextView txvPaymentError;

  @NonNull
  public final android.widget.TextView txvToolbar;

  @NonNull
  public final android.widget.TextView txvTryAgain;

  protected PayErrorV2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnTryAgain,
      android.widget.ImageView imvPay,
      androidx.appcompat.widget.Toolbar toolbar7,
      android.widget.TextView txvPaymentError,
      android.widget.TextView txvToolbar,
      android.widget.TextView txvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.imvPay = imvPay;
    this.toolbar7 = toolbar7;
    this.txvPaymentError = txvPaymentError;
    this.txvToolbar = txvToolbar;
    this.txvTryAgain = txvTryAgain;
  }

  @NonNull
  public static PayErrorV2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayErrorV2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayErrorV2ActivityBinding>inflateInternal(inflater, R.layout.pay_error_v2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayErrorV2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayErrorV2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayErrorV2ActivityBinding>inflateInternal(inflater, R.layout.pay_error_v2_activity, null, false, component);
  }

  @NonNull
  public static PayErrorV2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayErrorV2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayErrorV2ActivityBinding)bind(component, view, R.layout.pay_error_v2_activity);
  }
}
