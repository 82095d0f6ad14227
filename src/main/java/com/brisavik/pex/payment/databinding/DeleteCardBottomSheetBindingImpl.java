/*
 * Binding for the delete card bottom sheet that tracks no observable fields. Its only bound work
 * is one-time styling: a white indeterminate tint on the loader, and a font taken from a string
 * resource on both the pin layout and its edit text. That styling runs on the first rebind after
 * construction or invalidateAll. setViewModel only stores the value, which executeBindings never
 * reads.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class DeleteCardBottomSheetBindingImpl extends DeleteCardBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views with ids but no bindings. Slots 0 to 3 hold the tagged root,
        // loader, pin and edit text, for 8 slots in all.
        sViewsWithIds.put(R.id.loaderBackground, 4);
        sViewsWithIds.put(R.id.auth, 5);
        sViewsWithIds.put(R.id.txvPermission, 6);
        sViewsWithIds.put(R.id.txvPayment, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;

    public DeleteCardBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array from view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeleteCardBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to find the bound views once they are held in fields.
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.pin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the bit that executeBindings tests, so this reapplies the styling
                // on the next pass.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.presentation.viewmodel.NfcSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brisavik.pex.payment.presentation.viewmodel.NfcSheetViewModel ViewModel) {
        // Only the field is stored. No dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so every callback returns false and schedules
        // nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so an invalidateAll that arrives during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction, where the flags start as all ones, or after invalidateAll.
        // Otherwise the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // The color is resolved through the loader's own context before the tint is applied.
            com.brisavik.pex.payment.core.common.BindingAdapters.bindIndeterminateTint(this.loader, getColorFromResource(this.loader, R.color.white));
            // The font name is read from the string resource on each pass and handed to
            // withCustomFont for the edit text, and then the same is done for the surrounding pin
            // layout.
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.pin, this.pin.getResources().getString(R.string.sdx_payment_sdxpayfont));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
