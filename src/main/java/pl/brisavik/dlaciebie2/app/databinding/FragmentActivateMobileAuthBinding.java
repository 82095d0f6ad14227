/*
 * Holds typed references to the views of the mobile-auth activation layout and one bindable
 * DevicesViewModel variable. It also offers static factories that inflate that layout or bind a
 * view already inflated from it. Each factory ends in ViewDataBinding, which builds the concrete
 * subclass; FragmentActivateMobileAuthBindingImpl fills these fields from its view array and
 * implements setDevicesViewModel. Callers inflate or bind first, then set the view model so the
 * bound views receive values.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel;

public abstract class FragmentActivateMobileAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button checkAuthCodeValidityButton;

  @NonNull
  public final PinView confirmationCodeView;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final MaterialButton generateNewAuthCodeButton;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final ConstraintLayout mobileAuthActivateLayout;

  @NonNull
  public final TextView smsCodeError;

  @NonNull
  public final LinearLayout smsGroupLayout;

  @NonNull
  public final TextView smsHasBeenSentDescText;

  @NonNull
  public final TextView smsHasBeenSentText;

  /**
   * Read by the getter and by the subclass when it evaluates bindings and handles PIN input. The
   * subclass writes it only in setDevicesViewModel, which also schedules a rebind, so assigning
   * the field directly would leave the views showing old data.
   */
  @Bindable
  protected DevicesViewModel mDevicesViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * objects with it; FragmentActivateMobileAuthBindingImpl passes 4, one slot per observable it
   * registers.
   */
  protected FragmentActivateMobileAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkAuthCodeValidityButton, PinView confirmationCodeView,
      MaterialToolbar fragmentToolbar, MaterialButton generateNewAuthCodeButton,
      AppBarLayout layoutAppBar, ConstraintLayout mobileAuthActivateLayout, TextView smsCodeError,
      LinearLayout smsGroupLayout, TextView smsHasBeenSentDescText, TextView smsHasBeenSentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAuthCodeValidityButton = checkAuthCodeValidityButton;
    this.confirmationCodeView = confirmationCodeView;
    this.fragmentToolbar = fragmentToolbar;
    this.generateNewAuthCodeButton = generateNewAuthCodeButton;
    this.layoutAppBar = layoutAppBar;
    this.mobileAuthActivateLayout = mobileAuthActivateLayout;
    this.smsCodeError = smsCodeError;
    this.smsGroupLayout = smsGroupLayout;
    this.smsHasBeenSentDescText = smsHasBeenSentDescText;
    this.smsHasBeenSentText = smsHasBeenSentText;
  }

  /**
   * Abstract so the concrete binding can register the view model for change notifications, mark it
   * dirty and request a rebind in one call.
   */
  public abstract void setDevicesViewModel(@Nullable DevicesViewModel devicesViewModel);

  @Nullable
  public DevicesViewModel getDevicesViewModel() {
    return mDevicesViewModel;
  }

  @NonNull
  public static FragmentActivateMobileAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivateMobileAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in this method or the next. inflateInternal inflates
   * fragment_activate_mobile_auth and returns the binding created for it, adding the view to root
   * only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentActivateMobileAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivateMobileAuthBinding>inflateInternal(inflater, R.layout.fragment_activate_mobile_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentActivateMobileAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivateMobileAuthBinding>inflateInternal(inflater, R.layout.fragment_activate_mobile_auth, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_activate_mobile_auth instead of inflating a new
   * one, using the default component.
   */
  public static FragmentActivateMobileAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivateMobileAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentActivateMobileAuthBinding)bind(component, view, R.layout.fragment_activate_mobile_auth);
  }
}
