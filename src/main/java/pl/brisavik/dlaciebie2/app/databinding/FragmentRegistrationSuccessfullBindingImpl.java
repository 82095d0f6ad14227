/*
 * Binds the registration-success screen, whose only live content is the included bottom contact
 * buttons layout. The include is found through sIncludes, registered as a contained binding and
 * watched in local slot 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. The screen has no variables or expressions of its own, so
 * executeBindings just clears the flags and runs the include's pending bindings.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.BR;

public class FragmentRegistrationSuccessfullBindingImpl extends FragmentRegistrationSuccessfullBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the length of the bindings array. Slot 1, the ConstraintLayout, contains the
        // layout_bottom_contact_buttons include, whose binding is stored in slot 2 and built from
        // that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_contact_buttons"},
            new int[] {2},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_bottom_contact_buttons});
        // Plain views with ids fill slots 3 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_title, 3);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_logo, 4);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.contact_form_icon, 5);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.divider, 6);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_successful_image, 7);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_successful_status, 8);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.go_to_wallet_button, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRegistrationSuccessfullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationSuccessfullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[9]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the include a child of this binding, so its changes and rebinds pass through this
        // parent.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full-refresh bit. The include is invalidated as well, so both
                // refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending for this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its bindings follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. The argument is ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any whole-object change in the include sets flag 0x1. Other property ids
                    // return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since nothing here depends on them.
        // executeBindingsOn then runs the include's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
