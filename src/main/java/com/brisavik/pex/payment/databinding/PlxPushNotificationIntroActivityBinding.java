// Written for this build: the first commit names PlxPushNotificationIntroActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of plx_push_notification_intro_activity.
 */
public abstract class PlxPushNotificationIntroActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnContinue;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvIntroMsg;

  @NonNull
  public final android.widget.TextView txvIntroTitle;

  protected PlxPushNotificationIntroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnContinue,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvIntroMsg,
      android.widget.TextView txvIntroTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.toolbar = toolbar;
    this.txvIntroMsg = txvIntroMsg;
    this.txvIntroTitle = txvIntroTitle;
  }

  @NonNull
  public static PlxPushNotificationIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxPushNotificationIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxPushNotificationIntroActivityBinding>inflateInternal(inflater, R.layout.plx_push_notification_intro_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlxPushNotificationIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxPushNotificationIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlxPushNotificationIntroActivityBinding>inflateInternal(inflater, R.layout.plx_push_notification_intro_activity, null, false, component);
  }

  @NonNull
  public static PlxPushNotificationIntroActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlxPushNotificationIntroActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlxPushNotificationIntroActivityBinding)bind(component, view, R.layout.plx_push_notification_intro_activity);
  }
}
