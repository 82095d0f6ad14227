/*
 * Concrete binding for the bottom-sheet layout. mapBindings walks the view tree once into a
 * six-slot array, with the root in slot 0 and the five identified views in slots 1 to 5. The
 * constructor passes these views to the parent's fields. With no variables and no observed fields,
 * the dirty flag only records whether a scheduled pass is still pending, and executeBindings
 * clears it without touching any view.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public class PlxBottomSheetECardBindingImpl extends PlxBottomSheetECardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the bindings array. No id maps to 0 because slot 0 is reserved for the
    // root container.
    sViewsWithIds.put(R.id.alertLayout, 1);
    sViewsWithIds.put(R.id.btnNotNowPlx, 2);
    sViewsWithIds.put(R.id.yes, 3);
    sViewsWithIds.put(R.id.txvECardBottomSheetMessage, 4);
    sViewsWithIds.put(R.id.txvPinTitleMsg, 5);
  }

  public PlxBottomSheetECardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PlxBottomSheetECardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 (the root) is passed as container and slot 1 as alertLayout. Swapping them would
    // still type-check, because both are ConstraintLayout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );
    // Clears the layout's tag on the root before setRootTag records this binding there.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind. It also overwrites the field's all-ones start
        // value.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so every change notification is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags under the lock; nothing is written to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
