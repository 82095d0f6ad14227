/*
 * Gives typed access to the views of the security code screen and holds two view models that the
 * layout can read. The static factories inflate or wrap R.layout.activity_security_code, using the
 * default binding component unless one is given. The protected constructor keeps the five views in
 * final fields. Storing either view model is left to the subclass through the abstract setters,
 * and the getters read the protected fields.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeViewModel;
import pl.brisavik.dlaciebie2.app.ui.auth.pin.IndicatorDots;
import pl.brisavik.dlaciebie2.app.ui.auth.pin.PinLockView;
import pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel;

public abstract class ActivitySecurityCodeBinding extends ViewDataBinding {
  @Bindable
  protected SecurityCodeViewModel mSecurityCodeViewModel;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  public final ImageButton biometryButton;

  public final IndicatorDots indicatorDots;

  public final TextView securityCodeTitle;

  public final PinLockView securityCodeView;

  public final TextView textView14;

  /**
   * The five views arrive positionally after _localFieldCount and are stored exactly as given. A
   * subclass must keep the two TextView arguments in this order or the title and subtitle fields
   * swap.
   */
  protected ActivitySecurityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton biometryButton, IndicatorDots indicatorDots, TextView securityCodeTitle,
      PinLockView securityCodeView, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometryButton = biometryButton;
    this.indicatorDots = indicatorDots;
    this.securityCodeTitle = securityCodeTitle;
    this.securityCodeView = securityCodeView;
    this.textView14 = textView14;
  }

  /**
   * Abstract, so the subclass chooses whether setting this view model triggers a rebind.
   */
  public abstract void setSecurityCodeViewModel(SecurityCodeViewModel securityCodeViewModel);

  public SecurityCodeViewModel getSecurityCodeViewModel() {
    return mSecurityCodeViewModel;
  }

  /**
   * Also abstract, and independent of the security code view model setter.
   */
  public abstract void setLoginViewModel(LoginViewModel loginViewModel);

  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller adds the returned root to the screen itself.
    return ViewDataBinding.<ActivitySecurityCodeBinding>inflateInternal(inflater, R.layout.activity_security_code, null, false, component);
  }

  @NonNull
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityCodeBinding>inflateInternal(inflater, R.layout.activity_security_code, parent, attachToParent, component);
  }

  /**
   * Binds an existing view from the security code layout without inflating; the default component
   * is used.
   */
  public static ActivitySecurityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.activity_security_code.
    return (ActivitySecurityCodeBinding)bind(component, view, R.layout.activity_security_code);
  }
}
