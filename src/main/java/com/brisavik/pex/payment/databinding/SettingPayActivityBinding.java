/*
 * Gives typed access to ten views of the settings layout plus a nullable SettingPayViewModel slot,
 * with static factories to inflate that layout or wrap an existing view tree. Overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass passes the
 * views in through the protected constructor and implements setViewModel.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.presentation.view.components.MorphView;
import com.brisavik.pex.payment.presentation.viewmodel.SettingPayViewModel;

public abstract class SettingPayActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTitle;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvOne;

  @NonNull
  public final ImageView imvOneTap;

  @NonNull
  public final ImageView imvSetting;

  @NonNull
  public final ImageView imvTwo;

  @NonNull
  public final MorphView morphViewContinue;

  @NonNull
  public final TextView txvOne;

  @NonNull
  public final TextView txvPinMsg;

  @NonNull
  public final TextView txvTwo;

  /**
   * Stays null until setViewModel assigns it. getViewModel returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected SettingPayViewModel mViewModel;

  /**
   * The subclass passes 2 as the local field count, one for each observable field it watches on
   * the view model. All view fields are final and set exactly once here.
   */
  protected SettingPayActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameTitle, ImageView imvClose, ImageView imvOne,
      ImageView imvOneTap, ImageView imvSetting, ImageView imvTwo, MorphView morphViewContinue,
      TextView txvOne, TextView txvPinMsg, TextView txvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTitle = frameTitle;
    this.imvClose = imvClose;
    this.imvOne = imvOne;
    this.imvOneTap = imvOneTap;
    this.imvSetting = imvSetting;
    this.imvTwo = imvTwo;
    this.morphViewContinue = morphViewContinue;
    this.txvOne = txvOne;
    this.txvPinMsg = txvPinMsg;
    this.txvTwo = txvTwo;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SettingPayViewModel viewModel);

  @Nullable
  public SettingPayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only uses root's layout
   * parameters.
   */
  @NonNull
  public static SettingPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the inflated binding; the layout id must match this class.
    return ViewDataBinding.<SettingPayActivityBinding>inflateInternal(inflater, R.layout.setting_pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false: the tree is created detached, with no parent layout parameters.
    return ViewDataBinding.<SettingPayActivityBinding>inflateInternal(inflater, R.layout.setting_pay_activity, null, false, component);
  }

  /**
   * Use when the views already exist from this layout; nothing new is inflated.
   */
  public static SettingPayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view did not come from this layout's binding type.
    return (SettingPayActivityBinding)bind(component, view, R.layout.setting_pay_activity);
  }
}
