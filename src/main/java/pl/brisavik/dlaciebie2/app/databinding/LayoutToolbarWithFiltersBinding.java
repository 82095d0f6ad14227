/*
 * Exposes the six views of the toolbar-with-filters layout: a ConstraintLayout filter button with
 * its title, icon, activity icon and a guideline, plus the toolbar title. It also holds one
 * nullable Boolean that governs the filter activity icon. The getter reads the stored field, while
 * the setter is abstract so the concrete subclass can record the change and schedule the view
 * update. Static inflate and bind overloads create the binding from the layout or from an existing
 * view, and each shortcut fills in the default DataBindingUtil component.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutToolbarWithFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterButton;

  @NonNull
  public final ImageView filterButtonActivityIcon;

  @NonNull
  public final Guideline filterButtonActivityIconBottomBarrier;

  @NonNull
  public final ImageView filterButtonIcon;

  @NonNull
  public final TextView filterButtonTitle;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected Boolean mFiltersActivityIconVisible;

  /**
   * The views arrive already resolved from the layout; the guideline is typed Guideline even
   * though its field name ends in barrier.
   */
  protected LayoutToolbarWithFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout filterButton, ImageView filterButtonActivityIcon,
      Guideline filterButtonActivityIconBottomBarrier, ImageView filterButtonIcon,
      TextView filterButtonTitle, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.filterButtonActivityIcon = filterButtonActivityIcon;
    this.filterButtonActivityIconBottomBarrier = filterButtonActivityIconBottomBarrier;
    this.filterButtonIcon = filterButtonIcon;
    this.filterButtonTitle = filterButtonTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Nullable
  public Boolean getFiltersActivityIconVisible() {
    return mFiltersActivityIconVisible;
  }

  /**
   * Abstract so the concrete binding decides how a new value is marked dirty and pushed to the
   * activity icon.
   */
  public abstract void setFiltersActivityIconVisible(@Nullable Boolean filtersActivityIconVisible);

  @NonNull
  public static LayoutToolbarWithFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarWithFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_toolbar_with_filters and passes the component on to the binding that
    // inflateInternal creates.
    return ViewDataBinding.<LayoutToolbarWithFiltersBinding>inflateInternal(inflater, R.layout.layout_toolbar_with_filters, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWithFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarWithFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is created detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutToolbarWithFiltersBinding>inflateInternal(inflater, R.layout.layout_toolbar_with_filters, null, false, component);
  }

  @NonNull
  public static LayoutToolbarWithFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarWithFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_toolbar_with_filters.
    return (LayoutToolbarWithFiltersBinding)bind(component, view, R.layout.layout_toolbar_with_filters);
  }
}
