/*
 * Concrete binding for the timeout screen. It builds its fields from a two-slot view map, then
 * fills the included result layout with the failure colour, the failure icon and title, and a
 * timeout description. Rebinding is driven by the mDirtyFlags bit mask, which listeners OR into
 * under the instance lock and which invalidateAll resets to the static-values bit. executeBindings
 * takes and clears the mask, writes the four static values only when bit 0x4 is set, and then
 * always runs the included layout's bindings.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class FragmentTransactionTimeoutBindingImpl extends FragmentTransactionTimeoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root frame, contains the include layout_transaction_result; its binding is
        // placed in slot 1 and inflated from R.layout.layout_transaction_result.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_transaction_result"},
            new int[] {1},
            new int[] {R.layout.layout_transaction_result});
        sViewsWithIds = null;
    }

    public FragmentTransactionTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must match the slots sIncludes describes and the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutTransactionResultBinding) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.transactionResultView.setTag(null);
        // Registering the include as contained ties its pending work to this binding, which is why
        // hasPendingBindings and invalidateAll also consult it.
        setContainedBinding(this.transactionResultLayout);
        setRootTag(root);
        // Sets mask 0x4 and requests a rebind, so the first pass writes all four static values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: pending 0x1 or 0x2 bits are dropped, which does not
            // change output because only 0x4 leads to view writes.
            mDirtyFlags = 0x4L;
        }
        transactionResultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the included layout counts even when this binding's own mask is 0.
        if (transactionResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the id of the viewModel variable
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel ViewModel) {

        // Stores the reference only; it sets no bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so it observes under the same lifecycle.
        transactionResultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout and 1 is the view model; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionResultLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutTransactionResultBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactionResultLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutTransactionResultBinding TransactionResultLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set by a concurrent change for the next pass.
            mDirtyFlags = 0;
        }
        // Example: a mask of 0x1 alone gives 0x1 & 0x4 = 0, so nothing is rewritten and only the
        // included layout's bindings run.
        if ((dirtyFlags & 0x4L) != 0) {

            this.transactionResultLayout.setBackgroundColor(getColorFromResource(getRoot(), R.color.confirmationFailureBackgroundColor));
            this.transactionResultLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.plx_ic_add_card_result_failure));
            this.transactionResultLayout.setLabel(getRoot().getResources().getString(R.string.transaction_confirmation_failure_title));
            this.transactionResultLayout.setDescription(getRoot().getResources().getString(R.string.transaction_confirmation_timeout));
        }
        // Runs on every pass regardless of bits, so the included layout's own pending changes are
        // applied here.
        executeBindingsOn(transactionResultLayout);
    }
    /**
     * Constructor's invalidateAll replaces this all-ones start with 0x4 before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionResultLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): static values
    flag mapping end*/
}
