/*
 * Declares the abstract binding for the pluxee variant of the PIN-update second-step layout. It
 * holds each mapped view as a public final field, keeps the @Bindable view model, and offers
 * static inflate and bind factories. Every inflate overload ends in inflateInternal with
 * update_pin_second_step_activity_pluxee. The bind overloads attach to a view already inflated
 * from that layout, and setViewModel is left to a concrete subclass.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel;

public abstract class UpdatePinSecondStepActivityPluxeeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtFive;

  @NonNull
  public final EditText edtFour;

  @NonNull
  public final EditText edtOne;

  @NonNull
  public final EditText edtThree;

  @NonNull
  public final EditText edtTwo;

  @NonNull
  public final AppCompatImageView imvEye;

  @NonNull
  public final ImageView imvInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvCreatePinTitle;

  @NonNull
  public final TextView txvErrorMsg;

  @NonNull
  public final TextView txvInfo;

  @NonNull
  public final TextView txvPinAuthTitleMsg;

  @NonNull
  public final TextView txvPinTitleMsg;

  /**
   * The included loading layout is held as a nested binding rather than a plain view.
   */
  @NonNull
  public final ViewPlxPayLoadingBinding viewLoader;

  @Bindable
  protected PinUpdateSecondStepViewModel mViewModel;

  /**
   * Only stores the views it receives. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields a subclass can register.
   */
  protected UpdatePinSecondStepActivityPluxeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ConstraintLayout constraintLayout, EditText edtFive,
      EditText edtFour, EditText edtOne, EditText edtThree, EditText edtTwo,
      AppCompatImageView imvEye, ImageView imvInfo, Toolbar toolbar, TextView txvCreatePinTitle,
      TextView txvErrorMsg, TextView txvInfo, TextView txvPinAuthTitleMsg, TextView txvPinTitleMsg,
      ViewPlxPayLoadingBinding viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.constraintLayout = constraintLayout;
    this.edtFive = edtFive;
    this.edtFour = edtFour;
    this.edtOne = edtOne;
    this.edtThree = edtThree;
    this.edtTwo = edtTwo;
    this.imvEye = imvEye;
    this.imvInfo = imvInfo;
    this.toolbar = toolbar;
    this.txvCreatePinTitle = txvCreatePinTitle;
    this.txvErrorMsg = txvErrorMsg;
    this.txvInfo = txvInfo;
    this.txvPinAuthTitleMsg = txvPinAuthTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.viewLoader = viewLoader;
  }

  public abstract void setViewModel(@Nullable PinUpdateSecondStepViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public PinUpdateSecondStepViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil and no parent view.
   */
  @NonNull
  public static UpdatePinSecondStepActivityPluxeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static UpdatePinSecondStepActivityPluxeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static UpdatePinSecondStepActivityPluxeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<UpdatePinSecondStepActivityPluxeeBinding>inflateInternal(inflater, R.layout.update_pin_second_step_activity_pluxee, root, attachToRoot, component);
  }

  /**
   * The null root and the false attach flag mean the view is returned unattached, using the given
   * component.
   */
  @NonNull
  @Deprecated
  public static UpdatePinSecondStepActivityPluxeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdatePinSecondStepActivityPluxeeBinding>inflateInternal(inflater, R.layout.update_pin_second_step_activity_pluxee, null, false, component);
  }

  /**
   * Wraps a view already inflated from update_pin_second_step_activity_pluxee, using the default
   * component.
   */
  public static UpdatePinSecondStepActivityPluxeeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePinSecondStepActivityPluxeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; a view from another layout yields a binding
    // of a different type.
    return (UpdatePinSecondStepActivityPluxeeBinding)bind(component, view, R.layout.update_pin_second_step_activity_pluxee);
  }
}
