/*
 * Binds one Date to the text of the layout's date TextView through
 * BindingAdapters.setUpdateDateText. The constructor maps the inflated views into slots, stores
 * them and calls invalidateAll. setUpdateDateTime, or setVariable with id 100, sets a dirty bit
 * and requests a rebind; executeBindings later takes the bits under the lock and pushes the date
 * to the view. Nothing is observed, so the text changes only when the date is set again.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

@SuppressWarnings("unchecked")
public class LayoutUpdateBindingImpl extends LayoutUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by view id; slot 0 (the root) and slot 1 (date) are found through
        // their binding tags, which is why mapBindings is sized for 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.date_label, 3);
        sViewsWithIds.put(R.id.update_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false; the views reach the base class in its constructor's parameter order, not
        // in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning instead of OR-ing also drops the all-ones
                // start value, so the first pass sees 0x2 plus any bit a setter adds afterwards.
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
        // Only id 100 is accepted and any other id returns false; a non-null value of id 100 that
        // is not a Date fails the cast with ClassCastException.
        if (100 == variableId) {
            setUpdateDateTime((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateDateTime(@Nullable java.util.Date UpdateDateTime) {
        this.mUpdateDateTime = UpdateDateTime;
        synchronized(this) {
            // Bit 0x1 marks the date as changed; requestRebind then schedules executeBindings
            // rather than updating the view here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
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
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date updateDateTime = mUpdateDateTime;
        // 0x3 covers the date bit and the full-rebind bit, so after invalidateAll (0x2) the date
        // is pushed even while it is still null, leaving null handling to setUpdateDateText.
        if ((dirtyFlags & 0x3L) != 0) {

                pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setUpdateDateText(this.date, updateDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateDateTime
        flag 1 (0x2L): null
    flag mapping end*/
}
