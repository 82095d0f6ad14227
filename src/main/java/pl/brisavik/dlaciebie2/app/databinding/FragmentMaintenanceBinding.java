/*
 * Declares the views and the LoginViewModel variable for the maintenance layout: a WebView for the
 * content, a SwipeRefreshLayout and a ConstraintLayout. The static inflate and bind methods all
 * target fragment_maintenance. Overloads without a component forward with DataBindingUtil's
 * default component, and a subclass must implement setLoginViewModel.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel;

public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final WebView maintenanceContent;

  @NonNull
  public final SwipeRefreshLayout maintenanceLayout;

  @NonNull
  public final ConstraintLayout swipeRefreshMaintenance;

  /**
   * Holds the view model last given to the subclass's setter; getLoginViewModel returns it, and it
   * is null until set.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Each view reference is stored once, and because the fields are final a binding never switches
   * to other views.
   */
  protected FragmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView maintenanceContent, SwipeRefreshLayout maintenanceLayout,
      ConstraintLayout swipeRefreshMaintenance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintenanceContent = maintenanceContent;
    this.maintenanceLayout = maintenanceLayout;
    this.swipeRefreshMaintenance = swipeRefreshMaintenance;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_maintenance into a new binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, null, false, component);
  }

  public static FragmentMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast requires it to be the root of fragment_maintenance.
    return (FragmentMaintenanceBinding)bind(component, view, R.layout.fragment_maintenance);
  }
}
