/*
 * Abstract binding for the card number screen that keeps references to seven views and one
 * bindable AddCardViewModel slot. The constructor hands the root and counts to ViewDataBinding and
 * then stores each view as given, setViewModel is left abstract, and the static inflate and bind
 * methods all target R.layout.fragment_card_number, with the shorter forms supplying the default
 * binding component.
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

public abstract class FragmentCardNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardNumberDescription;

  @NonNull
  public final ImageView cardNumberImage;

  @NonNull
  public final TextView cardNumberLabel;

  /**
   * Root of the screen, declared as ScrollView, unlike the LinearLayout content of the card
   * information binding.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Null until setViewModel stores a model; getViewModel reads it without causing a rebind.
   */
  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order that the caller must match; three of them are TextView, so
   * swapping them compiles but stores the wrong view in each field.
   */
  protected FragmentCardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView cardNumberDescription, @NonNull ImageView cardNumberImage,
      @NonNull TextView cardNumberLabel, @NonNull ScrollView content,
      @NonNull Button continueButton, @NonNull MaterialToolbar fragmentToolbar,
      @NonNull AppBarLayout layoutAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberDescription = cardNumberDescription;
    this.cardNumberImage = cardNumberImage;
    this.cardNumberLabel = cardNumberLabel;
    this.content = content;
    this.continueButton = continueButton;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
  }

  /**
   * Abstract, so storing the model, observing it and scheduling a rebind are left to the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable AddCardViewModel ViewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root supplies layout parameters for the inflated tree, and attachToRoot set to true also adds
   * that tree to root.
   */
  @NonNull
  @Deprecated
  public static FragmentCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardNumberBinding>inflateInternal(inflater, R.layout.fragment_card_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, passing root as null and attachToRoot as false.
   */
  @NonNull
  @Deprecated
  public static FragmentCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardNumberBinding>inflateInternal(inflater, R.layout.fragment_card_number, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_card_number root, using the default binding component.
   */
  public static FragmentCardNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardNumberBinding)bind(component, view, R.layout.fragment_card_number);
  }
}
