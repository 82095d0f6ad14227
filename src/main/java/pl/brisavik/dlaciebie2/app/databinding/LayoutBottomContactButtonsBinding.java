/*
 * Typed holder for the bottom contact sheet layout, with email and phone image views, an info text
 * and the enclosing LinearLayout. Its single bindable variable is a view model of type
 * BottomContactVmContract, and a subclass must supply the setter that applies it to the views.
 * inflate creates the layout and bind wraps an existing view. Each uses
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.BottomContactVmContract;

public abstract class LayoutBottomContactButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonEmail;

  @NonNull
  public final ImageView buttonPhone;

  @NonNull
  public final LinearLayout layoutContactSheet;

  @NonNull
  public final TextView textInfo;

  @Bindable
  protected BottomContactVmContract mViewModel;

  /**
   * Views arrive already located. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected LayoutBottomContactButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonEmail, ImageView buttonPhone,
      LinearLayout layoutContactSheet, TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEmail = buttonEmail;
    this.buttonPhone = buttonPhone;
    this.layoutContactSheet = layoutContactSheet;
    this.textInfo = textInfo;
  }

  /**
   * Abstract so that the concrete binding can schedule a rebind when the model changes. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BottomContactVmContract viewModel);

  @Nullable
  public BottomContactVmContract getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBottomContactButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomContactButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LayoutBottomContactButtonsBinding>inflateInternal(inflater, R.layout.layout_bottom_contact_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomContactButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomContactButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutBottomContactButtonsBinding>inflateInternal(inflater, R.layout.layout_bottom_contact_buttons, null, false, component);
  }

  public static LayoutBottomContactButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomContactButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (LayoutBottomContactButtonsBinding)bind(component, view, R.layout.layout_bottom_contact_buttons);
  }
}
