/*
 * Binds one input, the navigation description flag, onto a nik row. The setter stores the flag,
 * sets bit 0x1 and requests a rebind. executeBindings unboxes the flag, with null becoming false,
 * and passes it to the visibility adapter for navigationDescription, the only view written here.
 * The other views are reached through their ids and are never changed.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class PlxCardDetailsActionNikViewBindingImpl extends PlxCardDetailsActionNikViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon, content view, nik text, its label and the arrow have ids but no expression;
        // only slot 1, navigationDescription, is bound.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.nik, 4);
        sViewsWithIds.put(R.id.nik_label, 5);
        sViewsWithIds.put(R.id.right_arrow_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * 0x1 marks the description flag and 0x2 a full rebind. All ones until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PlxCardDetailsActionNikViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the bound description at 1, and the id-only views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsActionNikViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // navigationDescription is the only child with a binding tag, so its tag is the only one
        // cleared.
        this.navigationDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because both masks below are 0x3, 0x2 refreshes the
                // description exactly as a change of the flag would.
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
        // Only id 74 is accepted, the same one the setter announces. Any other id returns false.
        if (74 == variableId) {
            setNavigationDescriptionVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationDescriptionVisible(@Nullable java.lang.Boolean navigationDescriptionVisible) {
        this.mNavigationDescriptionVisible = navigationDescriptionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setter called during this pass is
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean navigationDescriptionVisible = mNavigationDescriptionVisible;
        boolean navigationDescriptionVisibleViewDataBindingSafeUnboxNavigationDescriptionVisible = false;

        // Example: setNavigationDescriptionVisible(null) gives flags 0x1. Since 0x1 & 0x3 is
        // nonzero, safeUnbox yields false and false goes to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                navigationDescriptionVisibleViewDataBindingSafeUnboxNavigationDescriptionVisible = androidx.databinding.ViewDataBinding.safeUnbox(navigationDescriptionVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.navigationDescription, navigationDescriptionVisibleViewDataBindingSafeUnboxNavigationDescriptionVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }
}
