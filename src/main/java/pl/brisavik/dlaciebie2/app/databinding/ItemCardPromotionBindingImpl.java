/*
 * Fills one card promotion card from a CardPromotionDto. It reads the end date, name, promotion
 * value, id, banner URL, banner content and logo URL, and hands each to BindingAdapters or
 * TextViewBindingAdapter for the matching view. setCardPromotionItemVm stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * rewrites every bound view when bit 0x1 or the invalidation bit 0x2 is set. The data view and
 * detail button are found by id and receive no values here.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class ItemCardPromotionBindingImpl extends ItemCardPromotionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 8 and 9 hold views found by their ids; they are passed to the superclass but not
    // tag-cleared or bound.
    sViewsWithIds.put(R.id.data_view, 8);
    sViewsWithIds.put(R.id.show_card_detail_button, 9);
  }

  public ItemCardPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemCardPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from parameter order: mainImage is slot 2, imageLogo 3, value 4, date 5,
    // name 6 and description 7.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0],
        (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[8],
        (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2],
        (com.google.android.material.button.MaterialButton) bindings[9], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]);
    this.background.setTag(null);
    this.content.setTag(null);
    this.date.setTag(null);
    this.imageLogo.setTag(null);
    this.mainImage.setTag(null);
    this.textCardPromotionDescription.setTag(null);
    this.textCardPromotionName.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 only, so the first pass binds every view with null or zero values
    // until an item is set.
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
    // Id 22 is the one setCardPromotionItemVm notifies with; any other id returns false.
    if (22 == variableId) {
      setCardPromotionItemVm((pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardPromotionItemVm(
      @Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto CardPromotionItemVm) {
    this.mCardPromotionItemVm = CardPromotionItemVm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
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
    java.util.Date cardPromotionItemVmEndDate = null;
    pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto cardPromotionItemVm = mCardPromotionItemVm;
    java.lang.String cardPromotionItemVmName = null;
    // Stays 0 when the item is null, so the content description call then receives id 0.
    long cardPromotionItemVmId = 0;
    java.lang.String cardPromotionItemVmBannerUrl = null;
    java.lang.String cardPromotionItemVmBannerContent = null;
    java.lang.String cardPromotionItemVmLogoUrl = null;
    java.lang.String cardPromotionItemVmPromotionValue = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (cardPromotionItemVm != null) {
        // read cardPromotionItemVm.endDate
        cardPromotionItemVmEndDate = cardPromotionItemVm.getEndDate();
        // read cardPromotionItemVm.name
        cardPromotionItemVmName = cardPromotionItemVm.getName();
        // read cardPromotionItemVm.promotionValue
        cardPromotionItemVmPromotionValue = cardPromotionItemVm.getPromotionValue();
        // read cardPromotionItemVm.id
        cardPromotionItemVmId = cardPromotionItemVm.getId();
        // read cardPromotionItemVm.bannerUrl
        cardPromotionItemVmBannerUrl = cardPromotionItemVm.getBannerUrl();
        // read cardPromotionItemVm.bannerContent
        cardPromotionItemVmBannerContent = cardPromotionItemVm.getBannerContent();
        // read cardPromotionItemVm.logoUrl
        cardPromotionItemVmLogoUrl = cardPromotionItemVm.getLogoUrl();
      }
    }
    // Example: flags 0x1 & 0x3 = 0x1, so all seven calls run; no view is updated on its own.
    if ((dirtyFlags & 0x3L) != 0) {

      // The third argument is null on every call from here.
      pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setContentDescription(this.content, cardPromotionItemVmId, null);
      pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setDateDayMontyYearText(this.date, cardPromotionItemVmEndDate);
      pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindLogoImage(this.imageLogo, cardPromotionItemVmLogoUrl);
      // The same logo adapter is used for both the logo URL and the banner URL, each into its own
      // image view.
      pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindLogoImage(this.mainImage, cardPromotionItemVmBannerUrl);
      // The banner content, passed through setHtmlText, is what fills the description view.
      pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setHtmlText(this.textCardPromotionDescription, cardPromotionItemVmBannerContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardPromotionName, cardPromotionItemVmName);
      pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setTextOrHide(this.value, cardPromotionItemVmPromotionValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardPromotionItemVm
      flag 1 (0x2L): null
  flag mapping end*/
}
