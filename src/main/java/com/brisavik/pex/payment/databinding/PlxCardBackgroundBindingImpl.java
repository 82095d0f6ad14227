/*
 * Concrete binding for the card background layout. mapBindings fills a four-slot array, with the
 * root in slot 0 and the three identified views in slots 1 to 3, which the constructor passes to
 * the parent by position. setVariable sends the two BR ids to setters that just store the value.
 * executeBindings clears the synchronized dirty flags without applying either value to a view.
 */
package com.brisavik.pex.payment.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class PlxCardBackgroundBindingImpl extends PlxCardBackgroundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Here the slots follow field order: slots 1, 2 and 3 are cast into clBackground, imvCutElement
   * and imvPlxCard.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clBackground, 1);
    sViewsWithIds.put(R.id.imvCutElement, 2);
    sViewsWithIds.put(R.id.imvPlxCard, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PlxCardBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: one root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PlxCardBackgroundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    // The root ConstraintLayout is kept privately because the parent has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with a nonzero flag, so hasPendingBindings stays true
        // until the first executeBindings.
        mDirtyFlags = 0x4L;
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
    // Checks componentText first, then componentIcon. An unknown id returns false, and a value of
    // the wrong class throws ClassCastException at the cast.
    if (BR.componentText == variableId) {
      setComponentText((java.lang.String) variable);
    }
    else if (BR.componentIcon == variableId) {
      setComponentIcon((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setComponentText(@Nullable String ComponentText) {
    this.mComponentText = ComponentText;
  }

  @Override
  public void setComponentIcon(@Nullable Drawable ComponentIcon) {
    this.mComponentIcon = ComponentIcon;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever reported.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the lock; neither stored variable is pushed to a view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
