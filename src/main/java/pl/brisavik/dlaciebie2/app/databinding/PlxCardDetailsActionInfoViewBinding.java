/*
 * Describes the views and three bindable variables of the card-details info action row and
 * provides static factories for it. The inflate overloads build the views from
 * R.layout.plx_card_details_action_info_view, and bind wraps an existing view of that layout; each
 * goes through ViewDataBinding and returns the subclass type. A caller sets a CardDto, an enabled
 * flag and a navigation-description flag through abstract setters implemented by the subclass, and
 * reads them back through the getters.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;

public abstract class PlxCardDetailsActionInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView expiryDateLabel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView navigationDescription;

  @NonNull
  public final AppCompatImageView rightArrowImage;

  /**
   * Stays null until setCardDto runs; getCardDto returns whatever was last stored.
   */
  @Bindable
  protected CardDto mCardDto;

  /**
   * Boxed Boolean, so getViewEnabled can return null as a state separate from false.
   */
  @Bindable
  protected Boolean mViewEnabled;

  /**
   * Boxed like mViewEnabled; null until its setter runs.
   */
  @Bindable
  protected Boolean mNavigationDescriptionVisible;

  /**
   * Stores the eight views supplied by the subclass; the view fields are final and cannot be
   * replaced after construction.
   */
  protected PlxCardDetailsActionInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardName, TextView cardStatus, ConstraintLayout contentView,
      TextView expiryDate, TextView expiryDateLabel, AppCompatImageView icon,
      TextView navigationDescription, AppCompatImageView rightArrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardStatus = cardStatus;
    this.contentView = contentView;
    this.expiryDate = expiryDate;
    this.expiryDateLabel = expiryDateLabel;
    this.icon = icon;
    this.navigationDescription = navigationDescription;
    this.rightArrowImage = rightArrowImage;
  }

  public abstract void setCardDto(@Nullable CardDto cardDto);

  @Nullable
  public CardDto getCardDto() {
    return mCardDto;
  }

  /**
   * Abstract so the concrete binding can record the change and rebind; this class has no code that
   * would update a view from the field alone.
   */
  public abstract void setViewEnabled(@Nullable Boolean viewEnabled);

  @Nullable
  public Boolean getViewEnabled() {
    return mViewEnabled;
  }

  public abstract void setNavigationDescriptionVisible(@Nullable Boolean navigationDescriptionVisible);

  @Nullable
  public Boolean getNavigationDescriptionVisible() {
    return mNavigationDescriptionVisible;
  }

  @NonNull
  public static PlxCardDetailsActionInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload lands here with DataBindingUtil.getDefaultComponent(); with
   * attachToRoot false the inflated view is not added to root.
   */
  @NonNull
  @Deprecated
  public static PlxCardDetailsActionInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxCardDetailsActionInfoViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlxCardDetailsActionInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static PlxCardDetailsActionInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlxCardDetailsActionInfoViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_info_view, null, false, component);
  }

  public static PlxCardDetailsActionInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxCardDetailsActionInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of plx_card_details_action_info_view, the layout
    // id passed with it.
    return (PlxCardDetailsActionInfoViewBinding)bind(component, view, R.layout.plx_card_details_action_info_view);
  }
}
