/*
 * Defines the binding type for the create_pin_global_activity layout. It holds final references to
 * that layout's buttons, five EditTexts, text views, loader views and toolbar, together with the
 * bindable PinViewModel, while a subclass supplies setViewModel and the binding logic. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, and they use
 * DataBindingUtil's default component when none is passed.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public abstract class CreatePinGlobalActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtFive;

  @NonNull
  public final EditText edtFour;

  @NonNull
  public final EditText edtOne;

  @NonNull
  public final EditText edtThree;

  @NonNull
  public final EditText edtTwo;

  @NonNull
  public final ImageView imvEye;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final View loadBg;

  @NonNull
  public final View loadBgProgress;

  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvErrorMsg;

  @NonNull
  public final TextView txvPinMsg;

  @NonNull
  public final TextView txvPinSubTitle;

  @NonNull
  public final TextView txvPinTitle;

  @NonNull
  public final TextView txvStep3of3;

  @NonNull
  public final View vwBar;

  /**
   * Set through the subclass's setViewModel; until then it is null, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to track observable fields; each view
   * argument is stored as is in the field of the same name, and layout2 is kept as layout_2.
   */
  protected CreatePinGlobalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, Button btnOne, Button btnTwo, ConstraintLayout constraintLayout,
      EditText edtFive, EditText edtFour, EditText edtOne, EditText edtThree, EditText edtTwo,
      ImageView imvEye, ConstraintLayout layout2, View loadBg, View loadBgProgress,
      ProgressBar pgbLoader, Toolbar toolbar, TextView txvErrorMsg, TextView txvPinMsg,
      TextView txvPinSubTitle, TextView txvPinTitle, TextView txvStep3of3, View vwBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.constraintLayout = constraintLayout;
    this.edtFive = edtFive;
    this.edtFour = edtFour;
    this.edtOne = edtOne;
    this.edtThree = edtThree;
    this.edtTwo = edtTwo;
    this.imvEye = imvEye;
    this.layout_2 = layout2;
    this.loadBg = loadBg;
    this.loadBgProgress = loadBgProgress;
    this.pgbLoader = pgbLoader;
    this.toolbar = toolbar;
    this.txvErrorMsg = txvErrorMsg;
    this.txvPinMsg = txvPinMsg;
    this.txvPinSubTitle = txvPinSubTitle;
    this.txvPinTitle = txvPinTitle;
    this.txvStep3of3 = txvStep3of3;
    this.vwBar = vwBar;
  }

  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  /**
   * May be null if no view model has been set yet.
   */
  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates create_pin_global_activity with the default component; root and attachToRoot follow
   * LayoutInflater's usual meaning.
   */
  @NonNull
  public static CreatePinGlobalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePinGlobalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatePinGlobalActivityBinding>inflateInternal(inflater, R.layout.create_pin_global_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePinGlobalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false through the overload below, so the returned views
    // are not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePinGlobalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreatePinGlobalActivityBinding>inflateInternal(inflater, R.layout.create_pin_global_activity, null, false, component);
  }

  /**
   * Binds views that are already inflated instead of creating new ones, using the default
   * component.
   */
  public static CreatePinGlobalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePinGlobalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from create_pin_global_activity, since the layout id is passed to
    // ViewDataBinding.bind and the result is cast to this type.
    return (CreatePinGlobalActivityBinding)bind(component, view, R.layout.create_pin_global_activity);
  }
}
