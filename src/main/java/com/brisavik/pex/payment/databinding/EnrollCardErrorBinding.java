// Written for this build: the first commit names EnrollCardErrorBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of enroll_card_error.
 */
public abstract class EnrollCardErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close3;

  @NonNull
  public final android.view.View include;

  @NonNull
  public final android.widget.Button positiveButton;

  @NonNull
  public final android.widget.TextView txvMsg;

  @NonNull
  public final android.widget.TextView txvPinSubTitleMsg;

  @NonNull
  public final android.widget.TextView txvPinTitleMsg;

  @Nullable
  protected com.brisavik.pex.payment.payinstructions.ProvisioningViewModel mViewModel;

  protected EnrollCardErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close3,
      android.view.View include,
      android.widget.Button positiveButton,
      android.widget.TextView txvMsg,
      android.widget.TextView txvPinSubTitleMsg,
      android.widget.TextView txvPinTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close3 = close3;
    this.include = include;
    this.positiveButton = positiveButton;
    this.txvMsg = txvMsg;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.payinstructions.ProvisioningViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.payinstructions.ProvisioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnrollCardErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollCardErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnrollCardErrorBinding>inflateInternal(inflater, R.layout.enroll_card_error, root, attachToRoot, component);
  }

  @NonNull
  public static EnrollCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollCardErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnrollCardErrorBinding>inflateInternal(inflater, R.layout.enroll_card_error, null, false, component);
  }

  @NonNull
  public static EnrollCardErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollCardErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnrollCardErrorBinding)bind(component, view, R.layout.enroll_card_error);
  }
}
