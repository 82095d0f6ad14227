/*
 * Concrete fee row binding. The constructor finds the root ConstraintLayout, the two text views
 * and the guideline, then requests a full rebind. setFeeLabel and setFee store their value, set
 * their own dirty bit and schedule a rebind. executeBindings then hands each changed value to
 * BindingAdapters: setLabelText for the label and plnRound for the fee. A text view is refreshed
 * only when its own bit or the full-rebind bit is set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutCardDetailsFeeBindingImpl extends LayoutCardDetailsFeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding expression, so it is mapped explicitly to slot 3
        // of the four-slot array.
        sViewsWithIds.put(R.id.barrier, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCardDetailsFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCardDetailsFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each bound view; the root then gets this
        // binding as its tag.
        this.mboundView0.setTag(null);
        this.textFee.setTag(null);
        this.textFeeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which both masks in executeBindings include, so
                // both text views are refreshed.
                mDirtyFlags = 0x4L;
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
        // 52 and 51 are the ids this binding accepts for the fee label and the fee; other ids
        // return false and change nothing.
        if (52 == variableId) {
            setFeeLabel((pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel) variable);
        }
        else if (51 == variableId) {
            setFee((pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeeLabel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel FeeLabel) {
        this.mFeeLabel = FeeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setFee(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee Fee) {
        this.mFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so bits set by a concurrent setter
            // survive to the next pass.
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel feeLabel = mFeeLabel;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee fee = mFee;

        // 0x5 is the feeLabel bit or the full-rebind bit. After setFee alone the flags are 0x2, so
        // 0x2 & 0x5 is 0 and the label is left alone, while 0x2 & 0x6 is 2 and the fee text is
        // rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setLabelText(this.textFeeLabel, feeLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.plnRound(this.textFee, fee);
        }
    }
    // 0x1L: feeLabel, 0x2L: fee, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
