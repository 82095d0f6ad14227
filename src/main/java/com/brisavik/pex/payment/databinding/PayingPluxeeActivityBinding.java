// Written for this build: the first commit names PayingPluxeeActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of paying_pluxee_activity.
 */
public abstract class PayingPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txvPayingMsg;

  @Nullable
  protected com.brisavik.pex.payment.payinstructions.PayInstructionViewModel mViewModelPluxee;

  protected PayingPluxeeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txvPayingMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvPayingMsg = txvPayingMsg;
  }

  public abstract void setViewModelPluxee(@Nullable com.brisavik.pex.payment.payinstructions.PayInstructionViewModel viewModelPluxee);

  @Nullable
  public com.brisavik.pex.payment.payinstructions.PayInstructionViewModel getViewModelPluxee() {
    return mViewModelPluxee;
  }

  @NonNull
  public static PayingPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayingPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayingPluxeeActivityBinding>inflateInternal(inflater, R.layout.paying_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayingPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayingPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayingPluxeeActivityBinding>inflateInternal(inflater, R.layout.paying_pluxee_activity, null, false, component);
  }

  @NonNull
  public static PayingPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayingPluxeeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayingPluxeeActivityBinding)bind(component, view, R.layout.paying_pluxee_activity);
  }
}
