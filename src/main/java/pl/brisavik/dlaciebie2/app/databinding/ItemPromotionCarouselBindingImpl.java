/*
 * Shows a card promotion as a banner image, a logo and a value text with a triangle image behind
 * it. setPromotion stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings reads and clears the flags under the lock. When either bit is set, it
 * reads the three promotion fields and hands them to the app's binding adapters. No observable
 * field is tracked, and no view gets a click handler.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPromotionCarouselBindingImpl extends ItemPromotionCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views with only an id, so mapBindings collects just
        // the tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemPromotionCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPromotionCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, so they no longer hold binding
        // markers.
        this.bannerImage.setTag(null);
        this.bannerTriangleDescription.setTag(null);
        this.bannerTriangleImage.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes every view even before a promotion
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, which executeBindings covers through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 86 is accepted, and any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (86 == variableId) {
            setPromotion((pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the promotion. notifyPropertyChanged
            // reports the change to listeners on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together, so a setter that runs during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PromotionLogoUrl = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto Promotion = mPromotion;
        java.lang.String PromotionPromotionValue = null;
        java.lang.String PromotionBannerUrl = null;

        // 0x3 covers both the promotion bit and the full-refresh bit. After invalidateAll alone
        // the flags are 0x2, and 0x2 & 0x3 is 0x2, so the views are written even with no
        // promotion.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null promotion leaves the URLs and the value null, and the adapters below
                // receive those nulls.
                if (Promotion != null) {
                    // read Promotion.logoUrl
                    PromotionLogoUrl = Promotion.getLogoUrl();
                    // read Promotion.promotionValue
                    PromotionPromotionValue = Promotion.getPromotionValue();
                    // read Promotion.bannerUrl
                    PromotionBannerUrl = Promotion.getBannerUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindImage(this.bannerImage, PromotionBannerUrl);
            // The same value string goes to two adapters: setTextOrHide for the description text
            // and setHiddenIfEmpty for the triangle image.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setTextOrHide(this.bannerTriangleDescription, PromotionPromotionValue);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setHiddenIfEmpty(this.bannerTriangleImage, PromotionPromotionValue);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindLogoImage(this.logoImage, PromotionLogoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/
}
