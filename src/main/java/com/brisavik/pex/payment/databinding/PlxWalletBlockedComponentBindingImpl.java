/*
 * Implements the plx_wallet_blocked_component binding, which binds no variables and keeps only a
 * dirty flag. The public constructor maps the view tree into five slots. The private constructor
 * passes them to the parent, with the root layout serving as clBackground, and then invalidates.
 * executeBindings just clears the flag.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisavik.pex.payment.R;

public class PlxWalletBlockedComponentBindingImpl extends PlxWalletBlockedComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4, leaving slot 0 for the root; mapBindings is told the array
        // holds 5.
        sViewsWithIds.put(R.id.imvCutElement, 1);
        sViewsWithIds.put(R.id.imvPlxCard, 2);
        sViewsWithIds.put(R.id.imvIcon, 3);
        sViewsWithIds.put(R.id.txvError, 4);
    }

    public PlxWalletBlockedComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlxWalletBlockedComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: imvIcon takes slot 3 and imvPlxCard slot 2,
        // matching the ids registered above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // clBackground is the root view, so its tag is cleared before setRootTag records this
        // binding on it.
        this.clBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while bit 0 is still set, for example right after the constructor's invalidateAll
        // and before the rebind runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
