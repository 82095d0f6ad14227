/*
 * Holds direct references to the views of the fragment_profile_update layout that the
 * profile-update screen works with, plus two bindable variables: an UpdateProfileViewModel and a
 * Navigator. The static inflate and bind factories pass R.layout.fragment_profile_update to
 * ViewDataBinding, which builds an instance of the concrete binding whose constructor fills every
 * final view field. The setters are abstract so the concrete binding decides whether a new
 * variable is observed and rebound. The getters only return the stored fields.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;

/**
 * Callers depend on this type, not on the implementing class, so the view fields and the vm/nav
 * accessors are the whole public surface.
 */
public abstract class FragmentProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button bRunUpdate;

  @NonNull
  public final ImageView contactFormIcon;

  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final View divider;

  /**
   * Text typed here flows back into the view model's birthdate field through the implementing
   * binding's text watcher.
   */
  @NonNull
  public final TextInputEditText editTextLayoutProfileUpdateBirthdate;

  @NonNull
  public final TextInputEditText editTextProfileUpdateLastname;

  @NonNull
  public final TextInputEditText editTextProfileUpdateName;

  @NonNull
  public final TextInputLayout layoutLayoutProfileUpdateCity;

  @NonNull
  public final TextInputLayout layoutProfileUpdateBirthdate;

  @NonNull
  public final TextInputLayout layoutProfileUpdateLastname;

  @NonNull
  public final TextInputLayout layoutProfileUpdateName;

  @NonNull
  public final TextInputLayout layoutProfileUpdateProvince;

  @NonNull
  public final ImageView profileBrisavikLogo;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final Spinner spinnerLayoutProfileUpdateCity;

  @NonNull
  public final Spinner spinnerLayoutProfileUpdateProvince;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Shows the last-name validation error text read from the view model; updateNameError does the
   * same for the first name.
   */
  @NonNull
  public final TextView updateLastNameError;

  @NonNull
  public final TextView updateNameError;

  /**
   * Written by the subclass's setVm; kept protected so that class can assign it and read it from
   * its listeners.
   */
  @Bindable
  protected UpdateProfileViewModel mVm;

  /**
   * Stored by setNav; no binding pass reads it back.
   */
  @Bindable
  protected Navigator mNav;

  /**
   * _localFieldCount is the number of observable slots the subclass can register;
   * FragmentProfileUpdateBindingImpl passes 7 for slots 0 to 6. The view arguments arrive in the
   * order that subclass pulls them out of its bindings array.
   */
  protected FragmentProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRunUpdate, ImageView contactFormIcon, ImageView datePicker, View divider,
      TextInputEditText editTextLayoutProfileUpdateBirthdate,
      TextInputEditText editTextProfileUpdateLastname, TextInputEditText editTextProfileUpdateName,
      TextInputLayout layoutLayoutProfileUpdateCity, TextInputLayout layoutProfileUpdateBirthdate,
      TextInputLayout layoutProfileUpdateLastname, TextInputLayout layoutProfileUpdateName,
      TextInputLayout layoutProfileUpdateProvince, ImageView profileBrisavikLogo,
      TextView profileTitle, Spinner spinnerLayoutProfileUpdateCity,
      Spinner spinnerLayoutProfileUpdateProvince, SwipeRefreshLayout swiperefresh,
      TextView updateLastNameError, TextView updateNameError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRunUpdate = bRunUpdate;
    this.contactFormIcon = contactFormIcon;
    this.datePicker = datePicker;
    this.divider = divider;
    this.editTextLayoutProfileUpdateBirthdate = editTextLayoutProfileUpdateBirthdate;
    this.editTextProfileUpdateLastname = editTextProfileUpdateLastname;
    this.editTextProfileUpdateName = editTextProfileUpdateName;
    this.layoutLayoutProfileUpdateCity = layoutLayoutProfileUpdateCity;
    this.layoutProfileUpdateBirthdate = layoutProfileUpdateBirthdate;
    this.layoutProfileUpdateLastname = layoutProfileUpdateLastname;
    this.layoutProfileUpdateName = layoutProfileUpdateName;
    this.layoutProfileUpdateProvince = layoutProfileUpdateProvince;
    this.profileBrisavikLogo = profileBrisavikLogo;
    this.profileTitle = profileTitle;
    this.spinnerLayoutProfileUpdateCity = spinnerLayoutProfileUpdateCity;
    this.spinnerLayoutProfileUpdateProvince = spinnerLayoutProfileUpdateProvince;
    this.swiperefresh = swiperefresh;
    this.updateLastNameError = updateLastNameError;
    this.updateNameError = updateNameError;
  }

  /**
   * In the implementing class this swaps the observed view model and schedules a rebind; null is
   * allowed and empties the bound text.
   */
  public abstract void setVm(@Nullable UpdateProfileViewModel vm);

  @Nullable
  public UpdateProfileViewModel getVm() {
    return mVm;
  }

  /**
   * The implementing class only stores the value here, with no rebind.
   */
  public abstract void setNav(@Nullable Navigator nav);

  @Nullable
  public Navigator getNav() {
    return mNav;
  }

  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload callers normally use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root,
    // and root also supplies layout params.
    return ViewDataBinding.<FragmentProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_profile_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root gets no parent-supplied
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_profile_update, null, false, component);
  }

  public static FragmentProfileUpdateBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_profile_update instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentProfileUpdateBinding)bind(component, view, R.layout.fragment_profile_update);
  }
}
