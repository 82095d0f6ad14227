/*
 * Concrete binding for a promotion-category filter row: the text view shows the category's name
 * and the checkbox tracks its selected flag in both directions. setFilteringCategoryItemVm sets
 * bit 0x2 and requests a rebind; executeBindings reads name and selected under mask 0x6 and
 * attaches the inverse checked listener only on full invalidation, bit 0x4. The listener writes
 * each user toggle back into whichever item is current. setFilteringViewModel only stores its
 * value, and all dirty bits live in mDirtyFlags under this object's lock.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemFilteringCategoryBindingImpl extends ItemFilteringCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: all three views are found through the layout's binding tags.
        sViewsWithIds = null;
    }

    public ItemFilteringCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the checkbox, 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilteringCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the filtering view model under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.checkBoxFilteringCategory.setTag(null);
        this.checkBoxFilteringCategorySelected.setTag(null);
        this.itemCategoryFilteringLayout.setTag(null);
        setRootTag(root);
        // Here the full-invalidation bit is 0x4, not 0x8 as in the card row binding; the masks in
        // executeBindings are built around it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 54 matches notifyPropertyChanged in the item setter; id 55 is accepted but only
        // stored. Unknown ids return false.
        if (54 == variableId) {
            setFilteringCategoryItemVm((pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory) variable);
        }
        else if (55 == variableId) {
            setFilteringViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilteringCategoryItemVm(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory FilteringCategoryItemVm) {
        this.mFilteringCategoryItemVm = FilteringCategoryItemVm;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so the next pass rereads name and selected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setFilteringViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel FilteringViewModel) {
        // Only stores the reference; no dirty bit is raised and no rebind is requested.
        this.mFilteringViewModel = FilteringViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilteringViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilteringViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel FilteringViewModel, int fieldId) {
        // Only property id 0 marks bit 0x1 and asks for a rebind; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits raised during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory filteringCategoryItemVm = mFilteringCategoryItemVm;
        java.lang.String filteringCategoryItemVmName = null;
        boolean filteringCategoryItemVmSelected = false;

        // Mask 0x6 is 0x2 plus 0x4. After the item setter alone, 0x2 & 0x6 = 0x2, so name and
        // selected are rewritten, while 0x2 & 0x4 = 0 leaves the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the name null and the checkbox unchecked.
                if (filteringCategoryItemVm != null) {
                    // read filteringCategoryItemVm.name
                    filteringCategoryItemVmName = filteringCategoryItemVm.getName();
                    // read filteringCategoryItemVm.selected
                    filteringCategoryItemVmSelected = filteringCategoryItemVm.getSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxFilteringCategory, filteringCategoryItemVmName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFilteringCategorySelected, filteringCategoryItemVmSelected);
        }
        // Attached once on full invalidation; the listener reads mFilteringCategoryItemVm when it
        // fires, so item changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFilteringCategorySelected, null, checkBoxFilteringCategorySelectedandroidCheckedAttrChanged);
        }
    }
    /**
     * Runs on each checked-state change: reads the checkbox and stores the value through
     * setSelected on the current item, dropping the change when no item is set.
     */
    private InverseBindingListener checkBoxFilteringCategorySelectedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filteringCategoryItemVm.selected
            boolean filteringCategoryItemVmSelected = checkBoxFilteringCategorySelected.isChecked();
            // filteringCategoryItemVm
            pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory filteringCategoryItemVm = mFilteringCategoryItemVm;
            // filteringCategoryItemVm != null
            boolean filteringCategoryItemVmJavaLangObjectNull = false;



            filteringCategoryItemVmJavaLangObjectNull = (filteringCategoryItemVm) != (null);
            if (filteringCategoryItemVmJavaLangObjectNull) {



                filteringCategoryItemVm.setSelected((filteringCategoryItemVmSelected));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filteringViewModel
        flag 1 (0x2L): filteringCategoryItemVm
        flag 2 (0x4L): null
    flag mapping end*/
}
