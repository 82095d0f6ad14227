/*
 * Declares the typed handle for the layout_message layout. It holds final references to the
 * description and label TextViews, the exit ImageView and the icon, plus eight bindable values
 * (strings, drawables, Boolean visibility flags and Integer colours) that callers read through
 * getters. Writing those values is left abstract; LayoutMessageBindingImpl stores each one, marks
 * it dirty and pushes it to the views. Static inflate and bind overloads create or attach the
 * binding. The forms without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  /**
   * This is a Drawable, not a colour int; the Impl applies it as the root view's background.
   */
  @Bindable
  protected Drawable mBackgroundColor;

  @Bindable
  protected String mDescription;

  /**
   * Boxed so the value can be null; the Impl unboxes null to false before use.
   */
  @Bindable
  protected Boolean mDescriptionVisible;

  @Bindable
  protected Boolean mExitIconVisible;

  @Bindable
  protected Drawable mIcon;

  /**
   * Nullable Integer colours; the Impl turns a null text colour into 0 before setting it.
   */
  @Bindable
  protected Integer mIconColor;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Integer mTextColor;

  /**
   * The view arguments come from the subclass's mapped bindings array. LayoutMessageBindingImpl
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected LayoutMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView exitIcon, AppCompatImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.exitIcon = exitIcon;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setBackgroundColor(@Nullable Drawable backgroundColor);

  /**
   * Each getter returns the last value set, with no view lookup, and returns null until its setter
   * runs.
   */
  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @Nullable
  public Boolean getDescriptionVisible() {
    return mDescriptionVisible;
  }

  @Nullable
  public Boolean getExitIconVisible() {
    return mExitIconVisible;
  }

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  @Nullable
  public Integer getIconColor() {
    return mIconColor;
  }

  @Nullable
  public Drawable getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setDescription(@Nullable String description);

  public abstract void setDescriptionVisible(@Nullable Boolean descriptionVisible);

  public abstract void setExitIconVisible(@Nullable Boolean exitIconVisible);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setIconColor(@Nullable Integer iconColor);

  public abstract void setLabel(@Nullable String label);

  public abstract void setTextColor(@Nullable Integer textColor);

  /**
   * Inflates layout_message under root, attaches it only if attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageBinding>inflateInternal(inflater, R.layout.layout_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageBinding>inflateInternal(inflater, R.layout.layout_message, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_message instead of inflating a new one.
   */
  public static LayoutMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMessageBinding)bind(component, view, R.layout.layout_message);
  }
}
