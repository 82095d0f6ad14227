/*
 * Declares the binding for the accepted-transaction layout. It exposes the included result
 * layout's binding and the root FrameLayout, and holds a TransactionViewModel variable. Its static
 * inflate and bind factories all resolve to R.layout.fragment_transaction_accepted;
 * FragmentTransactionAcceptedBindingImpl supplies setViewModel and the binding logic.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel;

public abstract class FragmentTransactionAcceptedBinding extends ViewDataBinding {
  /**
   * The binding of the included result layout, not a View; its root sits inside
   * transactionResultView.
   */
  @NonNull
  public final LayoutTransactionResultBinding transactionResultLayout;

  @NonNull
  public final FrameLayout transactionResultView;

  @Bindable
  protected TransactionViewModel mViewModel;

  protected FragmentTransactionAcceptedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTransactionResultBinding transactionResultLayout,
      FrameLayout transactionResultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionResultLayout = transactionResultLayout;
    this.transactionResultView = transactionResultView;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root may be null when attachToRoot is false.
   */
  @NonNull
  public static FragmentTransactionAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionAcceptedBinding>inflateInternal(inflater, R.layout.fragment_transaction_accepted, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * applied.
   */
  @NonNull
  public static FragmentTransactionAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionAcceptedBinding>inflateInternal(inflater, R.layout.fragment_transaction_accepted, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_transaction_accepted, using the default
   * component.
   */
  public static FragmentTransactionAcceptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionAcceptedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionAcceptedBinding)bind(component, view, R.layout.fragment_transaction_accepted);
  }
}
