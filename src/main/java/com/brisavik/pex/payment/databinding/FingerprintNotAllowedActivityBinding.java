/*
 * Exposes typed references to the views of the fingerprint_not_allowed_activity layout together
 * with one bindable BiometricPayBottomSheetViewModel, and provides the static inflate and bind
 * entry points for that layout. The concrete subclass receives the mapped views through the
 * protected constructor and implements setViewModel, while getViewModel reads the field that
 * setter writes. Every factory overload resolves to the base helpers with
 * R.layout.fingerprint_not_allowed_activity, so each binding is tied to that one layout.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel;

public abstract class FingerprintNotAllowedActivityBinding extends ViewDataBinding {
  @NonNull
  public final View background11;

  @NonNull
  public final View background12;

  @NonNull
  public final Button btnDontEnrollCard;

  @NonNull
  public final Button btnEnrollCard;

  /**
   * The root ScrollView of the layout; the subclass takes it from slot 0 of the mapped array.
   */
  @NonNull
  public final ScrollView cl;

  @NonNull
  public final ImageView imvBasePinResult;

  /**
   * Filled from the constructor parameter named layout, which the subclass reads from the view
   * with ID R.id.layout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ProgressBar progressBar12;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvPinAddedSubTitle;

  @NonNull
  public final TextView txvPinAddedTitle;

  @NonNull
  public final TextView txvPinTitle;

  @Bindable
  protected BiometricPayBottomSheetViewModel mViewModel;

  /**
   * Parameters follow the field order, and the subclass supplies each from its mapped slot, e.g.
   * txvPinTitle from slot 8.
   */
  protected FingerprintNotAllowedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background11, View background12, Button btnDontEnrollCard,
      Button btnEnrollCard, ScrollView cl, ImageView imvBasePinResult, ConstraintLayout layout,
      ProgressBar progressBar12, Toolbar toolbar, TextView txvPinAddedSubTitle,
      TextView txvPinAddedTitle, TextView txvPinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background11 = background11;
    this.background12 = background12;
    this.btnDontEnrollCard = btnDontEnrollCard;
    this.btnEnrollCard = btnEnrollCard;
    this.cl = cl;
    this.imvBasePinResult = imvBasePinResult;
    this.layout_2 = layout;
    this.progressBar12 = progressBar12;
    this.toolbar = toolbar;
    this.txvPinAddedSubTitle = txvPinAddedSubTitle;
    this.txvPinAddedTitle = txvPinAddedTitle;
    this.txvPinTitle = txvPinTitle;
  }

  /**
   * The subclass stores the value in mViewModel; the same setter is reached through setVariable
   * with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable BiometricPayBottomSheetViewModel viewModel);

  @Nullable
  public BiometricPayBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root or
   * root only lends layout parameters.
   */
  @NonNull
  public static FingerprintNotAllowedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component; the non-deprecated overloads pass the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FingerprintNotAllowedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FingerprintNotAllowedActivityBinding>inflateInternal(inflater, R.layout.fingerprint_not_allowed_activity, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FingerprintNotAllowedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerprintNotAllowedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FingerprintNotAllowedActivityBinding>inflateInternal(inflater, R.layout.fingerprint_not_allowed_activity, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from fingerprint_not_allowed_activity rather
   * than inflating again.
   */
  public static FingerprintNotAllowedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerprintNotAllowedActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FingerprintNotAllowedActivityBinding)bind(component, view, R.layout.fingerprint_not_allowed_activity);
  }
}
