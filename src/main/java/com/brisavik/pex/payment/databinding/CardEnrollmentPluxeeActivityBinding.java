/*
 * Gives typed access to the card enrollment screen: one action Button, a component View, a
 * Toolbar, and TextViews for title, message and description. All inflate and bind overloads funnel
 * into ViewDataBinding's inflateInternal or bind with this layout's resource id. The concrete
 * subclass supplies the views through the protected constructor, and the binding exposes them as
 * final fields with no bindable variable.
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

public abstract class CardEnrollmentPluxeeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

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
   * The parameter order sets which view lands in which field. The three TextViews share a type, so
   * a misordered call compiles and silently swaps title, message and description.
   */
  protected CardEnrollmentPluxeeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, View iclComponent, Toolbar toolbar,
      TextView txtDescription, TextView txtMsg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.iclComponent = iclComponent;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CardEnrollmentPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnrollmentPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated tree is detached and its root layout
    // params are not resolved against a parent.
    return ViewDataBinding.<CardEnrollmentPluxeeActivityBinding>inflateInternal(inflater, R.layout.card_enrollment_pluxee_activity, null, false, bindingComponent);
  }

  @NonNull
  public static CardEnrollmentPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a root resolves the root element's layout params; attachToRoot decides whether the
    // view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnrollmentPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CardEnrollmentPluxeeActivityBinding>inflateInternal(inflater, R.layout.card_enrollment_pluxee_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardEnrollmentPluxeeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnrollmentPluxeeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout, since the base bind picks the
    // binding class by layout id.
    return (CardEnrollmentPluxeeActivityBinding)bind(bindingComponent, view, R.layout.card_enrollment_pluxee_activity);
  }
}
