/*
 * Declares the binding for a filters option layout. It exposes three views (the button container,
 * its icon and an activity indicator icon) and holds a nullable Boolean variable named for the
 * indicator's visibility. Static inflate and bind factories return the concrete binding type, and
 * the overloads without a component fall through to the ones that take one, using
 * DataBindingUtil's default component. The variable's setter is abstract, so the concrete subclass
 * decides how the value marks dirty state and reaches the views.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutFiltersOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterButton;

  @NonNull
  public final AppCompatImageView filterButtonActivityIcon;

  @NonNull
  public final AppCompatImageView filterButtonIcon;

  protected LayoutFiltersOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout filterButton,
      AppCompatImageView filterButtonActivityIcon, AppCompatImageView filterButtonIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.filterButtonActivityIcon = filterButtonActivityIcon;
    this.filterButtonIcon = filterButtonIcon;
  }

  @Bindable
  protected Boolean mFiltersActivityIconVisible;

  /**
   * Abstract so the subclass can record the change and schedule a rebind.
   */
  public abstract void setFiltersActivityIconVisible(@Nullable Boolean filtersActivityIconVisible);

  @Nullable
  public Boolean getFiltersActivityIconVisible() {
    return mFiltersActivityIconVisible;
  }

  @NonNull
  public static LayoutFiltersOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFiltersOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; the data binding library picks the concrete class.
    return ViewDataBinding.<LayoutFiltersOptionBinding>inflateInternal(inflater, R.layout.layout_filters_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFiltersOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFiltersOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<LayoutFiltersOptionBinding>inflateInternal(inflater, R.layout.layout_filters_option, null, false, component);
  }

  public static LayoutFiltersOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFiltersOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (LayoutFiltersOptionBinding)bind(component, view, R.layout.layout_filters_option);
  }
}
