/*
 * Declares the binding for the transaction confirmation layout. It holds a final field for each
 * view the layout exposes, the nested binding of an included transaction-data layout, and a
 * TransactionViewModel variable set through the abstract setViewModel. The inflate overloads
 * inflate R.layout.fragment_transaction_confirmation with the default component or with a given
 * one. The bind overloads wrap a view already inflated from that layout, and each returns the
 * concrete binding registered for the layout.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel;

public abstract class FragmentTransactionConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarTime;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button transactionAcceptButton;

  /**
   * A binding object, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final ItemTransactionDataBinding transactionDataLayout;

  @NonNull
  public final Button transactionDeclineButton;

  @NonNull
  public final ConstraintLayout transactionLayout;

  @Bindable
  protected TransactionViewModel mViewModel;

  protected FragmentTransactionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar fragmentToolbar, AppBarLayout layoutAppBar,
      ProgressBar progressBar, TextView progressBarTime, RelativeLayout timerLayout,
      TextView title, Button transactionAcceptButton,
      ItemTransactionDataBinding transactionDataLayout, Button transactionDeclineButton,
      ConstraintLayout transactionLayout) {
    // Called by a subclass with views it has already located and cast. _localFieldCount is the
    // number of observable slots that subclass tracks, and each argument is stored as given into
    // its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.progressBar = progressBar;
    this.progressBarTime = progressBarTime;
    this.timerLayout = timerLayout;
    this.title = title;
    this.transactionAcceptButton = transactionAcceptButton;
    this.transactionDataLayout = transactionDataLayout;
    this.transactionDeclineButton = transactionDeclineButton;
    this.transactionLayout = transactionLayout;
  }

  /**
   * Each concrete subclass decides whether setting the model observes it and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_transaction_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_transaction_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_transaction_confirmation, using the default
   * component.
   */
  public static FragmentTransactionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this layout's binding type.
    return (FragmentTransactionConfirmationBinding)bind(component, view, R.layout.fragment_transaction_confirmation);
  }
}
