// Written for this build: the first commit names PinCreatedBrazilActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of pin_created_brazil_activity.
 */
public abstract class PinCreatedBrazilActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPinCheckPositiveButton;

  @NonNull
  public final android.widget.ProgressBar loader3;

  @NonNull
  public final android.view.View loaderBackground3;

  @NonNull
  public final android.widget.Button negativeButton;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvMsg;

  @NonNull
  public final android.widget.TextView txvPinSubTitleMsg;

  @Nullable
  protected com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel mViewModel;

  protected PinCreatedBrazilActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPinCheckPositiveButton,
      android.widget.ProgressBar loader3,
      android.view.View loaderBackground3,
      android.widget.Button negativeButton,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvMsg,
      android.widget.TextView txvPinSubTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPinCheckPositiveButton = btnPinCheckPositiveButton;
    this.loader3 = loader3;
    this.loaderBackground3 = loaderBackground3;
    this.negativeButton = negativeButton;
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
  public static PinCreatedBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinCreatedBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinCreatedBrazilActivityBinding>inflateInternal(inflater, R.layout.pin_created_brazil_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PinCreatedBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinCreatedBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PinCreatedBrazilActivityBinding>inflateInternal(inflater, R.layout.pin_created_brazil_activity, null, false, component);
  }

  @NonNull
  public static PinCreatedBrazilActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinCreatedBrazilActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinCreatedBrazilActivityBinding)bind(component, view, R.layout.pin_created_brazil_activity);
  }
}
