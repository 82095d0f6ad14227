/*
 * Gives typed access to the biometric-pay bottom sheet layout: a Button, a MorphView, a
 * fingerprint ImageView, two TextViews, and a nullable view model slot. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind, using this layout's resource
 * id. The subclass that this base machinery creates fills the final view fields through the
 * protected constructor. Callers inflate or bind first, then pass a view model to setViewModel,
 * and getViewModel reads it back.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.bio.BiometricPayBottomSheetViewModel;
import com.brisavik.pex.payment.presentation.view.components.MorphView;

public abstract class BiometricPayBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final MorphView btnPermission;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final TextView txvPayUsingBiometric;

  @NonNull
  public final TextView txvUseBiometric;

  @Bindable
  protected BiometricPayBottomSheetViewModel mViewModel;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the life of the
   * binding. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected BiometricPayBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMaybeLater, MorphView btnPermission, ImageView ivFingerprint,
      TextView txvPayUsingBiometric, TextView txvUseBiometric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaybeLater = btnMaybeLater;
    this.btnPermission = btnPermission;
    this.ivFingerprint = ivFingerprint;
    this.txvPayUsingBiometric = txvPayUsingBiometric;
    this.txvUseBiometric = txvUseBiometric;
  }

  public abstract void setViewModel(@Nullable BiometricPayBottomSheetViewModel viewModel);

  @Nullable
  public BiometricPayBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BiometricPayBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the returned root view is detached, and the caller
    // adds it to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricPayBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BiometricPayBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.biometric_pay_bottom_sheet_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static BiometricPayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the result matches the deprecated
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricPayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BiometricPayBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.biometric_pay_bottom_sheet_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BiometricPayBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricPayBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view came from this layout, because the base bind chooses the
    // binding class from the layout id.
    return (BiometricPayBottomSheetFragmentBinding)bind(bindingComponent, view, R.layout.biometric_pay_bottom_sheet_fragment);
  }
}
