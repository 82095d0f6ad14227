/*
 * Declares the small link layout: a background container, an image view and a label, plus the
 * bindable label text, the icon drawable and static factories for R.layout.layout_link_small.
 * inflate builds new views, and bind wraps an existing root; both rely on ViewDataBinding to
 * choose the concrete subclass and cast its result to this type. The two setters are abstract, so
 * storing a value and scheduling its rebind is left to that subclass, while the getters return
 * what was stored.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutLinkSmallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  protected String mLabel;

  /**
   * Holds a Drawable rather than a resource id; it may be null when no icon is set.
   */
  @Bindable
  protected Drawable mIcon;

  protected LayoutLinkSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, AppCompatImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setLabel(@Nullable String mLabel);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIcon(@Nullable Drawable mIcon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static LayoutLinkSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root.
    return (LayoutLinkSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_link_small, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutLinkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the new tree is added to root here.
    return (LayoutLinkSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_link_small, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutLinkSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkSmallBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps existing views without inflating; the view should be this layout's root.
    return (LayoutLinkSmallBinding)bind(_bindingComponent, view, R.layout.layout_link_small);
  }
}
