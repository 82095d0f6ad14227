package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel;

/**
 * Base binding for the fragment_change_pin layout. It exposes the layout's views as fields and
 * holds the change-PIN view model. The generated subclass does the actual binding.
 */
public abstract class FragmentChangePinBinding extends ViewDataBinding {

  public final ScrollView content;

  public final MaterialToolbar fragmentToolbar;

  public final TextView label;

  public final AppBarLayout layoutAppBar;

  public final TextView pinErrorPlaceholder;

  public final FrameLayout pinPreviewButton;

  public final PinView pinView;

  public final Button skipButton;

  public final TextView skipDescription;

  /**
   * This stays null until setChangePinViewModel is called.
   */
  @Bindable
  protected ChangePinViewModel mChangePinViewModel;

  /**
   * Each view comes in already cast from the inflated layout. The fields are final, so they point
   * at the same views for the whole life of the binding.
   */
  protected FragmentChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content, MaterialToolbar fragmentToolbar, TextView label,
      AppBarLayout layoutAppBar, TextView pinErrorPlaceholder, FrameLayout pinPreviewButton,
      PinView pinView, Button skipButton, TextView skipDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fragmentToolbar = fragmentToolbar;
    this.label = label;
    this.layoutAppBar = layoutAppBar;
    this.pinErrorPlaceholder = pinErrorPlaceholder;
    this.pinPreviewButton = pinPreviewButton;
    this.pinView = pinView;
    this.skipButton = skipButton;
    this.skipDescription = skipDescription;
  }

  public abstract void setChangePinViewModel(@Nullable ChangePinViewModel changePinViewModel);

  @Nullable
  public ChangePinViewModel getChangePinViewModel() {
    return mChangePinViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the layout is added to
   * root.
   */
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. This method is used by the generated classes and shouldn't be called
   * directly.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_pin, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a parent are not applied.
   */
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. This method is used by the generated classes and shouldn't be called
   * directly.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePinBinding>inflateInternal(inflater, R.layout.fragment_change_pin, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_change_pin, rather than inflating a new
   * one.
   */
  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. This method is used by the generated classes and shouldn't be called
   * directly.
   */
  @Deprecated
  public static FragmentChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePinBinding)bind(component, view, R.layout.fragment_change_pin);
  }
}
