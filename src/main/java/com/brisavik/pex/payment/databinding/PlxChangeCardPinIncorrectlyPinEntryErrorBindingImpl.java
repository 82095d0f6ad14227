// Written for this build (see PlxChangeCardPinIncorrectlyPinEntryErrorBinding): binds the views of plx_change_card_pin_incorrectly_pin_entry_error by id and its included layouts.
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class PlxChangeCardPinIncorrectlyPinEntryErrorBindingImpl extends PlxChangeCardPinIncorrectlyPinEntryErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"plx_change_card_pin_incorrectly_entry_error_component"}, new int[] {4}, new int[] {R.layout.plx_change_card_pin_incorrectly_entry_error_component});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSetChangeCardPinCustomerSupport, 1);
    sViewsWithIds.put(R.id.btnSetChangeCardPinGenericErrorLater, 2);
    sViewsWithIds.put(R.id.btnSetChangeCardPinRetry, 3);
    sViewsWithIds.put(R.id.layout_2, 5);
    sViewsWithIds.put(R.id.pgbLoader, 6);
    sViewsWithIds.put(R.id.toolbarSetChangeCardPinGenericError, 7);
    sViewsWithIds.put(R.id.txvPinTitleMsg, 8);
    sViewsWithIds.put(R.id.txvSetChangeCardPinGenericErrorMsg, 9);
    sViewsWithIds.put(R.id.txvSetChangeCardPinGenericErrorMsg2, 10);
    sViewsWithIds.put(R.id.txvSetChangeCardPinGenericErrorTitle, 11);
    sViewsWithIds.put(R.id.vwBackgroundLoading, 12);
    sViewsWithIds.put(R.id.vwBackgroundProgressBar, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PlxChangeCardPinIncorrectlyPinEntryErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PlxChangeCardPinIncorrectlyPinEntryErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (PlxChangeCardPinIncorrectlyEntryErrorComponentBinding) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    iclSetChangeCardPinGenericError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (iclSetChangeCardPinGenericError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    iclSetChangeCardPinGenericError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(iclSetChangeCardPinGenericError);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
