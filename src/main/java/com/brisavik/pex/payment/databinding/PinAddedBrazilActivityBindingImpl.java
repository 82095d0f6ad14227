/*
 * Concrete binding for the layout. Its constructor finds the twelve views, hands them to the
 * parent's fields, tags the root and schedules a first rebind. Dirty state is one long,
 * mDirtyFlags, always touched under synchronized(this): invalidateAll sets it, hasPendingBindings
 * tests it for nonzero, and executeBindings clears it. The stored view model is read by no step
 * here, so a rebind writes nothing to any view.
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

public class PinAddedBrazilActivityBindingImpl extends PinAddedBrazilActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // Maps each view id to its slot in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.btnDontEnrollCard, 2);
    sViewsWithIds.put(R.id.imvLogoPay, 3);
    sViewsWithIds.put(R.id.imvBasePinResult, 4);
    sViewsWithIds.put(R.id.pgbLoader, 5);
    sViewsWithIds.put(R.id.txvPinAddedTitle, 6);
    sViewsWithIds.put(R.id.txvPinAddedSubTitle, 7);
    sViewsWithIds.put(R.id.vwBackgroundLoading, 8);
    sViewsWithIds.put(R.id.vwBackgroundProgressBar, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.btnEnrollCard, 11);
  }

  public PinAddedBrazilActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates twelve slots: the root ScrollView at index 0, plus the eleven ids mapped to 1
    // through 11 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PinAddedBrazilActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are observed, hence the 0. Slot order and parameter order differ: slot 7,
    // txvPinAddedSubTitle, is passed before slot 6, txvPinAddedTitle.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (com.brisavik.pex.payment.presentation.view.components.MorphView) bindings[11]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        );
    // Clears the marker tag the root carried for mapping, then tags the root with this binding so
    // a later bind(view) can find it.
    this.cl.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and requests the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because every reader only compares the whole value with zero.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. No dirty bit is set and no rebind is requested.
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
   * Starts as all ones. The initializer runs before the constructor body, whose invalidateAll call
   * then replaces it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
