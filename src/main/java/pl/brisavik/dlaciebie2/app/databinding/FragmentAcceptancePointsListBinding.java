/*
 * Declares the typed view holder for the acceptance-points list screen: one final field per view
 * the screen uses, a bindable view-model slot, and static factories. The factories either inflate
 * R.layout.fragment_acceptance_points_list or attach to a view already inflated from it.
 * Subclasses supply setViewModel and the binding logic; the constructor here only stores the view
 * references it is handed.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel;

public abstract class FragmentAcceptancePointsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAcceptancePointNoFindBinding acceptancePointNoFindView;

  @NonNull
  public final TextView acceptancePointsListSize;

  @NonNull
  public final TextView acceptancePointsTitle;

  @NonNull
  public final ImageView exitListIcon;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LinearLayout listTitleLayout;

  @NonNull
  public final LinearLayout pointRecyclerLayout;

  @NonNull
  public final RecyclerView recyclerAcceptancePoints;

  @NonNull
  public final SwitchCompat showOnlyPromotionsSwitch;

  @NonNull
  public final ImageView showOnlyPromotionsSwitchIcon;

  @NonNull
  public final ConstraintLayout showOnlyPromotionsSwitchLayout;

  @NonNull
  public final TextView showOnlyPromotionsSwitchText;

  @NonNull
  public final Guideline showOnlyPromotionsSwitchTextBarrier;

  @NonNull
  public final SwitchCompat showVerifiedSwitch;

  @NonNull
  public final LinearLayout showVerifiedSwitchLayout;

  @NonNull
  public final TextView showVerifiedSwitchText;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Written by subclasses in setViewModel; getViewModel returns null until a view model is set.
   */
  @Bindable
  protected AcceptancePointsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks and goes straight to
   * ViewDataBinding; the view arguments are stored in the order the fields are declared.
   */
  protected FragmentAcceptancePointsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAcceptancePointNoFindBinding acceptancePointNoFindView,
      TextView acceptancePointsListSize, TextView acceptancePointsTitle, ImageView exitListIcon,
      TextView listTitle, LinearLayout listTitleLayout, LinearLayout pointRecyclerLayout,
      RecyclerView recyclerAcceptancePoints, SwitchCompat showOnlyPromotionsSwitch,
      ImageView showOnlyPromotionsSwitchIcon, ConstraintLayout showOnlyPromotionsSwitchLayout,
      TextView showOnlyPromotionsSwitchText, Guideline showOnlyPromotionsSwitchTextBarrier,
      SwitchCompat showVerifiedSwitch, LinearLayout showVerifiedSwitchLayout,
      TextView showVerifiedSwitchText, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptancePointNoFindView = acceptancePointNoFindView;
    this.acceptancePointsListSize = acceptancePointsListSize;
    this.acceptancePointsTitle = acceptancePointsTitle;
    this.exitListIcon = exitListIcon;
    this.listTitle = listTitle;
    this.listTitleLayout = listTitleLayout;
    this.pointRecyclerLayout = pointRecyclerLayout;
    this.recyclerAcceptancePoints = recyclerAcceptancePoints;
    this.showOnlyPromotionsSwitch = showOnlyPromotionsSwitch;
    this.showOnlyPromotionsSwitchIcon = showOnlyPromotionsSwitchIcon;
    this.showOnlyPromotionsSwitchLayout = showOnlyPromotionsSwitchLayout;
    this.showOnlyPromotionsSwitchText = showOnlyPromotionsSwitchText;
    this.showOnlyPromotionsSwitchTextBarrier = showOnlyPromotionsSwitchTextBarrier;
    this.showVerifiedSwitch = showVerifiedSwitch;
    this.showVerifiedSwitchLayout = showVerifiedSwitchLayout;
    this.showVerifiedSwitchText = showVerifiedSwitchText;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public AcceptancePointsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AcceptancePointsViewModel viewModel);

  @NonNull
  public static FragmentAcceptancePointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptancePointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptancePointsListBinding>inflateInternal(inflater, R.layout.fragment_acceptance_points_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptancePointsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptancePointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptancePointsListBinding>inflateInternal(inflater, R.layout.fragment_acceptance_points_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_acceptance_points_list, using the default
   * component.
   */
  public static FragmentAcceptancePointsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcceptancePointsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_acceptance_points_list.
    return (FragmentAcceptancePointsListBinding)bind(component, view, R.layout.fragment_acceptance_points_list);
  }
}
