/*
 * Concrete binding for the generic error layout. It walks the inflated view tree once, fills the
 * superclass fields, and keeps a dirty-flag word that tracks when a rebind is due. It binds no
 * variables, so a rebind only forwards to the included component binding. invalidateAll marks this
 * binding and its include, onFieldChange raises a flag when the include reports a whole change,
 * and executeBindings clears the flags and runs the include's pending work. Each method that reads
 * or writes mDirtyFlags does so under the instance lock.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class PlxChangeCardPinGenericErrorBindingImpl extends PlxChangeCardPinGenericErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are used: the root at 0, the include at 1, and the eight id-tagged views at 2
        // through 9. The include inside slot 0 is looked up by its layout name, stored in slot 1,
        // and inflated from the component layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"plx_change_card_pin_generic_error_component"},
            new int[] {1},
            new int[] {R.layout.plx_change_card_pin_generic_error_component});
        // Maps view ids to slots. For example, the toolbar id maps to 9, which the private
        // constructor reads back as bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSetChangeCardPinRetry, 2);
        sViewsWithIds.put(R.id.btnSetChangeCardPinGenericErrorLater, 3);
        sViewsWithIds.put(R.id.btnSetChangeCardPinCustomerSupport, 4);
        sViewsWithIds.put(R.id.txvSetChangeCardPinGenericErrorMsg, 5);
        sViewsWithIds.put(R.id.txvSetChangeCardPinGenericErrorTitle, 6);
        sViewsWithIds.put(R.id.txvSetChangeCardPinGenericErrorMsg2, 7);
        sViewsWithIds.put(R.id.txvPinTitleMsg, 8);
        sViewsWithIds.put(R.id.toolbarSetChangeCardPinGenericError, 9);
    }

    public PlxChangeCardPinGenericErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the superclass constructor, so its result array is carried
        // into a second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlxChangeCardPinGenericErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the include, which is watched at local id 0. Arguments follow the
        // superclass parameter order, not slot order, so customer support comes from slot 4 and
        // retry from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.brisavik.pex.payment.databinding.PlxChangeCardPinGenericErrorComponentBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the include as a child, so its change reports arrive at onFieldChange with
        // local id 0.
        setContainedBinding(this.iclSetChangeCardPinGenericError);
        // Clears the tag that mapping read on the root, so setRootTag can then record this binding
        // on the root view.
        this.layout_2.setTag(null);
        setRootTag(root);
        // Schedules the first bind; mDirtyFlags stays 0x2 from here until that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate-all flag, then invalidates the
                // include so that both bind on the next pass.
                mDirtyFlags = 0x2L;
        }
        iclSetChangeCardPinGenericError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can hold pending work even when this binding's own flags are clear.
        if (iclSetChangeCardPinGenericError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iclSetChangeCardPinGenericError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIclSetChangeCardPinGenericError((com.brisavik.pex.payment.databinding.PlxChangeCardPinGenericErrorComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIclSetChangeCardPinGenericError(com.brisavik.pex.payment.databinding.PlxChangeCardPinGenericErrorComponentBinding IclSetChangeCardPinGenericError, int fieldId) {
        // Only a whole-object change sets bit 0x1; for example, 0x2 becomes 0x3. Any other field
        // id returns false and requests no rebind.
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
            // Flags are cleared before the include executes, so a change raised during that run
            // sets bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iclSetChangeCardPinGenericError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iclSetChangeCardPinGenericError
        flag 1 (0x2L): null
    flag mapping end*/
}
