/*
 * Holds typed references to the six views with IDs in the error_generic_brazil_activity layout and
 * offers static ways to obtain the binding, either by inflating that layout or by wrapping a view
 * already inflated from it. Every inflate and bind overload ends in the base ViewDataBinding
 * helpers with R.layout.error_generic_brazil_activity. The concrete subclass supplies the views
 * through the protected constructor. No data variable is declared, so the binding only exposes
 * views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.presentation.view.components.MorphView;

public abstract class ErrorGenericBrazilActivityBinding extends ViewDataBinding {
  @NonNull
  public final MorphView btnRetry;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imvBrisavikLogo;

  @NonNull
  public final Toolbar toolbar4;

  @NonNull
  public final TextView txvEnrollIntroMsg;

  @NonNull
  public final TextView txvSorry;

  /**
   * The subclass passes each view already cast from its mapped binding array; the fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected ErrorGenericBrazilActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MorphView btnRetry, ImageView imageView26, ImageView imvBrisavikLogo,
      Toolbar toolbar4, TextView txvEnrollIntroMsg, TextView txvSorry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imageView26 = imageView26;
    this.imvBrisavikLogo = imvBrisavikLogo;
    this.toolbar4 = toolbar4;
    this.txvEnrollIntroMsg = txvEnrollIntroMsg;
    this.txvSorry = txvSorry;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ErrorGenericBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with a caller-chosen binding component.
   */
  @NonNull
  @Deprecated
  public static ErrorGenericBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorGenericBrazilActivityBinding>inflateInternal(inflater, R.layout.error_generic_brazil_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * into a hierarchy itself.
   */
  @NonNull
  public static ErrorGenericBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorGenericBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorGenericBrazilActivityBinding>inflateInternal(inflater, R.layout.error_generic_brazil_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from error_generic_brazil_activity instead of inflating a new
   * one, using the default component.
   */
  public static ErrorGenericBrazilActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorGenericBrazilActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ErrorGenericBrazilActivityBinding)bind(component, view, R.layout.error_generic_brazil_activity);
  }
}
