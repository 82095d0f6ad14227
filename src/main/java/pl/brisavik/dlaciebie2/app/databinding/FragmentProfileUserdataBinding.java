/*
 * Declares the typed binding for the user-data profile layout. It holds final references to the
 * layout's app bar, toolbar and the three buttons userEmail, userName and userPhone, and two
 * bindable variables, a ProfileViewModel and a Navigator, whose setters a subclass must provide.
 * Callers get an instance from the static inflate overloads, which inflate
 * R.layout.fragment_profile_userdata, or from bind on a view already inflated from that layout.
 * The overloads that take no component pass DataBindingUtil's default one to the deprecated
 * versions, which do the work.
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

public abstract class FragmentProfileUserdataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar fragmentToolbar;

  @NonNull
  public final Button userEmail;

  @NonNull
  public final Button userName;

  @NonNull
  public final Button userPhone;

  /**
   * Holds the current view model; getVm reads it and the subclass's setVm assigns it.
   */
  @Bindable
  protected ProfileViewModel mVm;

  /**
   * Holds the current navigator; getNav reads it and the subclass's setNav assigns it.
   */
  @Bindable
  protected Navigator mNav;

  /**
   * Stores the views located in the inflated layout. _localFieldCount tells the base class how
   * many observation slots the subclass uses.
   */
  protected FragmentProfileUserdataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Toolbar fragmentToolbar, Button userEmail,
      Button userName, Button userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentToolbar = fragmentToolbar;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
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
  public static FragmentProfileUserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the user-data layout under root, attaching it only when attachToRoot is true, and
    // returns the binding created for the new view tree.
    return ViewDataBinding.<FragmentProfileUserdataBinding>inflateInternal(inflater, R.layout.fragment_profile_userdata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileUserdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<FragmentProfileUserdataBinding>inflateInternal(inflater, R.layout.fragment_profile_userdata, null, false, component);
  }

  public static FragmentProfileUserdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileUserdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on view, so the cast holds only when view
    // is the root of a fragment_profile_userdata layout.
    return (FragmentProfileUserdataBinding)bind(component, view, R.layout.fragment_profile_userdata);
  }
}
