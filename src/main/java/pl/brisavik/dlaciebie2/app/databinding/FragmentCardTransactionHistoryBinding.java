/*
 * Gives typed access to the card transaction history layout. This covers a swipe refresh layout, a
 * recycler view for transactions, an empty-state view, a frame layout and a fragment container for
 * filters, the toolbar and app bar, and the binding of an included filter option layout. It holds
 * two bindable variables, the history view model and the filters view model, each with an abstract
 * setter and a getter that reads the protected field. Instances come from the inflate and bind
 * factories, which forward the default component when none is given.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.CardTransactionHistoryViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel;

public abstract class FragmentCardTransactionHistoryBinding extends ViewDataBinding {

  /**
   * A binding for an included layout, not a view, so its views are reached through its own fields.
   */
  public final LayoutFiltersOptionBinding filerOptionsButton;

  public final FrameLayout filterLayer;

  public final FragmentContainerView filters;

  public final MaterialToolbar fragmentToolbar;

  public final AppBarLayout layoutAppBar;

  public final RecyclerView recyclerTransactions;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  public final View transactionHistoryEmptyState;

  /**
   * Both variable fields remain null until their setters run, and the getters return them
   * unchanged.
   */
  @Bindable
  protected CardTransactionHistoryViewModel mCardTransactionHistoryViewModel;

  @Bindable
  protected CardTransactionHistoryFiltersViewModel mCardTransactionHistoryFiltersViewModel;

  /**
   * Stores the eight resolved views, with arguments in alphabetical order of field name. The local
   * field count tells the superclass how many observed variables to expect.
   */
  protected FragmentCardTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFiltersOptionBinding filerOptionsButton, FrameLayout filterLayer,
      FragmentContainerView filters, MaterialToolbar fragmentToolbar, AppBarLayout layoutAppBar,
      RecyclerView recyclerTransactions, SwipeRefreshLayout swipeRefresh,
      View transactionHistoryEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filerOptionsButton = filerOptionsButton;
    this.filterLayer = filterLayer;
    this.filters = filters;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.recyclerTransactions = recyclerTransactions;
    this.swipeRefresh = swipeRefresh;
    this.transactionHistoryEmptyState = transactionHistoryEmptyState;
  }

  /**
   * Both setters are abstract, which leaves storing each variable and any rebinding to the
   * implementing class.
   */
  public abstract void setCardTransactionHistoryViewModel(
      @Nullable CardTransactionHistoryViewModel cardTransactionHistoryViewModel);

  @Nullable
  public CardTransactionHistoryViewModel getCardTransactionHistoryViewModel() {
    return mCardTransactionHistoryViewModel;
  }

  public abstract void setCardTransactionHistoryFiltersViewModel(
      @Nullable CardTransactionHistoryFiltersViewModel cardTransactionHistoryFiltersViewModel);

  @Nullable
  public CardTransactionHistoryFiltersViewModel getCardTransactionHistoryFiltersViewModel() {
    return mCardTransactionHistoryFiltersViewModel;
  }

  @NonNull
  public static FragmentCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go straight to the inflater, so the parent supplies layout
    // params and may receive the root.
    return ViewDataBinding.<FragmentCardTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_card_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentCardTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_card_transaction_history, null, false, component);
  }

  public static FragmentCardTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy of this layout and casts the result to this type.
    return (FragmentCardTransactionHistoryBinding)bind(component, view, R.layout.fragment_card_transaction_history);
  }
}
