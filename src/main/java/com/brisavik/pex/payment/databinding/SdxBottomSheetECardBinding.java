/*
 * Gives typed access to six views of the sdx_bottom_sheet_e_card layout: the constraint layouts
 * alertLayout and container, the text views info, message and txvPinTitleMsg, and one button named
 * yes. Unlike the delete sheet, it has an info text and no no button. The binding is created by
 * inflating R.layout.sdx_bottom_sheet_e_card through ViewDataBinding.inflateInternal, or by
 * binding an already inflated view. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. The protected constructor
 * stores each view once in a final field.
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

public abstract class SdxBottomSheetECardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView txvPinTitleMsg;

  @NonNull
  public final AppCompatButton yes;

  protected SdxBottomSheetECardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertLayout, ConstraintLayout container, AppCompatTextView info,
      AppCompatTextView message, AppCompatTextView txvPinTitleMsg, AppCompatButton yes) {
    // The base constructor is called first with the component, root and observed field count, and
    // the views are then stored in the same order as the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.container = container;
    this.info = info;
    this.message = message;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.yes = yes;
  }

  @NonNull
  public static SdxBottomSheetECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdxBottomSheetECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated view or only lends its
    // layout parameters.
    return ViewDataBinding.<SdxBottomSheetECardBinding>inflateInternal(inflater, R.layout.sdx_bottom_sheet_e_card, root, attachToRoot, component);
  }

  @NonNull
  public static SdxBottomSheetECardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdxBottomSheetECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdxBottomSheetECardBinding>inflateInternal(inflater, R.layout.sdx_bottom_sheet_e_card, null, false, component);
  }

  public static SdxBottomSheetECardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdxBottomSheetECardBinding bind(@NonNull View view, @Nullable Object component) {
    return (SdxBottomSheetECardBinding)bind(component, view, R.layout.sdx_bottom_sheet_e_card);
  }
}
