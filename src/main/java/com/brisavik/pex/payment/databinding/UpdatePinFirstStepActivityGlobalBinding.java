/*
 * Gives typed access to the views of the update_pin_first_step_activity_global layout and to the
 * PinUpdateFirstStepViewModel bound to it. Each view sits in a final field assigned once by the
 * constructor, which the concrete subclass calls with the views it found in the inflated tree. The
 * view model lives in mViewModel, set through the abstract setViewModel and read by getViewModel.
 * Static overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those hand this layout id to ViewDataBinding to create a new binding or
 * attach one to an existing view.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel;

public abstract class UpdatePinFirstStepActivityGlobalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button7;

  /**
   * Here edtPin is the text field itself, and its TextInputLayout is the separate pin field,
   * unlike the Brazil binding, where edtPin is the layout.
   */
  @NonNull
  public final TextInputEditText edtPin;

  @NonNull
  public final AppCompatImageView imvEye;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextInputLayout pin;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvStepDescription;

  @NonNull
  public final AppCompatTextView txvSorry;

  @NonNull
  public final View view5;

  /**
   * Binding of the included loading layout, so its variables are set through it rather than on a
   * plain view.
   */
  @NonNull
  public final ViewSdxPayLoadingBinding viewLoader;

  @Bindable
  protected PinUpdateFirstStepViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass; _localFieldCount tells the base class how many
   * observed objects to track, which the subclass sets to 2.
   */
  protected UpdatePinFirstStepActivityGlobalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, AppCompatButton button2,
      AppCompatButton button7, TextInputEditText edtPin, AppCompatImageView imvEye,
      ConstraintLayout layout_2, TextInputLayout pin, AppCompatTextView title, Toolbar toolbar,
      AppCompatTextView tvDescription, AppCompatTextView tvStepDescription,
      AppCompatTextView txvSorry, View view5, ViewSdxPayLoadingBinding viewLoader) {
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
  }

  /**
   * Implementations store the value, set a dirty bit and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PinUpdateFirstStepViewModel viewModel);

  @Nullable
  public PinUpdateFirstStepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdatePinFirstStepActivityGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePinFirstStepActivityGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinFirstStepActivityGlobalBinding>inflateInternal(inflater, R.layout.update_pin_first_step_activity_global, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePinFirstStepActivityGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add the returned root view to
    // its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePinFirstStepActivityGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdatePinFirstStepActivityGlobalBinding>inflateInternal(inflater, R.layout.update_pin_first_step_activity_global, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static UpdatePinFirstStepActivityGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePinFirstStepActivityGlobalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the cast narrows the
    // general type it returns.
    return (UpdatePinFirstStepActivityGlobalBinding)bind(component, view, R.layout.update_pin_first_step_activity_global);
  }
}
