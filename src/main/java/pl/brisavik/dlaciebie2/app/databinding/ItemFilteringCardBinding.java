/*
 * Abstract binding for the filtering-card row layout. It exposes the row's three views as final
 * fields and holds three bindable variables, a filtering view model, a card type and a
 * FilteringCard item, whose setters a concrete subclass supplies. The static inflate and bind
 * helpers all resolve to the item_filtering_card layout, and the overloads without a component
 * pass the default binding component. Callers obtain an instance from these helpers, set
 * variables, and the subclass turns them into view updates.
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
import pl.brisavik.dlaciebie2.app.domain.card.model.CardType;
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard;
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel;

public abstract class ItemFilteringCardBinding extends ViewDataBinding {
  /**
   * A TextView, not the checkbox; the subclass writes the card group text into it.
   */
  @NonNull
  public final TextView checkBoxFilteringCard;

  @NonNull
  public final CheckBox checkBoxFilteringCardSelected;

  @NonNull
  public final ConstraintLayout itemCardFilteringLayout;

  /**
   * Protected so only subclass setters write it; the getter returns whatever was last stored, null
   * until set.
   */
  @Bindable
  protected FilteringViewModel mFilteringViewModel;

  @Bindable
  protected CardType mCardType;

  @Bindable
  protected FilteringCard mFilteringCardItemVm;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the view arguments
   * must be the inflated views of this layout.
   */
  protected ItemFilteringCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkBoxFilteringCard, CheckBox checkBoxFilteringCardSelected,
      ConstraintLayout itemCardFilteringLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFilteringCard = checkBoxFilteringCard;
    this.checkBoxFilteringCardSelected = checkBoxFilteringCardSelected;
    this.itemCardFilteringLayout = itemCardFilteringLayout;
  }

  public abstract void setFilteringViewModel(@Nullable FilteringViewModel filteringViewModel);

  @Nullable
  public FilteringViewModel getFilteringViewModel() {
    return mFilteringViewModel;
  }

  public abstract void setCardType(@Nullable CardType cardType);

  @Nullable
  public CardType getCardType() {
    return mCardType;
  }

  public abstract void setFilteringCardItemVm(@Nullable FilteringCard filteringCardItemVm);

  @Nullable
  public FilteringCard getFilteringCardItemVm() {
    return mFilteringCardItemVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root; a non-null root also supplies
   * layout parameters.
   */
  @NonNull
  public static ItemFilteringCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilteringCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, and the layout id ties
    // the result to item_filtering_card.
    return ViewDataBinding.<ItemFilteringCardBinding>inflateInternal(inflater, R.layout.item_filtering_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilteringCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilteringCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemFilteringCardBinding>inflateInternal(inflater, R.layout.item_filtering_card, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ItemFilteringCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilteringCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed alongside the view.
    return (ItemFilteringCardBinding)bind(component, view, R.layout.item_filtering_card);
  }
}
