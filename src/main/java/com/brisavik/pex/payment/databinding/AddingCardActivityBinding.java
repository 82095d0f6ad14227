/*
 * Declares the views of the adding-card screen as final fields and the view model as a bindable
 * property. It also provides static ways to get a binding, either by inflating
 * R.layout.adding_card_activity or by attaching to an already inflated view. A subclass must
 * supply setViewModel and pass in the views it found. Every inflate and bind variant ends in a
 * call keyed by the same layout id.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.payinstructions.ProvisioningViewModel;

public abstract class AddingCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button tryAgain;

  @NonNull
  public final TextView txvMsg;

  @NonNull
  public final TextView txvPinTitleMsg;

  /**
   * Holds the current view model; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected ProvisioningViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order; each one is stored unchanged
   * in the same-named field.
   */
  protected AddingCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, LottieAnimationView lottie, Toolbar toolbar, Button tryAgain,
      TextView txvMsg, TextView txvPinTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.lottie = lottie;
    this.toolbar = toolbar;
    this.tryAgain = tryAgain;
    this.txvMsg = txvMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
  }

  public abstract void setViewModel(@Nullable ProvisioningViewModel viewModel);

  @Nullable
  public ProvisioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddingCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddingCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<AddingCardActivityBinding>inflateInternal(inflater, R.layout.adding_card_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddingCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddingCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view hierarchy stands alone.
    return ViewDataBinding.<AddingCardActivityBinding>inflateInternal(inflater, R.layout.adding_card_activity, null, false, component);
  }

  @NonNull
  public static AddingCardActivityBinding bind(@NonNull View view) {
    // Used when the layout is already inflated, for example by setContentView, to wrap its root
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddingCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (AddingCardActivityBinding)bind(component, view, R.layout.adding_card_activity);
  }
}
