/*
 * Implements the transaction-history row binding. It locates the layout's five views, and on each
 * binding pass copies place, amount, settlement status and operation dates from the current
 * PaymentHistoryDto into them. Pending work is tracked in mDirtyFlags: setPaymentHistoryDto and
 * invalidateAll set bits and call requestRebind. executeBindings later takes and clears those bits
 * under the object lock before it touches the views. The dto field is read once into a local, so
 * one pass works on a single reference.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardTransactionHistoryBindingImpl extends ItemCardTransactionHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCardTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Index 0 is the root layout and 1 to 4 are the bound views.
        // There are no includes and no id map, so views are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate each view during mapping.
        this.amount.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operationDate.setTag(null);
        this.place.setTag(null);
        // Stores this binding on the root view, so bind() on the same view returns it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even before any dto is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones starting value with
                // the single bit 0x2, which still falls inside the 0x3 mask that executeBindings
                // checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 79 is the same id this binding reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller the layout has no such variable.
        if (79 == variableId) {
            setPaymentHistoryDto((pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentHistoryDto(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryDto PaymentHistoryDto) {
        this.mPaymentHistoryDto = PaymentHistoryDto;
        synchronized(this) {
            // Bit 0x1 marks the dto as changed. It is set before the rebind request, so the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (local field count 0), so this path never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A setter running during the pass sets
            // fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentHistoryDtoPlace = null;
        double paymentHistoryDtoAmount = 0.0;
        java.util.Date paymentHistoryDtoOperationDate = null;
        java.util.Date paymentHistoryDtoOperationDateTime = null;
        boolean paymentHistoryDtoTransactionSettled = false;
        pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryDto paymentHistoryDto = mPaymentHistoryDto;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dto the defaults stay: null place, amount 0.0, null dates and
                // unsettled. A reused row is therefore overwritten rather than keeping the
                // previous record's values.
                if (paymentHistoryDto != null) {
                    // read paymentHistoryDto.place
                    paymentHistoryDtoPlace = paymentHistoryDto.getPlace();
                    // read paymentHistoryDto.amount
                    paymentHistoryDtoAmount = paymentHistoryDto.getAmount();
                    // read paymentHistoryDto.operationDate
                    paymentHistoryDtoOperationDate = paymentHistoryDto.getOperationDate();
                    // read paymentHistoryDto.operationDateTime
                    paymentHistoryDtoOperationDateTime = paymentHistoryDto.getOperationDateTime();
                    // read paymentHistoryDto.transactionSettled
                    paymentHistoryDtoTransactionSettled = paymentHistoryDto.getTransactionSettled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setPlnTransactionText(this.amount, paymentHistoryDtoAmount);
            // The status icon receives both the settlement flag and the amount, and the date view
            // receives both the date-time and the date.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setTransactionStatusIcon(this.icon, paymentHistoryDtoTransactionSettled, paymentHistoryDtoAmount);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setDateTextSlashes(this.operationDate, paymentHistoryDtoOperationDateTime, paymentHistoryDtoOperationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, paymentHistoryDtoPlace);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentHistoryDto
        flag 1 (0x2L): null
    flag mapping end*/
}
