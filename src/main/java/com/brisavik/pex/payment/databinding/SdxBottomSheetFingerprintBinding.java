// Written for this build: the first commit names SdxBottomSheetFingerprintBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of sdx_bottom_sheet_fingerprint.
 */
public abstract class SdxBottomSheetFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView info;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.TextView txvPinTitleMsg;

  @NonNull
  public final android.widget.Button yes;

  protected SdxBottomSheetFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView info,
      android.widget.TextView message,
      android.widget.TextView txvPinTitleMsg,
      android.widget.Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.info = info;
    this.message = message;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.yes = yes;
  }

  @NonNull
  public static SdxBottomSheetFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdxBottomSheetFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SdxBottomSheetFingerprintBinding>inflateInternal(inflater, R.layout.sdx_bottom_sheet_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  public static SdxBottomSheetFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdxBottomSheetFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SdxBottomSheetFingerprintBinding>inflateInternal(inflater, R.layout.sdx_bottom_sheet_fingerprint, null, false, component);
  }

  @NonNull
  public static SdxBottomSheetFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdxBottomSheetFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    return (SdxBottomSheetFingerprintBinding)bind(component, view, R.layout.sdx_bottom_sheet_fingerprint);
  }
}
