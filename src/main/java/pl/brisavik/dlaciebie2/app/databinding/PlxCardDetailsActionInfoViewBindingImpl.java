/*
 * Shows a card's name, status and expiry date in three text views, and drives the right arrow and
 * the navigation description from two Boolean inputs: the arrow from an enabled flag, and the
 * description from both flags. Each setter stores its value, marks one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits and writes only the views whose
 * inputs changed. Every read and write of mDirtyFlags happens under the instance lock, so a setter
 * that runs during a pass leaves its bit for the next pass.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class PlxCardDetailsActionInfoViewBindingImpl extends PlxCardDetailsActionInfoViewBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to its slot in the
        // nine-entry bindings array; slot 0 holds the root and slots 1 to 5 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.content_view, 7);
        sViewsWithIds.put(R.id.expiry_date_label, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Bits: 0x1 card DTO, 0x2 enabled flag, 0x4 description flag, 0x8 full rebind. 0x10 and 0x20
     * are set only on the local copy in executeBindings. Starting at all ones keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PlxCardDetailsActionInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array so that slot 8, the highest index used, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsActionInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle.
        // Slots are handed over in the base constructor's parameter order, not in index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.cardName.setTag(null);
        this.cardStatus.setTag(null);
        this.expiryDate.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.navigationDescription.setTag(null);
        this.rightArrowImage.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every bound view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own matches every mask in executeBindings
                // (0x9, 0xe and 0xa), so all bound views are refreshed.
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
        // Each id must match the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails its cast.
        if (17 == variableId) {
            setCardDto((pl.brisavik.dlaciebie2.app.data.card.dto.CardDto) variable);
        }
        else if (102 == variableId) {
            setViewEnabled((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setNavigationDescriptionVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardDto(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardDto CardDto) {
        this.mCardDto = CardDto;
        // The bit is set before requestRebind, so the pass that gets scheduled sees this change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewEnabled(@Nullable java.lang.Boolean viewEnabled) {
        this.mViewEnabled = viewEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setNavigationDescriptionVisible(@Nullable java.lang.Boolean navigationDescriptionVisible) {
        this.mNavigationDescriptionVisible = navigationDescriptionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a change made while views are being
        // written is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = mCardDto;
        java.lang.Boolean viewEnabled = mViewEnabled;
        java.lang.Boolean navigationDescriptionVisible = mNavigationDescriptionVisible;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewEnabled = false;
        pl.brisavik.dlaciebie2.app.domain.card.model.CardStatus cardDtoStatus = null;
        boolean navigationDescriptionVisibleViewDataBindingSafeUnboxNavigationDescriptionVisible = false;
        java.lang.String cardDtoName = null;
        java.util.Date cardDtoExpiryDate = null;

        // Mask 0x9 means the card DTO changed or a full rebind was asked for. With a null DTO the
        // three values stay null and are still handed to the adapters.
        if ((dirtyFlags & 0x9L) != 0) {
                if(cardDto != null) {
                    cardDtoStatus = cardDto.getStatus();
                    cardDtoName = cardDto.getName();
                    cardDtoExpiryDate = cardDto.getExpiryDate();
                }
        }
        // Mask 0xe covers the enabled flag, the description flag and a full rebind, because the
        // description depends on both flags. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xeL) != 0) {
                androidXDatabindingViewDataBindingSafeUnboxViewEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewEnabled);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxViewEnabled) {
                        // 0x20 and 0x10 record which way the enabled flag went. Only 0x20 lets the
                        // description flag be read; otherwise false is passed for the description.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the description visibility is only read while the view is enabled
        if ((dirtyFlags & 0x20L) != 0) {
                navigationDescriptionVisibleViewDataBindingSafeUnboxNavigationDescriptionVisible = androidx.databinding.ViewDataBinding.safeUnbox(navigationDescriptionVisible);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardDtoName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCardStatusText(this.cardStatus, cardDtoStatus);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setDateMontyYearText(this.expiryDate, cardDtoExpiryDate);
        }
        // Example: with enabled already true, setNavigationDescriptionVisible(true) alone gives
        // flags 0x4. Since 0x4 & 0xe is nonzero, enabled unboxes to true, 0x20 is set and true is
        // passed for the description. Since 0x4 & 0xa is zero, the arrow is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.navigationDescription, navigationDescriptionVisibleViewDataBindingSafeUnboxNavigationDescriptionVisible);
        }
        // The arrow depends only on the enabled flag, so mask 0xa leaves out the description bit
        // 0x4.
        if ((dirtyFlags & 0xaL) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.rightArrowImage, androidXDatabindingViewDataBindingSafeUnboxViewEnabled);
        }
    }

    /**
     * Always false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
