/*
 * Concrete binding for a layout whose root contains one included component layout. Construction
 * maps ten slots, registers the included binding as a child, tags the root and schedules a rebind.
 * Dirty state combines this object's mDirtyFlags, guarded by synchronized(this), with the child's
 * own state. invalidateAll and setLifecycleOwner are forwarded to the child, and
 * hasPendingBindings and executeBindings consult it. The child signals changes through
 * onFieldChange, which sets bit 0x1.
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

public class PinAddedPluxeeActivityBindingImpl extends PinAddedPluxeeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the same ten slots passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Index 0 is the root. The include named plx_pin_added_component is placed in slot 1 and
    // inflated from R.layout.plx_pin_added_component.
    sIncludes.setIncludes(0, 
            new String[] {"plx_pin_added_component"},
            new int[] {1},
            new int[] {R.layout.plx_pin_added_component});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.txvPinAuthTitleMsg, 3);
    sViewsWithIds.put(R.id.txvPinTitleMsg, 4);
    sViewsWithIds.put(R.id.vwBackgroundLoading, 5);
    sViewsWithIds.put(R.id.vwBackgroundProgressBar, 6);
    sViewsWithIds.put(R.id.pgbLoader, 7);
    sViewsWithIds.put(R.id.btnEnrollCard, 8);
    sViewsWithIds.put(R.id.btnDontEnrollCardPinAdded, 9);
  }
  /**
   * Root ConstraintLayout from slot 0; kept private because the parent class exposes no field for
   * it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PinAddedPluxeeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at 0, the include at 1, and the eight ids at 2 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PinAddedPluxeeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 1 reserves local field 0 for watching the included binding.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[9]
        , (android.widget.Button) bindings[8]
        , (com.brisavik.pex.payment.databinding.PlxPinAddedComponentBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the child so its changes arrive through onFieldChange as local field 0. Without
    // this, the child would not report changes to this binding.
    setContainedBinding(this.iclComponent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks this binding dirty and then invalidates the child, so both levels rebind on the
        // next pass.
        mDirtyFlags = 0x4L;
    }
    iclComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this object's flags are zero.
    if (iclComponent.hasPendingBindings()) {
        return true;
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
   * Stores the value only. No flag changes and no rebind is requested.
   */
  public void setViewModel(@Nullable PinViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    iclComponent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included component binding
    switch (localFieldId) {
        case 0 :
            return onChangeIclComponent((com.brisavik.pex.payment.databinding.PlxPinAddedComponentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIclComponent(com.brisavik.pex.payment.databinding.PlxPinAddedComponentBinding IclComponent, int fieldId) {
    // Only a change to every property of the child counts. For example, with flags at 0 a BR._all
    // report sets them to 0x1, so hasPendingBindings returns true until the next pass; any other
    // fieldId returns false and leaves flags untouched.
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
        // Clears the flags first, then runs the child's pending bindings through
        // executeBindingsOn.
        mDirtyFlags = 0;
    }
    executeBindingsOn(iclComponent);
  }
  /**
   * All ones until the constructor body runs; invalidateAll then sets it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
