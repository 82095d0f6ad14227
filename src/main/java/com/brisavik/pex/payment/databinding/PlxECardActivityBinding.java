// Written for this build: the first commit names PlxECardActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of plx_e_card_activity.
 */
public abstract class PlxECardActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View icdLoaderLayout;

  @NonNull
  public final android.view.View iclCardViewPluxee;

  @NonNull
  public final android.widget.LinearLayout includeBlock;

  @NonNull
  public final android.widget.LinearLayout includeDelete;

  @NonNull
  public final android.widget.LinearLayout includeDisplay;

  @NonNull
  public final android.widget.LinearLayout includeUnBlock;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected PlxECardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View icdLoaderLayout,
      android.view.View iclCardViewPluxee,
      android.widget.LinearLayout includeBlock,
      android.widget.LinearLayout includeDelete,
      android.widget.LinearLayout includeDisplay,
      android.widget.LinearLayout includeUnBlock,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icdLoaderLayout = icdLoaderLayout;
    this.iclCardViewPluxee = iclCardViewPluxee;
    this.includeBlock = includeBlock;
    this.includeDelete = includeDelete;
    this.includeDisplay = includeDisplay;
    this.includeUnBlock = includeUnBlock;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PlxECardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxECardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxECardActivityBinding>inflateInternal(inflater, R.layout.plx_e_card_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlxECardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxECardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlxECardActivityBinding>inflateInternal(inflater, R.layout.plx_e_card_activity, null, false, component);
  }

  @NonNull
  public static PlxECardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxECardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlxECardActivityBinding)bind(component, view, R.layout.plx_e_card_activity);
  }
}
