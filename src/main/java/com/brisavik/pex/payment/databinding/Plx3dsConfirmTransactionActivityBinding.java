// Written for this build: the first commit names Plx3dsConfirmTransactionActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of plx_3ds_confirm_transaction_activity.
 */
public abstract class Plx3dsConfirmTransactionActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.Button btnReject;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvAmount;

  @NonNull
  public final android.widget.TextView txvConfirmTitle;

  @NonNull
  public final android.widget.TextView txvDate;

  @NonNull
  public final android.widget.TextView txvMerchant;

  protected Plx3dsConfirmTransactionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.Button btnReject,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvAmount,
      android.widget.TextView txvConfirmTitle,
      android.widget.TextView txvDate,
      android.widget.TextView txvMerchant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.toolbar = toolbar;
    this.txvAmount = txvAmount;
    this.txvConfirmTitle = txvConfirmTitle;
    this.txvDate = txvDate;
    this.txvMerchant = txvMerchant;
  }

  @NonNull
  public static Plx3dsConfirmTransactionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Plx3dsConfirmTransactionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Plx3dsConfirmTransactionActivityBinding>inflateInternal(inflater, R.layout.plx_3ds_confirm_transaction_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Plx3dsConfirmTransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Plx3dsConfirmTransactionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Plx3dsConfirmTransactionActivityBinding>inflateInternal(inflater, R.layout.plx_3ds_confirm_transaction_activity, null, false, component);
  }

  @NonNull
  public static Plx3dsConfirmTransactionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Plx3dsConfirmTransactionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (Plx3dsConfirmTransactionActivityBinding)bind(component, view, R.layout.plx_3ds_confirm_transaction_activity);
  }
}
