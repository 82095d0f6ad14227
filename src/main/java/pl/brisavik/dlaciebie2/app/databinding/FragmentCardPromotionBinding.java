/*
 * Declares the binding type for the card promotion layout. It exposes the layout's views and
 * included sub-layouts as final fields, along with three bindable variables: a wallet view model,
 * a card promotion view model and a navigator. The variable setters are abstract and are left to a
 * concrete subclass. Static inflate and bind methods create instances for
 * R.layout.fragment_card_promotion. The overloads without a component fill in DataBindingUtil's
 * default component.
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

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel;

public abstract class FragmentCardPromotionBinding extends ViewDataBinding {

  public final FrameLayout filterLayer;

  public final FragmentContainerView fragmentContainerPromotionsFiltersFragment;

  /**
   * Included layouts appear as their own binding objects, not plain views, so their bound views
   * are reached through these fields.
   */
  public final LayoutCardPromotionNoFindWithFiltersBinding noPromotionsWithFiltersView;

  public final LayoutCardPromotionNoFindBinding noPromotionsWithoutFiltersView;

  public final LayoutToolbarWithFiltersBinding promotionToolbarView;

  public final RecyclerView recyclerPromotions;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The abstract setters are expected to write these fields. The getters return them as they are,
   * so each getter returns null until its setter has run.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  @Bindable
  protected CardPromotionViewModel mCardPromotionViewModel;

  @Bindable
  protected Navigator mNav;

  /**
   * The constructor only stores the views it is given. The caller passes them in this order along
   * with the count of observed local fields.
   */
  protected FragmentCardPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout filterLayer, FragmentContainerView fragmentContainerPromotionsFiltersFragment,
      LayoutCardPromotionNoFindWithFiltersBinding noPromotionsWithFiltersView,
      LayoutCardPromotionNoFindBinding noPromotionsWithoutFiltersView,
      LayoutToolbarWithFiltersBinding promotionToolbarView, RecyclerView recyclerPromotions,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayer = filterLayer;
    this.fragmentContainerPromotionsFiltersFragment = fragmentContainerPromotionsFiltersFragment;
    this.noPromotionsWithFiltersView = noPromotionsWithFiltersView;
    this.noPromotionsWithoutFiltersView = noPromotionsWithoutFiltersView;
    this.promotionToolbarView = promotionToolbarView;
    this.recyclerPromotions = recyclerPromotions;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Each setter is abstract, so the rebind behaviour for that variable comes from the implementing
   * subclass.
   */
  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  public abstract void setCardPromotionViewModel(
      @Nullable CardPromotionViewModel cardPromotionViewModel);

  @Nullable
  public CardPromotionViewModel getCardPromotionViewModel() {
    return mCardPromotionViewModel;
  }

  public abstract void setNav(@Nullable Navigator nav);

  @Nullable
  public Navigator getNav() {
    return mNav;
  }

  @NonNull
  public static FragmentCardPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers do not handle the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentCardPromotionBinding>inflateInternal(inflater, R.layout.fragment_card_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentCardPromotionBinding>inflateInternal(inflater, R.layout.fragment_card_promotion, null, false, component);
  }

  @NonNull
  public static FragmentCardPromotionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_card_promotion, the layout id
    // passed alongside it.
    return (FragmentCardPromotionBinding)bind(component, view, R.layout.fragment_card_promotion);
  }
}
