/*
 * Connects the generic error screen's views to a binding that has no variables and one included
 * component, so its only job is keeping that component in step. mapBindings fills a 6-slot array:
 * slot 0 holds the root layout_2, slot 1 the component and slots 2 to 5 the views with IDs.
 * Invalidation, the pending-work check and the lifecycle owner are all passed to include6.
 * executeBindings clears the flags and runs include6's pending bindings.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class GenericErrorPluxeeActivityBindingImpl extends GenericErrorPluxeeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root ConstraintLayout, 1 the included component, and 2 to 5 the IDs
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The component included at the root is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"plx_generic_error_component"},
            new int[] {1},
            new int[] {R.layout.plx_generic_error_component});
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the casts in the private constructor.
        sViewsWithIds.put(R.id.btnRetry, 2);
        sViewsWithIds.put(R.id.txvGenericErrorTitle, 3);
        sViewsWithIds.put(R.id.txvPinTitleMsg, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public GenericErrorPluxeeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GenericErrorPluxeeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (the included binding). Arguments follow the superclass parameter
        // order: for example, the button in slot 2 comes before the component in slot 1.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (PlxGenericErrorComponentBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Makes include6 a child whose changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.include6);
        // Here the root is exposed as the public field layout_2, so its tag is cleared through
        // that field.
        this.layout_2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-refresh flag; assigning it replaces any pending flag 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh covers it.
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in include6 makes this binding report pending work too.
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout observes with the same lifecycle.
        include6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude6((PlxGenericErrorComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude6(PlxGenericErrorComponentBinding Include6, int fieldId) {
        // Only BR._all sets flag 0; other property ids are ignored and return false.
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
            // Cleared first so that changes made during execution schedule another pass.
            mDirtyFlags = 0;
        }
        // The only binding work: running include6's pending bindings.
        executeBindingsOn(include6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include6
        flag 1 (0x2L): null
    flag mapping end*/
}
