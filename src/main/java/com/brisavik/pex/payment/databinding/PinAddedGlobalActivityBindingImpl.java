/*
 * Concrete binding for the layout, built in two steps. The public constructor maps the views into
 * a twelve-slot array, and the private one casts each slot into the parent's fields, then tags the
 * root and calls invalidateAll. The long mDirtyFlags, guarded by synchronized(this), records
 * pending work: it is set nonzero by invalidateAll and cleared by executeBindings. The view model
 * is kept but never read, so rebinding changes no view.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel;

public class PinAddedGlobalActivityBindingImpl extends PinAddedGlobalActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // Maps each view id to its slot in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.btnDontEnrollCard, 2);
    sViewsWithIds.put(R.id.btnEnrollCard, 3);
    sViewsWithIds.put(R.id.imvBasePinResult, 4);
    sViewsWithIds.put(R.id.pgbLoader, 5);
    sViewsWithIds.put(R.id.txvPinAddedTitle, 6);
    sViewsWithIds.put(R.id.txvPinAddedSubTitle, 7);
    sViewsWithIds.put(R.id.txvPinTitle, 8);
    sViewsWithIds.put(R.id.vwBackgroundLoading, 9);
    sViewsWithIds.put(R.id.vwBackgroundProgressBar, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
  }

  public PinAddedGlobalActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root ScrollView and slots 1 to 11 are the ids listed above, so the array size
    // is twelve.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PinAddedGlobalActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable local fields. As an example of the slot mapping, toolbar comes
    // from slot 11 and txvPinTitle from slot 8.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    // Removes the mapping tag from the root ScrollView, then stores this binding on it for later
    // lookups by bind.
    this.cl.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field initializer value with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock keeps this read consistent with writes from invalidateAll and executeBindings on
    // other threads.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assigns the field and nothing else, so hasPendingBindings is not affected.
   */
  public void setViewModel(@Nullable PinViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Begins at all ones; the constructor's invalidateAll call sets it to 0x2 before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
