// Written for this build: the first commit names PinIntroBrazilActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of pin_intro_brazil_activity.
 */
public abstract class PinIntroBrazilActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnContinue;

  @NonNull
  public final android.widget.ImageView imvBrisavikPin;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvMsg;

  @NonNull
  public final android.widget.TextView txvPinSubTitleMsg;

  @Nullable
  protected com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel mViewModel;

  protected PinIntroBrazilActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnContinue,
      android.widget.ImageView imvBrisavikPin,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvMsg,
      android.widget.TextView txvPinSubTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imvBrisavikPin = imvBrisavikPin;
    this.toolbar = toolbar;
    this.txvMsg = txvMsg;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PinIntroBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinIntroBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinIntroBrazilActivityBinding>inflateInternal(inflater, R.layout.pin_intro_brazil_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PinIntroBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinIntroBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PinIntroBrazilActivityBinding>inflateInternal(inflater, R.layout.pin_intro_brazil_activity, null, false, component);
  }

  @NonNull
  public static PinIntroBrazilActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinIntroBrazilActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinIntroBrazilActivityBinding)bind(component, view, R.layout.pin_intro_brazil_activity);
  }
}
