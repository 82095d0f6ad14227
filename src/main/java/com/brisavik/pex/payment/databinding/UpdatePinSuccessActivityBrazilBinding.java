/*
 * Abstract view holder for the update_pin_success_activity_brazil layout, exposing seven views as
 * public final fields. The bind overload and the inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the object returned is the
 * subclass whose constructor fills the fields.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.presentation.view.components.MorphView;

/**
 * The layout is static: it holds view references but no bound variables.
 */
public abstract class UpdatePinSuccessActivityBrazilBinding extends ViewDataBinding {
  @NonNull
  public final MorphView btnBackToWallet;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView imvLogoPay;

  /**
   * Field named layout_2; the implementation fills it from the view with id layout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txvPinUpdateSuccessMsg;

  @NonNull
  public final AppCompatTextView txvPinUpdateSuccessTitle;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The views are stored
   * exactly as given, so callers must pass them in this parameter order.
   */
  protected UpdatePinSuccessActivityBrazilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MorphView btnBackToWallet, AppCompatImageView image,
      ImageView imvLogoPay, ConstraintLayout layout_2, Toolbar toolbar,
      AppCompatTextView txvPinUpdateSuccessMsg, AppCompatTextView txvPinUpdateSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToWallet = btnBackToWallet;
    this.image = image;
    this.imvLogoPay = imvLogoPay;
    this.layout_2 = layout_2;
    this.toolbar = toolbar;
    this.txvPinUpdateSuccessMsg = txvPinUpdateSuccessMsg;
    this.txvPinUpdateSuccessTitle = txvPinUpdateSuccessTitle;
  }

  @NonNull
  public static UpdatePinSuccessActivityBrazilBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePinSuccessActivityBrazilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.update_pin_success_activity_brazil, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePinSuccessActivityBrazilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePinSuccessActivityBrazilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false returns a detached view tree.
    return ViewDataBinding.<UpdatePinSuccessActivityBrazilBinding>inflateInternal(inflater, R.layout.update_pin_success_activity_brazil, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static UpdatePinSuccessActivityBrazilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePinSuccessActivityBrazilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from update_pin_success_activity_brazil.
    return (UpdatePinSuccessActivityBrazilBinding)bind(component, view, R.layout.update_pin_success_activity_brazil);
  }
}
