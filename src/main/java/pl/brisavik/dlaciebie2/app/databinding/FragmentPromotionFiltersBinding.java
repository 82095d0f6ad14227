/*
 * Declares the view fields and the single bindable view-model property for the promotion filters
 * layout, plus static helpers that inflate that layout or bind an already inflated view. The
 * constructor fills the view fields once and they are final. The view model is written only
 * through the abstract setter that a subclass implements. Helpers without a component argument
 * pass DataBindingUtil's default component to the overloads that take one, and those call into
 * ViewDataBinding with R.layout.fragment_promotion_filters.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel;

public abstract class FragmentPromotionFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cardsChipGroup;

  @NonNull
  public final ChipGroup categoryChipGroup;

  @NonNull
  public final Button clearFiltersButton;

  @NonNull
  public final ImageView exitFilterIcon;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final HorizontalScrollView horizontalScrollCards;

  @NonNull
  public final HorizontalScrollView horizontalScrollCategories;

  @NonNull
  public final TextView layoutProduct;

  @NonNull
  public final TextView layoutSearchCategory;

  @NonNull
  public final ConstraintLayout pointsSearchLayout;

  @NonNull
  public final CoordinatorLayout pointsSearchParentLayout;

  @NonNull
  public final RecyclerView recyclerFiltering;

  @NonNull
  public final RecyclerView recyclerFilteringCategories;

  @NonNull
  public final Button searchButton;

  @Bindable
  protected CardPromotionViewModel mCardPromotionViewModel;

  /**
   * Views arrive in alphabetical field order and are matched only by position. Several share a
   * type (two ChipGroups, two HorizontalScrollViews, two RecyclerViews, two Buttons), so swapped
   * arguments would still compile. _localFieldCount tells the base class how many observable slots
   * to reserve.
   */
  protected FragmentPromotionFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cardsChipGroup, ChipGroup categoryChipGroup,
      Button clearFiltersButton, ImageView exitFilterIcon, TextView filterLabel,
      HorizontalScrollView horizontalScrollCards, HorizontalScrollView horizontalScrollCategories,
      TextView layoutProduct, TextView layoutSearchCategory, ConstraintLayout pointsSearchLayout,
      CoordinatorLayout pointsSearchParentLayout, RecyclerView recyclerFiltering,
      RecyclerView recyclerFilteringCategories, Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsChipGroup = cardsChipGroup;
    this.categoryChipGroup = categoryChipGroup;
    this.clearFiltersButton = clearFiltersButton;
    this.exitFilterIcon = exitFilterIcon;
    this.filterLabel = filterLabel;
    this.horizontalScrollCards = horizontalScrollCards;
    this.horizontalScrollCategories = horizontalScrollCategories;
    this.layoutProduct = layoutProduct;
    this.layoutSearchCategory = layoutSearchCategory;
    this.pointsSearchLayout = pointsSearchLayout;
    this.pointsSearchParentLayout = pointsSearchParentLayout;
    this.recyclerFiltering = recyclerFiltering;
    this.recyclerFilteringCategories = recyclerFilteringCategories;
    this.searchButton = searchButton;
  }

  /**
   * The subclass implementation also registers the model for change notifications and requests a
   * rebind.
   */
  public abstract void setCardPromotionViewModel(@Nullable CardPromotionViewModel cardPromotionViewModel);

  /**
   * Returns the model last set, or null if none has been assigned yet.
   */
  @Nullable
  public CardPromotionViewModel getCardPromotionViewModel() {
    return mCardPromotionViewModel;
  }

  @NonNull
  public static FragmentPromotionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentPromotionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_promotion_filters under root; the view is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentPromotionFiltersBinding>inflateInternal(inflater, R.layout.fragment_promotion_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentPromotionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is attached to nothing, so
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentPromotionFiltersBinding>inflateInternal(inflater, R.layout.fragment_promotion_filters, null, false, component);
  }

  @NonNull
  public static FragmentPromotionFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentPromotionFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of fragment_promotion_filters.
    return (FragmentPromotionFiltersBinding)bind(component, view, R.layout.fragment_promotion_filters);
  }
}
