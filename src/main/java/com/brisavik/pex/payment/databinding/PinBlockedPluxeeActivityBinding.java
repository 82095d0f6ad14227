/*
 * Holds typed references to the views of the pin_blocked_pluxee_activity layout, including
 * iclComponent, the binding of an included component layout, and offers static inflate and bind
 * factories. The factories without a component argument pass DataBindingUtil.getDefaultComponent
 * to their deprecated forms, which give the layout id to ViewDataBinding to create the concrete
 * binding. The fields are final and are set only by the constructor.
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

public abstract class PinBlockedPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button getHelp;

  /**
   * iclComponent is a binding in its own right, not a view; the included layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final PlxWalletBlockedComponentBinding iclComponent;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final Toolbar tlbWalletCodeBlocked;

  @NonNull
  public final TextView txvPinSubTitleMsg;

  @NonNull
  public final TextView txvPinTitleMsg;

  /**
   * The constructor only stores what it receives; resolving the views, including building
   * iclComponent, has happened before it is called.
   */
  protected PinBlockedPluxeeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button getHelp, PlxWalletBlockedComponentBinding iclComponent,
      ConstraintLayout layout_2, Toolbar tlbWalletCodeBlocked, TextView txvPinSubTitleMsg,
      TextView txvPinTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getHelp = getHelp;
    this.iclComponent = iclComponent;
    this.layout_2 = layout_2;
    this.tlbWalletCodeBlocked = tlbWalletCodeBlocked;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
  }

  @NonNull
  public static PinBlockedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PinBlockedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<PinBlockedPluxeeActivityBinding>inflateInternal(inflater, R.layout.pin_blocked_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PinBlockedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PinBlockedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<PinBlockedPluxeeActivityBinding>inflateInternal(inflater, R.layout.pin_blocked_pluxee_activity, null, false, component);
  }

  @NonNull
  public static PinBlockedPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static PinBlockedPluxeeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a pin_blocked_pluxee_activity layout; the result is cast to
    // this type.
    return (PinBlockedPluxeeActivityBinding)bind(component, view, R.layout.pin_blocked_pluxee_activity);
  }
}
