/*
 * Declares the view fields and the bindable RegistrationViewModel property for the registration
 * confirmation layout, with static helpers that inflate that layout or bind an existing view. The
 * include field holds the binding object of a nested layout rather than a plain view, so that
 * layout's views are reached through it. The constructor sets every field once. The view model
 * changes only through the abstract setter that a subclass implements. Overloads without a
 * component argument forward to the ones taking DataBindingUtil's default component.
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

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel;

public abstract class FragmentRegistrationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactFormIcon;

  /**
   * divider is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LayoutBottomContactButtonsBinding include;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView registrationLogo;

  @NonNull
  public final ImageView registrationSuccessfulImage;

  @NonNull
  public final TextView registrationSuccessfulStatus;

  @NonNull
  public final TextView registrationTitle;

  @Bindable
  protected RegistrationViewModel mRegistrationViewModel;

  /**
   * Arguments follow alphabetical field order and are matched only by position. Three ImageViews
   * and two TextViews share types, so a swapped argument would still compile.
   */
  protected FragmentRegistrationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contactFormIcon, View divider,
      LayoutBottomContactButtonsBinding include, Button loginButton, ImageView registrationLogo,
      ImageView registrationSuccessfulImage, TextView registrationSuccessfulStatus,
      TextView registrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactFormIcon = contactFormIcon;
    this.divider = divider;
    this.include = include;
    this.loginButton = loginButton;
    this.registrationLogo = registrationLogo;
    this.registrationSuccessfulImage = registrationSuccessfulImage;
    this.registrationSuccessfulStatus = registrationSuccessfulStatus;
    this.registrationTitle = registrationTitle;
  }

  public abstract void setRegistrationViewModel(
      @Nullable RegistrationViewModel registrationViewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public RegistrationViewModel getRegistrationViewModel() {
    return mRegistrationViewModel;
  }

  @NonNull
  public static FragmentRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_registration_confirm under root; the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRegistrationConfirmBinding>inflateInternal(inflater, R.layout.fragment_registration_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is attached nowhere, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentRegistrationConfirmBinding>inflateInternal(inflater, R.layout.fragment_registration_confirm, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentRegistrationConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of fragment_registration_confirm.
    return (FragmentRegistrationConfirmBinding)bind(component, view, R.layout.fragment_registration_confirm);
  }
}
