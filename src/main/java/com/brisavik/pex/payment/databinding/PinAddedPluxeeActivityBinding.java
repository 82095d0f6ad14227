/*
 * Holds typed references to the views of this layout, plus the binding of an included component
 * layout and a PinViewModel slot. Static inflate and bind factories reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pin_added_pluxee_activity.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * PinAddedPluxeeActivityBindingImpl supplies the fields and setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel;

public abstract class PinAddedPluxeeActivityBinding extends ViewDataBinding {
  /**
   * Declared as a TextView even though its name reads as a button, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView btnDontEnrollCardPinAdded;

  @NonNull
  public final Button btnEnrollCard;

  /**
   * Binding of the included plx_pin_added_component layout rather than a plain view; the Impl
   * forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final PlxPinAddedComponentBinding iclComponent;

  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvPinAuthTitleMsg;

  @NonNull
  public final TextView txvPinTitleMsg;

  @NonNull
  public final View vwBackgroundLoading;

  @NonNull
  public final View vwBackgroundProgressBar;

  /**
   * Stays null until the subclass setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * The Impl passes slots 9, 8, 1, 7, 2, 3, 4, 5 and 6 in this order, so the parameter list must
   * not be reordered independently.
   */
  protected PinAddedPluxeeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDontEnrollCardPinAdded, Button btnEnrollCard,
      PlxPinAddedComponentBinding iclComponent, ProgressBar pgbLoader, Toolbar toolbar,
      TextView txvPinAuthTitleMsg, TextView txvPinTitleMsg, View vwBackgroundLoading,
      View vwBackgroundProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontEnrollCardPinAdded = btnDontEnrollCardPinAdded;
    this.btnEnrollCard = btnEnrollCard;
    this.iclComponent = iclComponent;
    this.pgbLoader = pgbLoader;
    this.toolbar = toolbar;
    this.txvPinAuthTitleMsg = txvPinAuthTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.vwBackgroundLoading = vwBackgroundLoading;
    this.vwBackgroundProgressBar = vwBackgroundProgressBar;
  }

  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
   * tree.
   */
  @NonNull
  public static PinAddedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinAddedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinAddedPluxeeActivityBinding>inflateInternal(inflater, R.layout.pin_added_pluxee_activity, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static PinAddedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinAddedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinAddedPluxeeActivityBinding>inflateInternal(inflater, R.layout.pin_added_pluxee_activity, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout; the returned binding is cast to this type.
   */
  public static PinAddedPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinAddedPluxeeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinAddedPluxeeActivityBinding)bind(component, view, R.layout.pin_added_pluxee_activity);
  }
}
