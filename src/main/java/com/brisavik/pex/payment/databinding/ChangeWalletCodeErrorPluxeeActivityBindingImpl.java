/*
 * Concrete binding for the change wallet code error screen, which nests the binding of an included
 * layout and keeps it in step. The static block registers the include at slot 1 inside the root
 * (slot 0) and maps five view ids to slots 2 to 6, and mapBindings fills a 7-slot array from
 * these. The nested binding is watched as local field 0, so when it reports BR._all, bit 0x1 is
 * set. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the nested binding, so callers only drive the outer one.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class ChangeWalletCodeErrorPluxeeActivityBindingImpl extends ChangeWalletCodeErrorPluxeeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 7 matches the slot count. setIncludes(0, ...) places the
    // plx_change_wallet_code_error_component include inside the view at index 0 and stores its
    // binding at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"plx_change_wallet_code_error_component"},
            new int[] {1},
            new int[] {R.layout.plx_change_wallet_code_error_component});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnRetryChangeWalletCode, 2);
    sViewsWithIds.put(R.id.txvGenericErrorChangeWalletCodeTitle, 3);
    sViewsWithIds.put(R.id.txvChangeWalletCodeHeader, 4);
    sViewsWithIds.put(R.id.txvChangeWalletCodeMsg, 5);
    sViewsWithIds.put(R.id.tlbChangeWalletCodeError, 6);
  }

  public ChangeWalletCodeErrorPluxeeActivityBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers indexes 0 to 6, the root, the include and the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChangeWalletCodeErrorPluxeeActivityBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the nested binding that onFieldChange
    // watches.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (com.brisavik.pex.payment.databinding.PlxChangeWalletCodeErrorComponentBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // Registers the included binding as contained in this one, so its rebinding is tied to this
    // binding's pass.
    setContainedBinding(this.iclChangeWalletCodeError);
    // layout_2 is the root at slot 0, and its tag is cleared once mapping is done.
    this.layout_2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 (0x2) is set here. The nested binding is invalidated separately on the next
        // line, so both refresh on the first pass.
        mDirtyFlags = 0x2L;
    }
    iclChangeWalletCodeError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either the outer flags or the nested binding still has bindings to run.
    if (iclChangeWalletCodeError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner, so anything it observes follows this screen's
    // lifecycle.
    iclChangeWalletCodeError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is the only watched field, namely the nested binding. Any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIclChangeWalletCodeError((com.brisavik.pex.payment.databinding.PlxChangeWalletCodeErrorComponentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIclChangeWalletCodeError(com.brisavik.pex.payment.databinding.PlxChangeWalletCodeErrorComponentBinding IclChangeWalletCodeError, int fieldId) {
    // Only a BR._all notification sets flag 0. A change to a single named property returns false
    // and marks nothing.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The outer flags are cleared first, then the nested binding's pending work runs. The outer
    // binding writes no view itself.
    executeBindingsOn(iclChangeWalletCodeError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): iclChangeWalletCodeError
        flag 1 (0x2L): null
    flag mapping end*/
}
