/*
 * Abstract view holder for the update_pin_success_activity_global layout, exposing a submit
 * button, an image, a layout, a toolbar and three text views as public final fields. The bind
 * overload and the inflate overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this
 * layout's id, and the object returned is the subclass whose constructor fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

/**
 * Holds view references only; no variables are declared here.
 */
public abstract class UpdatePinSuccessActivityGlobalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txvMsg;

  @NonNull
  public final AppCompatTextView txvPinSubTitleMsg;

  @NonNull
  public final AppCompatTextView txvPinTitleMsg;

  /**
   * _localFieldCount goes to the base class as the number of observed slots. The views are stored
   * as passed, so the subclass must supply them in this order.
   */
  protected UpdatePinSuccessActivityGlobalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, AppCompatImageView image,
      ConstraintLayout layout_2, Toolbar toolbar, AppCompatTextView txvMsg,
      AppCompatTextView txvPinSubTitleMsg, AppCompatTextView txvPinTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.image = image;
    this.layout_2 = layout_2;
    this.toolbar = toolbar;
    this.txvMsg = txvMsg;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
  }

  @NonNull
  public static UpdatePinSuccessActivityGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePinSuccessActivityGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.update_pin_success_activity_global, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePinSuccessActivityGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePinSuccessActivityGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdatePinSuccessActivityGlobalBinding>inflateInternal(inflater, R.layout.update_pin_success_activity_global, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static UpdatePinSuccessActivityGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePinSuccessActivityGlobalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from update_pin_success_activity_global.
    return (UpdatePinSuccessActivityGlobalBinding)bind(component, view, R.layout.update_pin_success_activity_global);
  }
}
