/*
 * Abstract binding for a card promotion banner made of date, title and value text views, a logo
 * and a top image, and an information container. It holds a single bindable
 * CardPromotionDetailsDto as mVm and leaves setVm to a concrete subclass. It also supplies static
 * factories that either inflate layout_card_promotion_details_banner or bind a view already
 * inflated from it.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto;

public abstract class LayoutCardPromotionDetailsBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout information;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView value;

  /**
   * Starts null and holds whatever setVm last stored; getVm returns it unchanged.
   */
  @Bindable
  protected CardPromotionDetailsDto mVm;

  /**
   * The subclass passes the views it resolved from the layout in this parameter order, together
   * with its count of tracked observable fields.
   */
  protected LayoutCardPromotionDetailsBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, LinearLayout information, ImageView logoImage,
      TextView title, ImageView topImage, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.information = information;
    this.logoImage = logoImage;
    this.title = title;
    this.topImage = topImage;
    this.value = value;
  }

  public abstract void setVm(@Nullable CardPromotionDetailsDto vm);

  @Nullable
  public CardPromotionDetailsDto getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCardPromotionDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardPromotionDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardPromotionDetailsBannerBinding>inflateInternal(inflater, R.layout.layout_card_promotion_details_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardPromotionDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardPromotionDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root.
    return ViewDataBinding.<LayoutCardPromotionDetailsBannerBinding>inflateInternal(inflater, R.layout.layout_card_promotion_details_banner, null, false, component);
  }

  public static LayoutCardPromotionDetailsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPromotionDetailsBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates the binding for a view that is the root of this banner layout, then casts
    // it to this type.
    return (LayoutCardPromotionDetailsBannerBinding)bind(component, view, R.layout.layout_card_promotion_details_banner);
  }
}
