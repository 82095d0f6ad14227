/*
 * Concrete binding for the enrollment failure screen. The constructor maps the inflated tree into
 * nine slots: slot 0 is the NestedScrollView root, slot 1 the inner ConstraintLayout, and slots 2
 * to 8 come from view IDs. Those slots go to the parent's fields in the parent's own argument
 * order. A long of dirty flags, guarded by synchronized blocks on this, tracks whether a rebind is
 * pending. invalidateAll sets it and requests a rebind, and executeBindings only clears it because
 * nothing here binds expressions.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public class CardEnrollmentFailedPluxeeActivityBindingImpl extends CardEnrollmentFailedPluxeeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers do not follow the parent's argument order. For example, btnAction is slot 4
        // yet the first view argument, so the constructor reads bindings[4] first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iclComponent, 2);
        sViewsWithIds.put(R.id.btnSecondAction, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtMsg, 7);
        sViewsWithIds.put(R.id.txtDescription, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * Held in slot 1, which no entry in sViewsWithIds claims.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * All bits start set, so a binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public CardEnrollmentFailedPluxeeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the inner layout and the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardEnrollmentFailedPluxeeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used here; any nonzero value makes hasPendingBindings return
                // true.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing inside the same lock as invalidateAll keeps a concurrent invalidation from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change can require a rebind.
        return false;
    }
}
