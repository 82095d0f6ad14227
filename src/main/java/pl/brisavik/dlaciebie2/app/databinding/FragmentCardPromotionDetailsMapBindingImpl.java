/*
 * Concrete binding for the promotion map layout. Its constructor maps the four views and stores
 * the two view models, but it binds no expressions. Its dirty flags are set but never read, and
 * executeBindings only clears them.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class FragmentCardPromotionDetailsMapBindingImpl extends FragmentCardPromotionDetailsMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The root is in slot 0, and the three views with IDs take slots 1
        // to 3, four slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 1);
        sViewsWithIds.put(R.id.fragment_toolbar, 2);
        sViewsWithIds.put(R.id.promotion_map, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCardPromotionDetailsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCardPromotionDetailsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches local field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, as listed in the flag mapping.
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
        // Accepts variable ids 21 and 20 and returns false for any other id.
        if (21 == variableId) {
            setCardPromotionDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel) variable);
        }
        else if (20 == variableId) {
            setCardPromotionDetailsMapViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map.CardPromotionDetailsMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardPromotionDetailsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel CardPromotionDetailsViewModel) {
        // These setters only store the reference. They do not register for changes, mark dirty
        // bits or request a rebind, so setting a view model here updates no view.
        this.mCardPromotionDetailsViewModel = CardPromotionDetailsViewModel;
    }
    @Override
    public void setCardPromotionDetailsMapViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map.CardPromotionDetailsMapViewModel CardPromotionDetailsMapViewModel) {
        this.mCardPromotionDetailsMapViewModel = CardPromotionDetailsMapViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardPromotionDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeCardPromotionDetailsMapViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map.CardPromotionDetailsMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPromotionDetailsViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel CardPromotionDetailsViewModel, int fieldId) {
        // The bit is set, but executeBindings never reads it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionDetailsMapViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map.CardPromotionDetailsMapViewModel CardPromotionDetailsMapViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags, so hasPendingBindings returns false afterwards and no
        // view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardPromotionDetailsViewModel
        flag 1 (0x2L): cardPromotionDetailsMapViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
