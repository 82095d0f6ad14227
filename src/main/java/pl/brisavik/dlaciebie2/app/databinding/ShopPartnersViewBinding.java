/*
 * Gives typed access to the shop_partners_view container and image, plus two bindable variables: a
 * click callback and the promotion being shown. The setters are abstract so that the concrete
 * binding can mark its dirty flags and request a rebind; the getters return the stored fields.
 * Every factory ends in ViewDataBinding with the shop_partners_view layout id, and overloads
 * without a component take DataBindingUtil's default.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto;
import pl.brisavik.dlaciebie2.app.ui.points.list.adapter.ShopPartnersAdapter;

public abstract class ShopPartnersViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Stays null until setOnClickCallback stores a listener.
   */
  @Bindable
  protected ShopPartnersAdapter.OnClickListener mOnClickCallback;

  /**
   * Holds the promotion the layout's bindings read; it stays null until setPromotion runs.
   */
  @Bindable
  protected AcceptancePointsPromotionDto mPromotion;

  protected ShopPartnersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
  }

  /**
   * The subclass stores the value and requests a rebind, so views change only when the bindings
   * next execute, not during this call.
   */
  public abstract void setOnClickCallback(@Nullable ShopPartnersAdapter.OnClickListener onClickCallback);

  @Nullable
  public ShopPartnersAdapter.OnClickListener getOnClickCallback() {
    // Returns the same reference last set, or null before any set.
    return mOnClickCallback;
  }

  public abstract void setPromotion(@Nullable AcceptancePointsPromotionDto promotion);

  @Nullable
  public AcceptancePointsPromotionDto getPromotion() {
    return mPromotion;
  }

  @NonNull
  public static ShopPartnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopPartnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopPartnersViewBinding>inflateInternal(inflater, R.layout.shop_partners_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopPartnersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopPartnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned with no parent, so the caller must attach it.
    return ViewDataBinding.<ShopPartnersViewBinding>inflateInternal(inflater, R.layout.shop_partners_view, null, false, component);
  }

  public static ShopPartnersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopPartnersViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopPartnersViewBinding)bind(component, view, R.layout.shop_partners_view);
  }
}
