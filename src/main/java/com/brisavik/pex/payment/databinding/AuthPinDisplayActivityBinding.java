/*
 * Declares the PIN display screen's views as final fields, along with a bindable PinViewModel.
 * Those views are two background views, two continue buttons, a card, a close image, a container,
 * five text inputs, an error text, a result image, a scroll view, a progress bar, title and
 * message texts, and view5. A subclass passes all nineteen views through the constructor and
 * implements setViewModel. Static factories either inflate R.layout.auth_pin_display_activity or
 * wrap a view already built from it, and every path uses that layout id.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pindisplay.view.PinViewModel;

public abstract class AuthPinDisplayActivityBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final View background2;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinue3;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView close;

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
  public final TextView error;

  @NonNull
  public final ImageView imvBasePinResult;

  /**
   * Named with an underscore, unlike the other fields, and so referenced as layout_2 from code.
   */
  @NonNull
  public final ScrollView layout_2;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view5;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * All nineteen views must be passed in exactly this order. Each is stored unchanged in its
   * same-named field, so swapping two arguments of the same type, such as edtOne and edtTwo, would
   * silently wire the wrong input.
   */
  protected AuthPinDisplayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, View background2, Button btnContinue, Button btnContinue3,
      CardView cardView2, ImageView close, ConstraintLayout constraintLayout, EditText edtFive,
      EditText edtFour, EditText edtOne, EditText edtThree, EditText edtTwo, TextView error,
      ImageView imvBasePinResult, ScrollView layout_2, ProgressBar progressBar6, TextView tvMsg,
      TextView tvTitle, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.background2 = background2;
    this.btnContinue = btnContinue;
    this.btnContinue3 = btnContinue3;
    this.cardView2 = cardView2;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.edtFive = edtFive;
    this.edtFour = edtFour;
    this.edtOne = edtOne;
    this.edtThree = edtThree;
    this.edtTwo = edtTwo;
    this.error = error;
    this.imvBasePinResult = imvBasePinResult;
    this.layout_2 = layout_2;
    this.progressBar6 = progressBar6;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthPinDisplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthPinDisplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only lends layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<AuthPinDisplayActivityBinding>inflateInternal(inflater, R.layout.auth_pin_display_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AuthPinDisplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, giving a detached hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthPinDisplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot false here.
    return ViewDataBinding.<AuthPinDisplayActivityBinding>inflateInternal(inflater, R.layout.auth_pin_display_activity, null, false, component);
  }

  @NonNull
  public static AuthPinDisplayActivityBinding bind(@NonNull View view) {
    // For wrapping a view already inflated from this layout, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthPinDisplayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by this layout's id.
    return (AuthPinDisplayActivityBinding)bind(component, view, R.layout.auth_pin_display_activity);
  }
}
