/*
 * Declares the typed binding for the settings buttons layout. It exposes twelve located views,
 * among them the 3DS status text and the language label and spinner. It also holds a
 * ProfileViewModel and a Navigator as bindable variables, which a concrete subclass assigns and
 * uses for click handling. Instances come from the inflate overloads or from bind on an existing
 * root; the non-deprecated forms pass DataBindingUtil's default component.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;

public abstract class PlxSettingsButtonsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView device3dsStatus;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  /**
   * Backing field for getProfileViewModel, written by the subclass setter; it is null until one is
   * set.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Backing field for getNav; the subclass click handlers read it at the moment a button is
   * tapped.
   */
  @Bindable
  protected Navigator mNav;

  /**
   * Takes the views the subclass has already found, in the order of the parameter list, and keeps
   * them in public final fields.
   */
  protected PlxSettingsButtonsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView device3dsStatus, ImageView imageView10, ImageView imageView12,
      ImageView imageView16, ImageView imageView20, ImageView imageView22, ImageView imageView25,
      TextView languageLabel, Spinner languageSpinner, TextView textView11, TextView textView21,
      TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.device3dsStatus = device3dsStatus;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView16 = imageView16;
    this.imageView20 = imageView20;
    this.imageView22 = imageView22;
    this.imageView25 = imageView25;
    this.languageLabel = languageLabel;
    this.languageSpinner = languageSpinner;
    this.textView11 = textView11;
    this.textView21 = textView21;
    this.textView23 = textView23;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  public abstract void setNav(@Nullable Navigator nav);

  @Nullable
  public Navigator getNav() {
    return mNav;
  }

  @NonNull
  public static PlxSettingsButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxSettingsButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plx_settings_buttons_view under the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<PlxSettingsButtonsViewBinding>inflateInternal(inflater, R.layout.plx_settings_buttons_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlxSettingsButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxSettingsButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view is
    // placed.
    return ViewDataBinding.<PlxSettingsButtonsViewBinding>inflateInternal(inflater, R.layout.plx_settings_buttons_view, null, false, component);
  }

  public static PlxSettingsButtonsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxSettingsButtonsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of plx_settings_buttons_view and casts the result to this type.
    return (PlxSettingsButtonsViewBinding)bind(component, view, R.layout.plx_settings_buttons_view);
  }
}
