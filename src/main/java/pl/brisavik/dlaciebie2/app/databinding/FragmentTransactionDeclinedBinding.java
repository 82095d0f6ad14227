package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Base binding for the declined transaction result: the included result layout in a frame.
 */
public abstract class FragmentTransactionDeclinedBinding extends ViewDataBinding {

  public final LayoutTransactionResultBinding transactionResultLayout;

  public final android.widget.FrameLayout transactionResultView;

  protected pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel mViewModel;

  protected FragmentTransactionDeclinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTransactionResultBinding transactionResultLayout,
      android.widget.FrameLayout transactionResultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionResultLayout = transactionResultLayout;
    this.transactionResultView = transactionResultView;
  }

  public abstract void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel viewModel);

  @Nullable
  public pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDeclinedBinding>inflateInternal(inflater, R.layout.fragment_transaction_declined, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDeclinedBinding>inflateInternal(inflater, R.layout.fragment_transaction_declined, null, false, component);
  }

  public static FragmentTransactionDeclinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDeclinedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionDeclinedBinding)bind(component, view, R.layout.fragment_transaction_declined);
  }
}
