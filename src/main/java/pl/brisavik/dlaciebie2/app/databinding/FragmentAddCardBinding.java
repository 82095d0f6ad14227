/*
 * Holds typed references to the views of the add-card form: the card name, the card type id with
 * its switch and prefix, and the nik entry. It also holds three bindable variables, an
 * AddCardViewModel and two no-argument Kotlin callbacks. Labels and descriptions are held as
 * nested binding objects rather than as raw views, so their contents are reached through those
 * objects. The static inflate and bind factories all end in ViewDataBinding with the
 * fragment_add_card layout. A concrete subclass fills the fields from the inflated view tree and
 * implements the three setters.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText cardName;

  /**
   * A nested binding object, not a view; the label's own views are reached through it. The other
   * Label and Description fields work the same way.
   */
  @NonNull
  public final LayoutFormFieldLabelBinding cardNameLabel;

  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final TextInputEditText cardTypeId;

  @NonNull
  public final LayoutFormFieldDescriptionBinding cardTypeIdDescription;

  @NonNull
  public final LayoutFormFieldLabelBinding cardTypeIdLabel;

  @NonNull
  public final TextInputLayout cardTypeIdLayout;

  @NonNull
  public final LinearLayout cardTypeIdMainLayout;

  @NonNull
  public final TextView cardTypeIdPrefix;

  @NonNull
  public final SwitchCompat cardTypeIdSwitch;

  @NonNull
  public final TextView cardTypeIdSwitchLabel;

  @NonNull
  public final LinearLayout cardTypeIdSwitchLayout;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TextInputEditText nik;

  @NonNull
  public final LayoutFormFieldDescriptionBinding nikDescription;

  @NonNull
  public final LayoutFormFieldLabelBinding nikLabel;

  @NonNull
  public final TextInputLayout nikLayout;

  /**
   * Written through setViewModel. The getter only returns the last stored value, which is null
   * until a view model is set.
   */
  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * A Kotlin no-argument function stored for the layout to call. Like the nik callback below, it
   * is null until set, and its getter returns the stored object.
   */
  @Bindable
  protected Function0 mShowCardTypeIdInformationCallback;

  @Bindable
  protected Function0 mShowNikInformationCallback;

  /**
   * Each reference is assigned once and the fields are final, so the view tree a binding wraps
   * cannot be swapped later.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cardName, LayoutFormFieldLabelBinding cardNameLabel,
      TextInputLayout cardNameLayout, TextInputEditText cardTypeId,
      LayoutFormFieldDescriptionBinding cardTypeIdDescription,
      LayoutFormFieldLabelBinding cardTypeIdLabel, TextInputLayout cardTypeIdLayout,
      LinearLayout cardTypeIdMainLayout, TextView cardTypeIdPrefix, SwitchCompat cardTypeIdSwitch,
      TextView cardTypeIdSwitchLabel, LinearLayout cardTypeIdSwitchLayout, ScrollView content,
      Button continueButton, MaterialToolbar fragmentToolbar, AppBarLayout layoutAppBar,
      TextInputEditText nik, LayoutFormFieldDescriptionBinding nikDescription,
      LayoutFormFieldLabelBinding nikLabel, TextInputLayout nikLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardNameLabel = cardNameLabel;
    this.cardNameLayout = cardNameLayout;
    this.cardTypeId = cardTypeId;
    this.cardTypeIdDescription = cardTypeIdDescription;
    this.cardTypeIdLabel = cardTypeIdLabel;
    this.cardTypeIdLayout = cardTypeIdLayout;
    this.cardTypeIdMainLayout = cardTypeIdMainLayout;
    this.cardTypeIdPrefix = cardTypeIdPrefix;
    this.cardTypeIdSwitch = cardTypeIdSwitch;
    this.cardTypeIdSwitchLabel = cardTypeIdSwitchLabel;
    this.cardTypeIdSwitchLayout = cardTypeIdSwitchLayout;
    this.content = content;
    this.continueButton = continueButton;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.nik = nik;
    this.nikDescription = nikDescription;
    this.nikLabel = nikLabel;
    this.nikLayout = nikLayout;
  }

  /**
   * Abstract, like the two callback setters, so the concrete binding decides how a new value is
   * stored and when the views are rebound.
   */
  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowCardTypeIdInformationCallback(
      @Nullable Function0 showCardTypeIdInformationCallback);

  @Nullable
  public Function0 getShowCardTypeIdInformationCallback() {
    return mShowCardTypeIdInformationCallback;
  }

  public abstract void setShowNikInformationCallback(@Nullable Function0 showNikInformationCallback);

  @Nullable
  public Function0 getShowNikInformationCallback() {
    return mShowNikInformationCallback;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this method or the next; inflateInternal inflates
    // fragment_add_card and returns its binding object.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_card instead of inflating a new one, using the
   * default component.
   */
  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
