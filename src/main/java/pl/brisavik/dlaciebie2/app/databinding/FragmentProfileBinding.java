package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Base binding for the profile tab: the user's name and e-mail, the settings buttons (included with the same view model and navigator), the customer service line and the versions.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

  public final android.widget.TextView applicationVersion;

  public final PlxSettingsButtonsViewBinding plxSettingsButtonsView;

  public final android.widget.TextView profileEmail;

  public final android.widget.TextView profileName;

  public final android.widget.TextView sdxVersion;

  public final android.widget.TextView supportCall;

  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  public final android.widget.TextView toolbarTitle;

  protected pl.brisavik.dlaciebie2.app.ui.vm.Navigator mNav;

  protected pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel mProfileViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView applicationVersion,
      PlxSettingsButtonsViewBinding plxSettingsButtonsView,
      android.widget.TextView profileEmail,
      android.widget.TextView profileName,
      android.widget.TextView sdxVersion,
      android.widget.TextView supportCall,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationVersion = applicationVersion;
    this.plxSettingsButtonsView = plxSettingsButtonsView;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.sdxVersion = sdxVersion;
    this.supportCall = supportCall;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav);

  @Nullable
  public pl.brisavik.dlaciebie2.app.ui.vm.Navigator getNav() {
    return mNav;
  }

  public abstract void setProfileViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel);

  @Nullable
  public pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
