// Written for this build: the first commit names ViewPlxPayLoadingBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of view_plx_pay_loading.
 */
public abstract class ViewPlxPayLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pgbPlxPayLoading;

  @Nullable
  protected java.lang.Boolean mIsVisible;

  protected ViewPlxPayLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pgbPlxPayLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgbPlxPayLoading = pgbPlxPayLoading;
  }

  public abstract void setIsVisible(@Nullable java.lang.Boolean isVisible);

  @Nullable
  public java.lang.Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ViewPlxPayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlxPayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPlxPayLoadingBinding>inflateInternal(inflater, R.layout.view_plx_pay_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlxPayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlxPayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPlxPayLoadingBinding>inflateInternal(inflater, R.layout.view_plx_pay_loading, null, false, component);
  }

  @NonNull
  public static ViewPlxPayLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlxPayLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPlxPayLoadingBinding)bind(component, view, R.layout.view_plx_pay_loading);
  }
}
