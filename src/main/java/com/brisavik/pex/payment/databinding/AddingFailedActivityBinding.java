/*
 * Declares the views of the adding-failed screen, including a plain View for include2 and three
 * text views, together with a bindable view model. Static factories either inflate
 * R.layout.adding_failed_activity or wrap a view already inflated from it. A subclass has to
 * supply the views and the setViewModel implementation. Every factory routes through a call keyed
 * by this layout id.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.payinstructions.ProvisioningViewModel;

public abstract class AddingFailedActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView11;

  /**
   * Typed as a plain View, so callers must cast it themselves to reach the included layout's
   * children.
   */
  @NonNull
  public final View include2;

  @NonNull
  public final Button setCode4;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView18;

  /**
   * Stays null until setViewModel in a subclass assigns it.
   */
  @Bindable
  protected ProvisioningViewModel mViewModel;

  /**
   * The view arguments must arrive in this order; each is kept in the field of the same name.
   */
  protected AddingFailedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView11, View include2, Button setCode4, TextView textView12, TextView textView13,
      TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.include2 = include2;
    this.setCode4 = setCode4;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView18 = textView18;
  }

  public abstract void setViewModel(@Nullable ProvisioningViewModel viewModel);

  @Nullable
  public ProvisioningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddingFailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddingFailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the new view
    // is not added to it.
    return ViewDataBinding.<AddingFailedActivityBinding>inflateInternal(inflater, R.layout.adding_failed_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddingFailedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddingFailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<AddingFailedActivityBinding>inflateInternal(inflater, R.layout.adding_failed_activity, null, false, component);
  }

  @NonNull
  public static AddingFailedActivityBinding bind(@NonNull View view) {
    // For a view that already holds this layout, such as an activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddingFailedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses this layout's id.
    return (AddingFailedActivityBinding)bind(component, view, R.layout.adding_failed_activity);
  }
}
