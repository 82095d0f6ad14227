/*
 * Connects the pin-blocked screen's layout to a nested wallet-blocked component binding, and holds
 * no data of its own. The constructor maps the inflated views into a seven-slot array, passes
 * typed slots to the superclass, and registers the included component on observed slot 0. Dirty
 * bits record whether the whole layout or only the component needs rebinding. executeBindings
 * clears them and delegates to the component, and invalidation, pending checks and the lifecycle
 * owner are all passed on to the component as well.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class PinBlockedPluxeeActivityBindingImpl extends PinBlockedPluxeeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the view in slot 1 hosts the included plx_wallet_blocked_component
        // layout, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"plx_wallet_blocked_component"},
            new int[] {2},
            new int[] {R.layout.plx_wallet_blocked_component});
        // Views that have ids but no expressions, mapped to slots 3 through 6 so the superclass
        // can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.getHelp, 3);
        sViewsWithIds.put(R.id.txvPinTitleMsg, 4);
        sViewsWithIds.put(R.id.txvPinSubTitleMsg, 5);
        sViewsWithIds.put(R.id.tlb_wallet_code_blocked, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set so nothing counts as clean before the first bind; bit 0x1 marks a
     * component change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public PinBlockedPluxeeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PinBlockedPluxeeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which holds the included component as local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.brisavik.pex.payment.databinding.PlxWalletBlockedComponentBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the component so that its changes reach onFieldChange through slot 0.
        setContainedBinding(this.iclComponent);
        this.layout_2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them, because a full rebind (0x2) covers any pending
     * component change; the component is invalidated too so both layers rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        iclComponent.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included component still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iclComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports any variable id as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iclComponent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only observed slot; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIclComponent((com.brisavik.pex.payment.databinding.PlxWalletBlockedComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIclComponent(com.brisavik.pex.payment.databinding.PlxWalletBlockedComponentBinding IclComponent, int fieldId) {
        // Only a whole-object change (BR._all) marks the component dirty, and returning true asks
        // the framework to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before delegating, so a change that arrives during the component's
     * rebind sets them again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(iclComponent);
    }
    /* flag mapping
        flag 0 (0x1L): iclComponent
        flag 1 (0x2L): null
    flag mapping end*/
}
