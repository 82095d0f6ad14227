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
 * Base binding for the agreements screen. It has no bindable variables and only exposes the views: the toolbar include, the agreement list and the cookie choice button.
 */
public abstract class FragmentProfileAgreementsBinding extends ViewDataBinding {

  public final android.widget.Button buttonCookieChoice;

  public final LayoutToolbarWithArrowBinding layoutToolbar;

  public final androidx.recyclerview.widget.RecyclerView recyclerAgreements;

  protected FragmentProfileAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonCookieChoice,
      LayoutToolbarWithArrowBinding layoutToolbar,
      androidx.recyclerview.widget.RecyclerView recyclerAgreements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCookieChoice = buttonCookieChoice;
    this.layoutToolbar = layoutToolbar;
    this.recyclerAgreements = recyclerAgreements;
  }

  @NonNull
  public static FragmentProfileAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAgreementsBinding>inflateInternal(inflater, R.layout.fragment_profile_agreements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAgreementsBinding>inflateInternal(inflater, R.layout.fragment_profile_agreements, null, false, component);
  }

  public static FragmentProfileAgreementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAgreementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileAgreementsBinding)bind(component, view, R.layout.fragment_profile_agreements);
  }
}
