/*
 * Gives typed access to the four views of the update layout: a date text, its label, an icon and a
 * MaterialButton labelled for updating. It also holds one nullable Date variable for the update
 * time. The getter returns the stored Date, while the setter is abstract so a subclass decides how
 * the date reaches the views. Static inflate overloads create the binding from layout_update, and
 * bind attaches one to a view already inflated from that layout; each shortcut supplies the
 * default DataBindingUtil component.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton updateButton;

  @Bindable
  protected Date mUpdateDateTime;

  /**
   * The views arrive already resolved from the layout and are kept in final fields for the life of
   * the binding.
   */
  protected LayoutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dateLabel, AppCompatImageView icon, MaterialButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateLabel = dateLabel;
    this.icon = icon;
    this.updateButton = updateButton;
  }

  @Nullable
  public Date getUpdateDateTime() {
    return mUpdateDateTime;
  }

  public abstract void setUpdateDateTime(@Nullable Date updateDateTime);

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_update and passes the component to the binding that inflateInternal creates.
    return ViewDataBinding.<LayoutUpdateBinding>inflateInternal(inflater, R.layout.layout_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutUpdateBinding>inflateInternal(inflater, R.layout.layout_update, null, false, component);
  }

  @NonNull
  public static LayoutUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_update.
    return (LayoutUpdateBinding)bind(component, view, R.layout.layout_update);
  }
}
