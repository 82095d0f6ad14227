/*
 * Describes the views and the one bindable variable of the wallet empty-state layout, and offers
 * static ways to get an instance. The inflate overloads build the view tree from
 * R.layout.layout_wallet_empty_state, while bind wraps a view tree that already exists; all of
 * them go through ViewDataBinding, which returns the concrete subclass. A caller then hands over a
 * WalletViewModel through setViewModel, whose body lives in the subclass, and reads it back with
 * getViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;

public abstract class LayoutWalletEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardBalanceTv;

  @NonNull
  public final Button emptyWalletAddCardBtn;

  @NonNull
  public final Guideline imageBottomBarrier;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null until that call and
   * getViewModel returns null before it.
   */
  @Bindable
  protected WalletViewModel mViewModel;

  protected LayoutWalletEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardBalanceTv, Button emptyWalletAddCardBtn, Guideline imageBottomBarrier,
      ImageView imageView4, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBalanceTv = cardBalanceTv;
    this.emptyWalletAddCardBtn = emptyWalletAddCardBtn;
    this.imageBottomBarrier = imageBottomBarrier;
    this.imageView4 = imageView4;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the concrete binding can register the model for change tracking and schedule a
   * rebind, not just store it.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWalletEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component reach this one or the other deprecated overload with
   * DataBindingUtil.getDefaultComponent(); with attachToRoot false the new view is not added to
   * root.
   */
  @NonNull
  @Deprecated
  public static LayoutWalletEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletEmptyStateBinding>inflateInternal(inflater, R.layout.layout_wallet_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWalletEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static LayoutWalletEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletEmptyStateBinding>inflateInternal(inflater, R.layout.layout_wallet_empty_state, null, false, component);
  }

  public static LayoutWalletEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of layout_wallet_empty_state, the layout id passed
   * alongside it.
   */
  @Deprecated
  public static LayoutWalletEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWalletEmptyStateBinding)bind(component, view, R.layout.layout_wallet_empty_state);
  }
}
