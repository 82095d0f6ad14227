// Written for this build: the first commit names PayingGlobalActivityBindingImpl in its DataBinderMapperImpl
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
 * Typed references to the views of paying_global_activity.
 */
public abstract class PayingGlobalActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNotThisCard;

  @NonNull
  public final android.widget.ImageView imvClose;

  @NonNull
  public final android.widget.ImageView imvPay;

  @NonNull
  public final android.widget.ImageView imvRightCardFlag;

  @NonNull
  public final android.view.View include;

  @NonNull
  public final android.widget.TextView txvBrisavikPayTitle;

  @NonNull
  public final android.widget.TextView txvLastInto2;

  @NonNull
  public final android.widget.TextView txvPayMsg;

  @NonNull
  public final android.widget.TextView txvPayTitle;

  @Nullable
  protected com.brisavik.pex.payment.payinstructions.PayInstructionViewModel mViewModel;

  protected PayingGlobalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNotThisCard,
      android.widget.ImageView imvClose,
      android.widget.ImageView imvPay,
      android.widget.ImageView imvRightCardFlag,
      android.view.View include,
      android.widget.TextView txvBrisavikPayTitle,
      android.widget.TextView txvLastInto2,
      android.widget.TextView txvPayMsg,
      android.widget.TextView txvPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotThisCard = btnNotThisCard;
    this.imvClose = imvClose;
    this.imvPay = imvPay;
    this.imvRightCardFlag = imvRightCardFlag;
    this.include = include;
    this.txvBrisavikPayTitle = txvBrisavikPayTitle;
    this.txvLastInto2 = txvLastInto2;
    this.txvPayMsg = txvPayMsg;
    this.txvPayTitle = txvPayTitle;
  }

  public abstract void setViewModel(@Nullable com.brisavik.pex.payment.payinstructions.PayInstructionViewModel viewModel);

  @Nullable
  public com.brisavik.pex.payment.payinstructions.PayInstructionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PayingGlobalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayingGlobalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayingGlobalActivityBinding>inflateInternal(inflater, R.layout.paying_global_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayingGlobalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayingGlobalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayingGlobalActivityBinding>inflateInternal(inflater, R.layout.paying_global_activity, null, false, component);
  }

  @NonNull
  public static PayingGlobalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayingGlobalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayingGlobalActivityBinding)bind(component, view, R.layout.paying_global_activity);
  }
}
