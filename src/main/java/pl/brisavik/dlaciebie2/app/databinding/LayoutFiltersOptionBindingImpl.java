/*
 * Binds a single optional Boolean to the filter button layout. The setter stores the value, marks
 * a dirty bit and asks for a rebind, and executeBindings later turns the stored value into a call
 * on the activity icon view. Dirty bits are read and cleared under the instance lock, so setters
 * on any thread and the rebind pass share mDirtyFlags, while the value field itself is read
 * outside the lock. The constructor runs invalidateAll last so the first rebind applies the
 * initial, unset state.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutFiltersOptionBindingImpl extends LayoutFiltersOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are found by id; index 2 here fills the last
        // view argument of the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_button_icon, 2);
    }

    public LayoutFiltersOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the count of views slotted by tag or by id; mapBindings walks the
        // root once and fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFiltersOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clearing the tags removes the binding markers from the views that were located through
        // them.
        this.filterButton.setTag(null);
        this.filterButtonActivityIcon.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings runs every block whether or
        // not the setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (56 == variableId) {
            setFiltersActivityIconVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiltersActivityIconVisible(@Nullable java.lang.Boolean FiltersActivityIconVisible) {
        this.mFiltersActivityIconVisible = FiltersActivityIconVisible;
        synchronized(this) {
            // OR-ing keeps bits already pending from earlier changes until the next rebind clears
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags to zero inside the lock means a setter running during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean filtersActivityIconVisible = mFiltersActivityIconVisible;
        boolean filtersActivityIconVisibleAndroidxDatabindingViewDataBindingSafeUnboxFiltersActivityIconVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFiltersActivityIconVisible = false;

        // Mask 0x3 covers this variable's bit 0x1 and the full-refresh bit 0x2. For example, after
        // the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the icon is updated even
        // with a null value.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(filtersActivityIconVisible)
                    androidxDatabindingViewDataBindingSafeUnboxFiltersActivityIconVisible = androidx.databinding.ViewDataBinding.safeUnbox(filtersActivityIconVisible);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(filtersActivityIconVisible)
                    filtersActivityIconVisibleAndroidxDatabindingViewDataBindingSafeUnboxFiltersActivityIconVisible = !androidxDatabindingViewDataBindingSafeUnboxFiltersActivityIconVisible;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into false, so both null and false pass true here; only TRUE
            // passes false to setInvisibility.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setInvisibility(this.filterButtonActivityIcon, filtersActivityIconVisibleAndroidxDatabindingViewDataBindingSafeUnboxFiltersActivityIconVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filtersActivityIconVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
