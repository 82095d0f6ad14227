package pl.brisavik.dlaciebie2.app.databinding;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel;

/**
 * Binding for fragment_plx_card_operation: the selected card operation's picture, title and
 * description, and the button that runs it.
 */
public abstract class FragmentPlxCardOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button executeButton;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @Bindable
  protected CardOperationViewModel mCardOperationViewModel;

  protected FragmentPlxCardOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Button executeButton,
      MaterialToolbar fragmentToolbar, ImageView image, TextView label, AppBarLayout layoutAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.executeButton = executeButton;
    this.fragmentToolbar = fragmentToolbar;
    this.image = image;
    this.label = label;
    this.layoutAppBar = layoutAppBar;
  }

  public abstract void setCardOperationViewModel(
      @Nullable CardOperationViewModel cardOperationViewModel);

  @Nullable
  public CardOperationViewModel getCardOperationViewModel() {
    return mCardOperationViewModel;
  }

  @NonNull
  public static FragmentPlxCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlxCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlxCardOperationBinding>inflateInternal(inflater, R.layout.fragment_plx_card_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlxCardOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlxCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlxCardOperationBinding>inflateInternal(inflater, R.layout.fragment_plx_card_operation, null, false, component);
  }

  public static FragmentPlxCardOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlxCardOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlxCardOperationBinding)bind(component, view, R.layout.fragment_plx_card_operation);
  }
}
