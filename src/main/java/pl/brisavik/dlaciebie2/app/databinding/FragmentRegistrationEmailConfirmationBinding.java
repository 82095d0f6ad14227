/*
 * Declares typed, non-null references to the views of the email-confirmation registration layout
 * plus static factories that inflate or bind that layout. A subclass passes each view to the
 * constructor, which stores them once in final fields. Each inflate overload without a component
 * forwards to one that takes DataBindingUtil's default component, and those call inflateInternal
 * with the fragment_registration_email_confirmation layout id; bind follows the same pattern
 * through ViewDataBinding's bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegistrationEmailConfirmationBinding extends ViewDataBinding {

  @NonNull public final ImageView contactFormIcon;

  @NonNull public final View divider;

  @NonNull public final TextView emailNotSentInfo;

  @NonNull public final ImageView emailStatusImage;

  /**
   * Binding of the nested contact-buttons layout, exposed as its own binding object rather than as
   * a view.
   */
  @NonNull public final LayoutBottomContactButtonsBinding include;

  @NonNull public final Button loginButton;

  @NonNull public final ImageView registrationLogo;

  @NonNull public final TextView registrationStatus;

  @NonNull public final TextView registrationTitle;

  /**
   * Views arrive in alphabetical order of field names and are assigned one to one, so subclass
   * callers must pass them in exactly this order.
   */
  protected FragmentRegistrationEmailConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contactFormIcon, View divider, TextView emailNotSentInfo,
      ImageView emailStatusImage, LayoutBottomContactButtonsBinding include, Button loginButton,
      ImageView registrationLogo, TextView registrationStatus, TextView registrationTitle) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactFormIcon = contactFormIcon;
    this.divider = divider;
    this.emailNotSentInfo = emailNotSentInfo;
    this.emailStatusImage = emailStatusImage;
    this.include = include;
    this.loginButton = loginButton;
    this.registrationLogo = registrationLogo;
    this.registrationStatus = registrationStatus;
    this.registrationTitle = registrationTitle;
  }

  @NonNull
  public static FragmentRegistrationEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given, attachToRoot decides whether the inflated view is added to it; with a
    // null root nothing is attached.
    return ViewDataBinding.<FragmentRegistrationEmailConfirmationBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_registration_email_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<FragmentRegistrationEmailConfirmationBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_registration_email_confirmation, null, false, component);
  }

  public static FragmentRegistrationEmailConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationEmailConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned for this layout id is cast down to this type.
    return (FragmentRegistrationEmailConfirmationBinding)bind(component, view, pl.brisavik.dlaciebie2.app.R.layout.fragment_registration_email_confirmation);
  }
}
