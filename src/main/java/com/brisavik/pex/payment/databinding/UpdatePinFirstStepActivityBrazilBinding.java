/*
 * Gives typed access to the views of the update_pin_first_step_activity_brazil layout and to the
 * PinUpdateFirstStepViewModel bound to it. Each view sits in a final field that the constructor
 * assigns once, with the views supplied by the concrete subclass. The view model lives in
 * mViewModel, filled through the abstract setViewModel and read by getViewModel. The static
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads hand this layout id to ViewDataBinding, which builds
 * or attaches the binding.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel;
import com.brisavik.pex.payment.presentation.view.components.MorphView;

public abstract class UpdatePinFirstStepActivityBrazilBinding extends ViewDataBinding {
  @NonNull
  public final MorphView btnGoToSecondStep;

  @NonNull
  public final TextInputLayout edtPin;

  @NonNull
  public final AppCompatImageView imvEye;

  @NonNull
  public final ImageView imvLogoPay;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txvChangePinMsg;

  @NonNull
  public final AppCompatTextView txvChangePinTitle;

  /**
   * Holds the binding of the included loading layout rather than a plain view, so its own
   * variables, such as the visibility the subclass sets, are reached through it.
   */
  @NonNull
  public final ViewSdxPayLoadingBinding viewLoader;

  @Bindable
  protected PinUpdateFirstStepViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed objects the base class tracks for this binding; the
   * subclass passes 2.
   */
  protected UpdatePinFirstStepActivityBrazilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MorphView btnGoToSecondStep, TextInputLayout edtPin,
      AppCompatImageView imvEye, ImageView imvLogoPay, ConstraintLayout layout_2, Toolbar toolbar,
      AppCompatTextView txvChangePinMsg, AppCompatTextView txvChangePinTitle,
      ViewSdxPayLoadingBinding viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToSecondStep = btnGoToSecondStep;
    this.edtPin = edtPin;
    this.imvEye = imvEye;
    this.imvLogoPay = imvLogoPay;
    this.layout_2 = layout_2;
    this.toolbar = toolbar;
    this.txvChangePinMsg = txvChangePinMsg;
    this.txvChangePinTitle = txvChangePinTitle;
    this.viewLoader = viewLoader;
  }

  /**
   * Implementations store the value, mark the binding dirty and schedule a rebind, so the views
   * follow the new view model on the next pass.
   */
  public abstract void setViewModel(@Nullable PinUpdateFirstStepViewModel viewModel);

  @Nullable
  public PinUpdateFirstStepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdatePinFirstStepActivityBrazilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePinFirstStepActivityBrazilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinFirstStepActivityBrazilBinding>inflateInternal(inflater, R.layout.update_pin_first_step_activity_brazil, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePinFirstStepActivityBrazilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root view in its
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePinFirstStepActivityBrazilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdatePinFirstStepActivityBrazilBinding>inflateInternal(inflater, R.layout.update_pin_first_step_activity_brazil, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static UpdatePinFirstStepActivityBrazilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePinFirstStepActivityBrazilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the cast narrows the
    // general ViewDataBinding it returns.
    return (UpdatePinFirstStepActivityBrazilBinding)bind(component, view, R.layout.update_pin_first_step_activity_brazil);
  }
}
