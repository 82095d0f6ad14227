/*
 * Implements the delete bottom sheet binding, which sets custom fonts on its two text views and
 * two buttons. mapBindings fills a six-slot array: slot 5 comes from the id of alertLayout and
 * slots 0 to 4 from binding tags, with the root view, container, in slot 0. The constructor passes
 * the slots to the parent, clears the tags, records the binding on the root and invalidates.
 * executeBindings applies the fonts when bit 0 of the dirty flag was set.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisavik.pex.payment.R;

public class SdxBottomSheetDeleteBindingImpl extends SdxBottomSheetDeleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // alertLayout is found by id into slot 5, after the tagged slots 0 to 4, which is why
        // mapBindings gets 6.
        sViewsWithIds.put(R.id.alertLayout, 5);
    }

    public SdxBottomSheetDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SdxBottomSheetDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 container, 1 no, 2 yes, 3 txvPinTitleMsg, 4 message and 5 alertLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // Only the tagged views are cleared; alertLayout, found by id, is left as is.
        this.container.setTag(null);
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
        // Flags are read and reset under the lock so the font work runs outside it; an
        // invalidation during that work sets 0x1 again and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.message, this.message.getResources().getString(R.string.sdx_payment_sdxpayfont));
            // Only message gets sdx_payment_sdxpayfont; no, yes and the title all get
            // sdx_payment_sdxpayfontbold.
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.no, this.no.getResources().getString(R.string.sdx_payment_sdxpayfontbold));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.txvPinTitleMsg, this.txvPinTitleMsg.getResources().getString(R.string.sdx_payment_sdxpayfontbold));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.yes, this.yes.getResources().getString(R.string.sdx_payment_sdxpayfontbold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
