/*
 * Fills one acceptance point row: the point's name and description go into the two text views
 * under the root CardView. setAcceptancePointItemVm stores the item, sets bit 0x1 in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * rewrites both texts when bit 0x1 or the invalidation bit 0x2 is set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardPromotionAcceptancePointBindingImpl extends ItemCardPromotionAcceptancePointBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemCardPromotionAcceptancePointBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the CardView root, 1 the name view and 2 the description view;
    // sViewsWithIds is null because no view is looked up by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCardPromotionAcceptancePointBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0]);
    this.cardView.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x2 set, so the first pass writes both texts even before an item is given,
    // using null for each.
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
    // Id 1 matches the id setAcceptancePointItemVm notifies with; other ids return false and leave
    // the binding unchanged.
    if (1 == variableId) {
      setAcceptancePointItemVm((pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAcceptancePointItemVm(
      @Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto AcceptancePointItemVm) {
    this.mAcceptancePointItemVm = AcceptancePointItemVm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    java.lang.String acceptancePointItemVmDescription = null;
    pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto acceptancePointItemVm = mAcceptancePointItemVm;
    java.lang.String acceptancePointItemVmName = null;

    // Mask 0x3 covers both bits, so any pending flag rewrites both views; for example 0x1 & 0x3 =
    // 0x1. With a null item both values stay null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (acceptancePointItemVm != null) {
        // read acceptancePointItemVm.description
        acceptancePointItemVmDescription = acceptancePointItemVm.getDescription();
        // read acceptancePointItemVm.name
        acceptancePointItemVmName = acceptancePointItemVm.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, acceptancePointItemVmName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, acceptancePointItemVmDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): acceptancePointItemVm
      flag 1 (0x2L): null
  flag mapping end*/
}
