/*
 * Gives typed access to six views of the tap-to-pay layout and static factories to inflate it or
 * bind an existing tree. It has no binding variable, so it carries only view references. Overloads
 * without a component pass DataBindingUtil's default component to deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass locates the
 * views and hands them to the protected constructor.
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

public abstract class TapPayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button getHelp;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvMsg;

  @NonNull
  public final TextView txvPinSubTitleMsg;

  @NonNull
  public final TextView txvPinTitleMsg;

  /**
   * Takes views already located by the subclass plus the count of observed fields the base class
   * should track. Each view field is final and set exactly once.
   */
  protected TapPayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getHelp, ConstraintLayout layout_2, Toolbar toolbar, TextView txvMsg,
      TextView txvPinSubTitleMsg, TextView txvPinTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getHelp = getHelp;
    this.layout_2 = layout_2;
    this.toolbar = toolbar;
    this.txvMsg = txvMsg;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static TapPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TapPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result, so the layout id must produce this binding type.
    return ViewDataBinding.<TapPayActivityBinding>inflateInternal(inflater, R.layout.tap_pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TapPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TapPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false leave the tree detached, without parent layout parameters.
    return ViewDataBinding.<TapPayActivityBinding>inflateInternal(inflater, R.layout.tap_pay_activity, null, false, component);
  }

  /**
   * Binds views that already exist from this layout instead of inflating new ones.
   */
  public static TapPayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TapPayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (TapPayActivityBinding)bind(component, view, R.layout.tap_pay_activity);
  }
}
