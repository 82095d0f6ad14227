// Written for this build: the first commit names PinPayBottomSheetFragmentBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of pin_pay_bottom_sheet_fragment.
 */
public abstract class PinPayBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button pinCheckNegativeButton;

  @NonNull
  public final android.widget.Button pinCheckPositiveButton;

  @NonNull
  public final android.widget.TextView pinCheckTitle;

  @NonNull
  public final android.widget.EditText pinCheckTyped;

  @Nullable
  protected com.brisavik.pex.payment.bio.PinCheckViewModel mViewModel;

  protected PinPayBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button pinCheckNegativeButton,
      android.widget.Button pinCheckPositiveButton,
      android.widget.TextView pinCheckTitle,
      android.widget.EditText pinCheckTyped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinCheckNegativeButton = pinCheckNegativeButton;
    this.pinCheckPositiveButton = pinCheckPositiveButton;
    this.pinCheckTitle = pinCheckTitle;
    this.pinCheckTyped = pinCheckTyped;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.bio.PinCheckViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.bio.PinCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PinPayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinPayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinPayBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.pin_pay_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PinPayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinPayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PinPayBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.pin_pay_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static PinPayBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinPayBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinPayBottomSheetFragmentBinding)bind(component, view, R.layout.pin_pay_bottom_sheet_fragment);
  }
}
