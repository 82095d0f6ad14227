/*
 * Binds the transaction error screen to Java code. The binding exposes two views from the layout
 * as final fields, the included result panel and the root frame, and holds an optional
 * TransactionViewModel. Its static factories either inflate R.layout.fragment_transaction_error or
 * attach to a view that is already inflated. Every factory passes that layout id to
 * ViewDataBinding's inflateInternal or bind, and the overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class FragmentTransactionErrorBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTransactionResultBinding transactionResultLayout;

  @NonNull
  public final FrameLayout transactionResultView;

  @Bindable
  protected TransactionViewModel mViewModel;

  protected FragmentTransactionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTransactionResultBinding transactionResultLayout, FrameLayout transactionResultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionResultLayout = transactionResultLayout;
    this.transactionResultView = transactionResultView;
  }

  /**
   * Each concrete binding decides what storing the model involves; the base only declares the slot
   * it is written to.
   */
  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component, so callers never handle
    // the deprecated Object-typed parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionErrorBinding>inflateInternal(inflater, R.layout.fragment_transaction_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated view comes back detached and gets no
    // layout params from a parent, so the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionErrorBinding>inflateInternal(inflater, R.layout.fragment_transaction_error, null, false, component);
  }

  @NonNull
  public static FragmentTransactionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionErrorBinding)bind(component, view, R.layout.fragment_transaction_error);
  }
}
