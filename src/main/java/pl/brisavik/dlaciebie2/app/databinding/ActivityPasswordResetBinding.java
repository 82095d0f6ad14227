/*
 * Declares the typed handle to the password-reset layout. Public final fields hold the resend
 * button, the email input and its layout, the logo, the info text and the included toolbar's
 * binding. A protected bindable field holds the PasswordResetViewModel. The static inflate and
 * bind factories all resolve to R.layout.activity_password_reset and return an instance whose
 * concrete subclass supplies setViewModel.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.passwordreset.PasswordResetViewModel;

public abstract class ActivityPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonResendLink;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextInputLayout layoutEmail;

  /**
   * Holds the included toolbar's own binding rather than a plain view, so the toolbar's bindings
   * run alongside this one's.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding layoutToolbar;

  @NonNull
  public final TextView textInfo;

  /**
   * Read back by getViewModel; it is written only through the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  protected PasswordResetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects to track; each view argument
   * arrives already located in the inflated hierarchy.
   */
  protected ActivityPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonResendLink, TextInputEditText editTextEmail, ImageView imageLogo,
      TextInputLayout layoutEmail, LayoutToolbarWithArrowBinding layoutToolbar, TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResendLink = buttonResendLink;
    this.editTextEmail = editTextEmail;
    this.imageLogo = imageLogo;
    this.layoutEmail = layoutEmail;
    this.layoutToolbar = layoutToolbar;
    this.textInfo = textInfo;
  }

  public abstract void setViewModel(@Nullable PasswordResetViewModel viewModel);

  @Nullable
  public PasswordResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPasswordResetBinding>inflateInternal(inflater, R.layout.activity_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityPasswordResetBinding>inflateInternal(inflater, R.layout.activity_password_reset, null, false, component);
  }

  public static ActivityPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast relies on that view coming from
    // R.layout.activity_password_reset.
    return (ActivityPasswordResetBinding)bind(component, view, R.layout.activity_password_reset);
  }
}
