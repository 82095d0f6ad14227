/*
 * Binds an AcceptancePointsPromotionDto to the carousel item. setPromotion stores the value,
 * raises bit 0x1 and requests a rebind. executeBindings later copies the bits under the lock,
 * clears them, and sends the picture URL, hyperlink and promotion id to the views through
 * BindingAdapters. invalidateAll sets bit 0x2 to force a full pass, and the constructor calls it,
 * so the first pass runs even if no promotion is ever set. The dirty word is shared by the setter
 * and the binding pass, so every access to it takes synchronized(this).
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto;
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;

public class ItemAcceptancePointPromotionCarouselBindingImpl extends ItemAcceptancePointPromotionCarouselBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only carousel_close is found by id, at slot 2; the content root and banner sit in slots 0
    // and 1 and are located through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.carousel_close, 2);
  }

  public ItemAcceptancePointPromotionCarouselBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAcceptancePointPromotionCarouselBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // mapBindings has already located these views, so the lookup tags are cleared.
    this.content.setTag(null);
    this.imageBanner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing. The 0x2 bit alone passes the 0x3 mask in executeBindings, so
        // every view is rebound from whatever mPromotion holds, including null.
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
    // Only id 86 is accepted; any other id leaves the binding unchanged and returns false.
    if (86 == variableId) {
      setPromotion((AcceptancePointsPromotionDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPromotion(@Nullable AcceptancePointsPromotionDto Promotion) {
    this.mPromotion = Promotion;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    // Copying and clearing the bits in one locked step means a setPromotion arriving during the
    // pass sets a fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String promotionPictureUrl = null;
    java.lang.String promotionHyperlink = null;
    java.lang.Long promotionPromotionId = null;
    AcceptancePointsPromotionDto promotion = mPromotion;

    // Both bits lead to the same work. Example: setPromotion leaves 0x1, and 0x1 & 0x3 = 0x1, so
    // the three values are read; with a null promotion they all stay null and the views are bound
    // with nulls.
    if ((dirtyFlags & 0x3L) != 0) {



        if (promotion != null) {
          // read promotion.pictureUrl
          promotionPictureUrl = promotion.getPictureUrl();
          // read promotion.hyperlink
          promotionHyperlink = promotion.getHyperlink();
          // read promotion.promotionId
          promotionPromotionId = promotion.getPromotionId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The content view's description comes from the promotion id and hyperlink; the banner's
      // comes from the picture URL alone, with a null id.
      BindingAdapters.setContentDescription(this.content, promotionPromotionId, promotionHyperlink);
      BindingAdapters.bindLogoImage(this.imageBanner, promotionPictureUrl);
      BindingAdapters.setContentDescription(this.imageBanner, null, promotionPictureUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): promotion
      flag 1 (0x2L): null
    flag mapping end*/
}
