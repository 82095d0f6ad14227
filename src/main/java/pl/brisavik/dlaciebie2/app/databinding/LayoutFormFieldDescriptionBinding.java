/*
 * Declares the view fields and bindable state for the form field description layout, plus the
 * static entry points that create a binding for it. inflate builds the view tree from
 * R.layout.layout_form_field_description, while bind wraps a view that already exists. Both go
 * through ViewDataBinding, which picks the concrete subclass, and the result is cast to this type.
 * The setters are abstract so the subclass can mark its own dirty bits; the getters just return
 * the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutFormFieldDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final View disabledArea;

  @NonNull
  public final ConstraintLayout enabledArea;

  @NonNull
  public final ImageView icon;

  /**
   * Held here and read by the subclass when it rebinds; write it through setDescription, not
   * directly, or no rebind is scheduled.
   */
  @Bindable
  protected String mDescription;

  /**
   * A no-argument callback that the subclass invokes on click; it may be null.
   */
  @Bindable
  protected Function0 mCallback;

  protected LayoutFormFieldDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, View disabledArea, ConstraintLayout enabledArea,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.disabledArea = disabledArea;
    this.enabledArea = enabledArea;
    this.icon = icon;
  }

  public abstract void setDescription(@Nullable String mDescription);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setCallback(@Nullable Function0 mCallback);

  @Nullable
  public Function0 getCallback() {
    return mCallback;
  }

  @NonNull
  public static LayoutFormFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // parent.
    return (LayoutFormFieldDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_field_description, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutFormFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root as part of this call.
    return (LayoutFormFieldDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_field_description, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutFormFieldDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormFieldDescriptionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Unlike inflate, this creates no views; the view must be the root of this layout.
    return (LayoutFormFieldDescriptionBinding)bind(_bindingComponent, view, R.layout.layout_form_field_description);
  }
}
