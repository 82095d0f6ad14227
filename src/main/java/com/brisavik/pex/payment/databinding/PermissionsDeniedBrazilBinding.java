// Written for this build: the first commit names PermissionsDeniedBrazilBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of permissions_denied_brazil.
 */
public abstract class PermissionsDeniedBrazilBinding extends ViewDataBinding {
  protected PermissionsDeniedBrazilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PermissionsDeniedBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionsDeniedBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionsDeniedBrazilBinding>inflateInternal(inflater, R.layout.permissions_denied_brazil, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionsDeniedBrazilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionsDeniedBrazilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PermissionsDeniedBrazilBinding>inflateInternal(inflater, R.layout.permissions_denied_brazil, null, false, component);
  }

  @NonNull
  public static PermissionsDeniedBrazilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionsDeniedBrazilBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionsDeniedBrazilBinding)bind(component, view, R.layout.permissions_denied_brazil);
  }
}
