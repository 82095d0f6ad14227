/*
 * Binds the views of the layout_add_to_google_pay layout to typed fields and holds two bindable
 * variables: a nullable Boolean flag and a no-argument callback. A subclass must supply the
 * setters for both. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that already exists. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent(). The getters only
 * return the stored fields, so the effect of a set value on the views comes from the subclass's
 * setter and its rebind.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function0;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutAddToGooglePayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView addToGooglePayButton;

  @NonNull
  public final ConstraintLayout addToGooglePayContent;

  @NonNull
  public final TextView addToGooglePayResult;

  @Bindable
  protected Boolean mOperationProcessed;

  @Bindable
  protected Function0 mAddToGooglePayCallback;

  /**
   * Views arrive already located, and the constructor only stores them. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutAddToGooglePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView addToGooglePayButton, ConstraintLayout addToGooglePayContent,
      TextView addToGooglePayResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToGooglePayButton = addToGooglePayButton;
    this.addToGooglePayContent = addToGooglePayContent;
    this.addToGooglePayResult = addToGooglePayResult;
  }

  /**
   * Abstract so that the concrete binding can mark the value dirty and schedule a rebind whenever
   * it is set.
   */
  public abstract void setOperationProcessed(@Nullable Boolean operationProcessed);

  @Nullable
  public Boolean getOperationProcessed() {
    return mOperationProcessed;
  }

  /**
   * Abstract for the same reason as setOperationProcessed. Null is accepted and clears the
   * callback.
   */
  public abstract void setAddToGooglePayCallback(@Nullable Function0 addToGooglePayCallback);

  @Nullable
  public Function0 getAddToGooglePayCallback() {
    return mAddToGooglePayCallback;
  }

  @NonNull
  public static LayoutAddToGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddToGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutAddToGooglePayBinding>inflateInternal(inflater, R.layout.layout_add_to_google_pay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddToGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddToGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutAddToGooglePayBinding>inflateInternal(inflater, R.layout.layout_add_to_google_pay, null, false, component);
  }

  public static LayoutAddToGooglePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddToGooglePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to create for this view, and the result
    // is cast to this type.
    return (LayoutAddToGooglePayBinding)bind(component, view, R.layout.layout_add_to_google_pay);
  }
}
