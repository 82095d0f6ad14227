/*
 * Exposes typed references to the views of confirmation_pin_pluxee_activity. These are two buttons
 * or text views, two progress bars with their background views, a toolbar and three text views,
 * plus iclComponent, the binding of an included PlxConfirmationPinComponentBinding layout, and a
 * bindable PinViewModel slot. Static inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass the layout id to ViewDataBinding.inflateInternal
 * or bind. A subclass supplies every reference through the protected constructor and implements
 * setViewModel.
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

public abstract class ConfirmationPinPluxeeActivityBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only the TextView API is available through this field.
   */
  @NonNull
  public final TextView btnDontUseFingerprint;

  @NonNull
  public final Button btnEnrollCard;

  /**
   * A nested binding, not a view. The included layout's views and root are reached through it.
   */
  @NonNull
  public final PlxConfirmationPinComponentBinding iclComponent;

  /**
   * pgbLoader and pgbLoaderConfirmationPin are separate ProgressBar instances, each with its own
   * pair of background views below.
   */
  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final ProgressBar pgbLoaderConfirmationPin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvPinAuthTitleMsg;

  @NonNull
  public final TextView txvPinTitleMsg;

  @NonNull
  public final TextView txvSubtitle;

  @NonNull
  public final View vwBackgroundLoading;

  @NonNull
  public final View vwBackgroundLoadingConfirmationPin;

  @NonNull
  public final View vwBackgroundProgressBar;

  @NonNull
  public final View vwBackgroundProgressBarConfirmationPin;

  /**
   * Protected so the subclass setter can write it. It stays null until setViewModel is called.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * Each argument is stored in a final public field, so the order of the arguments must match the
   * subclass's call.
   */
  protected ConfirmationPinPluxeeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDontUseFingerprint, Button btnEnrollCard,
      PlxConfirmationPinComponentBinding iclComponent, ProgressBar pgbLoader,
      ProgressBar pgbLoaderConfirmationPin, Toolbar toolbar, TextView txvPinAuthTitleMsg,
      TextView txvPinTitleMsg, TextView txvSubtitle, View vwBackgroundLoading,
      View vwBackgroundLoadingConfirmationPin, View vwBackgroundProgressBar,
      View vwBackgroundProgressBarConfirmationPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontUseFingerprint = btnDontUseFingerprint;
    this.btnEnrollCard = btnEnrollCard;
    this.iclComponent = iclComponent;
    this.pgbLoader = pgbLoader;
    this.pgbLoaderConfirmationPin = pgbLoaderConfirmationPin;
    this.toolbar = toolbar;
    this.txvPinAuthTitleMsg = txvPinAuthTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.txvSubtitle = txvSubtitle;
    this.vwBackgroundLoading = vwBackgroundLoading;
    this.vwBackgroundLoadingConfirmationPin = vwBackgroundLoadingConfirmationPin;
    this.vwBackgroundProgressBar = vwBackgroundProgressBar;
    this.vwBackgroundProgressBarConfirmationPin = vwBackgroundProgressBarConfirmationPin;
  }

  /**
   * Left abstract so the implementing class decides whether storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ConfirmationPinPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationPinPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's id, so inflateInternal returns the binding registered for
    // confirmation_pin_pluxee_activity.
    return ViewDataBinding.<ConfirmationPinPluxeeActivityBinding>inflateInternal(inflater, R.layout.confirmation_pin_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationPinPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationPinPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view.
    return ViewDataBinding.<ConfirmationPinPluxeeActivityBinding>inflateInternal(inflater, R.layout.confirmation_pin_pluxee_activity, null, false, component);
  }

  public static ConfirmationPinPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationPinPluxeeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from confirmation_pin_pluxee_activity.
    return (ConfirmationPinPluxeeActivityBinding)bind(component, view, R.layout.confirmation_pin_pluxee_activity);
  }
}
