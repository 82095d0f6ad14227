/*
 * Declares the typed binding for the create_pin_pluxee_activity layout: one public final field per
 * exposed view, plus the bindable PinViewModel that a concrete subclass pushes into those views.
 * The constructor only stores the views handed to it. setViewModel is left abstract, so the
 * subclass decides how a new model marks its bindings dirty. The static inflate and bind helpers
 * all go through ViewDataBinding with this layout id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel;

public abstract class CreatePinPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreatePinOk;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtFive;

  @NonNull
  public final EditText edtFour;

  @NonNull
  public final EditText edtOne;

  @NonNull
  public final EditText edtThree;

  @NonNull
  public final EditText edtTwo;

  @NonNull
  public final AppCompatImageView imvEye;

  @NonNull
  public final ImageView imvInfo;

  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvCreatePinTitle;

  @NonNull
  public final TextView txvErrorMsg;

  @NonNull
  public final TextView txvInfo;

  @NonNull
  public final TextView txvPinAuthTitleMsg;

  @NonNull
  public final TextView txvPinTitleMsg;

  @NonNull
  public final View vwBackgroundLoading;

  @NonNull
  public final View vwBackgroundProgressBar;

  @Bindable
  protected PinViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. The views arrive
   * already found and cast by the subclass, and are stored as given.
   */
  protected CreatePinPluxeeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreatePinOk, ConstraintLayout constraintLayout, EditText edtFive, EditText edtFour,
      EditText edtOne, EditText edtThree, EditText edtTwo, AppCompatImageView imvEye,
      ImageView imvInfo, ProgressBar pgbLoader, Toolbar toolbar, TextView txvCreatePinTitle,
      TextView txvErrorMsg, TextView txvInfo, TextView txvPinAuthTitleMsg, TextView txvPinTitleMsg,
      View vwBackgroundLoading, View vwBackgroundProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePinOk = btnCreatePinOk;
    this.constraintLayout = constraintLayout;
    this.edtFive = edtFive;
    this.edtFour = edtFour;
    this.edtOne = edtOne;
    this.edtThree = edtThree;
    this.edtTwo = edtTwo;
    this.imvEye = imvEye;
    this.imvInfo = imvInfo;
    this.pgbLoader = pgbLoader;
    this.toolbar = toolbar;
    this.txvCreatePinTitle = txvCreatePinTitle;
    this.txvErrorMsg = txvErrorMsg;
    this.txvInfo = txvInfo;
    this.txvPinAuthTitleMsg = txvPinAuthTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.vwBackgroundLoading = vwBackgroundLoading;
    this.vwBackgroundProgressBar = vwBackgroundProgressBar;
  }

  /**
   * Abstract so the implementation can record the model, set its dirty bits and request a rebind.
   * Null is allowed.
   */
  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    // Returns the model last passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static CreatePinPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePinPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component. The plain ones pass
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<CreatePinPluxeeActivityBinding>inflateInternal(inflater, R.layout.create_pin_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePinPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePinPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<CreatePinPluxeeActivityBinding>inflateInternal(inflater, R.layout.create_pin_pluxee_activity, null, false, component);
  }

  public static CreatePinPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePinPluxeeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from create_pin_pluxee_activity. The result is cast to
    // this type.
    return (CreatePinPluxeeActivityBinding)bind(component, view, R.layout.create_pin_pluxee_activity);
  }
}
