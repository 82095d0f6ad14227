/*
 * Gives typed access to the toolbar and app bar of the card promotion terms layout, and holds the
 * promotion details view model that the layout displays. Callers get an instance from an inflate
 * overload or from bind. Each overload without a component argument passes the default component
 * on to its deprecated counterpart, which names the layout resource. The view model setter is
 * abstract, and the getter reads the shared protected field.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel;

public abstract class FragmentCardPromotionTermsBinding extends ViewDataBinding {

  public final MaterialToolbar fragmentToolbar;

  public final AppBarLayout layoutAppBar;

  /**
   * Null until the setter runs. The getter reads this field directly, and so does the concrete
   * binding when it works out the terms text.
   */
  @Bindable
  protected CardPromotionDetailsViewModel mCardPromotionDetailsViewModel;

  /**
   * The local field count passed to the superclass sets how many observed variables the binding
   * has room for. The toolbar and app bar arrive already resolved from the inflated layout.
   */
  protected FragmentCardPromotionTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar fragmentToolbar, AppBarLayout layoutAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
  }

  public abstract void setCardPromotionDetailsViewModel(
      @Nullable CardPromotionDetailsViewModel cardPromotionDetailsViewModel);

  @Nullable
  public CardPromotionDetailsViewModel getCardPromotionDetailsViewModel() {
    return mCardPromotionDetailsViewModel;
  }

  /**
   * The parent supplies layout params, and attachToRoot decides whether the inflated root is also
   * added to that parent.
   */
  @NonNull
  public static FragmentCardPromotionTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPromotionTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardPromotionTermsBinding>inflateInternal(inflater, R.layout.fragment_card_promotion_terms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout params are applied to
   * the root.
   */
  @NonNull
  public static FragmentCardPromotionTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPromotionTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardPromotionTermsBinding>inflateInternal(inflater, R.layout.fragment_card_promotion_terms, null, false, component);
  }

  public static FragmentCardPromotionTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ties an already inflated view to this layout's resource id and casts the base result to this
   * type.
   */
  @Deprecated
  public static FragmentCardPromotionTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardPromotionTermsBinding)bind(component, view, R.layout.fragment_card_promotion_terms);
  }
}
