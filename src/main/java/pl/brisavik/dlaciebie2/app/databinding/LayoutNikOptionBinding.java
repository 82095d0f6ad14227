/*
 * Typed handle for the layout_nik_option layout. It holds final references to the description and
 * title TextViews and the icon ImageView, plus bindable title, description and icon values.
 * Getters return the stored values, while the abstract setters are left to a subclass that stores
 * the values and updates the views. Static inflate overloads create the layout from
 * R.layout.layout_nik_option, and bind overloads attach to an existing view. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutNikOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * These values stay null until the matching setter runs; a subclass decides how each one is
   * shown.
   */
  @Bindable
  protected String mDescription;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * The subclass supplies the found views, and _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected LayoutNikOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Each abstract setter is for a subclass to store the value in its field and update the matching
   * view.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);

  /**
   * Inflates under root and attaches only if attachToRoot is true.
   */
  @NonNull
  public static LayoutNikOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNikOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNikOptionBinding>inflateInternal(inflater, R.layout.layout_nik_option, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving it to the caller to place the root.
   */
  @NonNull
  public static LayoutNikOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNikOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNikOptionBinding>inflateInternal(inflater, R.layout.layout_nik_option, null, false, component);
  }

  /**
   * Binds an already inflated layout_nik_option view rather than inflating a new one.
   */
  public static LayoutNikOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNikOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNikOptionBinding)bind(component, view, R.layout.layout_nik_option);
  }
}
