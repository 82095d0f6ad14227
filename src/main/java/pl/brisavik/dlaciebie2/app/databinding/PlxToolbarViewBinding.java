/*
 * Declares the typed binding for the toolbar layout. It exposes the contact form icon, the
 * add-card button and the title text as located views, and has no bindable variables. Instances
 * come from the inflate overloads or from bind on an existing root view.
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

public abstract class PlxToolbarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactFormIcon;

  @NonNull
  public final ImageView toolbarAddCardBtn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Keeps the views passed in by the implementing subclass in public final fields, so callers can
   * set text and listeners on them directly.
   */
  protected PlxToolbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactFormIcon, ImageView toolbarAddCardBtn, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactFormIcon = contactFormIcon;
    this.toolbarAddCardBtn = toolbarAddCardBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static PlxToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plx_toolbar_view under the given parent with the supplied component, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<PlxToolbarViewBinding>inflateInternal(inflater, R.layout.plx_toolbar_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlxToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the toolbar is returned detached.
    return ViewDataBinding.<PlxToolbarViewBinding>inflateInternal(inflater, R.layout.plx_toolbar_view, null, false, component);
  }

  public static PlxToolbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxToolbarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of plx_toolbar_view and casts the result to this type.
    return (PlxToolbarViewBinding)bind(component, view, R.layout.plx_toolbar_view);
  }
}
