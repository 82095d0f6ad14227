/*
 * Concrete binding for the toolbar-with-filters layout: it locates the layout's seven views and
 * keeps the filter activity icon's visibility in step with filtersActivityIconVisible. The setter
 * stores the Boolean, sets bit 0x1 in mDirtyFlags under the lock, notifies listeners and requests
 * a rebind. invalidateAll sets the full-refresh bit 0x2 instead. executeBindings takes and clears
 * the flags, turns the Boolean into a plain boolean and hands it to the app's
 * BindingAdapters.setVisibility for the activity icon, which is the only view this binding writes.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutToolbarWithFiltersBindingImpl extends LayoutToolbarWithFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map pins five views to slots 2 to 6 by resource id, leaving slot 0 for the root
        // and slot 1 for the activity icon, which is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.filter_button, 3);
        sViewsWithIds.put(R.id.filter_button_title, 4);
        sViewsWithIds.put(R.id.filter_button_icon, 5);
        sViewsWithIds.put(R.id.filter_button_activity_icon_bottom_barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutToolbarWithFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for each of the six views passed to the parent constructor, plus the
        // root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarWithFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the activity icon and the root were found by tag, so only their tags are cleared.
        this.filterButtonActivityIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies both 0x3 masks in executeBindings, so the first pass
                // sets the icon's visibility even if the variable was never set.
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
        // 56 is the same id the setter passes to notifyPropertyChanged; any other id returns
        // false, meaning this layout has no such variable.
        if (56 == variableId) {
            setFiltersActivityIconVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiltersActivityIconVisible(@Nullable Boolean FiltersActivityIconVisible) {
        this.mFiltersActivityIconVisible = FiltersActivityIconVisible;
        synchronized(this) {
            // OR keeps the bit pending if it is already set and a rebind has not yet run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock lets a setter racing with
            // this pass mark a fresh change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mFiltersActivityIconVisible = this.mFiltersActivityIconVisible;
        boolean filterButtonActivityIconVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Boolean into false. For example, right after construction the
            // flags are 0x2 and no setter has run, so false reaches the adapter instead of an
            // unboxing exception.
            filterButtonActivityIconVisible = androidx.databinding.ViewDataBinding.safeUnbox(mFiltersActivityIconVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same 0x3 condition as the unboxing above, so the adapter always receives
            // the value just computed.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.filterButtonActivityIcon, filterButtonActivityIconVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filtersActivityIconVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
