/*
 * Binds one shop partner item: the promotion supplies the image URL and content descriptions, and
 * taps on the container reach the click callback together with that promotion. Setters OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then copies and clears the flags under
 * the lock and updates only the views whose bits are set. Clicks go through a single listener
 * object that calls _internalCallbackOnClick.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;
import pl.brisavik.dlaciebie2.app.ui.points.list.adapter.ShopPartnersAdapter;

public class ShopPartnersViewBindingImpl extends ShopPartnersViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds views only by their binding tags: slot 0 is the root
        // container and slot 1 is the image.
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mCallback37;

    public ShopPartnersViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopPartnersViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            );
        this.content.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // Built once and reused on every rebind; source id 1 is the only one this binding uses.
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit meanings are 0x1 for the callback, 0x2 for the promotion and 0x4 for a
                // full rebind, and only 0x4 reattaches the click listener.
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
        // 76: onClickCallback variable id
        if (76 == variableId) {
            setOnClickCallback((ShopPartnersAdapter.OnClickListener) variable);
        }
        // 86: promotion variable id
        else if (86 == variableId) {
            setPromotion((AcceptancePointsPromotionDto) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickCallback(@Nullable ShopPartnersAdapter.OnClickListener OnClickCallback) {
        this.mOnClickCallback = OnClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the same id that setVariable accepts, before the
        // rebind is scheduled.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setPromotion(@Nullable AcceptancePointsPromotionDto Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopPartnersAdapter.OnClickListener onClickCallback = mOnClickCallback;
        AcceptancePointsPromotionDto promotion = mPromotion;
        String promotionPictureUrl = null;
        String promotionHyperlink = null;
        Long promotionPromotionId = null;

        // For example, after setPromotion alone the flags are 0x2: 0x2 & 0x6 is nonzero, so the
        // three fields are read, while 0x2 & 0x4 is zero, so the listener is not reset. A null
        // promotion leaves all three null, and they are still pushed to the views.
        if ((dirtyFlags & 0x6L) != 0) {


                if (promotion != null) {
                    // read promotion.pictureUrl
                    promotionPictureUrl = promotion.getPictureUrl();
                    // read promotion.hyperlink
                    promotionHyperlink = promotion.getHyperlink();
                    // read promotion.promotionId
                    promotionPromotionId = promotion.getPromotionId();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.content.setOnClickListener(mCallback37);
        }
        // A change to the callback alone (0x1) skips every block, but the new callback still takes
        // effect because clicks read the field directly.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setContentDescription(this.content, promotionPromotionId, promotionHyperlink);
            BindingAdapters.bindShopPartnerImage(this.image, promotionPictureUrl);
            BindingAdapters.setContentDescription(this.image, null, promotionPictureUrl);
        }
    }
    /**
     * sourceId is not checked. A null callback drops the click. The promotion passed along is the
     * one current at click time, not necessarily the one last drawn, and it may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onClickCallback
        ShopPartnersAdapter.OnClickListener onClickCallback = mOnClickCallback;
        // promotion
        AcceptancePointsPromotionDto promotion = mPromotion;
        // onClickCallback != null
        boolean onClickCallbackJavaLangObjectNull = false;
        // onClickCallback != null
        onClickCallbackJavaLangObjectNull = (onClickCallback) != (null);
        if (onClickCallbackJavaLangObjectNull) {
            onClickCallback.onClick(promotion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
