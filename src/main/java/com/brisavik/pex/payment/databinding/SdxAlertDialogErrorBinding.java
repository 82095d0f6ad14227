// Written for this build: ErrorAlertDialog inflates SdxAlertDialogErrorBinding, which the first commit
// does not hold (nor does its mapper name it). Views are those the dialog uses.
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
 * Typed references to the views of sdx_alert_dialog_error.
 */
public abstract class SdxAlertDialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout alertLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView message;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton no;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txvPinTitleMsg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton yes;

  protected SdxAlertDialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout alertLayout,
      androidx.appcompat.widget.AppCompatTextView message,
      androidx.appcompat.widget.AppCompatButton no,
      androidx.appcompat.widget.AppCompatTextView txvPinTitleMsg,
      androidx.appcompat.widget.AppCompatButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.message = message;
    this.no = no;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.yes = yes;
  }

  @NonNull
  public static SdxAlertDialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdxAlertDialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // No mapper names this layout, so the binding is made here rather than looked up.
    View view = inflater.inflate(R.layout.sdx_alert_dialog_error, root, attachToRoot);
    return new SdxAlertDialogErrorBindingImpl((androidx.databinding.DataBindingComponent) component, attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
  }

  @NonNull
  public static SdxAlertDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdxAlertDialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static SdxAlertDialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdxAlertDialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return new SdxAlertDialogErrorBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
