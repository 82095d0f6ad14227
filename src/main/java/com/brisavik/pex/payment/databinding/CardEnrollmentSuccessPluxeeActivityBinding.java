/*
 * Gives typed access to the card enrollment success screen: a Button, a second action held as a
 * TextView, a component View, a Toolbar, and TextViews for title, message and description. The
 * static inflate and bind overloads all reach ViewDataBinding with this layout's resource id. The
 * concrete subclass passes the views into the protected constructor. No bindable variable is
 * declared, so the binding only offers the view fields.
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

public abstract class CardEnrollmentSuccessPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  /**
   * Typed as TextView rather than Button, so callers get only TextView methods from it.
   */
  @NonNull
  public final TextView btnSecondAction;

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
   * Arguments follow the declared field order. The second argument is a TextView, so the subclass
   * must cast that slot to TextView, not Button.
   */
  protected CardEnrollmentSuccessPluxeeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, TextView btnSecondAction, View iclComponent,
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
  public static CardEnrollmentSuccessPluxeeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnrollmentSuccessPluxeeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the returned tree is detached, and the root
    // element's layout params are not resolved.
    return ViewDataBinding.<CardEnrollmentSuccessPluxeeActivityBinding>inflateInternal(inflater, R.layout.card_enrollment_success_pluxee_activity, null, false, bindingComponent);
  }

  @NonNull
  public static CardEnrollmentSuccessPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets layout params resolve; attachToRoot decides whether the view is also
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnrollmentSuccessPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CardEnrollmentSuccessPluxeeActivityBinding>inflateInternal(inflater, R.layout.card_enrollment_success_pluxee_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardEnrollmentSuccessPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnrollmentSuccessPluxeeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from this layout, because the base bind
    // chooses the class by layout id.
    return (CardEnrollmentSuccessPluxeeActivityBinding)bind(bindingComponent, view, R.layout.card_enrollment_success_pluxee_activity);
  }
}
