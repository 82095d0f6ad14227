/*
 * Declares the binding for the added_success_brazil_activity layout: it holds final references to
 * the layout's views with ids plus a ProvisioningViewModel variable, and its static inflate and
 * bind methods load or attach that layout through the default binding component. The views are
 * fixed once the constructor runs; only the view model changes afterwards, through the subclass's
 * setViewModel.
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
import com.brisavik.pex.payment.presentation.view.components.MorphView;

public abstract class AddedSuccessBrazilActivityBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected ProvisioningViewModel mViewModel;

  public final Button btnNegativeButton;

  /**
   * Typed as the app's MorphView here, whereas the global variant of this screen uses a plain
   * Button for the same id.
   */
  public final MorphView btnProcceedToPayment;

  public final Guideline guideline6;

  public final ImageView imageView7;

  public final ImageView imvLogoPay;

  public final View include;

  public final Toolbar toolbar10;

  public final TextView txvMsg;

  public final TextView txvPinSubTitleMsg;

  /**
   * The subclass passes the views in this order after casting them out of its bindings array, and
   * _localFieldCount tells the base class how many observable fields it watches.
   */
  protected AddedSuccessBrazilActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegativeButton, MorphView btnProcceedToPayment,
      Guideline guideline6, ImageView imageView7, ImageView imvLogoPay, View include, Toolbar toolbar10,
      TextView txvMsg, TextView txvPinSubTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegativeButton = btnNegativeButton;
    this.btnProcceedToPayment = btnProcceedToPayment;
    this.guideline6 = guideline6;
    this.imageView7 = imageView7;
    this.imvLogoPay = imvLogoPay;
    this.include = include;
    this.toolbar10 = toolbar10;
    this.txvMsg = txvMsg;
    this.txvPinSubTitleMsg = txvPinSubTitleMsg;
  }

  public abstract void setViewModel(ProvisioningViewModel viewModel);

  public ProvisioningViewModel getViewModel() {
    return mViewModel;
  }

  public static AddedSuccessBrazilActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedSuccessBrazilActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Both inflate paths end in inflateInternal with this layout id; with attachToRoot false the
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<AddedSuccessBrazilActivityBinding>inflateInternal(inflater, R.layout.added_success_brazil_activity, root, attachToRoot, component);
  }

  public static AddedSuccessBrazilActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedSuccessBrazilActivityBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AddedSuccessBrazilActivityBinding>inflateInternal(inflater, R.layout.added_success_brazil_activity, null, false, component);
  }

  public static AddedSuccessBrazilActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedSuccessBrazilActivityBinding bind(View view, Object component) {
    // Attaches to an already inflated view; the cast relies on the binding created for this layout
    // being this type.
    return (AddedSuccessBrazilActivityBinding)bind(component, view, R.layout.added_success_brazil_activity);
  }
}
