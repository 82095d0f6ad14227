/*
 * Gives typed, non-null access to the three views of the
 * plx_change_card_pin_incorrectly_entry_error_component layout, and creates bindings for it.
 * Inflate overloads pass that resource to ViewDataBinding.inflateInternal, and bind overloads pass
 * an existing view to ViewDataBinding.bind. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The incorrectly-PIN-entry error binding holds one of
 * these as its included part, even though its field name mentions the generic error.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class PlxChangeCardPinIncorrectlyEntryErrorComponentBinding extends ViewDataBinding {
  /**
   * Root of the component; the shown subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView txvGenericErrorSubtitle;

  /**
   * Assigns the views found by a subclass. The shown subclass passes 0 local fields, because
   * nothing here is observed.
   */
  protected PlxChangeCardPinIncorrectlyEntryErrorComponentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clBackground, ImageView imvIcon,
      TextView txvGenericErrorSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.imvIcon = imvIcon;
    this.txvGenericErrorSubtitle = txvGenericErrorSubtitle;
  }

  @NonNull
  public static PlxChangeCardPinIncorrectlyEntryErrorComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxChangeCardPinIncorrectlyEntryErrorComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the root view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<PlxChangeCardPinIncorrectlyEntryErrorComponentBinding>inflateInternal(inflater, R.layout.plx_change_card_pin_incorrectly_entry_error_component, root, attachToRoot, component);
  }

  @NonNull
  public static PlxChangeCardPinIncorrectlyEntryErrorComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxChangeCardPinIncorrectlyEntryErrorComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<PlxChangeCardPinIncorrectlyEntryErrorComponentBinding>inflateInternal(inflater, R.layout.plx_change_card_pin_incorrectly_entry_error_component, null, false, component);
  }

  public static PlxChangeCardPinIncorrectlyEntryErrorComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxChangeCardPinIncorrectlyEntryErrorComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already recorded on view when present; otherwise it maps view as this
    // layout resource.
    return (PlxChangeCardPinIncorrectlyEntryErrorComponentBinding)bind(component, view, R.layout.plx_change_card_pin_incorrectly_entry_error_component);
  }
}
