/*
 * Concrete binding for the filtering-card row: it shows a FilteringCard's card group text and
 * keeps the row's checkbox in two-way sync with the card's selected flag. setFilteringCardItemVm
 * marks bit 0x2 and requests a rebind; executeBindings then writes the text and checked state. An
 * inverse listener, attached when bit 0x8 is set, copies each user toggle back into the current
 * FilteringCard. The view-model and card-type setters only store their values, and every access to
 * mDirtyFlags holds this object's lock.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemFilteringCardBindingImpl extends ItemFilteringCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: every view slot is filled from the layout's binding tags, none by resource id.
        sViewsWithIds = null;
    }

    public ItemFilteringCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the checkbox, 2 the text view, unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilteringCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the filtering view model under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.checkBoxFilteringCard.setTag(null);
        this.checkBoxFilteringCardSelected.setTag(null);
        this.itemCardFilteringLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass both writes the item state and attaches the checkbox
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 53 matches notifyPropertyChanged in setFilteringCardItemVm; ids 55 and 29 are
        // accepted but only stored. Unknown ids return false.
        if (53 == variableId) {
            setFilteringCardItemVm((pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard) variable);
        }
        else if (55 == variableId) {
            setFilteringViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel) variable);
        }
        else if (29 == variableId) {
            setCardType((pl.brisavik.dlaciebie2.app.domain.card.model.CardType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilteringCardItemVm(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard FilteringCardItemVm) {
        this.mFilteringCardItemVm = FilteringCardItemVm;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so the next pass rereads selected and cardGroup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setFilteringViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel FilteringViewModel) {
        // Only stores the reference; no dirty bit is raised and no rebind is requested.
        this.mFilteringViewModel = FilteringViewModel;
    }
    @Override
    public void setCardType(@Nullable pl.brisavik.dlaciebie2.app.domain.card.model.CardType CardType) {
        this.mCardType = CardType;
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
            // Snapshot and clear under the lock so bits raised by a setter during this pass remain
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filteringCardItemVmSelected = false;
        pl.brisavik.dlaciebie2.app.domain.card.model.CardType filteringCardItemVmCardGroup = null;
        int filteringCardItemVmCardGroupText = 0;
        pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard filteringCardItemVm = mFilteringCardItemVm;

        // Mask 0xa is 0x2 (item) plus 0x8 (full). With 0x8 from the constructor, 0x8 & 0xa = 0x8,
        // so the item is read even when none has been set yet.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves selected false and the card group null.
                if (filteringCardItemVm != null) {
                    // read filteringCardItemVm.selected
                    filteringCardItemVmSelected = filteringCardItemVm.getSelected();
                    // read filteringCardItemVm.cardGroup
                    filteringCardItemVmCardGroup = filteringCardItemVm.getCardGroup();
                }


                // getText yields an int, which the text view's setText(int) resolves as a string
                // resource id.
                if (filteringCardItemVmCardGroup != null) {
                    // read filteringCardItemVm.cardGroup.getText()
                    filteringCardItemVmCardGroupText = filteringCardItemVmCardGroup.getText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkBoxFilteringCard.setText(filteringCardItemVmCardGroupText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFilteringCardSelected, filteringCardItemVmSelected);
        }
        // Attached only on full invalidation; the listener reads mFilteringCardItemVm when it
        // fires, so a later item change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFilteringCardSelected, null, checkBoxFilteringCardSelectedandroidCheckedAttrChanged);
        }
    }
    /**
     * Runs on each checked-state change: it reads the checkbox and writes the value into the
     * current item through setSelected, and drops the change when no item is set. As an instance
     * field it is initialised before the constructor body runs, so it exists before the first pass
     * attaches it.
     */
    private InverseBindingListener checkBoxFilteringCardSelectedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filteringCardItemVm.selected
            boolean filteringCardItemVmSelected = checkBoxFilteringCardSelected.isChecked();
            // filteringCardItemVm
            pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard filteringCardItemVm = mFilteringCardItemVm;
            // filteringCardItemVm != null
            boolean filteringCardItemVmJavaLangObjectNull = false;



            filteringCardItemVmJavaLangObjectNull = (filteringCardItemVm) != (null);
            if (filteringCardItemVmJavaLangObjectNull) {



                filteringCardItemVm.setSelected((filteringCardItemVmSelected));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
