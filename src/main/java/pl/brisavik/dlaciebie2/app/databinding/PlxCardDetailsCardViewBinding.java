/*
 * Holds typed references to the views of the plx_card_details_card_view layout (a status text, a
 * container, an image and an overlay) plus one bindable CardDto. The inflate overloads create the
 * layout together with its binding, and bind wraps an existing view. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). setCardDto is abstract, so applying the card to the
 * views is left to a subclass.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;

public abstract class PlxCardDetailsCardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final RelativeLayout contener;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available
   * through this field.
   */
  @NonNull
  public final View overlayView;

  /**
   * Never written in this class, so getCardDto returns null until a subclass setter stores a card.
   */
  @Bindable
  protected CardDto mCardDto;

  protected PlxCardDetailsCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardStatus, RelativeLayout contener, ImageView imageView,
      View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStatus = cardStatus;
    this.contener = contener;
    this.imageView = imageView;
    this.overlayView = overlayView;
  }

  public abstract void setCardDto(CardDto cardDto);

  public CardDto getCardDto() {
    return mCardDto;
  }

  @NonNull
  public static PlxCardDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<PlxCardDetailsCardViewBinding>inflateInternal(inflater, R.layout.plx_card_details_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlxCardDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardDetailsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<PlxCardDetailsCardViewBinding>inflateInternal(inflater, R.layout.plx_card_details_card_view, null, false, component);
  }

  public static PlxCardDetailsCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxCardDetailsCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlxCardDetailsCardViewBinding)bind(component, view, R.layout.plx_card_details_card_view);
  }
}
