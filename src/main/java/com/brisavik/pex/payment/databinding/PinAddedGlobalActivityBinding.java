/*
 * Holds typed references to the id-bearing views of the pin_added_global_activity layout, plus a
 * PinViewModel slot, and offers static factories that create or attach the binding. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which call ViewDataBinding.inflateInternal with R.layout.pin_added_global_activity. The
 * bind overloads cast the result of ViewDataBinding.bind. PinAddedGlobalActivityBindingImpl fills
 * the fields through the protected constructor and implements setViewModel. Unlike the Brazil
 * variant, there is no logo image, the enroll control is a plain Button, and txvPinTitle is an
 * extra text view.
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
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel;

public abstract class PinAddedGlobalActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDontEnrollCard;

  @NonNull
  public final Button btnEnrollCard;

  @NonNull
  public final ScrollView cl;

  @NonNull
  public final ImageView imvBasePinResult;

  /**
   * Holds the ConstraintLayout with id R.id.layout; its name carries a suffix the id lacks.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvPinAddedSubTitle;

  @NonNull
  public final TextView txvPinAddedTitle;

  /**
   * Extra title text view; the Impl maps it to slot 8.
   */
  @NonNull
  public final TextView txvPinTitle;

  @NonNull
  public final View vwBackgroundLoading;

  @NonNull
  public final View vwBackgroundProgressBar;

  /**
   * Set only through the subclass setViewModel and read by getViewModel; null by default.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name, so callers must match this order
   * exactly. The Impl passes slots 2, 3, 0, 4, 1, 5, 11, 7, 6, 8, 9 and 10 in that sequence.
   */
  protected PinAddedGlobalActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDontEnrollCard, Button btnEnrollCard, ScrollView cl,
      ImageView imvBasePinResult, ConstraintLayout layout_2, ProgressBar pgbLoader, Toolbar toolbar,
      TextView txvPinAddedSubTitle, TextView txvPinAddedTitle, TextView txvPinTitle,
      View vwBackgroundLoading, View vwBackgroundProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontEnrollCard = btnDontEnrollCard;
    this.btnEnrollCard = btnEnrollCard;
    this.cl = cl;
    this.imvBasePinResult = imvBasePinResult;
    this.layout_2 = layout_2;
    this.pgbLoader = pgbLoader;
    this.toolbar = toolbar;
    this.txvPinAddedSubTitle = txvPinAddedSubTitle;
    this.txvPinAddedTitle = txvPinAddedTitle;
    this.txvPinTitle = txvPinTitle;
    this.vwBackgroundLoading = vwBackgroundLoading;
    this.vwBackgroundProgressBar = vwBackgroundProgressBar;
  }

  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the inflated views to root when attachToRoot is true; otherwise root, if not null, only
   * provides layout parameters.
   */
  @NonNull
  public static PinAddedGlobalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinAddedGlobalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinAddedGlobalActivityBinding>inflateInternal(inflater, R.layout.pin_added_global_activity, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static PinAddedGlobalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinAddedGlobalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinAddedGlobalActivityBinding>inflateInternal(inflater, R.layout.pin_added_global_activity, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from pin_added_global_activity; the result is cast to
   * this type.
   */
  public static PinAddedGlobalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinAddedGlobalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinAddedGlobalActivityBinding)bind(component, view, R.layout.pin_added_global_activity);
  }
}
