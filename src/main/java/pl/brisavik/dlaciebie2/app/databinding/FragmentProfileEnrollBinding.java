/*
 * Declares the typed handle to the profile enrollment fragment's layout. It holds the app bar, the
 * toolbar and the password-update button, plus two bindable variables: a ProfileViewModel and a
 * Navigator. The static inflate and bind factories all resolve to
 * R.layout.fragment_profile_enroll, and the concrete binding supplies the abstract setters.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;

public abstract class FragmentProfileEnrollBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar fragmentToolbar;

  @NonNull
  public final Button userPasswordUpdate;

  /**
   * Read back through getVm; set only through setVm, which also observes it.
   */
  @Bindable
  protected ProfileViewModel mVm;

  /**
   * Read back through getNav; set through setNav.
   */
  @Bindable
  protected Navigator mNav;

  /**
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentProfileEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar fragmentToolbar, Button userPasswordUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentToolbar = fragmentToolbar;
    this.userPasswordUpdate = userPasswordUpdate;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  public abstract void setNav(@Nullable Navigator nav);

  @Nullable
  public Navigator getNav() {
    return mNav;
  }

  @NonNull
  public static FragmentProfileEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is the same as passing DataBindingUtil.getDefaultComponent() explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileEnrollBinding>inflateInternal(inflater, R.layout.fragment_profile_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentProfileEnrollBinding>inflateInternal(inflater, R.layout.fragment_profile_enroll, null, false, component);
  }

  public static FragmentProfileEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_profile_enroll; the cast relies on that.
    return (FragmentProfileEnrollBinding)bind(component, view, R.layout.fragment_profile_enroll);
  }
}
