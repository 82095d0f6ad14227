/*
 * Connects the acceptance-point empty-result layout to an AcceptancePointsViewModel. The setter
 * starts observing the view model, and its property changes come back through onFieldChange as
 * dirty bit 0x1. Only bit 0x2, set by invalidateAll, attaches the clear-filters click listener. A
 * click reads the current view model and calls searchAgain on it if one is present.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAcceptancePointNoFindBindingImpl extends LayoutAcceptancePointNoFindBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings fills both slots from the views the layout
        // marks for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public LayoutAcceptancePointNoFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAcceptancePointNoFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the view model is tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.buttonClearFilters.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings acts on, so the first bind attaches the
                // listener.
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
        // 2 is the variable id of acceptancePointsViewModel. Any other id returns false.
        if (2 == variableId) {
            setAcceptancePointsViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAcceptancePointsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel AcceptancePointsViewModel) {
        // Switches the observation in slot 0 to the new view model (or to none when it is null).
        // Its later changes then arrive in onFieldChange.
        updateRegistration(0, AcceptancePointsViewModel);
        this.mAcceptancePointsViewModel = AcceptancePointsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered one, so other local field ids fall through to
                // false.
                return onChangeAcceptancePointsViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcceptancePointsViewModel(pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel AcceptancePointsViewModel, int fieldId) {
        // fieldId 0 is the data binding id for any property change. Changes to a specific property
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings has no block for 0x1 alone, so this only schedules a pass.
                    // The listener reads the view model when it fires.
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
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel acceptancePointsViewModel = mAcceptancePointsViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation, because the listener object never changes.
            this.buttonClearFilters.setOnClickListener(mCallback78);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // acceptancePointsViewModel != null
        boolean acceptancePointsViewModelJavaLangObjectNull = false;
        // acceptancePointsViewModel
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel acceptancePointsViewModel = mAcceptancePointsViewModel;

        // The view model is read once into a local. A click while it is null is ignored.
        acceptancePointsViewModelJavaLangObjectNull = (acceptancePointsViewModel) != (null);
        if (acceptancePointsViewModelJavaLangObjectNull) {

            acceptancePointsViewModel.searchAgain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): acceptancePointsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
