/*
 * Gives typed access to the single ImageView, imvIntroduction, of the carrousel_image_pluxee
 * layout. Static factories inflate that layout or bind a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * call ViewDataBinding.inflateInternal or bind with the layout id. No bindable variable is
 * declared, so the binding only holds the view reference.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class CarrouselImagePluxeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvIntroduction;

  /**
   * The subclass resolves the ImageView and passes it in. It is kept in a final public field.
   */
  protected CarrouselImagePluxeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvIntroduction = imvIntroduction;
  }

  @NonNull
  public static CarrouselImagePluxeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; passing false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarrouselImagePluxeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarrouselImagePluxeeBinding>inflateInternal(inflater, R.layout.carrousel_image_pluxee, root, attachToRoot, component);
  }

  @NonNull
  public static CarrouselImagePluxeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarrouselImagePluxeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached.
    return ViewDataBinding.<CarrouselImagePluxeeBinding>inflateInternal(inflater, R.layout.carrousel_image_pluxee, null, false, component);
  }

  public static CarrouselImagePluxeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarrouselImagePluxeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from carrousel_image_pluxee.
    return (CarrouselImagePluxeeBinding)bind(component, view, R.layout.carrousel_image_pluxee);
  }
}
