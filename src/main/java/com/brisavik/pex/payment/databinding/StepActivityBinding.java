/*
 * Gives typed access to five views of the step layout and static factories to inflate it or wrap
 * an existing tree. It declares no binding variable, so it holds no view model. Overloads without
 * a component supply DataBindingUtil's default component and delegate to deprecated twins, which
 * call ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class StepActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ProgressBar pgbLoader;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button tryAgain;

  /**
   * The concrete subclass passes the views it found by id and a local field count; the fields are
   * final once assigned.
   */
  protected StepActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, ImageView imvClose, ProgressBar pgbLoader, TextView textView2,
      Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imvClose = imvClose;
    this.pgbLoader = pgbLoader;
    this.textView2 = textView2;
    this.tryAgain = tryAgain;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static StepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which relies on the layout id matching this binding.
    return ViewDataBinding.<StepActivityBinding>inflateInternal(inflater, R.layout.step_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false gives a detached tree without parent layout parameters.
    return ViewDataBinding.<StepActivityBinding>inflateInternal(inflater, R.layout.step_activity, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; nothing is inflated.
   */
  public static StepActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (StepActivityBinding)bind(component, view, R.layout.step_activity);
  }
}
