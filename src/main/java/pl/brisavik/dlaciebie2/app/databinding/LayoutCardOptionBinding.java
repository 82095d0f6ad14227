/*
 * Abstract binding for a card option row with an icon, title, description, and a navigation icon
 * with its own description. It exposes those views and keeps the title, description, navigation
 * description and icon as bindable values. It also provides static factories to inflate the layout
 * or bind an existing view. The setters are abstract and left to the concrete subclass, which
 * turns the stored values into view updates; the getters return whatever was last stored.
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

public abstract class LayoutCardOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView navigationDescription;

  /**
   * navigationIcon has no matching bindable value, so it is only exposed as a view.
   */
  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mNavigationDescription;

  @Bindable
  protected Drawable mIcon;

  /**
   * The subclass passes its resolved views by position, so each must arrive in this parameter
   * order or the wrong view lands in a field.
   */
  protected LayoutCardOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView navigationDescription,
      ImageView navigationIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.navigationDescription = navigationDescription;
    this.navigationIcon = navigationIcon;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setNavigationDescription(@Nullable String navigationDescription);

  @Nullable
  public String getNavigationDescription() {
    return mNavigationDescription;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static LayoutCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the four-argument overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardOptionBinding>inflateInternal(inflater, R.layout.layout_card_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutCardOptionBinding>inflateInternal(inflater, R.layout.layout_card_option, null, false, component);
  }

  public static LayoutCardOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view that is the root of layout_card_option, then casts
    // it.
    return (LayoutCardOptionBinding)bind(component, view, R.layout.layout_card_option);
  }
}
