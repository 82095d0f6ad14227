/*
 * Concrete binding for the card provisioning screen. The public constructor walks the root view
 * once with mapBindings and fills an 8-slot array: slots 2 to 7 come from sViewsWithIds, and slots
 * 0 and 1 hold the root NestedScrollView and the inner ConstraintLayout. Dirty state lives in
 * mDirtyFlags. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only clears
 * the flags without writing to any view. setViewModel stores the model but marks nothing dirty.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class CardProvisioningPluxeeActivityBindingImpl extends CardProvisioningPluxeeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iclComponent, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.txtMsg, 5);
    sViewsWithIds.put(R.id.txtDescription, 6);
    sViewsWithIds.put(R.id.imageView, 7);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public CardProvisioningPluxeeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count, the highest index 7 plus one. It must grow if a slot is added to
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CardProvisioningPluxeeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable field is watched, so onFieldChange never has an
    // id to handle.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's tag is cleared once mapping is done, which leaves the tag free for other uses.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root, so a later bind on the same view finds this instance.
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by flag 1 (0x2) from the
        // mapping below.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags are read under the same lock the writers use. Any set bit means a rebind is
      // still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
    // variable was not handled.
    if (BR.viewModel == variableId) {
      setViewModel((com.brisavik.pex.payment.payinstructions.ProvisioningViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.brisavik.pex.payment.payinstructions.ProvisioningViewModel ViewModel) {
    // Neither a dirty bit nor requestRebind is set here, so storing a model does not by itself
    // schedule a pass.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field was registered (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, which leaves hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
