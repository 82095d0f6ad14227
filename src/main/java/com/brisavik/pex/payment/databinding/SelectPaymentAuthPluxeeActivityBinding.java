/*
 * Gives typed access to eight views of one layout plus a nullable PayInstructionViewModel slot,
 * and offers static factories that either inflate that layout or wrap a view tree already built
 * from it. Each factory without a component argument fills in DataBindingUtil's default component
 * and delegates to its deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * bind with this layout's id. A concrete subclass supplies the views through the protected
 * constructor and decides what setViewModel does.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel;

public abstract class SelectPaymentAuthPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUseWalletCode;

  @NonNull
  public final ImageView imvAuthentication;

  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvPayAuthSubtitle;

  @NonNull
  public final TextView txvPayAuthTitle;

  @NonNull
  public final View vwBackgroundLoading;

  @NonNull
  public final View vwBackgroundProgressBar;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected PayInstructionViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the tree; the local field count tells the
   * base class how many observable fields it must track. The view fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected SelectPaymentAuthPluxeeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUseWalletCode, ImageView imvAuthentication,
      ProgressBar pgbLoader, Toolbar toolbar, TextView txvPayAuthSubtitle,
      TextView txvPayAuthTitle, View vwBackgroundLoading, View vwBackgroundProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseWalletCode = btnUseWalletCode;
    this.imvAuthentication = imvAuthentication;
    this.pgbLoader = pgbLoader;
    this.toolbar = toolbar;
    this.txvPayAuthSubtitle = txvPayAuthSubtitle;
    this.txvPayAuthTitle = txvPayAuthTitle;
    this.vwBackgroundLoading = vwBackgroundLoading;
    this.vwBackgroundProgressBar = vwBackgroundProgressBar;
  }

  /**
   * Left abstract so the concrete subclass chooses whether assigning the view model also schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable PayInstructionViewModel viewModel);

  @Nullable
  public PayInstructionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, following LayoutInflater's contract.
   */
  @NonNull
  public static SelectPaymentAuthPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPaymentAuthPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result, so the layout id must belong to this binding type.
    return ViewDataBinding.<SelectPaymentAuthPluxeeActivityBinding>inflateInternal(inflater, R.layout.select_payment_auth_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPaymentAuthPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPaymentAuthPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false creates a detached tree with no parent layout parameters.
    return ViewDataBinding.<SelectPaymentAuthPluxeeActivityBinding>inflateInternal(inflater, R.layout.select_payment_auth_pluxee_activity, null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout instead of creating new ones.
   */
  public static SelectPaymentAuthPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPaymentAuthPluxeeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id lets the base class
    // pick the matching binding.
    return (SelectPaymentAuthPluxeeActivityBinding)bind(component, view, R.layout.select_payment_auth_pluxee_activity);
  }
}
