/*
 * Exposes the views of the item_card_transaction_history layout and one bindable payment-history
 * record, and provides the static ways to create or attach a binding for that layout. Callers get
 * an instance through inflate or bind and then pass a PaymentHistoryDto to setPaymentHistoryDto. A
 * concrete subclass implements that setter and writes the record's values into the four views. The
 * inflate and bind overloads without a component forward to the ones that take DataBindingUtil's
 * default component, and every path uses the same layout id.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryDto;

public abstract class ItemCardTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView operationDate;

  @NonNull
  public final TextView place;

  @Bindable
  protected PaymentHistoryDto mPaymentHistoryDto;

  /**
   * The four views arrive already located by the subclass; _localFieldCount is handed straight to
   * the base binding.
   */
  protected ItemCardTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, AppCompatImageView icon, TextView operationDate,
      TextView place) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.icon = icon;
    this.operationDate = operationDate;
    this.place = place;
  }

  public abstract void setPaymentHistoryDto(@Nullable PaymentHistoryDto paymentHistoryDto);

  @Nullable
  public PaymentHistoryDto getPaymentHistoryDto() {
    return mPaymentHistoryDto;
  }

  @NonNull
  public static ItemCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_card_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and the parent's
    // layout params are not applied to it.
    return ViewDataBinding.<ItemCardTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_card_transaction_history, null, false, component);
  }

  public static ItemCardTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated from this layout instead of inflating a new one.
    return (ItemCardTransactionHistoryBinding)bind(component, view, R.layout.item_card_transaction_history);
  }
}
