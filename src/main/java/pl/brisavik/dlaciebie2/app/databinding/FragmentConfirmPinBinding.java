/*
 * Declares the binding for the fragment_confirm_pin layout: public final references to its views,
 * handed in once through the constructor, plus a bindable ChangePinViewModel that subclasses must
 * set through setChangePinViewModel. The static inflate and bind methods create or attach
 * instances for that layout, using the default binding component unless one is passed in.
 */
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

public abstract class FragmentConfirmPinBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TextView pinError;

  @NonNull
  public final FrameLayout pinPreviewButton;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView skipDescription;

  /**
   * Protected so a subclass setter can assign it; it stays null until set, and
   * getChangePinViewModel returns it as is.
   */
  @Bindable
  protected ChangePinViewModel mChangePinViewModel;

  protected FragmentConfirmPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content, MaterialToolbar fragmentToolbar, TextView label, AppBarLayout layoutAppBar,
      TextView pinError, FrameLayout pinPreviewButton, PinView pinView, Button skipButton,
      TextView skipDescription) {
    // _localFieldCount tells the base class how many observable registrations the subclass will
    // use.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fragmentToolbar = fragmentToolbar;
    this.label = label;
    this.layoutAppBar = layoutAppBar;
    this.pinError = pinError;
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

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the actual
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding created for it; with a parent but
    // attachToRoot false, the parent only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_confirm_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_confirm_pin, null, false, component);
  }

  public static FragmentConfirmPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout's id and casts the result to this type.
    return (FragmentConfirmPinBinding)bind(component, view, R.layout.fragment_confirm_pin);
  }
}
