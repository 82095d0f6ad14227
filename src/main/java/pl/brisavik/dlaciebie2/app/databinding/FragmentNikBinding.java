/*
 * Declares the typed handles for the fragment_nik layout's views, its two included nik option rows
 * and the AddCardViewModel variable, with static inflate and bind entry points that all resolve
 * R.layout.fragment_nik through ViewDataBinding. A concrete subclass fills the final fields
 * through the protected constructor and implements setViewModel; getViewModel only returns what
 * that setter last stored.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel;

/**
 * This class holds all view bindings from the fragment_nik layout.
 */
public abstract class FragmentNikBinding extends ViewDataBinding {
  /**
   * Included row bindings rather than plain views; the subclass fills their title, description and
   * icon.
   */
  @NonNull
  public final LayoutNikOptionBinding cardOption;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LayoutNikOptionBinding emailOption;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TextView nikDescription;

  @NonNull
  public final ImageView nikImage;

  @NonNull
  public final TextView nikLabel;

  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed slots the subclass uses; the remaining arguments are
   * stored unchanged in the public fields.
   */
  protected FragmentNikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNikOptionBinding cardOption, ScrollView content, Button continueButton,
      LayoutNikOptionBinding emailOption, MaterialToolbar fragmentToolbar, AppBarLayout layoutAppBar,
      TextView nikDescription, ImageView nikImage, TextView nikLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOption = cardOption;
    this.content = content;
    this.continueButton = continueButton;
    this.emailOption = emailOption;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.nikDescription = nikDescription;
    this.nikImage = nikImage;
    this.nikLabel = nikLabel;
  }

  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component and delegate
    // to the component-taking form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNikBinding>inflateInternal(inflater, R.layout.fragment_nik, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNikBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<FragmentNikBinding>inflateInternal(inflater, R.layout.fragment_nik, null, false, component);
  }

  public static FragmentNikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNikBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated fragment_nik view through the layout id and casts
    // it to this type.
    return (FragmentNikBinding)bind(component, view, R.layout.fragment_nik);
  }
}
