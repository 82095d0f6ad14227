/*
 * Declares the view fields and the AcceptancePointsViewModel variable for the favourite points
 * list layout. It also offers static inflate and bind entry points, all of which use the
 * fragment_fav_points_list resource. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the overload that takes one. The concrete
 * subclass provides setViewModel and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel;

public abstract class FragmentFavPointsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAcceptancePointNoFindBinding acceptancePointNoFindView;

  @NonNull
  public final TextView acceptancePointsListSize;

  @NonNull
  public final TextView acceptancePointsTitle;

  @NonNull
  public final ImageView exitListIcon;

  @NonNull
  public final TextView favTitle;

  @NonNull
  public final LinearLayout favTitleLayout;

  @NonNull
  public final LinearLayout pointRecyclerLayout;

  @NonNull
  public final RecyclerView recyclerAcceptancePoints;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Current view model; getViewModel reads it, and the subclass's setViewModel writes it.
   */
  @Bindable
  protected AcceptancePointsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; each view arrives
   * already taken from the inflated tree.
   */
  protected FragmentFavPointsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAcceptancePointNoFindBinding acceptancePointNoFindView,
      TextView acceptancePointsListSize, TextView acceptancePointsTitle, ImageView exitListIcon,
      TextView favTitle, LinearLayout favTitleLayout, LinearLayout pointRecyclerLayout,
      RecyclerView recyclerAcceptancePoints, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptancePointNoFindView = acceptancePointNoFindView;
    this.acceptancePointsListSize = acceptancePointsListSize;
    this.acceptancePointsTitle = acceptancePointsTitle;
    this.exitListIcon = exitListIcon;
    this.favTitle = favTitle;
    this.favTitleLayout = favTitleLayout;
    this.pointRecyclerLayout = pointRecyclerLayout;
    this.recyclerAcceptancePoints = recyclerAcceptancePoints;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable AcceptancePointsViewModel viewModel);

  @Nullable
  public AcceptancePointsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and, when attachToRoot is true,
    // also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_maintenance's sibling resource fragment_fav_points_list and wraps it in a
    // new binding of this type.
    return ViewDataBinding.<FragmentFavPointsListBinding>inflateInternal(inflater, R.layout.fragment_fav_points_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentFavPointsListBinding>inflateInternal(inflater, R.layout.fragment_fav_points_list, null, false, component);
  }

  public static FragmentFavPointsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavPointsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of fragment_fav_points_list.
    return (FragmentFavPointsListBinding)bind(component, view, R.layout.fragment_fav_points_list);
  }
}
