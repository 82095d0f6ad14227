/*
 * Declares the binding for the item_fav_point layout. It holds references to the layout's eight
 * views and three bindable inputs: an AcceptancePoint, an AcceptancePointsViewModel and a
 * FavPointsListCallback. The getters return the protected fields mPoint, mViewModel and
 * mFavPointCallback, while the setters are abstract and left to a subclass. Callers obtain an
 * instance through the static inflate or bind methods and then supply the inputs. Every creation
 * overload without a component forwards to the matching one that uses DataBindingUtil's default
 * component and the item_fav_point layout id.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint;
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel;
import pl.brisavik.dlaciebie2.app.ui.points.list.adapter.FavPointsListCallback;

public abstract class ItemFavPointBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fetchLocationButton;

  @NonNull
  public final Guideline imageBarrier;

  @NonNull
  public final ImageView imagePromotions;

  @NonNull
  public final ImageView isPointFavImage;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final TextView pointAddress;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView pointStreet;

  @Bindable
  protected AcceptancePoint mPoint;

  @Bindable
  protected AcceptancePointsViewModel mViewModel;

  @Bindable
  protected FavPointsListCallback mFavPointCallback;

  /**
   * Receives the views already located by the subclass; _localFieldCount goes straight to the base
   * binding.
   */
  protected ItemFavPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fetchLocationButton, Guideline imageBarrier, ImageView imagePromotions,
      ImageView isPointFavImage, ImageView merchantImage, TextView pointAddress, TextView pointName,
      TextView pointStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetchLocationButton = fetchLocationButton;
    this.imageBarrier = imageBarrier;
    this.imagePromotions = imagePromotions;
    this.isPointFavImage = isPointFavImage;
    this.merchantImage = merchantImage;
    this.pointAddress = pointAddress;
    this.pointName = pointName;
    this.pointStreet = pointStreet;
  }

  public abstract void setPoint(@Nullable AcceptancePoint point);

  @Nullable
  public AcceptancePoint getPoint() {
    return mPoint;
  }

  public abstract void setViewModel(@Nullable AcceptancePointsViewModel viewModel);

  @Nullable
  public AcceptancePointsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFavPointCallback(@Nullable FavPointsListCallback favPointCallback);

  @Nullable
  public FavPointsListCallback getFavPointCallback() {
    return mFavPointCallback;
  }

  @NonNull
  public static ItemFavPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and the row is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemFavPointBinding>inflateInternal(inflater, R.layout.item_fav_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached and parent layout params
    // are not applied.
    return ViewDataBinding.<ItemFavPointBinding>inflateInternal(inflater, R.layout.item_fav_point, null, false, component);
  }

  public static ItemFavPointBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_fav_point, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ItemFavPointBinding)bind(component, view, R.layout.item_fav_point);
  }
}
