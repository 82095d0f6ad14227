// Written for this build: the first commit names EnrollIntroActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of enroll_intro_activity.
 */
public abstract class EnrollIntroActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button enrollIntroButton;

  @NonNull
  public final android.widget.ImageView enrollIntroImage;

  @NonNull
  public final android.widget.TextView enrollIntroMsg;

  @NonNull
  public final android.widget.TextView enrollIntroSubtitle;

  @NonNull
  public final android.widget.TextView enrollIntroTitle;

  @NonNull
  public final android.view.View icdLoaderLayout;

  @NonNull
  public final android.view.View include3;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected EnrollIntroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button enrollIntroButton,
      android.widget.ImageView enrollIntroImage,
      android.widget.TextView enrollIntroMsg,
      android.widget.TextView enrollIntroSubtitle,
      android.widget.TextView enrollIntroTitle,
      android.view.View icdLoaderLayout,
      android.view.View include3,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrollIntroButton = enrollIntroButton;
    this.enrollIntroImage = enrollIntroImage;
    this.enrollIntroMsg = enrollIntroMsg;
    this.enrollIntroSubtitle = enrollIntroSubtitle;
    this.enrollIntroTitle = enrollIntroTitle;
    this.icdLoaderLayout = icdLoaderLayout;
    this.include3 = include3;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EnrollIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnrollIntroActivityBinding>inflateInternal(inflater, R.layout.enroll_intro_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnrollIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnrollIntroActivityBinding>inflateInternal(inflater, R.layout.enroll_intro_activity, null, false, component);
  }

  @NonNull
  public static EnrollIntroActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollIntroActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnrollIntroActivityBinding)bind(component, view, R.layout.enroll_intro_activity);
  }
}
