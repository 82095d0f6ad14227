/*
 * Abstract binding for the description_detail_row layout: it holds the row's two TextViews and
 * offers static factories to obtain it. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class DescriptionDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowDescription;

  @NonNull
  public final TextView rowDetails;

  /**
   * The two TextViews are supplied by the subclass constructor and stored once in final fields.
   * _localFieldCount tells the base class how many observer slots to reserve.
   */
  protected DescriptionDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowDescription, TextView rowDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowDescription = rowDescription;
    this.rowDetails = rowDetails;
  }

  @NonNull
  public static DescriptionDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot false, the row
    // is not added to root, and the binding for its root view is returned either way.
    return ViewDataBinding.<DescriptionDetailRowBinding>inflateInternal(inflater, R.layout.description_detail_row, root, attachToRoot, component);
  }

  @NonNull
  public static DescriptionDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and the caller must attach
    // its root view.
    return ViewDataBinding.<DescriptionDetailRowBinding>inflateInternal(inflater, R.layout.description_detail_row, null, false, component);
  }

  public static DescriptionDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DescriptionDetailRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast holds only when the view was inflated from
    // description_detail_row.
    return (DescriptionDetailRowBinding)bind(component, view, R.layout.description_detail_row);
  }
}
