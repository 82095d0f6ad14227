/*
 * Binds a promotion-details DTO to a banner card. The constructor resolves the six child views
 * from the inflated tree, marks a full refresh and requests a rebind. setVm stores the DTO and
 * sets dirty bit 0x1. executeBindings takes and clears the dirty mask under a lock, reads five DTO
 * properties once and pushes them to the views through binding adapters. No observer is registered
 * on the DTO, so later changes to its fields appear only after another setVm or invalidateAll
 * call.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutCardPromotionDetailsBannerBindingImpl extends LayoutCardPromotionDetailsBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The information view has no binding expression and so carries no binding tag; it is
        // found by id instead and placed at slot 6, which feeds the LinearLayout argument of the
        // super call.
        sViewsWithIds.put(R.id.information, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCardPromotionDetailsBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are the
        // tagged views and slot 6 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCardPromotionDetailsBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why there is no
        // onFieldChange. The arguments follow the superclass constructor order, not slot order;
        // for example, slot 4 goes first as date.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags were only needed to locate views, so they are cleared once each view is
        // captured.
        this.date.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.topImage.setTag(null);
        this.value.setTag(null);
        // Links this binding to root so that a later binding lookup on root returns this instance.
        setRootTag(root);
        // Forces the first full pass; without it the views keep their layout defaults until setVm
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 falls inside the 0x3 mask tested in
                // executeBindings, so any pending 0x1 bit adds nothing.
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
        if (105 == variableId) {
            setVm((pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 105 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock lets a setVm that races with this pass set
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto vm = mVm;
        java.lang.String vmBannerUrl = null;
        java.lang.String vmPromotionValue = null;
        java.util.Date vmEndDate = null;
        java.lang.String vmLogoUrl = null;
        java.lang.String vmName = null;

        // With a null vm all five locals stay null and the adapters receive nulls; for example,
        // the title text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.bannerUrl
                    vmBannerUrl = vm.getBannerUrl();
                    // read vm.promotionValue
                    vmPromotionValue = vm.getPromotionValue();
                    // read vm.endDate
                    vmEndDate = vm.getEndDate();
                    // read vm.logoUrl
                    vmLogoUrl = vm.getLogoUrl();
                    // read vm.name
                    vmName = vm.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setDateDayMontyYearText(this.date, vmEndDate);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindLogoImage(this.logoImage, vmLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindLogoImage(this.topImage, vmBannerUrl);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setTextOrHide(this.value, vmPromotionValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
