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
 * Base binding for the transaction details screen: the selected authorization of the view model shown through the included transaction data layout.
 */
public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {

  public final com.google.android.material.appbar.MaterialToolbar fragmentToolbar;

  public final com.google.android.material.appbar.AppBarLayout layoutAppBar;

  public final ItemTransactionDataBinding transactionDataLayout;

  protected pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel mViewModel;

  protected FragmentTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.MaterialToolbar fragmentToolbar,
      com.google.android.material.appbar.AppBarLayout layoutAppBar,
      ItemTransactionDataBinding transactionDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.transactionDataLayout = transactionDataLayout;
  }

  public abstract void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel viewModel);

  @Nullable
  public pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
  }

  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
  }
}
