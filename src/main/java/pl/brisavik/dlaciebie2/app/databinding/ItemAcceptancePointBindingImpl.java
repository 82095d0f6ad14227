/*
 * Binds one acceptance-point item to the selected point held by an AcceptancePointsViewModel and
 * routes a click on the exit icon back to that model. Setting the model or changing its
 * selectedPoint field ORs bits into mDirtyFlags. executeBindings then snapshots the mask, reads
 * the selected point's category image and active-promotions flag, and pushes them and the point
 * itself to the image, the promotion button and the included point row. The click listener is
 * attached only on the pass that follows a full invalidation.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAcceptancePointBindingImpl extends ItemAcceptancePointBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 3 are the image, exit icon and promotion button, 4 is the
        // item_point include, and 5 is the divider, which is found by its view id rather than by a
        // binding expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_point"},
            new int[] {4},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.item_point});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ItemAcceptancePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed to mapBindings must match the slot count above, or the array would not hold
        // the divider at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAcceptancePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local observer ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (pl.brisavik.dlaciebie2.app.databinding.ItemPointBinding) bindings[4]
            );
        // The views that carry binding expressions get their tags cleared after mapping; the
        // divider keeps its tag because it is only looked up by id.
        this.acceptancePointImage.setTag(null);
        this.exitFilterIcon.setTag(null);
        this.goToPromotionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.merchantpoint);
        setRootTag(root);
        // listeners
        mCallback88 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which is the only bit that attaches the click listener and is
                // also part of the 0xe mask, so the first pass both binds the point data and wires
                // the exit icon.
                mDirtyFlags = 0x8L;
        }
        merchantpoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (merchantpoint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id this setter passes to notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setAcceptancePointsViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAcceptancePointsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel AcceptancePointsViewModel) {
        // Registering under local id 1 routes the model's own change notifications to
        // onChangeAcceptancePointsViewModel; passing null removes the listener from any previous
        // model.
        updateRegistration(1, AcceptancePointsViewModel);
        this.mAcceptancePointsViewModel = AcceptancePointsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        merchantpoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to fieldId 0 by setting its bit and returning true. Bit 0x1 for
        // merchantpoint is not in any mask in executeBindings, so it only keeps hasPendingBindings
        // true until the next pass clears it.
        switch (localFieldId) {
            case 0 :
                return onChangeMerchantpoint((pl.brisavik.dlaciebie2.app.databinding.ItemPointBinding) object, fieldId);
            case 1 :
                return onChangeAcceptancePointsViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) object, fieldId);
            case 2 :
                return onChangeAcceptancePointsViewModelSelectedPoint((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMerchantpoint(pl.brisavik.dlaciebie2.app.databinding.ItemPointBinding Merchantpoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAcceptancePointsViewModel(pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel AcceptancePointsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAcceptancePointsViewModelSelectedPoint(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint> AcceptancePointsViewModelSelectedPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands during the pass schedules a
        // new one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean acceptancePointsViewModelSelectedPointGetActivePromotions = false;
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel acceptancePointsViewModel = mAcceptancePointsViewModel;
        pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint acceptancePointsViewModelSelectedPointGet = null;
        java.lang.String acceptancePointsViewModelSelectedPointGetCategoryImage = null;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint> acceptancePointsViewModelSelectedPoint = null;

        // 0xe covers the model (0x2), its selectedPoint field (0x4) and full invalidation (0x8).
        // For example, when only selectedPoint fires, dirtyFlags is 0x4, so the point is re-read
        // and re-bound while the click listener, which needs 0x8, is not set again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (acceptancePointsViewModel != null) {
                    // read acceptancePointsViewModel.selectedPoint
                    acceptancePointsViewModelSelectedPoint = acceptancePointsViewModel.getSelectedPoint();
                }
                // Moves the observer to the ObservableField of the current model; with a null
                // model it registers null and everything below stays at its default.
                updateRegistration(2, acceptancePointsViewModelSelectedPoint);


                if (acceptancePointsViewModelSelectedPoint != null) {
                    // read acceptancePointsViewModel.selectedPoint.get()
                    acceptancePointsViewModelSelectedPointGet = acceptancePointsViewModelSelectedPoint.get();
                }


                // When no point is selected the image is bound with a null string, the promotion
                // button gets false, and merchantpoint receives null.
                if (acceptancePointsViewModelSelectedPointGet != null) {
                    // read acceptancePointsViewModel.selectedPoint.get().getCategoryImage()
                    acceptancePointsViewModelSelectedPointGetCategoryImage = acceptancePointsViewModelSelectedPointGet.getCategoryImage();
                    // read acceptancePointsViewModel.selectedPoint.get().getActivePromotions()
                    acceptancePointsViewModelSelectedPointGetActivePromotions = acceptancePointsViewModelSelectedPointGet.getActivePromotions();
                }
        }
        // Same mask as the reads, so the three targets are only updated when their values were
        // recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindMerchantCategoryImage(this.acceptancePointImage, acceptancePointsViewModelSelectedPointGetCategoryImage);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.goToPromotionButton, acceptancePointsViewModelSelectedPointGetActivePromotions);
            this.merchantpoint.setPoint(acceptancePointsViewModelSelectedPointGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.exitFilterIcon.setOnClickListener(mCallback88);
        }
        // Runs every pass so changes pending inside the included point row are flushed together
        // with this binding.
        executeBindingsOn(merchantpoint);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field at click time, so the click acts on whatever model is currently set, not
        // the one present when the listener was attached.
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel acceptancePointsViewModel = mAcceptancePointsViewModel;
        // the exit icon hides the point details sheet
        if (acceptancePointsViewModel != null) {
            acceptancePointsViewModel.setPointDetailsSheetVisibility(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchantpoint
        flag 1 (0x2L): acceptancePointsViewModel
        flag 2 (0x4L): acceptancePointsViewModel.selectedPoint
        flag 3 (0x8L): null
    flag mapping end*/
}
