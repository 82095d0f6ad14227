/*
 * Declares the abstract binding for the fragment_edit_card_name layout. It holds final references
 * to that layout's views and its included label binding, plus three bindable variables: a wallet
 * view model, a navigator and an edit-card-name view model. Their setters are left abstract for a
 * subclass, while the getters return the stored fields. Static inflate and bind helpers create or
 * attach an instance for that layout, using DataBindingUtil's default component when none is
 * given.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameViewModel;

public abstract class FragmentEditCardNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText cardName;

  @NonNull
  public final LayoutFormFieldLabelBinding cardNameLabel;

  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Getters read these fields directly. The setters are abstract, so storing a value and
   * triggering a rebind is the subclass's job.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  @Bindable
  protected Navigator mNav;

  @Bindable
  protected EditCardNameViewModel mEditCardNameViewModel;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding; the view references are assigned
   * once here and never change.
   */
  protected FragmentEditCardNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextInputEditText cardName, LayoutFormFieldLabelBinding cardNameLabel,
      TextInputLayout cardNameLayout, ScrollView content, MaterialToolbar fragmentToolbar,
      AppBarLayout layoutAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardName = cardName;
    this.cardNameLabel = cardNameLabel;
    this.cardNameLayout = cardNameLayout;
    this.content = content;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
  }

  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  public abstract void setNav(@Nullable Navigator nav);

  public abstract void setEditCardNameViewModel(@Nullable EditCardNameViewModel editCardNameViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  @Nullable
  public Navigator getNav() {
    return mNav;
  }

  @Nullable
  public EditCardNameViewModel getEditCardNameViewModel() {
    return mEditCardNameViewModel;
  }

  @NonNull
  public static FragmentEditCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_card_name into root and returns the binding;
    // attachToRoot has the same meaning as in LayoutInflater.
    return ViewDataBinding.<FragmentEditCardNameBinding>inflateInternal(inflater, R.layout.fragment_edit_card_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCardNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentEditCardNameBinding>inflateInternal(inflater, R.layout.fragment_edit_card_name, null, false, component);
  }

  @NonNull
  public static FragmentEditCardNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCardNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for this layout id; the cast relies on that view coming from
    // fragment_edit_card_name.
    return (FragmentEditCardNameBinding)bind(component, view, R.layout.fragment_edit_card_name);
  }
}
