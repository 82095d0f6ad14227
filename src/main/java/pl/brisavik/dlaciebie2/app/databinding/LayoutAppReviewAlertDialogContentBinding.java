/*
 * Typed holder for the review dialog's main content layout, exposing its icon, title, message, and
 * positive and negative feedback buttons as final fields. It declares no bindable variables, so
 * the holder of the binding must attach texts and click handling to these fields. The inflate
 * overloads create the layout and the bind overloads wrap an existing view. Each one uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutAppReviewAlertDialogContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView message;

  /**
   * No listener is bound in this class, so a click does nothing until a caller attaches one.
   */
  @NonNull
  public final MaterialButton negativeFeedbackButton;

  @NonNull
  public final MaterialButton positiveFeedbackButton;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already located. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected LayoutAppReviewAlertDialogContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, TextView message,
      MaterialButton negativeFeedbackButton, MaterialButton positiveFeedbackButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.negativeFeedbackButton = negativeFeedbackButton;
    this.positiveFeedbackButton = positiveFeedbackButton;
    this.title = title;
  }

  @NonNull
  public static LayoutAppReviewAlertDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppReviewAlertDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The explicit generic argument
    // types the returned binding.
    return ViewDataBinding.<LayoutAppReviewAlertDialogContentBinding>inflateInternal(inflater, R.layout.layout_app_review_alert_dialog_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppReviewAlertDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppReviewAlertDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutAppReviewAlertDialogContentBinding>inflateInternal(inflater, R.layout.layout_app_review_alert_dialog_content, null, false, component);
  }

  public static LayoutAppReviewAlertDialogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppReviewAlertDialogContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (LayoutAppReviewAlertDialogContentBinding)bind(component, view, R.layout.layout_app_review_alert_dialog_content);
  }
}
