/*
 * Holds typed references to the views of the pin_blocked_activity layout and offers static inflate
 * and bind factories that return an instance. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent to their deprecated counterparts, which hand the layout id
 * to ViewDataBinding so it can create the concrete binding. The fields are final and are set only
 * by the constructor.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class PinBlockedActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button getHelp;

  @NonNull
  public final ImageView image;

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
   * _localFieldCount is the number of observable fields the concrete binding tracks and goes
   * straight to ViewDataBinding; the views arrive already resolved and are only stored.
   */
  protected PinBlockedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getHelp, ImageView image, ConstraintLayout layout_2, Toolbar toolbar, TextView txvMsg,
      TextView txvPinSubTitleMsg, TextView txvPinTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getHelp = getHelp;
    this.image = image;
    this.layout_2 = layout_2;
    this.toolbar = toolbar;
    this.txvMsg = txvMsg;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
  }

  @NonNull
  public static PinBlockedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PinBlockedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is null, nothing
    // is attached.
    return ViewDataBinding.<PinBlockedActivityBinding>inflateInternal(inflater, R.layout.pin_blocked_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PinBlockedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PinBlockedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is never attached; the caller adds the binding's
    // root view to its own hierarchy.
    return ViewDataBinding.<PinBlockedActivityBinding>inflateInternal(inflater, R.layout.pin_blocked_activity, null, false, component);
  }

  @NonNull
  public static PinBlockedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static PinBlockedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pin_blocked_activity layout; the result is cast to this type.
    return (PinBlockedActivityBinding)bind(component, view, R.layout.pin_blocked_activity);
  }
}
