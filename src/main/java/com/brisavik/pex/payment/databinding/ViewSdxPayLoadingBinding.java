// Written for this build: the first commit names ViewSdxPayLoadingBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of view_sdx_pay_loading.
 */
public abstract class ViewSdxPayLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pgbSdxPayLoading;

  @Nullable
  protected java.lang.Boolean mIsVisible;

  protected ViewSdxPayLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pgbSdxPayLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgbSdxPayLoading = pgbSdxPayLoading;
  }

  public abstract void setIsVisible(@Nullable java.lang.Boolean isVisible);

  @Nullable
  public java.lang.Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ViewSdxPayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSdxPayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSdxPayLoadingBinding>inflateInternal(inflater, R.layout.view_sdx_pay_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSdxPayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSdxPayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSdxPayLoadingBinding>inflateInternal(inflater, R.layout.view_sdx_pay_loading, null, false, component);
  }

  @NonNull
  public static ViewSdxPayLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSdxPayLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSdxPayLoadingBinding)bind(component, view, R.layout.view_sdx_pay_loading);
  }
}
