/*
 * Declares the typed binding for the push alert dialog layout. It exposes a title, a main and a
 * secondary text view and a settings button, with no bindable variables, so callers fill in the
 * texts and attach the button handler themselves. Instances come from the inflate overloads or
 * from bind on an existing root.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class PushAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView mainContent;

  @NonNull
  public final TextView secondaryContent;

  @NonNull
  public final Button settingsButton;

  /**
   * Stores the four views supplied by the implementing subclass; this class does not change any of
   * them afterwards.
   */
  protected PushAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTitle, TextView mainContent, TextView secondaryContent, Button settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.mainContent = mainContent;
    this.secondaryContent = secondaryContent;
    this.settingsButton = settingsButton;
  }

  @NonNull
  public static PushAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates push_alert_dialog under the given parent with the supplied component, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<PushAlertDialogBinding>inflateInternal(inflater, R.layout.push_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PushAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<PushAlertDialogBinding>inflateInternal(inflater, R.layout.push_alert_dialog, null, false, component);
  }

  public static PushAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of push_alert_dialog and casts the binding the library returns to this
    // type.
    return (PushAlertDialogBinding)bind(component, view, R.layout.push_alert_dialog);
  }
}
