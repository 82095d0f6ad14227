/*
 * Gives typed handles to the restrict_select_view layout: three ConstraintLayout containers named
 * destroy, lost and stolen, each paired with its own ImageView. The binding holds no variables, so
 * callers attach listeners or change images through these fields directly. Every factory reaches
 * ViewDataBinding with the restrict_select_view layout id and either inflates a fresh hierarchy or
 * wraps an existing one. Overloads without a component use DataBindingUtil's default.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class RestrictSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout destroyButton;

  @NonNull
  public final ImageView imageViewDestroy;

  @NonNull
  public final ImageView imageViewLost;

  @NonNull
  public final ImageView imageViewStolen;

  @NonNull
  public final ConstraintLayout lostButton;

  @NonNull
  public final ConstraintLayout stolenButton;

  protected RestrictSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout destroyButton, ImageView imageViewDestroy, ImageView imageViewLost,
      ImageView imageViewStolen, ConstraintLayout lostButton, ConstraintLayout stolenButton) {
    // Each view field is final and assigned only here, before any factory hands the binding out.
    super(_bindingComponent, _root, _localFieldCount);
    this.destroyButton = destroyButton;
    this.imageViewDestroy = imageViewDestroy;
    this.imageViewLost = imageViewLost;
    this.imageViewStolen = imageViewStolen;
    this.lostButton = lostButton;
    this.stolenButton = stolenButton;
  }

  @NonNull
  public static RestrictSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot, so the result stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestrictSelectViewBinding>inflateInternal(inflater, R.layout.restrict_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent or layout params, so the caller must attach it.
    return ViewDataBinding.<RestrictSelectViewBinding>inflateInternal(inflater, R.layout.restrict_select_view, null, false, component);
  }

  public static RestrictSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding by this layout id, so the view must come from
    // restrict_select_view for the cast to hold.
    return (RestrictSelectViewBinding)bind(component, view, R.layout.restrict_select_view);
  }
}
