/*
 * Base binding type for the promotion map layout. It holds references to the toolbar, the app bar
 * and the map container, plus two @Bindable view-model fields that subclass setters write and the
 * getters here return. Static inflate and bind methods create instances from the fixed
 * fragment_card_promotion_details_map layout through ViewDataBinding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map.CardPromotionDetailsMapViewModel;

public abstract class FragmentCardPromotionDetailsMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final FrameLayout promotionMap;

  /**
   * These fields are protected so that the concrete setters can assign them, and the getters below
   * return whatever was last set, possibly null.
   */
  @Bindable
  protected CardPromotionDetailsViewModel mCardPromotionDetailsViewModel;

  @Bindable
  protected CardPromotionDetailsMapViewModel mCardPromotionDetailsMapViewModel;

  protected FragmentCardPromotionDetailsMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar fragmentToolbar, AppBarLayout layoutAppBar,
      FrameLayout promotionMap) {
    // _localFieldCount sizes the base class's table of observed fields, which the subclass then
    // uses by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.promotionMap = promotionMap;
  }

  public abstract void setCardPromotionDetailsViewModel(
      @Nullable CardPromotionDetailsViewModel cardPromotionDetailsViewModel);

  @Nullable
  public CardPromotionDetailsViewModel getCardPromotionDetailsViewModel() {
    return mCardPromotionDetailsViewModel;
  }

  public abstract void setCardPromotionDetailsMapViewModel(
      @Nullable CardPromotionDetailsMapViewModel cardPromotionDetailsMapViewModel);

  @Nullable
  public CardPromotionDetailsMapViewModel getCardPromotionDetailsMapViewModel() {
    return mCardPromotionDetailsMapViewModel;
  }

  @NonNull
  public static FragmentCardPromotionDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPromotionDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed map layout and returns the binding created for it.
    return ViewDataBinding.<FragmentCardPromotionDetailsMapBinding>inflateInternal(inflater, R.layout.fragment_card_promotion_details_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardPromotionDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPromotionDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentCardPromotionDetailsMapBinding>inflateInternal(inflater, R.layout.fragment_card_promotion_details_map, null, false, component);
  }

  public static FragmentCardPromotionDetailsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardPromotionDetailsMapBinding bind(@NonNull View view, Object component) {
    // The cast succeeds only when the view is the root of the map layout.
    return (FragmentCardPromotionDetailsMapBinding)bind(component, view, R.layout.fragment_card_promotion_details_map);
  }
}
