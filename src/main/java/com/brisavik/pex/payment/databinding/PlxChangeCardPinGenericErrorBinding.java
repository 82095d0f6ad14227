/*
 * Gives typed, non-null access to the views of the plx_change_card_pin_generic_error layout, and
 * creates bindings for it. Each inflate overload passes that layout resource to
 * ViewDataBinding.inflateInternal. Each bind overload passes an existing view to
 * ViewDataBinding.bind with the same resource. Overloads without a component argument forward to
 * their deprecated siblings with DataBindingUtil.getDefaultComponent(), so both paths end in the
 * same call. A concrete subclass fills every final field through the protected constructor.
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

public abstract class PlxChangeCardPinGenericErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetChangeCardPinCustomerSupport;

  @NonNull
  public final Button btnSetChangeCardPinGenericErrorLater;

  @NonNull
  public final Button btnSetChangeCardPinRetry;

  /**
   * This holds the binding of an included sub-layout rather than a plain view. Its own fields
   * reach the root, icon and subtitle views inside that include.
   */
  @NonNull
  public final PlxChangeCardPinGenericErrorComponentBinding iclSetChangeCardPinGenericError;

  /**
   * Root view of this layout; the shown subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout layout_2;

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

  /**
   * Stores each view handed in by a subclass. _localFieldCount tells the base class how many
   * observed slots the subclass watches; the shown subclass passes 1, for the include.
   */
  protected PlxChangeCardPinGenericErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSetChangeCardPinCustomerSupport,
      Button btnSetChangeCardPinGenericErrorLater, Button btnSetChangeCardPinRetry,
      PlxChangeCardPinGenericErrorComponentBinding iclSetChangeCardPinGenericError,
      ConstraintLayout layout_2, Toolbar toolbarSetChangeCardPinGenericError, TextView txvPinTitleMsg,
      TextView txvSetChangeCardPinGenericErrorMsg, TextView txvSetChangeCardPinGenericErrorMsg2,
      TextView txvSetChangeCardPinGenericErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetChangeCardPinCustomerSupport = btnSetChangeCardPinCustomerSupport;
    this.btnSetChangeCardPinGenericErrorLater = btnSetChangeCardPinGenericErrorLater;
    this.btnSetChangeCardPinRetry = btnSetChangeCardPinRetry;
    this.iclSetChangeCardPinGenericError = iclSetChangeCardPinGenericError;
    this.layout_2 = layout_2;
    this.toolbarSetChangeCardPinGenericError = toolbarSetChangeCardPinGenericError;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.txvSetChangeCardPinGenericErrorMsg = txvSetChangeCardPinGenericErrorMsg;
    this.txvSetChangeCardPinGenericErrorMsg2 = txvSetChangeCardPinGenericErrorMsg2;
    this.txvSetChangeCardPinGenericErrorTitle = txvSetChangeCardPinGenericErrorTitle;
  }

  @NonNull
  public static PlxChangeCardPinGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no custom component can skip the argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxChangeCardPinGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<PlxChangeCardPinGenericErrorBinding>inflateInternal(inflater, R.layout.plx_change_card_pin_generic_error, root, attachToRoot, component);
  }

  @NonNull
  public static PlxChangeCardPinGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxChangeCardPinGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<PlxChangeCardPinGenericErrorBinding>inflateInternal(inflater, R.layout.plx_change_card_pin_generic_error, null, false, component);
  }

  public static PlxChangeCardPinGenericErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxChangeCardPinGenericErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already recorded on view if there is one; otherwise it maps view as this
    // layout. The cast assumes the view's layout matches this resource.
    return (PlxChangeCardPinGenericErrorBinding)bind(component, view, R.layout.plx_change_card_pin_generic_error);
  }
}
