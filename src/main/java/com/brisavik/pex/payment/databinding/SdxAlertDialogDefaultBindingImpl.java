/*
 * Implements the alert dialog binding, whose only work is giving four text views a custom font
 * taken from string resources. With sViewsWithIds null, every view is found by its binding tag and
 * placed into a five-slot array. The constructor hands the slots to the parent, clears those tags,
 * records the binding on the root and invalidates. executeBindings reads and clears the dirty flag
 * under the lock, then applies the fonts when bit 0 was set.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisavik.pex.payment.R;

public class SdxAlertDialogDefaultBindingImpl extends SdxAlertDialogDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public SdxAlertDialogDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SdxAlertDialogDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by tag are 0 alertLayout, 1 yes, 2 no, 3 txvPinTitleMsg and 4 message; the parent
        // takes them in field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Each mapped view's tag is cleared once the view has been found.
        this.alertLayout.setTag(null);
        this.message.setTag(null);
        this.no.setTag(null);
        this.txvPinTitleMsg.setTag(null);
        this.yes.setTag(null);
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
        // Copying the flags before clearing them inside the lock lets the view work run outside
        // it, while a new invalidation sets the flag again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll sets 0x1, this pass applies all four fonts; a later pass with the
        // flags still 0 applies none.
        if ((dirtyFlags & 0x1L) != 0) {
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.message, this.message.getResources().getString(R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.no, this.no.getResources().getString(R.string.sdx_payment_sdxpayfont));
            // The title takes the sdx_payment_sdxpayfontbold string, while message, yes and no
            // take sdx_payment_sdxpayfont.
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.txvPinTitleMsg, this.txvPinTitleMsg.getResources().getString(R.string.sdx_payment_sdxpayfontbold));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.yes, this.yes.getResources().getString(R.string.sdx_payment_sdxpayfont));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
