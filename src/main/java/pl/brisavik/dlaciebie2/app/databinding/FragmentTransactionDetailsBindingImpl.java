package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Binds the transaction details screen: the view model's selected authorization goes to the
 * included transaction data layout, with its status shown.
 */
public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which holds the item_transaction_data include in slot 1; slots 2 and 3
    // are the app bar and toolbar, matching the 4 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"item_transaction_data"},
        new int[] {1},
        new int[] {R.layout.item_transaction_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_app_bar, 2);
    sViewsWithIds.put(R.id.fragment_toolbar, 3);
  }

  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentTransactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local fields: 0 viewModel.selectedAuthorization, 1 viewModel, 2 transactionDataLayout.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (pl.brisavik.dlaciebie2.app.databinding.ItemTransactionDataBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.transactionDataLayout);
    setRootTag(root);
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
      setViewModel((pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel ViewModel) {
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
    pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization> viewModelSelectedAuthorization = null;
    pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization viewModelSelectedAuthorizationGet = null;

    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModel != null) {
        // read viewModel.selectedAuthorization
        viewModelSelectedAuthorization = viewModel.getSelectedAuthorization();
      }
      updateRegistration(0, viewModelSelectedAuthorization);
      if (viewModelSelectedAuthorization != null) {
        // read viewModel.selectedAuthorization.get()
        viewModelSelectedAuthorizationGet = viewModelSelectedAuthorization.get();
      }
      this.transactionDataLayout.setCardAuthorization(viewModelSelectedAuthorizationGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.transactionDataLayout.setStatusVisible(true);
    }
    executeBindingsOn(transactionDataLayout);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedAuthorization
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): transactionDataLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
