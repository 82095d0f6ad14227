/*
 * Abstract binding for the promotion-category filter row. It exposes three views as final fields
 * and holds two bindable variables, a filtering view model and a PromotionCategory item, whose
 * setters a concrete subclass supplies. Every static inflate and bind helper resolves to the
 * item_filtering_category layout, and the overloads without a component use the default binding
 * component. Getters return the last stored value, null before any set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory;

public abstract class ItemFilteringCategoryBinding extends ViewDataBinding {
  /**
   * A TextView that the subclass fills with the category name.
   */
  @NonNull
  public final TextView checkBoxFilteringCategory;

  @NonNull
  public final CheckBox checkBoxFilteringCategorySelected;

  @NonNull
  public final ConstraintLayout itemCategoryFilteringLayout;

  @Bindable
  protected FilteringViewModel mFilteringViewModel;

  /**
   * Item whose name and selected state the row shows; the subclass writes checkbox toggles back
   * into it.
   */
  @Bindable
  protected PromotionCategory mFilteringCategoryItemVm;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the views must come
   * from this layout.
   */
  protected ItemFilteringCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkBoxFilteringCategory, CheckBox checkBoxFilteringCategorySelected,
      ConstraintLayout itemCategoryFilteringLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFilteringCategory = checkBoxFilteringCategory;
    this.checkBoxFilteringCategorySelected = checkBoxFilteringCategorySelected;
    this.itemCategoryFilteringLayout = itemCategoryFilteringLayout;
  }

  public abstract void setFilteringViewModel(@Nullable FilteringViewModel filteringViewModel);

  @Nullable
  public FilteringViewModel getFilteringViewModel() {
    return mFilteringViewModel;
  }

  public abstract void setFilteringCategoryItemVm(@Nullable PromotionCategory filteringCategoryItemVm);

  @Nullable
  public PromotionCategory getFilteringCategoryItemVm() {
    return mFilteringCategoryItemVm;
  }

  @NonNull
  public static ItemFilteringCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilteringCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the layout id ties the result to
    // item_filtering_category.
    return ViewDataBinding.<ItemFilteringCategoryBinding>inflateInternal(inflater, R.layout.item_filtering_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilteringCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilteringCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemFilteringCategoryBinding>inflateInternal(inflater, R.layout.item_filtering_category, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated.
   */
  public static ItemFilteringCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilteringCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilteringCategoryBinding)bind(component, view, R.layout.item_filtering_category);
  }
}
