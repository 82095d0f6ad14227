/*
 * Declares the binding for the added_success_global_activity layout, holding final references to
 * its views with ids and a ProvisioningViewModel variable. The static inflate and bind methods
 * load or attach the layout through the default binding component and return a concrete subclass,
 * and the view model is set through the subclass's setViewModel. Unlike the Brazil variant, the
 * proceed button is a plain Button, there is no imvLogoPay view and a txvPinTitleMsg view is
 * added.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.payinstructions.ProvisioningViewModel;

public abstract class AddedSuccessGlobalActivityBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel; null before that.
   */
  @Bindable
  protected ProvisioningViewModel mViewModel;

  public final Button btnNegativeButton;

  public final Button btnProcceedToPayment;

  public final Guideline guideline6;

  public final ImageView imageView7;

  public final View include;

  public final Toolbar toolbar10;

  public final TextView txvMsg;

  public final TextView txvPinSubTitleMsg;

  public final TextView txvPinTitleMsg;

  /**
   * Views arrive in this fixed order from a subclass; the _localFieldCount argument sets how many
   * observable fields the base class tracks.
   */
  protected AddedSuccessGlobalActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegativeButton, Button btnProcceedToPayment,
      Guideline guideline6, ImageView imageView7, View include, Toolbar toolbar10, TextView txvMsg,
      TextView txvPinSubTitleMsg, TextView txvPinTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegativeButton = btnNegativeButton;
    this.btnProcceedToPayment = btnProcceedToPayment;
    this.guideline6 = guideline6;
    this.imageView7 = imageView7;
    this.include = include;
    this.toolbar10 = toolbar10;
    this.txvMsg = txvMsg;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
  }

  public abstract void setViewModel(ProvisioningViewModel viewModel);

  public ProvisioningViewModel getViewModel() {
    return mViewModel;
  }

  public static AddedSuccessGlobalActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedSuccessGlobalActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a root and attachToRoot false, the root only supplies layout parameters; with true, the
    // inflated layout is added to it.
    return ViewDataBinding.<AddedSuccessGlobalActivityBinding>inflateInternal(inflater, R.layout.added_success_global_activity, root, attachToRoot, component);
  }

  public static AddedSuccessGlobalActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedSuccessGlobalActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root's layout parameters come only from the layout itself.
    return ViewDataBinding.<AddedSuccessGlobalActivityBinding>inflateInternal(inflater, R.layout.added_success_global_activity, null, false, component);
  }

  public static AddedSuccessGlobalActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedSuccessGlobalActivityBinding bind(View view, Object component) {
    // The view must belong to this layout for the cast to hold.
    return (AddedSuccessGlobalActivityBinding)bind(component, view, R.layout.added_success_global_activity);
  }
}
