/*
 * Gives typed, non-null access to the views of the plx_change_card_pin_incorrectly_pin_entry_error
 * layout, and creates bindings for it. Its views are those of the generic error binding plus a
 * progress bar and two background views. Its included part is typed as the incorrectly-entry
 * component binding, not the generic one. Inflate overloads pass the resource to
 * ViewDataBinding.inflateInternal, and bind overloads hand a view to ViewDataBinding.bind.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(). A subclass
 * fills every final field through the protected constructor.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class PlxChangeCardPinIncorrectlyPinEntryErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetChangeCardPinCustomerSupport;

  @NonNull
  public final Button btnSetChangeCardPinGenericErrorLater;

  @NonNull
  public final Button btnSetChangeCardPinRetry;

  /**
   * Despite its name, this field holds a PlxChangeCardPinIncorrectlyEntryErrorComponentBinding.
   * Through it, the icon, subtitle and component root inside the include are reached.
   */
  @NonNull
  public final PlxChangeCardPinIncorrectlyEntryErrorComponentBinding iclSetChangeCardPinGenericError;

  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * The progress bar and the two background views that follow are the members this binding adds
   * beyond the generic error binding.
   */
  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final Toolbar toolbarSetChangeCardPinGenericError;

  @NonNull
  public final TextView txvPinTitleMsg;

  @NonNull
  public final TextView txvSetChangeCardPinGenericErrorMsg;

  @NonNull
  public final TextView txvSetChangeCardPinGenericErrorMsg2;

  @NonNull
  public final TextView txvSetChangeCardPinGenericErrorTitle;

  @NonNull
  public final View vwBackgroundLoading;

  @NonNull
  public final View vwBackgroundProgressBar;

  /**
   * Assigns the thirteen views in parameter order. A subclass must pass them in exactly this
   * order, because neighbouring parameters share types; a swap between two TextViews or two plain
   * Views would still compile.
   */
  protected PlxChangeCardPinIncorrectlyPinEntryErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSetChangeCardPinCustomerSupport,
      Button btnSetChangeCardPinGenericErrorLater, Button btnSetChangeCardPinRetry,
      PlxChangeCardPinIncorrectlyEntryErrorComponentBinding iclSetChangeCardPinGenericError,
      ConstraintLayout layout_2, ProgressBar pgbLoader, Toolbar toolbarSetChangeCardPinGenericError,
      TextView txvPinTitleMsg, TextView txvSetChangeCardPinGenericErrorMsg,
      TextView txvSetChangeCardPinGenericErrorMsg2, TextView txvSetChangeCardPinGenericErrorTitle,
      View vwBackgroundLoading, View vwBackgroundProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetChangeCardPinCustomerSupport = btnSetChangeCardPinCustomerSupport;
    this.btnSetChangeCardPinGenericErrorLater = btnSetChangeCardPinGenericErrorLater;
    this.btnSetChangeCardPinRetry = btnSetChangeCardPinRetry;
    this.iclSetChangeCardPinGenericError = iclSetChangeCardPinGenericError;
    this.layout_2 = layout_2;
    this.pgbLoader = pgbLoader;
    this.toolbarSetChangeCardPinGenericError = toolbarSetChangeCardPinGenericError;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.txvSetChangeCardPinGenericErrorMsg = txvSetChangeCardPinGenericErrorMsg;
    this.txvSetChangeCardPinGenericErrorMsg2 = txvSetChangeCardPinGenericErrorMsg2;
    this.txvSetChangeCardPinGenericErrorTitle = txvSetChangeCardPinGenericErrorTitle;
    this.vwBackgroundLoading = vwBackgroundLoading;
    this.vwBackgroundProgressBar = vwBackgroundProgressBar;
  }

  @NonNull
  public static PlxChangeCardPinIncorrectlyPinEntryErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no custom component can omit the argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxChangeCardPinIncorrectlyPinEntryErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<PlxChangeCardPinIncorrectlyPinEntryErrorBinding>inflateInternal(inflater, R.layout.plx_change_card_pin_incorrectly_pin_entry_error, root, attachToRoot, component);
  }

  @NonNull
  public static PlxChangeCardPinIncorrectlyPinEntryErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxChangeCardPinIncorrectlyPinEntryErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no container layout parameters until it is added somewhere.
    return ViewDataBinding.<PlxChangeCardPinIncorrectlyPinEntryErrorBinding>inflateInternal(inflater, R.layout.plx_change_card_pin_incorrectly_pin_entry_error, null, false, component);
  }

  public static PlxChangeCardPinIncorrectlyPinEntryErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxChangeCardPinIncorrectlyPinEntryErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already recorded on view when there is one; otherwise it maps view as
    // this layout. The cast assumes the view was inflated from this resource.
    return (PlxChangeCardPinIncorrectlyPinEntryErrorBinding)bind(component, view, R.layout.plx_change_card_pin_incorrectly_pin_entry_error);
  }
}
