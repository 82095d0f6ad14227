/*
 * Declares the views and bindable state of the form field label layout (a title, a mandatory
 * marker and a guideline), plus static factories. inflate creates the views from
 * R.layout.layout_form_field_label, and bind attaches to an existing root; both delegate to
 * ViewDataBinding and cast the result. setLabel and setMandatory are left abstract so the subclass
 * can mark dirty bits and schedule a rebind, while the getters return the stored values unchanged.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutFormFieldLabelBinding extends ViewDataBinding {
  @NonNull
  public final Guideline barrier;

  @NonNull
  public final TextView mandatory;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mLabel;

  /**
   * A boxed Boolean, so the unset state is null; the subclass treats null like false when it
   * binds.
   */
  @Bindable
  protected Boolean mMandatory;

  protected LayoutFormFieldLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline barrier, TextView mandatory, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.mandatory = mandatory;
    this.title = title;
  }

  public abstract void setLabel(@Nullable String mLabel);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setMandatory(@Nullable Boolean mMandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  @NonNull
  public static LayoutFormFieldLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormFieldLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and attachToRoot false, so the caller gets a detached root to add itself.
    return (LayoutFormFieldLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_field_label, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutFormFieldLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormFieldLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root as part of this call.
    return (LayoutFormFieldLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_field_label, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutFormFieldLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormFieldLabelBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps the existing view instead of inflating; the view should come from this layout.
    return (LayoutFormFieldLabelBinding)bind(_bindingComponent, view, R.layout.layout_form_field_label);
  }
}
