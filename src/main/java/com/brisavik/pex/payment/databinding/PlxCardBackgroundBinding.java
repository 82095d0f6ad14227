/*
 * Typed holder for the plx_card_background layout. It exposes a ConstraintLayout and two
 * ImageViews, and carries two bindable variables, a String and a Drawable, each with an abstract
 * setter and a plain getter. The setter bodies live in the concrete subclass, so that class
 * decides what setting a value does; the getters just return the protected fields. All inflate and
 * bind factories delegate to ViewDataBinding with R.layout.plx_card_background.
 */
package com.brisavik.pex.payment.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class PlxCardBackgroundBinding extends ViewDataBinding {
  /**
   * clBackground is an inner layout, not the root; the subclass holds the root ConstraintLayout
   * privately.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView imvCutElement;

  @NonNull
  public final ImageView imvPlxCard;

  /**
   * Both variables start null and stay null until their setters run; the getters return them
   * unchanged.
   */
  @Bindable
  protected String mComponentText;

  @Bindable
  protected Drawable mComponentIcon;

  /**
   * The three views arrive by position. The two ImageViews share a type, so their order must match
   * the subclass's argument list.
   */
  protected PlxCardBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ImageView imvCutElement, ImageView imvPlxCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.imvCutElement = imvCutElement;
    this.imvPlxCard = imvPlxCard;
  }

  /**
   * The subclass's setVariable routes BR.componentText here, so this setter and that id path must
   * stay in step.
   */
  public abstract void setComponentText(@Nullable String componentText);

  @Nullable
  public String getComponentText() {
    return mComponentText;
  }

  /**
   * The Drawable follows the same pattern, reached through BR.componentIcon.
   */
  public abstract void setComponentIcon(@Nullable Drawable componentIcon);

  @Nullable
  public Drawable getComponentIcon() {
    return mComponentIcon;
  }

  /**
   * Inflates with the default component; root and attachToRoot follow LayoutInflater semantics.
   */
  @NonNull
  public static PlxCardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlxCardBackgroundBinding>inflateInternal(inflater, R.layout.plx_card_background, root, attachToRoot, component);
  }

  @NonNull
  public static PlxCardBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxCardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlxCardBackgroundBinding>inflateInternal(inflater, R.layout.plx_card_background, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating new views.
   */
  public static PlxCardBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxCardBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlxCardBackgroundBinding)bind(component, view, R.layout.plx_card_background);
  }
}
