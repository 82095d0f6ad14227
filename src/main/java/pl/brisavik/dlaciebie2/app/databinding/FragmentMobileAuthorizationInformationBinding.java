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
 * Base binding for the mobile authorization information screen. It has no bindable variables and only exposes the views.
 */
public abstract class FragmentMobileAuthorizationInformationBinding extends ViewDataBinding {

  public final com.google.android.material.appbar.MaterialToolbar fragmentToolbar;

  public final android.widget.TextView informationDescription;

  public final android.widget.TextView informationTitle;

  public final com.google.android.material.appbar.AppBarLayout layoutAppBar;

  protected FragmentMobileAuthorizationInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.MaterialToolbar fragmentToolbar,
      android.widget.TextView informationDescription,
      android.widget.TextView informationTitle,
      com.google.android.material.appbar.AppBarLayout layoutAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentToolbar = fragmentToolbar;
    this.informationDescription = informationDescription;
    this.informationTitle = informationTitle;
    this.layoutAppBar = layoutAppBar;
  }

  @NonNull
  public static FragmentMobileAuthorizationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileAuthorizationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileAuthorizationInformationBinding>inflateInternal(inflater, R.layout.fragment_mobile_authorization_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileAuthorizationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileAuthorizationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileAuthorizationInformationBinding>inflateInternal(inflater, R.layout.fragment_mobile_authorization_information, null, false, component);
  }

  public static FragmentMobileAuthorizationInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileAuthorizationInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMobileAuthorizationInformationBinding)bind(component, view, R.layout.fragment_mobile_authorization_information);
  }
}
