/*
 * Gives typed access to five views of the plx_wallet_blocked_component layout: a constraint
 * layout, three image views and a text view. A binding is obtained by inflating
 * R.layout.plx_wallet_blocked_component through ViewDataBinding.inflateInternal, or by calling
 * bind on a view already inflated from it. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. The
 * protected constructor, called by a subclass, fills the final view fields once.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class PlxWalletBlockedComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView imvCutElement;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvPlxCard;

  @NonNull
  public final TextView txvError;

  /**
   * clBackground is passed like the other views; the subclass supplies the layout's root view for
   * it.
   */
  protected PlxWalletBlockedComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackground, ImageView imvCutElement,
      ImageView imvIcon, ImageView imvPlxCard, TextView txvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.imvCutElement = imvCutElement;
    this.imvIcon = imvIcon;
    this.imvPlxCard = imvPlxCard;
    this.txvError = txvError;
  }

  @NonNull
  public static PlxWalletBlockedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxWalletBlockedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<PlxWalletBlockedComponentBinding>inflateInternal(inflater, R.layout.plx_wallet_blocked_component, root, attachToRoot, component);
  }

  @NonNull
  public static PlxWalletBlockedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlxWalletBlockedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlxWalletBlockedComponentBinding>inflateInternal(inflater, R.layout.plx_wallet_blocked_component, null, false, component);
  }

  public static PlxWalletBlockedComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlxWalletBlockedComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view must have been inflated from
    // plx_wallet_blocked_component.
    return (PlxWalletBlockedComponentBinding)bind(component, view, R.layout.plx_wallet_blocked_component);
  }
}
