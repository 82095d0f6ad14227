/*
 * Gives typed, non-null handles to the button, the two text views and the root container of the
 * registration_info_alert_dialog layout. Every static factory ends in ViewDataBinding, which
 * either inflates that layout or binds an already inflated view, and returns the concrete binding
 * with these fields filled from the hierarchy. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so callers usually pass only the inflater or the view.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class RegistrationInfoAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button alertButton;

  @NonNull
  public final TextView alertContent;

  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final TextView alertTitle;

  protected RegistrationInfoAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button alertButton, TextView alertContent, ConstraintLayout alertLayout,
      TextView alertTitle) {
    // The local field count goes to ViewDataBinding for tracking observed fields; the four views
    // are assigned once here and stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton = alertButton;
    this.alertContent = alertContent;
    this.alertLayout = alertLayout;
    this.alertTitle = alertTitle;
  }

  @NonNull
  public static RegistrationInfoAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and the inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationInfoAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationInfoAlertDialogBinding>inflateInternal(inflater, R.layout.registration_info_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationInfoAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationInfoAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view has no parent and no layout params taken
    // from one, so the caller must add it somewhere itself.
    return ViewDataBinding.<RegistrationInfoAlertDialogBinding>inflateInternal(inflater, R.layout.registration_info_alert_dialog, null, false, component);
  }

  public static RegistrationInfoAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationInfoAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from registration_info_alert_dialog, because the
    // runtime resolves the binding by that layout id.
    return (RegistrationInfoAlertDialogBinding)bind(component, view, R.layout.registration_info_alert_dialog);
  }
}
