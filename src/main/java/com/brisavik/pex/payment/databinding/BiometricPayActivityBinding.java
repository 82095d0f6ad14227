// Written for this build: the first commit names BiometricPayActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of biometric_pay_activity.
 */
public abstract class BiometricPayActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar10;

  @Nullable
  protected com.brisavik.pex.payment.presentation.viewmodel.BiometricPayViewModel mViewModel;

  protected BiometricPayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar10 = progressBar10;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.presentation.viewmodel.BiometricPayViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.presentation.viewmodel.BiometricPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BiometricPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BiometricPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BiometricPayActivityBinding>inflateInternal(inflater, R.layout.biometric_pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BiometricPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BiometricPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BiometricPayActivityBinding>inflateInternal(inflater, R.layout.biometric_pay_activity, null, false, component);
  }

  @NonNull
  public static BiometricPayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BiometricPayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BiometricPayActivityBinding)bind(component, view, R.layout.biometric_pay_activity);
  }
}
