/*
 * Observes the assigned view model and writes its promotion terms string into the layout's text
 * view through a binding adapter. mDirtyFlags records pending work. Setters and change callbacks
 * set bits and request a rebind, and executeBindings takes and clears the bits under the object
 * lock before reading the view model chain. Bit 0x1 marks the view model, and bit 0x2 comes from
 * invalidateAll.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;

public class FragmentCardPromotionTermsBindingImpl extends FragmentCardPromotionTermsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the toolbar and app bar ids to slots 2 and 3 of the bindings array. Slots 0 and 1 hold
   * the root and the text view, which are not looked up by id here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_app_bar, 2);
    sViewsWithIds.put(R.id.fragment_toolbar, 3);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentCardPromotionTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves the layout's four views into an array, which the private constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCardPromotionTermsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one local field: the view model that the setter registers at index 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag used to find this view, since a direct reference is now kept.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the second bit. The 0x3 mask in executeBindings still matches it, so the first
      // pass binds the text even when no view model is set.
      mDirtyFlags = 2L;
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
    // Only variable id 21 is accepted. Any other id returns false and leaves the binding as it
    // was.
    if (21 == variableId) {
      setCardPromotionDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCardPromotionDetailsViewModel(
      @Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel CardPromotionDetailsViewModel) {
    // Registers the new object as observed local field 0 before storing it, so that its later
    // change notifications reach onFieldChange.
    updateRegistration(0, CardPromotionDetailsViewModel);
    this.mCardPromotionDetailsViewModel = CardPromotionDetailsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCardPromotionDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardPromotionDetailsViewModel(
      pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel CardPromotionDetailsViewModel,
      int fieldId) {
    // Only field id 0 marks the view model dirty. Any other field id returns false and triggers no
    // rebind.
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
      // Copies and resets the flags together, so a change that arrives mid-pass sets fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel cardPromotionDetailsViewModel = mCardPromotionDetailsViewModel;
    java.lang.String javaLangStringCardPromotionDetailsViewModelCardPromotionDetailsPromotionTerms = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // read cardPromotionDetailsViewModel.cardPromotionDetails
        pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto cardPromotionDetailsViewModelCardPromotionDetails = null;
        // read cardPromotionDetailsViewModel.cardPromotionDetails.promotionTerms
        java.lang.String cardPromotionDetailsViewModelCardPromotionDetailsPromotionTerms = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A missing view model or missing details leaves the string null. For example,
                // with flags 0x1 and details present but no terms, the adapter still receives
                // null.
                if (cardPromotionDetailsViewModel != null) {
                    // read cardPromotionDetailsViewModel.cardPromotionDetails
                    cardPromotionDetailsViewModelCardPromotionDetails = cardPromotionDetailsViewModel.getCardPromotionDetails();
                }


                if (cardPromotionDetailsViewModelCardPromotionDetails != null) {
                    // read cardPromotionDetailsViewModel.cardPromotionDetails.promotionTerms
                    cardPromotionDetailsViewModelCardPromotionDetailsPromotionTerms = cardPromotionDetailsViewModelCardPromotionDetails.getPromotionTerms();
                }
            }
            javaLangStringCardPromotionDetailsViewModelCardPromotionDetailsPromotionTerms = cardPromotionDetailsViewModelCardPromotionDetailsPromotionTerms;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs when bit 0x1 or 0x2 is set. With flags at 0, the text view keeps its current
        // content.
        BindingAdapters.setHtmlText(this.mboundView1, javaLangStringCardPromotionDetailsViewModelCardPromotionDetailsPromotionTerms);
    }
  }
  /* flag mapping
      flag 0 (0x1L): cardPromotionDetailsViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
