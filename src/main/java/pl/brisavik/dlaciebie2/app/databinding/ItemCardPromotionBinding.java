/*
 * Declares the binding type for one card promotion item. It exposes the ten views of the
 * item_card_promotion layout as public final fields and holds a nullable CardPromotionDto, which
 * subclasses store through setCardPromotionItemVm. The static inflate and bind methods go through
 * the data binding library for that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto;

public abstract class ItemCardPromotionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialButton showCardDetailButton;

  @NonNull
  public final TextView textCardPromotionDescription;

  @NonNull
  public final TextView textCardPromotionName;

  @NonNull
  public final TextView value;

  /**
   * Written only by the subclass setter; the getter returns it as last set, possibly null.
   */
  @Bindable
  protected CardPromotionDto mCardPromotionItemVm;

  /**
   * Views arrive in this fixed parameter order, which the subclass must follow when pulling them
   * from its bindings array; a mismatch would put views in the wrong fields or fail the casts.
   */
  protected ItemCardPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, LinearLayout content, LinearLayout dataView, TextView date,
      ImageView imageLogo, ImageView mainImage, MaterialButton showCardDetailButton,
      TextView textCardPromotionDescription, TextView textCardPromotionName, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.dataView = dataView;
    this.date = date;
    this.imageLogo = imageLogo;
    this.mainImage = mainImage;
    this.showCardDetailButton = showCardDetailButton;
    this.textCardPromotionDescription = textCardPromotionDescription;
    this.textCardPromotionName = textCardPromotionName;
    this.value = value;
  }

  public abstract void setCardPromotionItemVm(@Nullable CardPromotionDto cardPromotionItemVm);

  @Nullable
  public CardPromotionDto getCardPromotionItemVm() {
    return mCardPromotionItemVm;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root, if given, only
   * supplies layout params.
   */
  @NonNull
  public static ItemCardPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardPromotionBinding>inflateInternal(inflater, R.layout.item_card_promotion, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemCardPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardPromotionBinding>inflateInternal(inflater, R.layout.item_card_promotion, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the library's result is cast to this type.
   */
  public static ItemCardPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardPromotionBinding)bind(component, view, R.layout.item_card_promotion);
  }
}
