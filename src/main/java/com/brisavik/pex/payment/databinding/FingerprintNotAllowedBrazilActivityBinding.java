/*
 * Exposes typed references to the views of the fingerprint_not_allowed_brazil_activity layout plus
 * one bindable BiometricPayBottomSheetViewModel, with static inflate and bind entry points for
 * that layout. Compared with the fingerprint_not_allowed_activity binding, btnEnrollCard is a
 * MorphView, imvBrisavikLogo is added and there is no txvPinTitle. The concrete subclass fills the
 * fields through the protected constructor and implements setViewModel, and getViewModel reads the
 * field that setter writes. Each factory overload resolves to the base helpers with
 * R.layout.fingerprint_not_allowed_brazil_activity.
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
import com.brisavik.pex.payment.presentation.view.components.MorphView;

public abstract class FingerprintNotAllowedBrazilActivityBinding extends ViewDataBinding {
  @NonNull
  public final View background11;

  @NonNull
  public final View background12;

  @NonNull
  public final Button btnDontEnrollCard;

  /**
   * Typed as MorphView, unlike btnDontEnrollCard, which is a Button; the subclass takes it from
   * slot 11.
   */
  @NonNull
  public final MorphView btnEnrollCard;

  /**
   * The root ScrollView, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final ScrollView cl;

  @NonNull
  public final ImageView imvBasePinResult;

  @NonNull
  public final ImageView imvBrisavikLogo;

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

  @Bindable
  protected BiometricPayBottomSheetViewModel mViewModel;

  /**
   * The subclass passes views in the field order, each from its mapped slot, e.g. imvBrisavikLogo
   * from slot 3 and toolbar from slot 10.
   */
  protected FingerprintNotAllowedBrazilActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background11, View background12, Button btnDontEnrollCard,
      MorphView btnEnrollCard, ScrollView cl, ImageView imvBasePinResult, ImageView imvBrisavikLogo,
      ConstraintLayout layout, ProgressBar progressBar12, Toolbar toolbar,
      TextView txvPinAddedSubTitle, TextView txvPinAddedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background11 = background11;
    this.background12 = background12;
    this.btnDontEnrollCard = btnDontEnrollCard;
    this.btnEnrollCard = btnEnrollCard;
    this.cl = cl;
    this.imvBasePinResult = imvBasePinResult;
    this.imvBrisavikLogo = imvBrisavikLogo;
    this.layout_2 = layout;
    this.progressBar12 = progressBar12;
    this.toolbar = toolbar;
    this.txvPinAddedSubTitle = txvPinAddedSubTitle;
    this.txvPinAddedTitle = txvPinAddedTitle;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel; setVariable with
   * BR.viewModel also calls it.
   */
  public abstract void setViewModel(@Nullable BiometricPayBottomSheetViewModel viewModel);

  @Nullable
  public BiometricPayBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static FingerprintNotAllowedBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen binding component.
   */
  @NonNull
  @Deprecated
  public static FingerprintNotAllowedBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FingerprintNotAllowedBrazilActivityBinding>inflateInternal(inflater, R.layout.fingerprint_not_allowed_brazil_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FingerprintNotAllowedBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Caller-chosen component variant of the parentless inflate.
   */
  @NonNull
  @Deprecated
  public static FingerprintNotAllowedBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FingerprintNotAllowedBrazilActivityBinding>inflateInternal(inflater, R.layout.fingerprint_not_allowed_brazil_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from fingerprint_not_allowed_brazil_activity, using the default
   * component.
   */
  public static FingerprintNotAllowedBrazilActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for this layout over the given view with a caller-chosen component and
   * casts the result to this type.
   */
  @Deprecated
  public static FingerprintNotAllowedBrazilActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FingerprintNotAllowedBrazilActivityBinding)bind(component, view, R.layout.fingerprint_not_allowed_brazil_activity);
  }
}
