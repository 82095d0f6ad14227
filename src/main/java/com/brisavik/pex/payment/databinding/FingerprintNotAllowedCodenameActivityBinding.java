/*
 * Exposes typed references to the views of the fingerprint_not_allowed_codename_activity layout, a
 * nested binding for an included layout and one bindable BiometricPayBottomSheetViewModel. A
 * concrete subclass must fill the fields through the protected constructor and implement
 * setViewModel, while getViewModel reads the field that setter writes. Every inflate and bind
 * overload resolves to the base ViewDataBinding helpers with
 * R.layout.fingerprint_not_allowed_codename_activity; the two-argument and four-argument inflate
 * variants and the two-argument bind are deprecated and take a caller-chosen component.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel;

public abstract class FingerprintNotAllowedCodenameActivityBinding extends ViewDataBinding {
  /**
   * Typed as TextView, while btnEnrollCard is a Button.
   */
  @NonNull
  public final TextView btnDontEnrollCardFingerprintNotAllowed;

  @NonNull
  public final Button btnEnrollCard;

  /**
   * A binding object for an included layout, not a View; its own fields give access to the views
   * inside that layout.
   */
  @NonNull
  public final PlxFingerprintNotAllowedComponentBinding iclComponent;

  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvPinAuthTitleMsg;

  @NonNull
  public final TextView txvPinTitleMsg;

  @NonNull
  public final View vwBackgroundLoading;

  @NonNull
  public final View vwBackgroundProgressBar;

  @Bindable
  protected BiometricPayBottomSheetViewModel mViewModel;

  /**
   * Parameters follow the field order; a subclass supplies each view and the included binding
   * after mapping the layout.
   */
  protected FingerprintNotAllowedCodenameActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDontEnrollCardFingerprintNotAllowed, Button btnEnrollCard,
      PlxFingerprintNotAllowedComponentBinding iclComponent, ProgressBar pgbLoader,
      Toolbar toolbar, TextView txvPinAuthTitleMsg, TextView txvPinTitleMsg,
      View vwBackgroundLoading, View vwBackgroundProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontEnrollCardFingerprintNotAllowed = btnDontEnrollCardFingerprintNotAllowed;
    this.btnEnrollCard = btnEnrollCard;
    this.iclComponent = iclComponent;
    this.pgbLoader = pgbLoader;
    this.toolbar = toolbar;
    this.txvPinAuthTitleMsg = txvPinAuthTitleMsg;
    this.txvPinTitleMsg = txvPinTitleMsg;
    this.vwBackgroundLoading = vwBackgroundLoading;
    this.vwBackgroundProgressBar = vwBackgroundProgressBar;
  }

  /**
   * A subclass decides how the value is stored; getViewModel returns whatever it left in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable BiometricPayBottomSheetViewModel viewModel);

  @Nullable
  public BiometricPayBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FingerprintNotAllowedCodenameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen binding component.
   */
  @NonNull
  @Deprecated
  public static FingerprintNotAllowedCodenameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FingerprintNotAllowedCodenameActivityBinding>inflateInternal(inflater, R.layout.fingerprint_not_allowed_codename_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FingerprintNotAllowedCodenameActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Caller-chosen component variant of the parentless inflate.
   */
  @NonNull
  @Deprecated
  public static FingerprintNotAllowedCodenameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FingerprintNotAllowedCodenameActivityBinding>inflateInternal(inflater, R.layout.fingerprint_not_allowed_codename_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from fingerprint_not_allowed_codename_activity, using the
   * default component.
   */
  public static FingerprintNotAllowedCodenameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for this layout over the given view with a caller-chosen component and
   * casts the result to this type.
   */
  @Deprecated
  public static FingerprintNotAllowedCodenameActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FingerprintNotAllowedCodenameActivityBinding)bind(component, view, R.layout.fingerprint_not_allowed_codename_activity);
  }
}
