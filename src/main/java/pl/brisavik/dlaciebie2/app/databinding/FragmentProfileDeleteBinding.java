/*
 * Declares the typed binding for the profile-deletion layout. It holds final references to eight
 * of that layout's views and two bindable variables, a DeleteProfileViewModel and a Navigator,
 * whose setters are left abstract for a subclass to implement. Callers get an instance from the
 * static inflate overloads, which inflate R.layout.fragment_profile_delete, or from bind, which
 * attaches to a view already inflated from that layout. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones. After that, setVm and setNav supply
 * the variables, and the public fields give direct access to the widgets.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileViewModel;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;

public abstract class FragmentProfileDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button bDeleteCancelation;

  @NonNull
  public final Button bDeleteConfirmation;

  @NonNull
  public final ImageView contactFormIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView profileBrisavikLogo;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView userAgreements;

  /**
   * Holds the current view model; getVm reads it and the subclass's setVm assigns it.
   */
  @Bindable
  protected DeleteProfileViewModel mVm;

  @Bindable
  protected Navigator mNav;

  /**
   * Stores views that the caller has already located in the inflated layout. _localFieldCount
   * tells the ViewDataBinding base how many observation slots the subclass will register.
   */
  protected FragmentProfileDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bDeleteCancelation, Button bDeleteConfirmation, ImageView contactFormIcon, View divider,
      ImageView profileBrisavikLogo, TextView profileTitle, SwipeRefreshLayout swiperefresh,
      TextView userAgreements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDeleteCancelation = bDeleteCancelation;
    this.bDeleteConfirmation = bDeleteConfirmation;
    this.contactFormIcon = contactFormIcon;
    this.divider = divider;
    this.profileBrisavikLogo = profileBrisavikLogo;
    this.profileTitle = profileTitle;
    this.swiperefresh = swiperefresh;
    this.userAgreements = userAgreements;
  }

  public abstract void setVm(@Nullable DeleteProfileViewModel vm);

  @Nullable
  public DeleteProfileViewModel getVm() {
    return mVm;
  }

  public abstract void setNav(@Nullable Navigator nav);

  @Nullable
  public Navigator getNav() {
    return mNav;
  }

  @NonNull
  public static FragmentProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new view tree.
    return ViewDataBinding.<FragmentProfileDeleteBinding>inflateInternal(inflater, R.layout.fragment_profile_delete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentProfileDeleteBinding>inflateInternal(inflater, R.layout.fragment_profile_delete, null, false, component);
  }

  public static FragmentProfileDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on view, so view is expected to be the
    // root of a fragment_profile_delete layout for the cast to hold.
    return (FragmentProfileDeleteBinding)bind(component, view, R.layout.fragment_profile_delete);
  }
}
