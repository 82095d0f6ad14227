package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.String;

import pl.brisavik.dlaciebie2.app.ui.inactiveaccount.InactiveAccountViewModel;
import pl.brisavik.dlaciebie2.app.R;

/**
 * Typed view references for activity_inactive_account, with the InactiveAccountViewModel and the
 * e-mail address the activation link is sent to again.
 */
public abstract class ActivityInactiveAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonResend;

  @NonNull
  public final EditText textEmail;

  @Bindable
  protected InactiveAccountViewModel mViewModel;

  @Bindable
  protected String mUserEmail;

  protected ActivityInactiveAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonResend, EditText textEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResend = buttonResend;
    this.textEmail = textEmail;
  }

  public abstract void setViewModel(@Nullable InactiveAccountViewModel viewModel);

  @Nullable
  public InactiveAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserEmail(@Nullable String userEmail);

  @Nullable
  public String getUserEmail() {
    return mUserEmail;
  }

  @NonNull
  public static ActivityInactiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInactiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInactiveAccountBinding>inflateInternal(inflater, R.layout.activity_inactive_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInactiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInactiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInactiveAccountBinding>inflateInternal(inflater, R.layout.activity_inactive_account, null, false, component);
  }

  public static ActivityInactiveAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInactiveAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_inactive_account for this cast to hold.
    return (ActivityInactiveAccountBinding)bind(component, view, R.layout.activity_inactive_account);
  }
}
