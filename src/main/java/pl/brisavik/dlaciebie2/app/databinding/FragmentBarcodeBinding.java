/*
 * Declares the typed view fields for the barcode fragment layout and a bindable BarcodeViewModel
 * slot, with static helpers that either inflate fragment_barcode or bind an already inflated view.
 * A concrete subclass supplies setBarcodeViewModel and the actual binding work; this class only
 * holds references and exposes the getter.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode.BarcodeViewModel;

public abstract class FragmentBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  /**
   * Holds the binding object of an included message layout rather than a plain view.
   */
  @NonNull
  public final LayoutMessageBinding codeCounterLayoutMessage;

  @NonNull
  public final MaterialButton copyCodeButton;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final ImageView imageBarcode;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final ImageView plxPromotionCodeLogo;

  @Bindable
  protected BarcodeViewModel mBarcodeViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected FragmentBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, LayoutMessageBinding codeCounterLayoutMessage, MaterialButton copyCodeButton,
      MaterialToolbar fragmentToolbar, ImageView imageBarcode, AppBarLayout layoutAppBar,
      ImageView plxPromotionCodeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeCounterLayoutMessage = codeCounterLayoutMessage;
    this.copyCodeButton = copyCodeButton;
    this.fragmentToolbar = fragmentToolbar;
    this.imageBarcode = imageBarcode;
    this.layoutAppBar = layoutAppBar;
    this.plxPromotionCodeLogo = plxPromotionCodeLogo;
  }

  public abstract void setBarcodeViewModel(@Nullable BarcodeViewModel barcodeViewModel);

  @Nullable
  public BarcodeViewModel getBarcodeViewModel() {
    return mBarcodeViewModel;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout params from XML are not applied.
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, null, false, component);
  }

  public static FragmentBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_barcode.
    return (FragmentBarcodeBinding)bind(component, view, R.layout.fragment_barcode);
  }
}
