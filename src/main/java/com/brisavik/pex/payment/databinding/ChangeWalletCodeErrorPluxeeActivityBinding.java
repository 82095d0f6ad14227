/*
 * Holds typed references to the change_wallet_code_error_pluxee_activity layout. These are a retry
 * button, a toolbar, three text views, the ConstraintLayout layout_2, and
 * iclChangeWalletCodeError, which is the binding of an included layout rather than a plain view.
 * Static inflate and bind overloads fill in the default component when none is given and pass the
 * layout id to ViewDataBinding.inflateInternal or bind. No bindable variable is declared.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class ChangeWalletCodeErrorPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetryChangeWalletCode;

  /**
   * This is a binding, not a view, so the included layout's own views are reached through it and
   * its root through getRoot().
   */
  @NonNull
  public final PlxChangeWalletCodeErrorComponentBinding iclChangeWalletCodeError;

  /**
   * The ConstraintLayout the subclass takes from slot 0, which is the root of this layout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final Toolbar tlbChangeWalletCodeError;

  @NonNull
  public final TextView txvChangeWalletCodeHeader;

  @NonNull
  public final TextView txvChangeWalletCodeMsg;

  @NonNull
  public final TextView txvGenericErrorChangeWalletCodeTitle;

  /**
   * The argument order must match the subclass's call, which casts each slot of its bindings array
   * into the matching parameter.
   */
  protected ChangeWalletCodeErrorPluxeeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetryChangeWalletCode,
      PlxChangeWalletCodeErrorComponentBinding iclChangeWalletCodeError,
      ConstraintLayout layout_2, Toolbar tlbChangeWalletCodeError, TextView txvChangeWalletCodeHeader,
      TextView txvChangeWalletCodeMsg, TextView txvGenericErrorChangeWalletCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryChangeWalletCode = btnRetryChangeWalletCode;
    this.iclChangeWalletCodeError = iclChangeWalletCodeError;
    this.layout_2 = layout_2;
    this.tlbChangeWalletCodeError = tlbChangeWalletCodeError;
    this.txvChangeWalletCodeHeader = txvChangeWalletCodeHeader;
    this.txvChangeWalletCodeMsg = txvChangeWalletCodeMsg;
    this.txvGenericErrorChangeWalletCodeTitle = txvGenericErrorChangeWalletCodeTitle;
  }

  @NonNull
  public static ChangeWalletCodeErrorPluxeeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeWalletCodeErrorPluxeeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates through inflateInternal with this layout's id, so the result is the binding
    // registered for that layout.
    return ViewDataBinding.<ChangeWalletCodeErrorPluxeeActivityBinding>inflateInternal(inflater, R.layout.change_wallet_code_error_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeWalletCodeErrorPluxeeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeWalletCodeErrorPluxeeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return a view with no parent.
    return ViewDataBinding.<ChangeWalletCodeErrorPluxeeActivityBinding>inflateInternal(inflater, R.layout.change_wallet_code_error_pluxee_activity, null, false, component);
  }

  public static ChangeWalletCodeErrorPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeWalletCodeErrorPluxeeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from change_wallet_code_error_pluxee_activity.
    return (ChangeWalletCodeErrorPluxeeActivityBinding)bind(component, view, R.layout.change_wallet_code_error_pluxee_activity);
  }
}
