/*
 * Holds the single image view of the card pager item layout and offers static factories that
 * inflate that layout or attach to an existing view of it. The class declares no bindable
 * variables, so whatever cardImage shows is set through the field itself. The overloads without a
 * component argument pass the default binding component to the deprecated ones.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class PlxItemCardPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * Stores the image view located in the inflated layout; _localFieldCount goes straight to the
   * base class.
   */
  protected PlxItemCardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
  }

  @NonNull
  public static PlxItemCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxItemCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card pager item layout, attaching it to root only when attachToRoot is true,
    // and returns its binding as this type.
    return ViewDataBinding.<PlxItemCardPagerBinding>inflateInternal(inflater, R.layout.plx_item_card_pager, root, attachToRoot, component);
  }

  @NonNull
  public static PlxItemCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxItemCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlxItemCardPagerBinding>inflateInternal(inflater, R.layout.plx_item_card_pager, null, false, component);
  }

  public static PlxItemCardPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxItemCardPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of the card pager item layout.
    return (PlxItemCardPagerBinding)bind(component, view, R.layout.plx_item_card_pager);
  }
}
