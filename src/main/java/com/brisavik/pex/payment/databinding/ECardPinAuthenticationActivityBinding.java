// Written for this build: the first commit names ECardPinAuthenticationActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of e_card_pin_authentication_activity.
 */
public abstract class ECardPinAuthenticationActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFingerprint;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtPin;

  @NonNull
  public final android.view.View icdLoaderLayout;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView imvCellCall;

  @NonNull
  public final android.widget.ImageView imvEye;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPin;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvMsg;

  @NonNull
  public final android.widget.TextView txvOnlyPinMsg2;

  @NonNull
  public final android.widget.TextView txvPinSubTitleMsg;

  @Nullable
  protected com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel mViewModel;

  protected ECardPinAuthenticationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFingerprint,
      com.google.android.material.textfield.TextInputEditText edtPin,
      android.view.View icdLoaderLayout,
      android.widget.ImageView image,
      android.widget.ImageView imvCellCall,
      android.widget.ImageView imvEye,
      com.google.android.material.textfield.TextInputLayout tilPin,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvMsg,
      android.widget.TextView txvOnlyPinMsg2,
      android.widget.TextView txvPinSubTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFingerprint = btnFingerprint;
    this.edtPin = edtPin;
    this.icdLoaderLayout = icdLoaderLayout;
    this.image = image;
    this.imvCellCall = imvCellCall;
    this.imvEye = imvEye;
    this.tilPin = tilPin;
    this.toolbar = toolbar;
    this.txvMsg = txvMsg;
    this.txvOnlyPinMsg2 = txvOnlyPinMsg2;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ECardPinAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ECardPinAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ECardPinAuthenticationActivityBinding>inflateInternal(inflater, R.layout.e_card_pin_authentication_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ECardPinAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ECardPinAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ECardPinAuthenticationActivityBinding>inflateInternal(inflater, R.layout.e_card_pin_authentication_activity, null, false, component);
  }

  @NonNull
  public static ECardPinAuthenticationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ECardPinAuthenticationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ECardPinAuthenticationActivityBinding)bind(component, view, R.layout.e_card_pin_authentication_activity);
  }
}
