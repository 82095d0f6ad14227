/*
 * Holds typed references to the views of the fragment_acceptance_points_map layout, along with two
 * bindable variables: a points view model and a navigator. Its static methods create the binding
 * either by inflating that layout or by attaching to a view already inflated from it. Every static
 * method ends in ViewDataBinding.inflateInternal or bind with the same layout id. The object
 * returned is therefore a subclass that implements the two abstract setters declared here. View
 * fields are final and set once in the constructor, while both variables stay null until their
 * setters run.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.synnapps.carouselview.CarouselView;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;

/**
 * Abstract because recording variable changes and scheduling a rebind happen in the subclass;
 * callers program against this type.
 */
public abstract class FragmentAcceptancePointsMapBinding extends ViewDataBinding {
  /**
   * Binding of the included item layout rather than a plain view, so its own variables and views
   * are reached through this object.
   */
  @NonNull
  public final ItemAcceptancePointBinding acceptancePointDetails;

  @NonNull
  public final FrameLayout acceptancePointsMap;

  @NonNull
  public final ImageView favPointsButton;

  @NonNull
  public final FrameLayout filterLayer;

  @NonNull
  public final FragmentContainerView fragmentContainerAcceptancePointSearch;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final LinearLayout locationControls;

  @NonNull
  public final LinearLayout partnersContainer;

  @NonNull
  public final ConstraintLayout pointDetailsLayout;

  @NonNull
  public final CoordinatorLayout pointDetailsParentLayout;

  @NonNull
  public final LinearLayout pointsControls;

  @NonNull
  public final ImageView pointsListButton;

  @NonNull
  public final CarouselView promotionCarouselAcceptancePoints;

  @NonNull
  public final ImageView searchPointsButton;

  @NonNull
  public final RecyclerView shopsRecycler;

  /**
   * Read back by the getter; in the subclass its setter also marks the binding dirty and requests
   * a rebind.
   */
  @Bindable
  protected AcceptancePointsViewModel mAcceptancePointsViewModel;

  /**
   * The subclass setNav only stores this value, without setting a dirty bit or scheduling a
   * rebind.
   */
  @Bindable
  protected Navigator mNav;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve; the
   * subclass passes 3. The remaining arguments are assigned one to one, so callers must keep this
   * exact parameter order. Several neighbouring parameters share a type, so a swap would still
   * compile.
   */
  protected FragmentAcceptancePointsMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAcceptancePointBinding acceptancePointDetails,
      FrameLayout acceptancePointsMap, ImageView favPointsButton, FrameLayout filterLayer,
      FragmentContainerView fragmentContainerAcceptancePointSearch, ImageView locationButton,
      LinearLayout locationControls, LinearLayout partnersContainer,
      ConstraintLayout pointDetailsLayout, CoordinatorLayout pointDetailsParentLayout,
      LinearLayout pointsControls, ImageView pointsListButton,
      CarouselView promotionCarouselAcceptancePoints, ImageView searchPointsButton,
      RecyclerView shopsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptancePointDetails = acceptancePointDetails;
    this.acceptancePointsMap = acceptancePointsMap;
    this.favPointsButton = favPointsButton;
    this.filterLayer = filterLayer;
    this.fragmentContainerAcceptancePointSearch = fragmentContainerAcceptancePointSearch;
    this.locationButton = locationButton;
    this.locationControls = locationControls;
    this.partnersContainer = partnersContainer;
    this.pointDetailsLayout = pointDetailsLayout;
    this.pointDetailsParentLayout = pointDetailsParentLayout;
    this.pointsControls = pointsControls;
    this.pointsListButton = pointsListButton;
    this.promotionCarouselAcceptancePoints = promotionCarouselAcceptancePoints;
    this.searchPointsButton = searchPointsButton;
    this.shopsRecycler = shopsRecycler;
  }

  /**
   * Accepts null; the subclass implementation also moves its change listener to the new model
   * before scheduling a rebind.
   */
  public abstract void setAcceptancePointsViewModel(
      @Nullable AcceptancePointsViewModel acceptancePointsViewModel);

  @Nullable
  public AcceptancePointsViewModel getAcceptancePointsViewModel() {
    return mAcceptancePointsViewModel;
  }

  /**
   * Declared abstract like the model setter, but in the subclass it only stores the value.
   */
  public abstract void setNav(@Nullable Navigator nav);

  @Nullable
  public Navigator getNav() {
    return mNav;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params, and attachToRoot true
   * adds the inflated tree to root.
   */
  @NonNull
  public static FragmentAcceptancePointsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic inflateInternal call returns this type only because the layout id given here maps
   * to this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentAcceptancePointsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptancePointsMapBinding>inflateInternal(inflater, R.layout.fragment_acceptance_points_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself, and the root's
   * layout_* attributes lack a parent to apply to.
   */
  @NonNull
  public static FragmentAcceptancePointsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptancePointsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptancePointsMapBinding>inflateInternal(inflater, R.layout.fragment_acceptance_points_map, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the view must be that layout's root.
   */
  @NonNull
  public static FragmentAcceptancePointsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptancePointsMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id lookup yielding this binding type for the given view.
    return (FragmentAcceptancePointsMapBinding)bind(component, view, R.layout.fragment_acceptance_points_map);
  }
}
