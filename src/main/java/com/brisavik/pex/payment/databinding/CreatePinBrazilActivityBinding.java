// Written for this build: the first commit names CreatePinBrazilActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of create_pin_brazil_activity.
 */
public abstract class CreatePinBrazilActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText edtPin1;

  @NonNull
  public final android.widget.EditText edtPin2;

  @NonNull
  public final android.widget.EditText edtPin3;

  @NonNull
  public final android.widget.EditText edtPin4;

  @NonNull
  public final android.widget.ImageView imvLogoPay;

  @NonNull
  public final android.view.View loadBg;

  @NonNull
  public final android.view.View loadBgProgress;

  @NonNull
  public final android.widget.ProgressBar pgbLoader;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txvPaymentPinCreating;

  @NonNull
  public final android.widget.TextView txvPinCreationText;

  @Nullable
  protected com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel mViewModel;

  protected CreatePinBrazilActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.widget.EditText edtPin1,
      android.widget.EditText edtPin2,
      android.widget.EditText edtPin3,
      android.widget.EditText edtPin4,
      android.widget.ImageView imvLogoPay,
      android.view.View loadBg,
      android.view.View loadBgProgress,
      android.widget.ProgressBar pgbLoader,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txvPaymentPinCreating,
      android.widget.TextView txvPinCreationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtPin1 = edtPin1;
    this.edtPin2 = edtPin2;
    this.edtPin3 = edtPin3;
    this.edtPin4 = edtPin4;
    this.imvLogoPay = imvLogoPay;
    this.loadBg = loadBg;
    this.loadBgProgress = loadBgProgress;
    this.pgbLoader = pgbLoader;
    this.toolbar = toolbar;
    this.txvPaymentPinCreating = txvPaymentPinCreating;
    this.txvPinCreationText = txvPinCreationText;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreatePinBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatePinBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatePinBrazilActivityBinding>inflateInternal(inflater, R.layout.create_pin_brazil_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePinBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatePinBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreatePinBrazilActivityBinding>inflateInternal(inflater, R.layout.create_pin_brazil_activity, null, false, component);
  }

  @NonNull
  public static CreatePinBrazilActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatePinBrazilActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreatePinBrazilActivityBinding)bind(component, view, R.layout.create_pin_brazil_activity);
  }
}
