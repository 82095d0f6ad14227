/*
 * Abstract binding for a card fee row. It holds the layout's guideline and two text views, plus
 * the fee label and fee values. It also offers static factories that inflate the layout or attach
 * to an existing view. The concrete subclass implements the setters and pushes the values into the
 * views; the getters here only return the last value stored, which may be null.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel;

public abstract class LayoutCardDetailsFeeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline barrier;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textFeeLabel;

  @Bindable
  protected FeeLabel mFeeLabel;

  @Bindable
  protected Fee mFee;

  /**
   * The subclass passes in views it has already resolved; _localFieldCount goes to ViewDataBinding
   * for any observable fields the subclass tracks.
   */
  protected LayoutCardDetailsFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline barrier, TextView textFee, TextView textFeeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.textFee = textFee;
    this.textFeeLabel = textFeeLabel;
  }

  public abstract void setFeeLabel(@Nullable FeeLabel feeLabel);

  @Nullable
  public FeeLabel getFeeLabel() {
    return mFeeLabel;
  }

  public abstract void setFee(@Nullable Fee fee);

  @Nullable
  public Fee getFee() {
    return mFee;
  }

  @NonNull
  public static LayoutCardDetailsFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardDetailsFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardDetailsFeeBinding>inflateInternal(inflater, R.layout.layout_card_details_fee, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardDetailsFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardDetailsFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutCardDetailsFeeBinding>inflateInternal(inflater, R.layout.layout_card_details_fee, null, false, component);
  }

  public static LayoutCardDetailsFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardDetailsFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view expected to be the root of layout_card_details_fee,
    // then casts it to this type.
    return (LayoutCardDetailsFeeBinding)bind(component, view, R.layout.layout_card_details_fee);
  }
}
