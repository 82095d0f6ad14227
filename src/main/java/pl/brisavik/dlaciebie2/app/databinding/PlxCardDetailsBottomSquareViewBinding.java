/*
 * Holds typed references to the views of the plx_card_details_bottom_square_view layout and to its
 * single bindable variable, a CardDetailsViewModel. The static inflate overloads create the layout
 * and its binding together, while bind wraps a view that was already inflated. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout resource. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The setter is abstract, so storing the view
 * model and triggering a rebind are left to a concrete subclass.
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
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel;

public abstract class PlxCardDetailsBottomSquareViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final LinearLayout showAcceptancePointsButton;

  @NonNull
  public final LinearLayout showPromotionsButton;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView28;

  /**
   * Read by getCardDetailsViewModel but never written in this class, so it stays null until a
   * subclass setter stores a value.
   */
  @Bindable
  protected CardDetailsViewModel mCardDetailsViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments must already be the views found in the inflated layout.
   */
  protected PlxCardDetailsBottomSquareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView28, ImageView imageView29, ImageView imageView30,
      ImageView imageView31, ImageView imageView32, ImageView imageView34,
      LinearLayout showAcceptancePointsButton, LinearLayout showPromotionsButton,
      TextView textView23, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView34 = imageView34;
    this.showAcceptancePointsButton = showAcceptancePointsButton;
    this.showPromotionsButton = showPromotionsButton;
    this.textView23 = textView23;
    this.textView28 = textView28;
  }

  public abstract void setCardDetailsViewModel(CardDetailsViewModel cardDetailsViewModel);

  public CardDetailsViewModel getCardDetailsViewModel() {
    return mCardDetailsViewModel;
  }

  @NonNull
  public static PlxCardDetailsBottomSquareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardDetailsBottomSquareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxCardDetailsBottomSquareViewBinding>inflateInternal(inflater, R.layout.plx_card_details_bottom_square_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlxCardDetailsBottomSquareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardDetailsBottomSquareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<PlxCardDetailsBottomSquareViewBinding>inflateInternal(inflater, R.layout.plx_card_details_bottom_square_view, null, false, component);
  }

  public static PlxCardDetailsBottomSquareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxCardDetailsBottomSquareViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns this layout's binding type for the given layout resource.
    return (PlxCardDetailsBottomSquareViewBinding)bind(component, view, R.layout.plx_card_details_bottom_square_view);
  }
}
