/*
 * Gives typed access to the four views of the terms and conditions layout and to a
 * TermsAndConditionsViewModel held as mVm. The static factories inflate or wrap
 * R.layout.activity_terms_and_conditions, using the default binding component when none is passed.
 * The protected constructor keeps the views in final fields. Writing the view model is left to a
 * subclass through setVm, and getVm reads the stored value.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsViewModel;

public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
  /**
   * Null until the subclass implementation of setVm stores a value.
   */
  @Bindable
  protected TermsAndConditionsViewModel mVm;

  public final CheckBox checkBoxTermsAndConditionsAgreement;

  public final FrameLayout constraintLayoutTermsAndConditionsAgreement;

  public final ProgressBar progressBarTermsAndConditions;

  public final WebView webViewTermsAndConditionsHtmlContent;

  /**
   * The four views come positionally after _localFieldCount, which is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxTermsAndConditionsAgreement,
      FrameLayout constraintLayoutTermsAndConditionsAgreement,
      ProgressBar progressBarTermsAndConditions, WebView webViewTermsAndConditionsHtmlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxTermsAndConditionsAgreement = checkBoxTermsAndConditionsAgreement;
    this.constraintLayoutTermsAndConditionsAgreement = constraintLayoutTermsAndConditionsAgreement;
    this.progressBarTermsAndConditions = progressBarTermsAndConditions;
    this.webViewTermsAndConditionsHtmlContent = webViewTermsAndConditionsHtmlContent;
  }

  /**
   * Abstract, so whether a new view model triggers a rebind depends on the subclass.
   */
  public abstract void setVm(TermsAndConditionsViewModel vm);

  public TermsAndConditionsViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in the default component and defers to the four-argument form, which passes parent and
   * attachToParent to inflateInternal as given.
   */
  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one.
   */
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the terms and conditions layout.
    return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
  }
}
