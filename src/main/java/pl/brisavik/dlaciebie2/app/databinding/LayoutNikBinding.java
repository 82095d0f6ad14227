/*
 * Typed handle for the layout_nik layout. It holds final references to copyNikButton, label and
 * nik, plus two bindable values, a nik string and a nullable Boolean buttonVisible, that callers
 * read through getters. The setters are abstract and are implemented by LayoutNikBindingImpl. The
 * static inflate and bind overloads mirror one another, with the shorter forms filling in
 * DataBindingUtil.getDefaultComponent().
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutNikBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton copyNikButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView nik;

  /**
   * Boxed so it can be null; LayoutNikBindingImpl unboxes null to false.
   */
  @Bindable
  protected Boolean mButtonVisible;

  @Bindable
  protected String mNik;

  /**
   * The view arguments arrive from the subclass's bindings array in the order button, label, nik.
   */
  protected LayoutNikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton copyNikButton, TextView label, TextView nik) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyNikButton = copyNikButton;
    this.label = label;
    this.nik = nik;
  }

  @Nullable
  public String getNik() {
    return mNik;
  }

  @Nullable
  public Boolean getButtonVisible() {
    return mButtonVisible;
  }

  public abstract void setButtonVisible(@Nullable Boolean buttonVisible);

  public abstract void setNik(@Nullable String nik);

  /**
   * Inflates layout_nik under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutNikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNikBinding>inflateInternal(inflater, R.layout.layout_nik, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  public static LayoutNikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNikBinding>inflateInternal(inflater, R.layout.layout_nik, null, false, component);
  }

  /**
   * Binds an existing view inflated from layout_nik rather than inflating a new one.
   */
  public static LayoutNikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNikBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNikBinding)bind(component, view, R.layout.layout_nik);
  }
}
