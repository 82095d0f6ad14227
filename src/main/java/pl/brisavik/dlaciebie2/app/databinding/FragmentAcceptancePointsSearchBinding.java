/*
 * Holds typed references to the views of the fragment_acceptance_points_search layout, a filter
 * form of dropdowns, text fields, labels and buttons, plus one bindable points view model. Static
 * methods either inflate that layout or bind a view already inflated from it. Several labels and
 * fetchLocationButton come from included layouts, so those fields are nested bindings rather than
 * views. The constructor only assigns references, leaving the model setter to the subclass
 * returned by the static methods.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel;

/**
 * Abstract because the model setter is implemented by the subclass that inflate and bind return.
 */
public abstract class FragmentAcceptancePointsSearchBinding extends ViewDataBinding {
  /**
   * Binding of an included label layout; its own views and variables are reached through this
   * object.
   */
  @NonNull
  public final LayoutFormFieldLabelBinding cardTypeLabel;

  @NonNull
  public final AutoCompleteTextView cityDropdown;

  @NonNull
  public final LayoutFormFieldLabelBinding cityLabel;

  @NonNull
  public final Button clearFiltersButton;

  @NonNull
  public final ImageView exitFilterIcon;

  /**
   * Typed as an included layout's binding, not as a view, so its root view is reached through
   * getRoot().
   */
  @NonNull
  public final LayoutLinkSmallBinding fetchLocationButton;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputLayout layoutLocationRange;

  @NonNull
  public final TextInputLayout layoutProduct;

  @NonNull
  public final TextInputLayout layoutProvince;

  @NonNull
  public final TextInputLayout layoutSearchWord;

  @NonNull
  public final LayoutFormFieldLabelBinding layoutSearchWordLabel;

  /**
   * A plain AutoCompleteTextView; this binding sets no adapter or listener on any dropdown.
   */
  @NonNull
  public final AutoCompleteTextView locationRangeDropdown;

  @NonNull
  public final LayoutFormFieldLabelBinding locationRangeLabel;

  @NonNull
  public final ConstraintLayout pointsSearchLayout;

  @NonNull
  public final ConstraintLayout pointsSearchNestedLayout;

  @NonNull
  public final CoordinatorLayout pointsSearchParentLayout;

  @NonNull
  public final NestedScrollView pointsSearchScrollView;

  @NonNull
  public final AutoCompleteTextView productDropdown;

  @NonNull
  public final AutoCompleteTextView provinceDropdown;

  @NonNull
  public final LayoutFormFieldLabelBinding provinceLabel;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final TextInputEditText searchWordField;

  /**
   * Read by the getter and written by the subclass setter.
   */
  @Bindable
  protected AcceptancePointsViewModel mAcceptancePointsViewModel;

  /**
   * Parameters follow the field order and are assigned one to one. Many neighbouring parameters
   * share a type, such as the five TextInputLayout fields, so a caller that swaps two would still
   * compile.
   */
  protected FragmentAcceptancePointsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFormFieldLabelBinding cardTypeLabel,
      AutoCompleteTextView cityDropdown, LayoutFormFieldLabelBinding cityLabel,
      Button clearFiltersButton, ImageView exitFilterIcon,
      LayoutLinkSmallBinding fetchLocationButton, TextView filterLabel,
      TextInputLayout layoutCity, TextInputLayout layoutLocationRange,
      TextInputLayout layoutProduct, TextInputLayout layoutProvince,
      TextInputLayout layoutSearchWord, LayoutFormFieldLabelBinding layoutSearchWordLabel,
      AutoCompleteTextView locationRangeDropdown, LayoutFormFieldLabelBinding locationRangeLabel,
      ConstraintLayout pointsSearchLayout, ConstraintLayout pointsSearchNestedLayout,
      CoordinatorLayout pointsSearchParentLayout, NestedScrollView pointsSearchScrollView,
      AutoCompleteTextView productDropdown, AutoCompleteTextView provinceDropdown,
      LayoutFormFieldLabelBinding provinceLabel, MaterialButton searchButton,
      TextInputEditText searchWordField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTypeLabel = cardTypeLabel;
    this.cityDropdown = cityDropdown;
    this.cityLabel = cityLabel;
    this.clearFiltersButton = clearFiltersButton;
    this.exitFilterIcon = exitFilterIcon;
    this.fetchLocationButton = fetchLocationButton;
    this.filterLabel = filterLabel;
    this.layoutCity = layoutCity;
    this.layoutLocationRange = layoutLocationRange;
    this.layoutProduct = layoutProduct;
    this.layoutProvince = layoutProvince;
    this.layoutSearchWord = layoutSearchWord;
    this.layoutSearchWordLabel = layoutSearchWordLabel;
    this.locationRangeDropdown = locationRangeDropdown;
    this.locationRangeLabel = locationRangeLabel;
    this.pointsSearchLayout = pointsSearchLayout;
    this.pointsSearchNestedLayout = pointsSearchNestedLayout;
    this.pointsSearchParentLayout = pointsSearchParentLayout;
    this.pointsSearchScrollView = pointsSearchScrollView;
    this.productDropdown = productDropdown;
    this.provinceDropdown = provinceDropdown;
    this.provinceLabel = provinceLabel;
    this.searchButton = searchButton;
    this.searchWordField = searchWordField;
  }

  /**
   * Accepts null; the subclass decides how a new model is observed and when views are refreshed.
   */
  public abstract void setAcceptancePointsViewModel(
      @Nullable AcceptancePointsViewModel acceptancePointsViewModel);

  @Nullable
  public AcceptancePointsViewModel getAcceptancePointsViewModel() {
    return mAcceptancePointsViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params, and attachToRoot true
   * adds the inflated tree to root.
   */
  @NonNull
  public static FragmentAcceptancePointsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic inflateInternal call yields this type only because this layout id maps to this
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentAcceptancePointsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptancePointsSearchBinding>inflateInternal(inflater, R.layout.fragment_acceptance_points_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptancePointsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAcceptancePointsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptancePointsSearchBinding>inflateInternal(inflater, R.layout.fragment_acceptance_points_search, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the view must be that layout's root.
   */
  @NonNull
  public static FragmentAcceptancePointsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptancePointsSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so a view from another layout cannot
    // yield this type.
    return (FragmentAcceptancePointsSearchBinding)bind(component, view, R.layout.fragment_acceptance_points_search);
  }
}
