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
 * Base binding for the mobile authorizations screen: the pending and history lists, their labels and empty state, the refresh spinner and the link to the mobile authorization information.
 */
public abstract class FragmentMobileAuthorizationsBinding extends ViewDataBinding {

  public final android.widget.Button activate3dsButton;

  public final com.google.android.material.appbar.MaterialToolbar fragmentToolbar;

  public final android.widget.TextView historyAuthorizationsLabel;

  public final android.widget.LinearLayout historyAuthorizationsLayout;

  public final com.google.android.material.appbar.AppBarLayout layoutAppBar;

  public final LayoutLinkBinding mobileAuthInfo;

  public final android.widget.TextView pendingAuthorizationsLabel;

  public final android.widget.LinearLayout pendingAuthorizationsLayout;

  public final androidx.recyclerview.widget.RecyclerView recyclerHistoryAuthorizations;

  public final androidx.recyclerview.widget.RecyclerView recyclerPendingAuthorizations;

  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  public final View transactionHistoryEmptyState;

  protected pl.brisavik.dlaciebie2.app.ui.vm.Navigator mNav;

  protected pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel mViewModel;

  protected FragmentMobileAuthorizationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button activate3dsButton,
      com.google.android.material.appbar.MaterialToolbar fragmentToolbar,
      android.widget.TextView historyAuthorizationsLabel,
      android.widget.LinearLayout historyAuthorizationsLayout,
      com.google.android.material.appbar.AppBarLayout layoutAppBar,
      LayoutLinkBinding mobileAuthInfo,
      android.widget.TextView pendingAuthorizationsLabel,
      android.widget.LinearLayout pendingAuthorizationsLayout,
      androidx.recyclerview.widget.RecyclerView recyclerHistoryAuthorizations,
      androidx.recyclerview.widget.RecyclerView recyclerPendingAuthorizations,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      View transactionHistoryEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activate3dsButton = activate3dsButton;
    this.fragmentToolbar = fragmentToolbar;
    this.historyAuthorizationsLabel = historyAuthorizationsLabel;
    this.historyAuthorizationsLayout = historyAuthorizationsLayout;
    this.layoutAppBar = layoutAppBar;
    this.mobileAuthInfo = mobileAuthInfo;
    this.pendingAuthorizationsLabel = pendingAuthorizationsLabel;
    this.pendingAuthorizationsLayout = pendingAuthorizationsLayout;
    this.recyclerHistoryAuthorizations = recyclerHistoryAuthorizations;
    this.recyclerPendingAuthorizations = recyclerPendingAuthorizations;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionHistoryEmptyState = transactionHistoryEmptyState;
  }

  public abstract void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav);

  @Nullable
  public pl.brisavik.dlaciebie2.app.ui.vm.Navigator getNav() {
    return mNav;
  }

  public abstract void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel viewModel);

  @Nullable
  public pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMobileAuthorizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileAuthorizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileAuthorizationsBinding>inflateInternal(inflater, R.layout.fragment_mobile_authorizations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileAuthorizationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileAuthorizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileAuthorizationsBinding>inflateInternal(inflater, R.layout.fragment_mobile_authorizations, null, false, component);
  }

  public static FragmentMobileAuthorizationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileAuthorizationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMobileAuthorizationsBinding)bind(component, view, R.layout.fragment_mobile_authorizations);
  }
}
