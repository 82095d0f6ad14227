/*
 * Binds an acceptance point to the views of a list row and turns the row's two clicks into
 * callback calls. setPoint and setCallback store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock and writes only the
 * views whose inputs changed. Bit 3 marks a full refresh, which also attaches the click listeners;
 * bit 1 marks a new point, which refreshes the texts, the images and the promotion badge. Clicks
 * read mCallback and mPoint when they happen, so a new callback takes effect without a rebind.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

public class ItemPointBindingImpl extends ItemPointBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the guideline's id as slot 8 so that mapBindings also collects it, after slots
        // 0 to 7, which hold the root and the bound views.
        sViewsWithIds.put(R.id.image_barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener locateButtonListener;
    /**
     * Both listeners are created once and reused. Their source ids, 1 and 2, select the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener favButtonListener;

    public ItemPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of 9 views, which the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed local field, which onFieldChange
        // handles as local id 0.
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
        // Clears the tags that mapBindings used to find each view, so they no longer hold binding
        // markers.
        this.fetchLocationButton.setTag(null);
        this.imagePromotions.setTag(null);
        this.isPointFavImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.merchantImage.setTag(null);
        this.pointAddress.setTag(null);
        this.pointName.setTag(null);
        this.pointStreet.setTag(null);
        // Links the root view back to this binding, so a later bind call on the same view can find
        // this instance.
        setRootTag(root);
        // listeners
        locateButtonListener = new OnClickListener(this, 1);
        favButtonListener = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of or-ing them. Bit 3 (8L) alone is enough, because
                // executeBindings tests it through both mask 0x8 and mask 0xa.
                mDirtyFlags = 8L;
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
        // Ids 83, 14 and 103 go to setPoint, setCallback and setViewModel. Any other id leaves
        // variableSet false, telling the caller the variable does not belong to this layout.
        if (83 == variableId) {
            setPoint((pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint) variable);
        }
        else if (14 == variableId) {
            setCallback((pl.brisavik.dlaciebie2.app.ui.points.list.adapter.AcceptancePointListCallback) variable);
        }
        else if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoint(@Nullable pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint Point) {
        this.mPoint = Point;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread every point field. notifyPropertyChanged tells
            // listeners on this binding that the point property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setCallback(@Nullable pl.brisavik.dlaciebie2.app.ui.points.list.adapter.AcceptancePointListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests bit 0x4, so this rebind changes no view. Clicks pick up
            // the new callback straight from mCallback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel ViewModel) {
        // Only stores the reference: no flag is set, nothing is notified and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other property ids are ignored.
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
        // Reading and zeroing the flags in one synchronized block means a setter that runs during
        // binding sets fresh bits for the next pass, and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PointMerchantImageUrl = null;
        java.lang.String PointStreetAddress = null;
        java.lang.String PointAddressLocalityConcatPointPostalCode = null;
        java.lang.String PointAddressLocality = null;
        boolean PointActivePromotions = false;
        java.lang.String PointName = null;
        java.lang.String PointPostalCode = null;
        pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint Point = mPoint;
        pl.brisavik.dlaciebie2.app.ui.points.list.adapter.AcceptancePointListCallback Callback = mCallback;

        // 0xa is bit 1 (point) or bit 3 (full refresh). After setPoint alone the flags are 0x2,
        // and 0x2 & 0xa is 0x2, so the point fields are reread. After setCallback alone the flags
        // are 0x4, and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null point every local keeps its default, null for the strings and false
                // for promotions, and those defaults still reach the views below.
                if (Point != null) {
                    // read Point.merchantImageUrl
                    PointMerchantImageUrl = Point.getMerchantImageUrl();
                    // read Point.activePromotions
                    PointActivePromotions = Point.getActivePromotions();
                    // read Point.streetAddress
                    PointStreetAddress = Point.getStreetAddress();
                    // read Point.postalCode
                    PointPostalCode = Point.getPostalCode();
                    // read Point.addressLocality
                    PointAddressLocality = Point.getAddressLocality();
                    // read Point.name
                    PointName = Point.getName();
                }
            // The address line is the postal code, one space, then the locality. For example,
            // "12-345" and "Town" give "12-345 Town".
            PointAddressLocalityConcatPointPostalCode = PointPostalCode + " " + PointAddressLocality;
        }
        // Listeners are set only on a full refresh, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fetchLocationButton.setOnClickListener(locateButtonListener);
            this.isPointFavImage.setOnClickListener(favButtonListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The promotion image's visibility follows the active-promotions flag. The merchant
            // image gets the URL, and the three text views get the name, the street and the
            // combined address line.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.imagePromotions, PointActivePromotions);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindMerchantImage(this.merchantImage, PointMerchantImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointAddress, PointAddressLocalityConcatPointPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointName, PointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointStreet, PointStreetAddress);
        }
    }


    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        pl.brisavik.dlaciebie2.app.ui.points.list.adapter.AcceptancePointListCallback callback = mCallback;
        // point
        pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint point = mPoint;



        // sourceId is the number given to each OnClickListener in the constructor: 1 for the
        // locate button and 2 for the favourite image. A null callback makes either click do
        // nothing, and the current point is passed as it is, even when null.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onLocateButtonClicked(point);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onAddToFavButtonClicked(point);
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
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
