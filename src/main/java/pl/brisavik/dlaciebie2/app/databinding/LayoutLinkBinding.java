/*
 * Declares the link layout's two views, a background container and a label, together with the
 * label string and static factories that inflate R.layout.layout_link or bind an existing view.
 * Every factory funnels into ViewDataBinding, which picks the concrete subclass and returns it
 * cast to this type. The label setter is abstract so that subclass can schedule the rebind.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView label;

  /**
   * Read by the subclass during rebind; assigning it directly skips the dirty bit, so use
   * setLabel.
   */
  @Bindable
  protected String mLabel;

  protected LayoutLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.label = label;
  }

  public abstract void setLabel(@Nullable String mLabel);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Returns a detached result, because the parent is null and attachToRoot is false.
    return (LayoutLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_link, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Pass attachToRoot true to add the new tree to root during inflation.
    return (LayoutLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_link, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Creates no views; it wraps the existing tree, which should be this layout's root.
    return (LayoutLinkBinding)bind(_bindingComponent, view, R.layout.layout_link);
  }
}
