/*
 * Binds the update-required screen to Java code. The binding stores five views from
 * R.layout.fragment_update_required in final fields and declares no bindable variable, so callers
 * work with the views directly. Its static factories either inflate that layout or wrap a view
 * that is already inflated, and all of them pass the same layout id to ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class FragmentUpdateRequiredBinding extends ViewDataBinding {
  @NonNull
  public final Button goToUpdate;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  protected FragmentUpdateRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button goToUpdate, ImageView imageView2, ImageView imageView3,
      TextView textView12, TextView textView13) {
    // Each view arrives already resolved from the hierarchy, and because the fields are final a
    // binding keeps these instances for its lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.goToUpdate = goToUpdate;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @NonNull
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers avoid the deprecated Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_update_required; root and attachToRoot decide whether the view is attached
    // and whether it gets the parent's layout params.
    return ViewDataBinding.<FragmentUpdateRequiredBinding>inflateInternal(inflater, R.layout.fragment_update_required, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false: the view comes back detached, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateRequiredBinding>inflateInternal(inflater, R.layout.fragment_update_required, null, false, component);
  }

  @NonNull
  public static FragmentUpdateRequiredBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view is expected to come from
    // fragment_update_required, the layout id passed on below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUpdateRequiredBinding)bind(component, view, R.layout.fragment_update_required);
  }
}
