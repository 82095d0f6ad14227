// Written for this build: the first commit names UpdatePinSecondStepActivityBrazilBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of update_pin_second_step_activity_brazil.
 */
public abstract class UpdatePinSecondStepActivityBrazilBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGoToSuccess;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPin;

  @NonNull
  public final android.widget.ImageView imvEye;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPin;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvPinUpdateMsg;

  @NonNull
  public final android.widget.TextView txvPinUpdateTitle;

  @Nullable
  protected com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel mViewModel;

  protected UpdatePinSecondStepActivityBrazilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGoToSuccess,
      com.google.android.material.textfield.TextInputEditText edtPin,
      android.widget.ImageView imvEye,
      com.google.android.material.textfield.TextInputLayout tilPin,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvPinUpdateMsg,
      android.widget.TextView txvPinUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToSuccess = btnGoToSuccess;
    this.edtPin = edtPin;
    this.imvEye = imvEye;
    this.tilPin = tilPin;
    this.toolbar = toolbar;
    this.txvPinUpdateMsg = txvPinUpdateMsg;
    this.txvPinUpdateTitle = txvPinUpdateTitle;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdatePinSecondStepActivityBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinSecondStepActivityBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinSecondStepActivityBrazilBinding>inflateInternal(inflater, R.layout.update_pin_second_step_activity_brazil, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePinSecondStepActivityBrazilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinSecondStepActivityBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinSecondStepActivityBrazilBinding>inflateInternal(inflater, R.layout.update_pin_second_step_activity_brazil, null, false, component);
  }

  @NonNull
  public static UpdatePinSecondStepActivityBrazilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinSecondStepActivityBrazilBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdatePinSecondStepActivityBrazilBinding)bind(component, view, R.layout.update_pin_second_step_activity_brazil);
  }
}
