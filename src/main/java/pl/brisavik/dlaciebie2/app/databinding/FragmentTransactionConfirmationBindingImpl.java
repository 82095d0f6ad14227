package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

/**
 * Binds the transaction confirmation screen: the view model's selected transaction goes to the
 * included transaction data layout (without its status), and the accept and decline buttons ask
 * the view model to validate the security code first.
 */
public class FragmentTransactionConfirmationBindingImpl extends FragmentTransactionConfirmationBinding
    implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which holds the item_transaction_data include in slot 1; slots 2 to 10
    // are the views with ids, matching the 11 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"item_transaction_data"},
        new int[] {1},
        new int[] {R.layout.item_transaction_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_app_bar, 2);
    sViewsWithIds.put(R.id.fragment_toolbar, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.progress_bar_time, 5);
    sViewsWithIds.put(R.id.timer_layout, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.transaction_accept_button, 8);
    sViewsWithIds.put(R.id.transaction_decline_button, 9);
    sViewsWithIds.put(R.id.transaction_layout, 10);
  }

  private final android.widget.LinearLayout mboundView0;
  private final android.view.View.OnClickListener mCallbackAccept;
  private final android.view.View.OnClickListener mCallbackDecline;

  private long mDirtyFlags = -1L;

  public FragmentTransactionConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentTransactionConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local fields: 0 viewModel.selectedTransaction, 1 viewModel, 2 transactionDataLayout.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[8]
        , (pl.brisavik.dlaciebie2.app.databinding.ItemTransactionDataBinding) bindings[1]
        , (android.widget.Button) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.transactionDataLayout);
    setRootTag(root);
    mCallbackAccept = new OnClickListener(this, 1);
    mCallbackDecline = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    transactionDataLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return transactionDataLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 103 is the id of the viewModel variable
    if (103 == variableId) {
      setViewModel((pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    transactionDataLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is the all-properties notification (ObservableField.set sends it).
    if (fieldId != 0 || localFieldId > 2) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization> viewModelSelectedTransaction = null;
    pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization viewModelSelectedTransactionGet = null;

    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModel != null) {
        // read viewModel.selectedTransaction
        viewModelSelectedTransaction = viewModel.getSelectedTransaction();
      }
      updateRegistration(0, viewModelSelectedTransaction);
      if (viewModelSelectedTransaction != null) {
        // read viewModel.selectedTransaction.get()
        viewModelSelectedTransactionGet = viewModelSelectedTransaction.get();
      }
      this.transactionDataLayout.setCardAuthorization(viewModelSelectedTransactionGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.transactionDataLayout.setStatusVisible(false);
      this.transactionAcceptButton.setOnClickListener(mCallbackAccept);
      this.transactionDeclineButton.setOnClickListener(mCallbackDecline);
    }
    executeBindingsOn(transactionDataLayout);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    if (sourceId == 1) {
      viewModel.acceptTransactionValidatePin();
    } else {
      viewModel.declineTransactionValidatePin();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedTransaction
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): transactionDataLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
