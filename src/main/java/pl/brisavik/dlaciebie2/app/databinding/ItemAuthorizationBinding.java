/*
 * Holds typed references to the five views of the authorization row layout and two bindable
 * variables: the CardAuthorization to show and the AuthorizationClickedCallback to notify. The
 * setters for both are abstract and left to a subclass. Every inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind for item_authorization, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed. Callers create the binding,
 * then set the variables; each getter returns whatever was last stored, or null before any set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization;
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter.AuthorizationClickedCallback;

public abstract class ItemAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorizationDate;

  @NonNull
  public final ImageView authorizationStatusImage;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView detailsArrow;

  @NonNull
  public final TextView merchantName;

  /**
   * Null until setCallback runs; getCallback hands back the same reference.
   */
  @Bindable
  protected AuthorizationClickedCallback mCallback;

  /**
   * The authorization the row displays; null until setCardAuthorization is called.
   */
  @Bindable
  protected CardAuthorization mCardAuthorization;

  protected ItemAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorizationDate, ImageView authorizationStatusImage, TextView cardNumber,
      ImageView detailsArrow, TextView merchantName) {
    // The local field count tells the base class how many observable fields to track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizationDate = authorizationDate;
    this.authorizationStatusImage = authorizationStatusImage;
    this.cardNumber = cardNumber;
    this.detailsArrow = detailsArrow;
    this.merchantName = merchantName;
  }

  /**
   * A concrete subclass must store the value and schedule the views to be refreshed.
   */
  public abstract void setCallback(@Nullable AuthorizationClickedCallback callback);

  @Nullable
  public AuthorizationClickedCallback getCallback() {
    return mCallback;
  }

  public abstract void setCardAuthorization(@Nullable CardAuthorization cardAuthorization);

  @Nullable
  public CardAuthorization getCardAuthorization() {
    return mCardAuthorization;
  }

  @NonNull
  public static ItemAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorizationBinding>inflateInternal(inflater, R.layout.item_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row carries no parent layout parameters.
    return ViewDataBinding.<ItemAuthorizationBinding>inflateInternal(inflater, R.layout.item_authorization, null, false, component);
  }

  public static ItemAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_authorization, creating it if the
    // view has none yet.
    return (ItemAuthorizationBinding)bind(component, view, R.layout.item_authorization);
  }
}
