// Written for this build: the first commit names EnrollIntroBrazilActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of enroll_intro_brazil_activity.
 */
public abstract class EnrollIntroBrazilActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnEnrollCard;

  @NonNull
  public final android.view.View icdLoaderLayout;

  @NonNull
  public final android.view.View include3;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar4;

  @NonNull
  public final android.widget.TextView txvEnrollIntroMsg;

  @NonNull
  public final android.widget.TextView txvEnrollIntroTitle;

  protected EnrollIntroBrazilActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnEnrollCard,
      android.view.View icdLoaderLayout,
      android.view.View include3,
      androidx.appcompat.widget.Toolbar toolbar4,
      android.widget.TextView txvEnrollIntroMsg,
      android.widget.TextView txvEnrollIntroTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnrollCard = btnEnrollCard;
    this.icdLoaderLayout = icdLoaderLayout;
    this.include3 = include3;
    this.toolbar4 = toolbar4;
    this.txvEnrollIntroMsg = txvEnrollIntroMsg;
    this.txvEnrollIntroTitle = txvEnrollIntroTitle;
  }

  @NonNull
  public static EnrollIntroBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollIntroBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnrollIntroBrazilActivityBinding>inflateInternal(inflater, R.layout.enroll_intro_brazil_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnrollIntroBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollIntroBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnrollIntroBrazilActivityBinding>inflateInternal(inflater, R.layout.enroll_intro_brazil_activity, null, false, component);
  }

  @NonNull
  public static EnrollIntroBrazilActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollIntroBrazilActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnrollIntroBrazilActivityBinding)bind(component, view, R.layout.enroll_intro_brazil_activity);
  }
}
