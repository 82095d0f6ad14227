/*
 * Fills the success screen's abstract binding from an inflated view tree: seven id-mapped views
 * plus the ScrollView root go into an 8-slot array. Nothing is observed, so its dirty flag only
 * records whether a pass is pending. executeBindings clears that flag and pushes no values.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UpdatePinSuccessActivityBrazilBindingImpl extends UpdatePinSuccessActivityBrazilBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slots 1–7 must match the indexes the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.layout, 1);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.imvLogoPay, 2);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.image, 3);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.txvPinUpdateSuccessMsg, 4);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.txvPinUpdateSuccessTitle, 5);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.toolbar, 6);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.btnBackToWallet, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public UpdatePinSuccessActivityBrazilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpdatePinSuccessActivityBrazilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is ever registered.
        super(bindingComponent, root, 0
            , (com.brisavik.pex.payment.presentation.view.components.MorphView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root is cast to ScrollView, so a different root type in the layout would throw here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
