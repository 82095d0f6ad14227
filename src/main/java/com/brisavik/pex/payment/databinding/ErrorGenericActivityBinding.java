// Written for this build: the first commit names ErrorGenericActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of error_generic_activity.
 */
public abstract class ErrorGenericActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRetry;

  @NonNull
  public final android.widget.ImageView imageView26;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvEnrollIntroMsg;

  @NonNull
  public final android.widget.TextView txvSorry;

  protected ErrorGenericActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRetry,
      android.widget.ImageView imageView26,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvEnrollIntroMsg,
      android.widget.TextView txvSorry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imageView26 = imageView26;
    this.toolbar = toolbar;
    this.txvEnrollIntroMsg = txvEnrollIntroMsg;
    this.txvSorry = txvSorry;
  }

  @NonNull
  public static ErrorGenericActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorGenericActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorGenericActivityBinding>inflateInternal(inflater, R.layout.error_generic_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorGenericActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorGenericActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ErrorGenericActivityBinding>inflateInternal(inflater, R.layout.error_generic_activity, null, false, component);
  }

  @NonNull
  public static ErrorGenericActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorGenericActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorGenericActivityBinding)bind(component, view, R.layout.error_generic_activity);
  }
}
