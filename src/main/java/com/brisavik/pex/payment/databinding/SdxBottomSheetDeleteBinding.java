/*
 * Gives typed access to the six views of the sdx_bottom_sheet_delete layout: the constraint
 * layouts alertLayout and container, the text views message and txvPinTitleMsg, and the buttons
 * yes and no. A binding is made by inflating R.layout.sdx_bottom_sheet_delete through
 * ViewDataBinding.inflateInternal, or by binding an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The
 * protected constructor, called by a subclass, fills the final fields once.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class SdxBottomSheetDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatTextView txvPinTitleMsg;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Takes the views in field order; which mapped slot each view comes from is decided by the
   * subclass.
   */
  protected SdxBottomSheetDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertLayout, ConstraintLayout container,
      AppCompatTextView message, AppCompatButton no, AppCompatTextView txvPinTitleMsg,
      AppCompatButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.container = container;
    this.message = message;
    this.no = no;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.yes = yes;
  }

  @NonNull
  public static SdxBottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdxBottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SdxBottomSheetDeleteBinding>inflateInternal(inflater, R.layout.sdx_bottom_sheet_delete, root, attachToRoot, component);
  }

  @NonNull
  public static SdxBottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdxBottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<SdxBottomSheetDeleteBinding>inflateInternal(inflater, R.layout.sdx_bottom_sheet_delete, null, false, component);
  }

  public static SdxBottomSheetDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdxBottomSheetDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, so the view must be inflated from
    // sdx_bottom_sheet_delete.
    return (SdxBottomSheetDeleteBinding)bind(component, view, R.layout.sdx_bottom_sheet_delete);
  }
}
