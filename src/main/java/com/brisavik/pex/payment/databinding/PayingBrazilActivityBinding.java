// Written for this build: the first commit names PayingBrazilActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of paying_brazil_activity.
 */
public abstract class PayingBrazilActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnChooseAnotherCard;

  @NonNull
  public final android.widget.TextView txvPaymentAvailable;

  @NonNull
  public final android.widget.TextView txvPaymentMessage;

  @Nullable
  protected com.brisavik.pex.payment.payinstructions.PayInstructionViewModel mViewModel;

  protected PayingBrazilActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnChooseAnotherCard,
      android.widget.TextView txvPaymentAvailable,
      android.widget.TextView txvPaymentMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseAnotherCard = btnChooseAnotherCard;
    this.txvPaymentAvailable = txvPaymentAvailable;
    this.txvPaymentMessage = txvPaymentMessage;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.payinstructions.PayInstructionViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.payinstructions.PayInstructionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PayingBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayingBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayingBrazilActivityBinding>inflateInternal(inflater, R.layout.paying_brazil_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayingBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayingBrazilActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayingBrazilActivityBinding>inflateInternal(inflater, R.layout.paying_brazil_activity, null, false, component);
  }

  @NonNull
  public static PayingBrazilActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayingBrazilActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayingBrazilActivityBinding)bind(component, view, R.layout.paying_brazil_activity);
  }
}
