/*
 * Binds one favourite acceptance point to a row layout. The row shows the point's name, street,
 * postal code with locality, merchant image and promotions marker, and has two click targets that
 * forward to a FavPointsListCallback. Setters store a variable, set a bit in mDirtyFlags under
 * this object's lock and request a rebind; executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. Both click listeners are built once in the
 * constructor with source ids 1 and 2 and routed back into _internalCallbackOnClick, which reads
 * the current point and callback when the click happens.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements the click relay listener interface so that each wrapped listener created below calls
 * back into this binding with its own source id.
 */
public class ItemFavPointBindingImpl extends ItemFavPointBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only image_barrier is looked up by resource id; it lands in slot 8 of the bindings
        // array, which the constructor casts to the Guideline argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_barrier, 8);
    }
    /**
     * Root layout from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 2 and attached to the favourite image on full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackAddToFav;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLocate;

    /**
     * mapBindings walks the inflated tree and fills an array of 9 view slots, indices 0 to 8,
     * which the private constructor unpacks.
     */
    public ItemFavPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFavPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the view model under id 0. Each array
        // slot is cast to the view type the abstract base expects, in the base constructor's
        // parameter order, so reordering arguments breaks the casts.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.fetchLocationButton.setTag(null);
        this.imagePromotions.setTag(null);
        this.isPointFavImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantImage.setTag(null);
        this.pointAddress.setTag(null);
        this.pointName.setTag(null);
        this.pointStreet.setTag(null);
        // Links the root view back to this binding so later lookups on the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallbackAddToFav = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id seen in _internalCallbackOnClick: 1 for the locate
        // button here, 2 for the favourite image above.
        mCallbackLocate = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // The field initializer left every bit set; this narrows the flags to 0x8 so the first
        // pass attaches listeners and fills all point views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 gates listener attachment and is part of mask 0xa, so a full
                // invalidation both rewires clicks and rereads the point.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which only onChangeViewModel sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged in the setters; an unknown id changes
        // nothing and returns false so the caller knows the variable was not taken.
        if (83 == variableId) {
            setPoint((pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint) variable);
        }
        else if (50 == variableId) {
            setFavPointCallback((pl.brisavik.dlaciebie2.app.ui.points.list.adapter.FavPointsListCallback) variable);
        }
        else if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint Point) {
        // The field is written before the dirty bit is raised, so a pass triggered by the bit
        // already sees the new point.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts for the
        // point.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFavPointCallback(@Nullable pl.brisavik.dlaciebie2.app.ui.points.list.adapter.FavPointsListCallback FavPointCallback) {
        this.mFavPointCallback = FavPointCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // stay as they are after this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observable slot reserved in the constructor; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel ViewModel, int fieldId) {
        // Only property id 0, the whole-object change, marks bit 0x1 and returns true to ask for a
        // rebind; other property ids return false.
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
            // Snapshot and clear under the lock: a setter that runs during this pass raises fresh
            // bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pointActivePromotions = false;
        // Fields are copied to locals so a concurrent setter cannot swap the point or callback
        // halfway through the pass.
        pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint point = mPoint;
        pl.brisavik.dlaciebie2.app.ui.points.list.adapter.FavPointsListCallback favPointCallback = mFavPointCallback;
        java.lang.String pointStreetAddress = null;
        java.lang.String pointMerchantImageUrl = null;
        java.lang.String pointPostalCodeAddressLocality = null;
        java.lang.String pointMerchantImageUrlPointPostalCode = null;
        java.lang.String pointName = null;
        java.lang.String pointPostalCode = null;
        java.lang.String pointAddressLocality = null;

        // Mask 0xa is 0x2 (point) plus 0x8 (full). After setPoint alone, dirtyFlags is 0x2 and 0x2
        // & 0xa = 0x2, so the point is read; after only a view-model change, 0x1 & 0xa = 0 and
        // nothing is read.
        if ((dirtyFlags & 0xaL) != 0) {


                // With no point the locals keep their defaults: null strings and false for
                // promotions.
                if (point != null) {
                    // read point.merchantImageUrl
                    pointMerchantImageUrl = point.getMerchantImageUrl();
                    // read point.activePromotions
                    pointActivePromotions = point.getActivePromotions();
                    // read point.streetAddress
                    pointStreetAddress = point.getStreetAddress();
                    // read point.postalCode
                    pointPostalCode = point.getPostalCode();
                    // read point.addressLocality
                    pointAddressLocality = point.getAddressLocality();
                    // read point.name
                    pointName = point.getName();
                }


                // read (point.postalCode) + (' ')
                pointPostalCodeAddressLocality = (pointPostalCode) + (' ');
                // read ((point.postalCode) + (' ')) + (point.addressLocality)
                pointMerchantImageUrlPointPostalCode = (pointPostalCodeAddressLocality) + (pointAddressLocality);
        }
        // Listeners are attached only on full invalidation because the wrapped listeners never
        // change; a new point or callback needs no rewiring, as clicks read the fields at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fetchLocationButton.setOnClickListener(mCallbackLocate);
            this.isPointFavImage.setOnClickListener(mCallbackAddToFav);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Promotion icon visibility follows the activePromotions flag and the merchant image
            // receives the raw URL, both through the app's own BindingAdapters.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.imagePromotions, pointActivePromotions);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindMerchantImage(this.merchantImage, pointMerchantImageUrl);
            // The address line is postal code, a space, then locality: "12-345" and "Town" give
            // "12-345 Town".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointAddress, pointMerchantImageUrlPointPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointName, pointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointStreet, pointStreetAddress);
        }
    }
    /**
     * sourceId selects the action. The point is read at click time, so a row rebound to another
     * point reports the new one. With no callback set the click does nothing, and ids other than 1
     * and 2 fall through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // point
        pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint point = mPoint;
        // favPointCallback != null
        boolean favPointCallbackJavaLangObjectNull = false;
        // favPointCallback
        pl.brisavik.dlaciebie2.app.ui.points.list.adapter.FavPointsListCallback favPointCallback = mFavPointCallback;



        switch(sourceId) {
            case 1: {
                // favPointCallback != null
                favPointCallbackJavaLangObjectNull = (favPointCallback) != (null);
                if (favPointCallbackJavaLangObjectNull) {
                    // The point is passed as it stands and may be null if no point was ever set.
                    favPointCallback.onLocateButtonClicked(point);
                }
                break;
            }
            case 2: {
                // favPointCallback != null
                favPointCallbackJavaLangObjectNull = (favPointCallback) != (null);
                if (favPointCallbackJavaLangObjectNull) {
                    // Same null rule as the locate case: without a callback the favourite toggle
                    // is dropped.
                    favPointCallback.onAddToFavButtonClicked(point);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): point
        flag 2 (0x4L): favPointCallback
        flag 3 (0x8L): null
    flag mapping end*/
}
