/*
 * Typed view holder for the app review dialog layout. It exposes a ScrollView root, a
 * RelativeLayout content area, an exit icon, and child bindings for the included review content
 * and negative feedback layouts. It declares no bindable variables, so it only gives access to
 * views and the two child bindings. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Each overload
 * without a component uses DataBindingUtil.getDefaultComponent().
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutAppReviewAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  /**
   * Child binding for the included review content. Reach its views through this binding instead of
   * searching the root.
   */
  @NonNull
  public final LayoutAppReviewAlertDialogContentBinding contentLayout;

  @NonNull
  public final AppCompatImageView exitIcon;

  /**
   * A separate binding object, so the concrete class forwards invalidation, pending checks,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutAppReviewAlertDialogNegativeFeedbackBinding negativeFeedbackLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Views and child bindings arrive already located, and the constructor only stores them.
   */
  protected LayoutAppReviewAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content,
      LayoutAppReviewAlertDialogContentBinding contentLayout, AppCompatImageView exitIcon,
      LayoutAppReviewAlertDialogNegativeFeedbackBinding negativeFeedbackLayout,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.exitIcon = exitIcon;
    this.negativeFeedbackLayout = negativeFeedbackLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static LayoutAppReviewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppReviewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LayoutAppReviewAlertDialogBinding>inflateInternal(inflater, R.layout.layout_app_review_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppReviewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppReviewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutAppReviewAlertDialogBinding>inflateInternal(inflater, R.layout.layout_app_review_alert_dialog, null, false, component);
  }

  public static LayoutAppReviewAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppReviewAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (LayoutAppReviewAlertDialogBinding)bind(component, view, R.layout.layout_app_review_alert_dialog);
  }
}
