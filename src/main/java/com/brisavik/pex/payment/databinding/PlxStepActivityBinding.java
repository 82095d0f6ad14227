/*
 * Gives typed access to the four views of the plx_step_activity layout: a progress bar, an image,
 * a button and a text view. A binding comes either from inflating that layout or from attaching to
 * a view that is already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin passes
 * R.layout.plx_step_activity to ViewDataBinding.inflateInternal or to bind. The view fields are
 * final and are filled once by the protected constructor that a subclass calls.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class PlxStepActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final ImageView roundedBg;

  @NonNull
  public final Button tryAgain;

  @NonNull
  public final TextView txtDescription;

  protected PlxStepActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pgbLoader, ImageView roundedBg, Button tryAgain, TextView txtDescription) {
    // The base constructor receives the binding component, the root view and the count of observed
    // local fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.pgbLoader = pgbLoader;
    this.roundedBg = roundedBg;
    this.tryAgain = tryAgain;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static PlxStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxStepActivityBinding>inflateInternal(inflater, R.layout.plx_step_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlxStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<PlxStepActivityBinding>inflateInternal(inflater, R.layout.plx_step_activity, null, false, component);
  }

  public static PlxStepActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxStepActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlxStepActivityBinding)bind(component, view, R.layout.plx_step_activity);
  }
}
