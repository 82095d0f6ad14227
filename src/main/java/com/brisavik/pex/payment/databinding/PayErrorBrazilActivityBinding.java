// Written for this build: the first commit names PayErrorBrazilActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of pay_error_brazil_activity.
 */
public abstract class PayErrorBrazilActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTryAgain;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar7;

  @NonNull
  public final android.widget.TextView txvPaymentError;

  @NonNull
  public final android.widget.TextView txvTryAgain;

  protected PayErrorBrazilActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnTryAgain,
      androidx.appcompat.widget.Toolbar toolbar7,
      android.widget.TextView txvPaymentError,
      android.widget.TextView txvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.toolbar7 = toolbar7;
    this.txvPaymentError = txvPaymentError;
    this.txvTryAgain = txvTryAgain;
  }

  @NonNull
  public static PayErrorBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayErrorBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayErrorBrazilActivityBinding>inflateInternal(inflater, R.layout.pay_error_brazil_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayErrorBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayErrorBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayErrorBrazilActivityBinding>inflateInternal(inflater, R.layout.pay_error_brazil_activity, null, false, component);
  }

  @NonNull
  public static PayErrorBrazilActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayErrorBrazilActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayErrorBrazilActivityBinding)bind(component, view, R.layout.pay_error_brazil_activity);
  }
}
