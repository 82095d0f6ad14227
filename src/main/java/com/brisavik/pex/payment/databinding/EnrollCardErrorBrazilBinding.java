// Written for this build: the first commit names EnrollCardErrorBrazilBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of enroll_card_error_brazil.
 */
public abstract class EnrollCardErrorBrazilBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View include;

  @NonNull
  public final android.widget.Button positiveButton;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar4;

  @NonNull
  public final android.widget.TextView txvMsg;

  @NonNull
  public final android.widget.TextView txvPinSubTitleMsg;

  @Nullable
  protected com.brisavik.pex.payment.payinstructions.ProvisioningViewModel mViewModel;

  protected EnrollCardErrorBrazilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View include,
      android.widget.Button positiveButton,
      androidx.appcompat.widget.Toolbar toolbar4,
      android.widget.TextView txvMsg,
      android.widget.TextView txvPinSubTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.positiveButton = positiveButton;
    this.toolbar4 = toolbar4;
    this.txvMsg = txvMsg;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.payinstructions.ProvisioningViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.payinstructions.ProvisioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnrollCardErrorBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollCardErrorBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnrollCardErrorBrazilBinding>inflateInternal(inflater, R.layout.enroll_card_error_brazil, root, attachToRoot, component);
  }

  @NonNull
  public static EnrollCardErrorBrazilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollCardErrorBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnrollCardErrorBrazilBinding>inflateInternal(inflater, R.layout.enroll_card_error_brazil, null, false, component);
  }

  @NonNull
  public static EnrollCardErrorBrazilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollCardErrorBrazilBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnrollCardErrorBrazilBinding)bind(component, view, R.layout.enroll_card_error_brazil);
  }
}
