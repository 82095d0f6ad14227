/*
 * Holds typed references to the five views of the toolbar-with-back-arrow layout: a back arrow
 * image, a logo, a title text, a contact form icon and a divider. It also offers static entry
 * points that build a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. It declares no bindable variables, so callers configure these views directly.
 * Each shortcut overload passes the default DataBindingUtil component on to the overload that
 * takes a component.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutToolbarWithArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final ImageView cardDetailsLogo;

  @NonNull
  public final TextView cardDetailsTitle;

  @NonNull
  public final ImageView contactFormIcon;

  @NonNull
  public final View divider;

  /**
   * Receives each view already resolved from the layout by the concrete subclass and keeps it in a
   * final field for the life of the binding.
   */
  protected LayoutToolbarWithArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImage, ImageView cardDetailsLogo, TextView cardDetailsTitle,
      ImageView contactFormIcon, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImage = backArrowImage;
    this.cardDetailsLogo = cardDetailsLogo;
    this.cardDetailsTitle = cardDetailsTitle;
    this.contactFormIcon = contactFormIcon;
    this.divider = divider;
  }

  @NonNull
  public static LayoutToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to layout_toolbar_with_arrow, so the returned binding always
    // matches these five fields.
    return ViewDataBinding.<LayoutToolbarWithArrowBinding>inflateInternal(inflater, R.layout.layout_toolbar_with_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and gets its
    // layout parameters from whatever container it is later added to.
    return ViewDataBinding.<LayoutToolbarWithArrowBinding>inflateInternal(inflater, R.layout.layout_toolbar_with_arrow, null, false, component);
  }

  @NonNull
  public static LayoutToolbarWithArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarWithArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_toolbar_with_arrow; the component is
    // passed through to the binding being created.
    return (LayoutToolbarWithArrowBinding)bind(component, view, R.layout.layout_toolbar_with_arrow);
  }
}
