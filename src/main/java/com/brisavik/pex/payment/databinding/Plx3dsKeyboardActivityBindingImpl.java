/*
 * Concrete binding for the 3DS keyboard layout. The public constructor walks the inflated view
 * tree once with mapBindings, collecting the root and the 24 views in sViewsWithIds into a 25-slot
 * array. It then passes them to the parent's fields. A single long of dirty flags, guarded by
 * synchronized(this), records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it. The view model setter only stores the reference, and
 * executeBindings writes nothing to any view.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class Plx3dsKeyboardActivityBindingImpl extends Plx3dsKeyboardActivityBinding {

  /**
   * No included layouts are bound, so mapBindings receives null for the included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids use
   * slots 1 to 24 and the array size below is 25. A new identified view needs a slot here, a
   * larger size and a matching cast in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txvAuthKeyboardTitle, 1);
    sViewsWithIds.put(R.id.txvAuthKeyboardSubtitle, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.txvAuthKeyboardOne, 5);
    sViewsWithIds.put(R.id.txvAuthKeyboardFour, 6);
    sViewsWithIds.put(R.id.txvAuthKeyboardFive, 7);
    sViewsWithIds.put(R.id.txvAuthKeyboardSix, 8);
    sViewsWithIds.put(R.id.txvAuthKeyboardSeven, 9);
    sViewsWithIds.put(R.id.txvAuthKeyboardZero, 10);
    sViewsWithIds.put(R.id.txvAuthKeyboardEight, 11);
    sViewsWithIds.put(R.id.txvAuthKeyboardNine, 12);
    sViewsWithIds.put(R.id.txvAuthKeyboardTwo, 13);
    sViewsWithIds.put(R.id.txvAuthKeyboardThree, 14);
    sViewsWithIds.put(R.id.imbAuthKeyboardFingerprint, 15);
    sViewsWithIds.put(R.id.imbAuthKeyboardCancel, 16);
    sViewsWithIds.put(R.id.imvAuthKeyboardIndicatorTwo, 17);
    sViewsWithIds.put(R.id.imvAuthKeyboardIndicatorOne, 18);
    sViewsWithIds.put(R.id.imvAuthKeyboardIndicatorFive, 19);
    sViewsWithIds.put(R.id.imvAuthKeyboardIndicatorThree, 20);
    sViewsWithIds.put(R.id.imvAuthKeyboardIndicatorFour, 21);
    sViewsWithIds.put(R.id.vwBackgroundLoading, 22);
    sViewsWithIds.put(R.id.vwBackgroundProgressBar, 23);
    sViewsWithIds.put(R.id.pgbLoader, 24);
  }
  @NonNull
  private final NestedScrollView mboundView0;

  public Plx3dsKeyboardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings must run before the private constructor so that its array can be passed on. The
    // size 25 is one root plus 24 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private Plx3dsKeyboardActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order. The first argument is
    // slot 16 (imbAuthKeyboardCancel) and the next is slot 15 (imbAuthKeyboardFingerprint). Each
    // cast must agree with both the layout's view type and the slot in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ProgressBar) bindings[24]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        );
    // Slot 0 is the root NestedScrollView, kept privately because the parent has no field for it.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tag the layout put on the root. setRootTag then records this binding on the root
    // view, so a later lookup by view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them, which also overwrites the field's
        // all-ones start value during construction. Any nonzero value makes hasPendingBindings
        // report true until executeBindings resets it.
        mDirtyFlags = 0x2L;
    }
    // Called outside the lock. requestRebind schedules executeBindings for a later frame rather
    // than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock used by invalidateAll and executeBindings, so a reader
    // never sees a half-written long.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a variable by its BR id, accepting only BR.viewModel. Any other id returns false,
    // telling the caller this layout has no such variable; a value of the wrong type fails the
    // cast with ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.viewmodel.Auth3dsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.viewmodel.Auth3dsViewModel ViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change notification
    // ever asks for a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Resets the flags under the lock and applies no values to views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
