/*
 * Typed holder for the negative feedback step of the review dialog, exposing an icon, title,
 * message and a continue button. No bindable variables are declared, so the code holding the
 * binding sets content and click handling on these views. The inflate overloads create the layout
 * and the bind overloads wrap an existing view. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutAppReviewAlertDialogNegativeFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Typed as a plain Button. No listener is bound here, so the caller must attach one.
   */
  @NonNull
  public final Button negativeFeedbackContinueButton;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already located, and the constructor only stores them.
   */
  protected LayoutAppReviewAlertDialogNegativeFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, TextView message,
      Button negativeFeedbackContinueButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.negativeFeedbackContinueButton = negativeFeedbackContinueButton;
    this.title = title;
  }

  @NonNull
  public static LayoutAppReviewAlertDialogNegativeFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppReviewAlertDialogNegativeFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LayoutAppReviewAlertDialogNegativeFeedbackBinding>inflateInternal(inflater, R.layout.layout_app_review_alert_dialog_negative_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppReviewAlertDialogNegativeFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppReviewAlertDialogNegativeFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutAppReviewAlertDialogNegativeFeedbackBinding>inflateInternal(inflater, R.layout.layout_app_review_alert_dialog_negative_feedback, null, false, component);
  }

  public static LayoutAppReviewAlertDialogNegativeFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppReviewAlertDialogNegativeFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (LayoutAppReviewAlertDialogNegativeFeedbackBinding)bind(component, view, R.layout.layout_app_review_alert_dialog_negative_feedback);
  }
}
