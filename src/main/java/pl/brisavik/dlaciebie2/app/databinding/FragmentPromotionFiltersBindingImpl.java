/*
 * Connects the promotion filters layout to a CardPromotionViewModel; its only behaviour is to send
 * taps on the exit icon to the view model's closeFilters. The view model is observed in slot 0,
 * and a whole-object change sets dirty bit 0x1. executeBindings acts only on bit 0x2, which comes
 * from invalidateAll, so model changes request a rebind that updates nothing. The listener is
 * installed once after construction and looks up the current model on each tap, so replacing the
 * model needs no rewiring. Dirty bits are read and cleared under the object lock.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

public class FragmentPromotionFiltersBindingImpl extends FragmentPromotionFiltersBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expressions get fixed slots 2 through 13. Slots 0 and 1 hold the
        // root layout and the exit icon, as the casts below show.
        sViewsWithIds.put(R.id.points_search_layout, 2);
        sViewsWithIds.put(R.id.filter_label, 3);
        sViewsWithIds.put(R.id.recycler_filtering, 4);
        sViewsWithIds.put(R.id.layout_product, 5);
        sViewsWithIds.put(R.id.horizontal_scroll_cards, 6);
        sViewsWithIds.put(R.id.cardsChipGroup, 7);
        sViewsWithIds.put(R.id.recycler_filtering_categories, 8);
        sViewsWithIds.put(R.id.layout_search_category, 9);
        sViewsWithIds.put(R.id.horizontal_scroll_categories, 10);
        sViewsWithIds.put(R.id.categoryChipGroup, 11);
        sViewsWithIds.put(R.id.search_button, 12);
        sViewsWithIds.put(R.id.clear_filters_button, 13);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPromotionFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fourteen slots, indices 0 through 13, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CoordinatorLayout at bindings[0] becomes pointsSearchParentLayout, and the exit
        // icon at bindings[1] becomes exitFilterIcon.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[12]
            );
        // Clears the lookup tags on the two views that were found by tag rather than by id.
        this.exitFilterIcon.setTag(null);
        this.pointsSearchParentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the 0x2 bit so the first executeBindings installs the exit-icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests.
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
        // Id 23 matches the id that setCardPromotionViewModel notifies; any other id returns
        // false.
        if (23 == variableId) {
            setCardPromotionViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardPromotionViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel CardPromotionViewModel) {
        // Registers the model in observable slot 0 so onFieldChange receives its notifications.
        // While the model is null, taps on the exit icon do nothing.
        updateRegistration(0, CardPromotionViewModel);
        this.mCardPromotionViewModel = CardPromotionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardPromotionViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel CardPromotionViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the model dirty; any other property id
        // returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel cardPromotionViewModel = mCardPromotionViewModel;
        // Example: after setCardPromotionViewModel the mask is 0x1, which fails this test, so the
        // listener is not reinstalled; only an invalidate (0x2) reaches this line.
        if ((dirtyFlags & 0x2L) != 0) {

            this.exitFilterIcon.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardPromotionViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel cardPromotionViewModel = mCardPromotionViewModel;
        // cardPromotionViewModel != null
        boolean cardPromotionViewModelJavaLangObjectNull = false;



        // The model is copied to a local once, so the null check and the call see the same
        // reference. sourceId is ignored because id 1 is the only callback.
        cardPromotionViewModelJavaLangObjectNull = (cardPromotionViewModel) != (null);
        if (cardPromotionViewModelJavaLangObjectNull) {




            cardPromotionViewModel.closeFilters();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardPromotionViewModel
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
    //end
}
