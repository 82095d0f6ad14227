// Written for this build: the first commit names ConfirmationViewPinActivityBindingImpl in its DataBinderMapperImpl
// but holds neither class. Views and variables are those its screen uses.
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
 * Typed references to the views of confirmation_view_pin_activity.
 */
public abstract class ConfirmationViewPinActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View background7;

  @NonNull
  public final android.view.View background8;

  @NonNull
  public final android.widget.Button negativeButton;

  @NonNull
  public final android.widget.Button positiveButton;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvMsg;

  @NonNull
  public final android.widget.TextView txvPinSubTitleMsg;

  @NonNull
  public final android.widget.TextView txvPinTitleMsg;

  protected ConfirmationViewPinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View background7,
      android.view.View background8,
      android.widget.Button negativeButton,
      android.widget.Button positiveButton,
      android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvMsg,
      android.widget.TextView txvPinSubTitleMsg,
      android.widget.TextView txvPinTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background7 = background7;
    this.background8 = background8;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txvMsg = txvMsg;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
  }

  @NonNull
  public static ConfirmationViewPinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmationViewPinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmationViewPinActivityBinding>inflateInternal(inflater, R.layout.confirmation_view_pin_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationViewPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmationViewPinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmationViewPinActivityBinding>inflateInternal(inflater, R.layout.confirmation_view_pin_activity, null, false, component);
  }

  @NonNull
  public static ConfirmationViewPinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmationViewPinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmationViewPinActivityBinding)bind(component, view, R.layout.confirmation_view_pin_activity);
  }
}
