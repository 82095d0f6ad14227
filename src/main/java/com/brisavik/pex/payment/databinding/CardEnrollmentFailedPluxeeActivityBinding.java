/*
 * Gives typed access to the card enrollment failure screen: two action Buttons, a component View,
 * a Toolbar, and TextViews for title, message and description. Every inflate and bind overload
 * resolves to the base ViewDataBinding with this layout's resource id. The subclass that the base
 * creates fills the final view fields through the protected constructor. No bindable variable is
 * declared, so the binding only exposes views.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class CardEnrollmentFailedPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnSecondAction;

  @NonNull
  public final View iclComponent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * btnAction and btnSecondAction share the Button type, so a caller that swaps their positions
   * still compiles but fills the wrong fields. Arguments must follow the declared order.
   */
  protected CardEnrollmentFailedPluxeeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, Button btnSecondAction, View iclComponent,
      Toolbar toolbar, TextView txtDescription, TextView txtMsg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnSecondAction = btnSecondAction;
    this.iclComponent = iclComponent;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CardEnrollmentFailedPluxeeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnrollmentFailedPluxeeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the tree comes back detached. Use the forms that
    // take a root to resolve layout params against a parent.
    return ViewDataBinding.<CardEnrollmentFailedPluxeeActivityBinding>inflateInternal(inflater, R.layout.card_enrollment_failed_pluxee_activity, null, false, bindingComponent);
  }

  @NonNull
  public static CardEnrollmentFailedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the root element's layout params be resolved
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnrollmentFailedPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CardEnrollmentFailedPluxeeActivityBinding>inflateInternal(inflater, R.layout.card_enrollment_failed_pluxee_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardEnrollmentFailedPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnrollmentFailedPluxeeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout, because the base bind selects the
    // binding class by layout id.
    return (CardEnrollmentFailedPluxeeActivityBinding)bind(bindingComponent, view, R.layout.card_enrollment_failed_pluxee_activity);
  }
}
