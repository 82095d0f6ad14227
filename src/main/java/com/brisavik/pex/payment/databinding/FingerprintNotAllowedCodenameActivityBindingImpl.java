/*
 * Binds a ConstraintLayout screen made of eight views with IDs and one included component binding,
 * and treats the included binding as a child. Invalidation, pending-work checks, lifecycle owner
 * and rebinding are all passed down to the child. mapBindings fills a 10-slot array that the
 * private constructor unpacks by index. The view model is stored but no binding expression reads
 * it. Each rebind therefore only clears the flags and runs the included binding. mDirtyFlags is
 * read and written while synchronized on this.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class FingerprintNotAllowedCodenameActivityBindingImpl extends FingerprintNotAllowedCodenameActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root layout, index 1 the included component, and indexes 2 to
        // 9 the views with IDs listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root (slot 0) includes plx_fingerprint_not_allowed_component, and its binding object
        // lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"plx_fingerprint_not_allowed_component"},
            new int[] {1},
            new int[] {R.layout.plx_fingerprint_not_allowed_component});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot the private constructor casts later, so changing an index here
        // means changing the matching cast too.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txvPinAuthTitleMsg, 3);
        sViewsWithIds.put(R.id.txvPinTitleMsg, 4);
        sViewsWithIds.put(R.id.vwBackgroundLoading, 5);
        sViewsWithIds.put(R.id.vwBackgroundProgressBar, 6);
        sViewsWithIds.put(R.id.pgbLoader, 7);
        sViewsWithIds.put(R.id.btnEnrollCard, 8);
        sViewsWithIds.put(R.id.btnDontEnrollCardFingerprintNotAllowed, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FingerprintNotAllowedCodenameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array of views and included
        // bindings that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FingerprintNotAllowedCodenameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included binding handled in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order: for
        // example, slot 9 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.brisavik.pex.payment.databinding.PlxFingerprintNotAllowedComponentBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Registers the child so that its changes come back through onFieldChange with local field
        // id 0.
        setContainedBinding(this.iclComponent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks a full refresh. The value is assigned rather than ORed, so it
                // replaces any earlier partial flags.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so one full rebind refreshes both bindings.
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
        // Work pending in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (iclComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel ViewModel) {
        // Only stored: no flag is set and no rebind is requested, since executeBindings reads no
        // expression that uses it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows the same
        // lifecycle.
        iclComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIclComponent((com.brisavik.pex.payment.databinding.PlxFingerprintNotAllowedComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIclComponent(com.brisavik.pex.payment.databinding.PlxFingerprintNotAllowedComponentBinding IclComponent, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true; a specific property
        // id returns false.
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets new flags for another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(iclComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iclComponent
        flag 2 (0x4L): null
    flag mapping end*/
}
