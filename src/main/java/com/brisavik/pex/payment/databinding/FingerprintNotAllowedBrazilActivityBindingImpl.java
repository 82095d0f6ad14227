/*
 * Concrete binding for the Brazil fingerprint-not-allowed layout: mapping the view tree fills
 * twelve slots, the root ScrollView and eleven views with IDs go to the parent, and the view model
 * is stored when set directly or through setVariable. One long of dirty flags, guarded by this
 * object's lock, records pending work; invalidateAll sets bit 1 and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. executeBindings writes nothing to
 * the views.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class FingerprintNotAllowedBrazilActivityBindingImpl extends FingerprintNotAllowedBrazilActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnEnrollCard is mapped last, to slot 11, while the other ten IDs take slots 1 to 10;
        // with the root in slot 0 the array holds 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.btnDontEnrollCard, 2);
        sViewsWithIds.put(R.id.imvBrisavikLogo, 3);
        sViewsWithIds.put(R.id.imvBasePinResult, 4);
        sViewsWithIds.put(R.id.progressBar12, 5);
        sViewsWithIds.put(R.id.txvPinAddedTitle, 6);
        sViewsWithIds.put(R.id.txvPinAddedSubTitle, 7);
        sViewsWithIds.put(R.id.background12, 8);
        sViewsWithIds.put(R.id.background11, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btnEnrollCard, 11);
    }

    public FingerprintNotAllowedBrazilActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FingerprintNotAllowedBrazilActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the static map, e.g. the MorphView from slot 11, the logo ImageView
        // from slot 3 and the root ScrollView from slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[2]
            , (com.brisavik.pex.payment.presentation.view.components.MorphView) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // cl is the root, so this clears the tag already read by mapping before setRootTag links
        // the binding to root.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the catch-all flag; bit 0 (0x1) belongs to viewModel.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference in the parent's field for getViewModel to return.
     */
    public void setViewModel(@Nullable com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll sets a flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
