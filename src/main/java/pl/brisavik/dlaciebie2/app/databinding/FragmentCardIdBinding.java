/*
 * Declares the binding type for the fragment_card_id layout: seven final view references, a
 * bindable AddCardViewModel, and static factories that inflate or bind that layout. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_card_id. A subclass supplies
 * setViewModel and passes the views in through the constructor.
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

public abstract class FragmentCardIdBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardIdDescription;

  @NonNull
  public final ImageView cardIdImage;

  @NonNull
  public final TextView cardIdLabel;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of watched objects. The view arguments are
   * stored unchanged, so they must come from the inflated fragment_card_id tree.
   */
  protected FragmentCardIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardIdDescription, ImageView cardIdImage, TextView cardIdLabel, ScrollView content,
      Button continueButton, MaterialToolbar fragmentToolbar, AppBarLayout layoutAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIdDescription = cardIdDescription;
    this.cardIdImage = cardIdImage;
    this.cardIdLabel = cardIdLabel;
    this.content = content;
    this.continueButton = continueButton;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
  }

  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<FragmentCardIdBinding>inflateInternal(inflater, R.layout.fragment_card_id, null, false, component);
  }

  @NonNull
  public static FragmentCardIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated view is added to root.
    return ViewDataBinding.<FragmentCardIdBinding>inflateInternal(inflater, R.layout.fragment_card_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from fragment_card_id.
    return (FragmentCardIdBinding)bind(component, view, R.layout.fragment_card_id);
  }
}
