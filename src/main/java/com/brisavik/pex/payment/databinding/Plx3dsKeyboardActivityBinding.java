/*
 * Declares the typed view holder for the plx_3ds_keyboard_activity layout. It exposes one final
 * field for each identified view: ten digit text views, five indicator images, two image buttons,
 * three title-style text views, a toolbar, a progress bar and two background views. It also holds
 * a bindable Auth3dsViewModel slot. Every static inflate and bind factory ends in ViewDataBinding,
 * which builds the concrete subclass for the layout resource and hands its views to the protected
 * constructor. Callers get an instance from a factory, call setViewModel (whose body lives in the
 * subclass) and read the model back through getViewModel.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.viewmodel.Auth3dsViewModel;

/**
 * Abstract, so the view fields and factories stay here while the variable setter and rebinding
 * come from Plx3dsKeyboardActivityBindingImpl. Each view field is final and set once in the
 * constructor.
 */
public abstract class Plx3dsKeyboardActivityBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and filled from the view with the matching id in the inflated
   * layout. The Impl picks these views out of its bindings array by slot number, not in this
   * declaration order.
   */
  @NonNull
  public final ImageButton imbAuthKeyboardCancel;

  @NonNull
  public final ImageButton imbAuthKeyboardFingerprint;

  /**
   * The five indicator images are separate fields named Five, Four, One, Three and Two, declared
   * alphabetically. Code that steps through them in sequence must name each one rather than rely
   * on field order.
   */
  @NonNull
  public final ImageView imvAuthKeyboardIndicatorFive;

  @NonNull
  public final ImageView imvAuthKeyboardIndicatorFour;

  @NonNull
  public final ImageView imvAuthKeyboardIndicatorOne;

  @NonNull
  public final ImageView imvAuthKeyboardIndicatorThree;

  @NonNull
  public final ImageView imvAuthKeyboardIndicatorTwo;

  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * The ten digit text views, Zero through Nine, are also declared in alphabetical rather than
   * numeric order.
   */
  @NonNull
  public final TextView txvAuthKeyboardEight;

  @NonNull
  public final TextView txvAuthKeyboardFive;

  @NonNull
  public final TextView txvAuthKeyboardFour;

  @NonNull
  public final TextView txvAuthKeyboardNine;

  @NonNull
  public final TextView txvAuthKeyboardOne;

  @NonNull
  public final TextView txvAuthKeyboardSeven;

  @NonNull
  public final TextView txvAuthKeyboardSix;

  @NonNull
  public final TextView txvAuthKeyboardSubtitle;

  @NonNull
  public final TextView txvAuthKeyboardThree;

  @NonNull
  public final TextView txvAuthKeyboardTitle;

  @NonNull
  public final TextView txvAuthKeyboardTwo;

  @NonNull
  public final TextView txvAuthKeyboardZero;

  @NonNull
  public final View vwBackgroundLoading;

  @NonNull
  public final View vwBackgroundProgressBar;

  /**
   * Backing field for the bindable viewModel variable. It stays null until setViewModel runs and
   * is written only by the subclass setter.
   */
  @Bindable
  protected Auth3dsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes 0.
   * The views are positional and many share a type, so swapping two TextView arguments would still
   * compile but bind the wrong widgets.
   */
  protected Plx3dsKeyboardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imbAuthKeyboardCancel, ImageButton imbAuthKeyboardFingerprint,
      ImageView imvAuthKeyboardIndicatorFive, ImageView imvAuthKeyboardIndicatorFour,
      ImageView imvAuthKeyboardIndicatorOne, ImageView imvAuthKeyboardIndicatorThree,
      ImageView imvAuthKeyboardIndicatorTwo, ProgressBar pgbLoader, Toolbar toolbar, TextView txtTitle,
      TextView txvAuthKeyboardEight, TextView txvAuthKeyboardFive, TextView txvAuthKeyboardFour,
      TextView txvAuthKeyboardNine, TextView txvAuthKeyboardOne, TextView txvAuthKeyboardSeven,
      TextView txvAuthKeyboardSix, TextView txvAuthKeyboardSubtitle, TextView txvAuthKeyboardThree,
      TextView txvAuthKeyboardTitle, TextView txvAuthKeyboardTwo, TextView txvAuthKeyboardZero,
      View vwBackgroundLoading, View vwBackgroundProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imbAuthKeyboardCancel = imbAuthKeyboardCancel;
    this.imbAuthKeyboardFingerprint = imbAuthKeyboardFingerprint;
    this.imvAuthKeyboardIndicatorFive = imvAuthKeyboardIndicatorFive;
    this.imvAuthKeyboardIndicatorFour = imvAuthKeyboardIndicatorFour;
    this.imvAuthKeyboardIndicatorOne = imvAuthKeyboardIndicatorOne;
    this.imvAuthKeyboardIndicatorThree = imvAuthKeyboardIndicatorThree;
    this.imvAuthKeyboardIndicatorTwo = imvAuthKeyboardIndicatorTwo;
    this.pgbLoader = pgbLoader;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txvAuthKeyboardEight = txvAuthKeyboardEight;
    this.txvAuthKeyboardFive = txvAuthKeyboardFive;
    this.txvAuthKeyboardFour = txvAuthKeyboardFour;
    this.txvAuthKeyboardNine = txvAuthKeyboardNine;
    this.txvAuthKeyboardOne = txvAuthKeyboardOne;
    this.txvAuthKeyboardSeven = txvAuthKeyboardSeven;
    this.txvAuthKeyboardSix = txvAuthKeyboardSix;
    this.txvAuthKeyboardSubtitle = txvAuthKeyboardSubtitle;
    this.txvAuthKeyboardThree = txvAuthKeyboardThree;
    this.txvAuthKeyboardTitle = txvAuthKeyboardTitle;
    this.txvAuthKeyboardTwo = txvAuthKeyboardTwo;
    this.txvAuthKeyboardZero = txvAuthKeyboardZero;
    this.vwBackgroundLoading = vwBackgroundLoading;
    this.vwBackgroundProgressBar = vwBackgroundProgressBar;
  }

  /**
   * Abstract so the concrete binding decides what storing a new model does. setVariable routes the
   * BR.viewModel id here.
   */
  public abstract void setViewModel(@Nullable Auth3dsViewModel viewModel);

  @Nullable
  public Auth3dsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default DataBindingComponent. root and attachToRoot behave as in
   * LayoutInflater.inflate, so with a null root there is nothing to attach to.
   */
  @NonNull
  public static Plx3dsKeyboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload, tied to R.layout.plx_3ds_keyboard_activity. The three-argument
   * inflate reaches it with the default component.
   */
  @NonNull
  @Deprecated
  public static Plx3dsKeyboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Plx3dsKeyboardActivityBinding>inflateInternal(inflater, R.layout.plx_3ds_keyboard_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Plx3dsKeyboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and the
   * caller must attach it.
   */
  @NonNull
  @Deprecated
  public static Plx3dsKeyboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Plx3dsKeyboardActivityBinding>inflateInternal(inflater, R.layout.plx_3ds_keyboard_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views, using the
   * default component.
   */
  public static Plx3dsKeyboardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the view up against the plx_3ds_keyboard_activity resource id and casts the resulting
   * ViewDataBinding to this type.
   */
  @Deprecated
  public static Plx3dsKeyboardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (Plx3dsKeyboardActivityBinding)bind(component, view, R.layout.plx_3ds_keyboard_activity);
  }
}
