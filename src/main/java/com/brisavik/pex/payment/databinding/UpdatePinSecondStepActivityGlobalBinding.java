// Written for this build: the first commit names UpdatePinSecondStepActivityGlobalBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of update_pin_second_step_activity_global.
 */
public abstract class UpdatePinSecondStepActivityGlobalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton button2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton button7;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvEye;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout_2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout pin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStepDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txvSorry;

  @NonNull
  public final android.view.View view5;

  @NonNull
  public final ViewSdxPayLoadingBinding viewLoader;

  @Nullable
  protected com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel mViewModel;

  protected UpdatePinSecondStepActivityGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSubmit,
      androidx.appcompat.widget.AppCompatButton button2,
      androidx.appcompat.widget.AppCompatButton button7,
      com.google.android.material.textfield.TextInputEditText edtPin,
      androidx.appcompat.widget.AppCompatImageView imvEye,
      androidx.constraintlayout.widget.ConstraintLayout layout_2,
      com.google.android.material.textfield.TextInputLayout pin,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView tvStepDescription,
      androidx.appcompat.widget.AppCompatTextView txvSorry,
      android.view.View view5,
      ViewSdxPayLoadingBinding viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.button2 = button2;
    this.button7 = button7;
    this.edtPin = edtPin;
    this.imvEye = imvEye;
    this.layout_2 = layout_2;
    this.pin = pin;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvStepDescription = tvStepDescription;
    this.txvSorry = txvSorry;
    this.view5 = view5;
    this.viewLoader = viewLoader;
    setContainedBinding(this.viewLoader);
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdatePinSecondStepActivityGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinSecondStepActivityGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinSecondStepActivityGlobalBinding>inflateInternal(inflater, R.layout.update_pin_second_step_activity_global, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePinSecondStepActivityGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinSecondStepActivityGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinSecondStepActivityGlobalBinding>inflateInternal(inflater, R.layout.update_pin_second_step_activity_global, null, false, component);
  }

  @NonNull
  public static UpdatePinSecondStepActivityGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePinSecondStepActivityGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdatePinSecondStepActivityGlobalBinding)bind(component, view, R.layout.update_pin_second_step_activity_global);
  }
}
