/*
 * Typed view holder for the plx_bottom_sheet_e_card layout. It exposes the root ConstraintLayout,
 * an inner alert ConstraintLayout, two text views and two buttons as final fields. There are no
 * bindable variables, so the class only carries views. Every inflate and bind factory ends in
 * ViewDataBinding, which builds the concrete subclass and passes its views to the protected
 * constructor.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class PlxBottomSheetECardBinding extends ViewDataBinding {
  /**
   * Two ConstraintLayouts are exposed: alertLayout is an inner view, while container is the layout
   * root, since the Impl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout alertLayout;

  /**
   * btnNotNowPlx is a plain Button while yes is an AppCompatButton. Each field type must match the
   * view class the layout declares, or the Impl's cast fails.
   */
  @NonNull
  public final Button btnNotNowPlx;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView txvECardBottomSheetMessage;

  @NonNull
  public final AppCompatTextView txvPinTitleMsg;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Arguments are positional and both text views share a type, so this order must match the Impl's
   * argument list exactly.
   */
  protected PlxBottomSheetECardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertLayout, Button btnNotNowPlx, ConstraintLayout container,
      AppCompatTextView txvECardBottomSheetMessage, AppCompatTextView txvPinTitleMsg,
      AppCompatButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.btnNotNowPlx = btnNotNowPlx;
    this.container = container;
    this.txvECardBottomSheetMessage = txvECardBottomSheetMessage;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.yes = yes;
  }

  /**
   * Inflates under an optional parent with the default component. root supplies layout params, and
   * attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static PlxBottomSheetECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component, tied to R.layout.plx_bottom_sheet_e_card.
   */
  @NonNull
  @Deprecated
  public static PlxBottomSheetECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxBottomSheetECardBinding>inflateInternal(inflater, R.layout.plx_bottom_sheet_e_card, root, attachToRoot, component);
  }

  @NonNull
  public static PlxBottomSheetECardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxBottomSheetECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<PlxBottomSheetECardBinding>inflateInternal(inflater, R.layout.plx_bottom_sheet_e_card, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating new views.
   */
  public static PlxBottomSheetECardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxBottomSheetECardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlxBottomSheetECardBinding)bind(component, view, R.layout.plx_bottom_sheet_e_card);
  }
}
