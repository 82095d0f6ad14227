/*
 * Gives typed access to the sdx_alert_dialog_default layout's five views: a constraint layout, the
 * text views message and txvPinTitleMsg, and the buttons yes and no. The binding comes either from
 * inflating the layout through ViewDataBinding.inflateInternal or from calling bind on an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that accept it. Fields are final and are set once by the protected constructor that a
 * subclass calls.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class SdxAlertDialogDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatTextView txvPinTitleMsg;

  @NonNull
  public final AppCompatButton yes;

  /**
   * The parameters arrive in field order; the subclass picks each one from its own slot in the
   * mapped bindings array.
   */
  protected SdxAlertDialogDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertLayout, AppCompatTextView message,
      AppCompatButton no, AppCompatTextView txvPinTitleMsg, AppCompatButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.message = message;
    this.no = no;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.yes = yes;
  }

  @NonNull
  public static SdxAlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdxAlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<SdxAlertDialogDefaultBinding>inflateInternal(inflater, R.layout.sdx_alert_dialog_default, root, attachToRoot, component);
  }

  @NonNull
  public static SdxAlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdxAlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdxAlertDialogDefaultBinding>inflateInternal(inflater, R.layout.sdx_alert_dialog_default, null, false, component);
  }

  public static SdxAlertDialogDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdxAlertDialogDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from
    // sdx_alert_dialog_default.
    return (SdxAlertDialogDefaultBinding)bind(component, view, R.layout.sdx_alert_dialog_default);
  }
}
