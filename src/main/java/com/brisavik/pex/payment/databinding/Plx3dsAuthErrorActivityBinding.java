// Written for this build: the first commit names Plx3dsAuthErrorActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of plx_3ds_auth_error_activity.
 */
public abstract class Plx3dsAuthErrorActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAction;

  @NonNull
  public final android.widget.ImageView imvAuthError;

  @NonNull
  public final android.widget.TextView txvAuthErrorMsg;

  @NonNull
  public final android.widget.TextView txvAuthErrorTitle;

  protected Plx3dsAuthErrorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAction,
      android.widget.ImageView imvAuthError,
      android.widget.TextView txvAuthErrorMsg,
      android.widget.TextView txvAuthErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imvAuthError = imvAuthError;
    this.txvAuthErrorMsg = txvAuthErrorMsg;
    this.txvAuthErrorTitle = txvAuthErrorTitle;
  }

  @NonNull
  public static Plx3dsAuthErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Plx3dsAuthErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Plx3dsAuthErrorActivityBinding>inflateInternal(inflater, R.layout.plx_3ds_auth_error_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Plx3dsAuthErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Plx3dsAuthErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Plx3dsAuthErrorActivityBinding>inflateInternal(inflater, R.layout.plx_3ds_auth_error_activity, null, false, component);
  }

  @NonNull
  public static Plx3dsAuthErrorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Plx3dsAuthErrorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (Plx3dsAuthErrorActivityBinding)bind(component, view, R.layout.plx_3ds_auth_error_activity);
  }
}
