/*
 * Shows a card's prettified SPL card id in a text view inside a constraint layout. `setCardDto`
 * stores the dto, sets flag 0x1 and asks for a rebind. `executeBindings` takes and clears the
 * dirty flags under the lock. It then reads `getSplCardIdPrettified()` when the dto is non-null
 * and writes that text, or null when there is no dto. `invalidateAll` sets flag 0x2, so the first
 * pass writes the text even before any dto is set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class PlxCardDetailsActionSplCardIdViewBindingImpl extends PlxCardDetailsActionSplCardIdViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the icon in binding slot 2 and the label in slot 3, which the private constructor
        // casts. Slot 0 is the root and slot 1 is the bound text view, which this map does not
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.spl_card_id_label, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlxCardDetailsActionSplCardIdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 makes `mapBindings` return a four-element array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsActionSplCardIdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's and the bound text view's tags once mapping has found those views.
        this.mboundView0.setTag(null);
        this.splCardId.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2. That bit is
                // inside the 0x3 mask in `executeBindings`, so the text is always rewritten.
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
        // Variable id 17 is the only one this binding accepts; any other id returns false to show
        // it was not applied. A value that is not a `CardDto` fails the cast with a
        // `ClassCastException`.
        if (17 == variableId) {
            setCardDto((pl.brisavik.dlaciebie2.app.data.card.dto.CardDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDto(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto) {
        // The field is written before the flag is raised, so the rebind that follows sees the new
        // dto.
        this.mCardDto = cardDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding passes 0 local fields to the base and observes
        // nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and zeroes them inside the lock, so a `setCardDto` made during
        // binding sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = mCardDto;
        java.lang.String cardDtoSplCardIdPrettified = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so
        // the text is set to null while no dto is present.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cardDto != null) {
                    // read cardDto.splCardIdPrettified
                    cardDtoSplCardIdPrettified = cardDto.getSplCardIdPrettified();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splCardId, cardDtoSplCardIdPrettified);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDto
        flag 1 (0x2L): null
    flag mapping end*/
}
