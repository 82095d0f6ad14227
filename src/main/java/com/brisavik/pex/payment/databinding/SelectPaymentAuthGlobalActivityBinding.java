// Written for this build: the first commit names SelectPaymentAuthGlobalActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of select_payment_auth_global_activity.
 */
public abstract class SelectPaymentAuthGlobalActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView30;

  @NonNull
  public final android.widget.ProgressBar loader2;

  @NonNull
  public final android.view.View loaderBackground2;

  @NonNull
  public final android.widget.TextView msg3;

  @NonNull
  public final android.widget.TextView onlyPinMsg;

  @NonNull
  public final android.widget.Button positiveButton;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar8;

  @NonNull
  public final android.widget.TextView txvPinTitleMsg;

  @NonNull
  public final android.view.View vwBackground2;

  @Nullable
  protected com.brisavik.pex.payment.payinstructions.PayInstructionViewModel mViewModel;

  protected SelectPaymentAuthGlobalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView30,
      android.widget.ProgressBar loader2,
      android.view.View loaderBackground2,
      android.widget.TextView msg3,
      android.widget.TextView onlyPinMsg,
      android.widget.Button positiveButton,
      android.widget.TextView subTitle,
      androidx.appcompat.widget.Toolbar toolbar8,
      android.widget.TextView txvPinTitleMsg,
      android.view.View vwBackground2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView30 = imageView30;
    this.loader2 = loader2;
    this.loaderBackground2 = loaderBackground2;
    this.msg3 = msg3;
    this.onlyPinMsg = onlyPinMsg;
    this.positiveButton = positiveButton;
    this.subTitle = subTitle;
    this.toolbar8 = toolbar8;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.vwBackground2 = vwBackground2;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.payinstructions.PayInstructionViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.payinstructions.PayInstructionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectPaymentAuthGlobalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPaymentAuthGlobalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPaymentAuthGlobalActivityBinding>inflateInternal(inflater, R.layout.select_payment_auth_global_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPaymentAuthGlobalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPaymentAuthGlobalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectPaymentAuthGlobalActivityBinding>inflateInternal(inflater, R.layout.select_payment_auth_global_activity, null, false, component);
  }

  @NonNull
  public static SelectPaymentAuthGlobalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPaymentAuthGlobalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectPaymentAuthGlobalActivityBinding)bind(component, view, R.layout.select_payment_auth_global_activity);
  }
}
