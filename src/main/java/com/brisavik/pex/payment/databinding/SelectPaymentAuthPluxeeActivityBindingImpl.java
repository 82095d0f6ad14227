/*
 * Concrete binding for the auth-selection layout. It collects the layout's views into a nine-slot
 * array, passes them to the abstract parent, and keeps a dirty-flag word that drives rebinding. No
 * expression here reads the view model, so executeBindings only clears the flags. Every access to
 * mDirtyFlags synchronizes on this instance.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel;

public class SelectPaymentAuthPluxeeActivityBindingImpl extends SelectPaymentAuthPluxeeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
   * ConstraintLayout, which has no entry here and is cast from bindings[0].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.txvPayAuthTitle, 2);
    sViewsWithIds.put(R.id.txvPayAuthSubtitle, 3);
    sViewsWithIds.put(R.id.imvAuthentication, 4);
    sViewsWithIds.put(R.id.btnUseWalletCode, 5);
    sViewsWithIds.put(R.id.vwBackgroundLoading, 6);
    sViewsWithIds.put(R.id.vwBackgroundProgressBar, 7);
    sViewsWithIds.put(R.id.pgbLoader, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SelectPaymentAuthPluxeeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 9 covers the root at slot 0 plus the eight id slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SelectPaymentAuthPluxeeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. Slots follow the id map, not the
    // parameter order: the button is slot 5 but the first view argument.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on the root, so a later
    // lookup on that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with one pending pass, so hasPendingBindings is true until the first executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the constant-binding flag in the mapping below. Plain assignment drops any
        // earlier bits rather than OR-ing into them.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false so the caller knows it was not
    // handled.
    if (BR.viewModel == variableId) {
      setViewModel((com.brisavik.pex.payment.payinstructions.PayInstructionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. No dirty bit is set here, so nothing is rebound as a result.
   */
  public void setViewModel(@Nullable PayInstructionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Nothing to apply; resetting to 0 is what makes hasPendingBindings report false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
