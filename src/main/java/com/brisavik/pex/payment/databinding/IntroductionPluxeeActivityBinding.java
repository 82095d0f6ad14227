// Written for this build: the first commit names IntroductionPluxeeActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of introduction_pluxee_activity.
 */
public abstract class IntroductionPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button introActivate;

  @NonNull
  public final android.widget.Button introMaybe;

  @NonNull
  public final com.github.islamkhsh.CardSliderViewPager viewPager;

  @NonNull
  public final com.github.islamkhsh.CardSliderViewPager viewPager2;

  @Nullable
  protected com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel mViewModelPluxee;

  protected IntroductionPluxeeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button introActivate, android.widget.Button introMaybe,
      com.github.islamkhsh.CardSliderViewPager viewPager,
      com.github.islamkhsh.CardSliderViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introActivate = introActivate;
    this.introMaybe = introMaybe;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModelPluxee(@Nullable com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel viewModelPluxee);

  @Nullable
  public com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel getViewModelPluxee() {
    return mViewModelPluxee;
  }

  @NonNull
  public static IntroductionPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroductionPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroductionPluxeeActivityBinding>inflateInternal(inflater, R.layout.introduction_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IntroductionPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroductionPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IntroductionPluxeeActivityBinding>inflateInternal(inflater, R.layout.introduction_pluxee_activity, null, false, component);
  }

  @NonNull
  public static IntroductionPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroductionPluxeeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroductionPluxeeActivityBinding)bind(component, view, R.layout.introduction_pluxee_activity);
  }
}
