/*
 * Holds typed references to the views of the item_point layout and the three bindable values
 * behind them: a point, a list callback and a view model. The static inflate and bind methods get
 * an instance for that layout from the data binding library, which supplies the concrete subclass.
 * The setters are abstract, so that subclass decides whether a change schedules a rebind. The
 * getters only read the protected fields, so they return the last value a setter stored, or null
 * before any set.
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
import pl.brisavik.dlaciebie2.app.ui.points.list.adapter.AcceptancePointListCallback;

public abstract class ItemPointBinding extends ViewDataBinding {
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

  /**
   * The bindable fields are protected so the subclass setters can write them. The subclass reads
   * them when it binds views and handles clicks.
   */
  @Bindable
  protected AcceptancePointListCallback mCallback;

  @Bindable
  protected AcceptancePoint mPoint;

  @Bindable
  protected AcceptancePointsViewModel mViewModel;

  /**
   * Passes the binding component, the root and the number of observed local fields to
   * ViewDataBinding, then keeps each view reference. The subclass passes views it looked up in the
   * inflated layout, and they are declared non-null.
   */
  protected ItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fetchLocationButton, Guideline imageBarrier, ImageView imagePromotions,
      ImageView isPointFavImage, ImageView merchantImage, TextView pointAddress,
      TextView pointName, TextView pointStreet) {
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

  public abstract void setCallback(@Nullable AcceptancePointListCallback callback);

  @Nullable
  public AcceptancePointListCallback getCallback() {
    return mCallback;
  }

  /**
   * Convenience overload that uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_point into root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, null, false, component);
  }

  public static ItemPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view already inflated from item_point and casts it to this
    // type.
    return (ItemPointBinding)bind(component, view, R.layout.item_point);
  }
}
