/*
 * Holds typed references to the views of the card_provisioning_pluxee_activity layout, along with
 * a bindable ProvisioningViewModel slot. Static factories either inflate that layout or bind a
 * view that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that do the work, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass supplies the
 * views through the protected constructor and implements setViewModel.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.payinstructions.ProvisioningViewModel;

public abstract class CardProvisioningPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final View iclComponent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected so the subclass setter can write it. It stays null until setViewModel is called, and
   * getViewModel simply returns it.
   */
  @Bindable
  protected ProvisioningViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass, and each one is kept in a final public
   * field. _localFieldCount tells ViewDataBinding how many observable fields the subclass will
   * track.
   */
  protected CardProvisioningPluxeeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View iclComponent, ImageView imageView, Toolbar toolbar,
      TextView txtDescription, TextView txtMsg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iclComponent = iclComponent;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract so the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProvisioningViewModel viewModel);

  @Nullable
  public ProvisioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardProvisioningPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardProvisioningPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with this layout's id, so the binding class that comes back is
    // the one registered for that layout.
    return ViewDataBinding.<CardProvisioningPluxeeActivityBinding>inflateInternal(inflater, R.layout.card_provisioning_pluxee_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardProvisioningPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardProvisioningPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<CardProvisioningPluxeeActivityBinding>inflateInternal(inflater, R.layout.card_provisioning_pluxee_activity, null, false, component);
  }

  public static CardProvisioningPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardProvisioningPluxeeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated elsewhere. The cast assumes the view was inflated from
    // card_provisioning_pluxee_activity.
    return (CardProvisioningPluxeeActivityBinding)bind(component, view, R.layout.card_provisioning_pluxee_activity);
  }
}
