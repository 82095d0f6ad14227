/*
 * Wires the registration-confirmation screen's views into the typed fields of its abstract binding
 * and tracks when a rebind is pending. The static tables tell mapBindings what fills each of ten
 * slots: slots 0 and 1 are the two containers, slot 1 hosts the included contact-buttons layout in
 * slot 2, and views found by id fill slots 3 to 9. The constructor hands the slots to the
 * superclass, registers the include, then invalidates everything. Bits of mDirtyFlags record
 * changes (0x1 include, 0x2 view model, 0x4 full invalidation) until executeBindings clears them
 * and forwards to the include.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegistrationConfirmBindingImpl extends FragmentRegistrationConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten entries cover slots 0 to 9, and only slot 1 carries an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include named layout_bottom_contact_buttons inside slot 1 is bound into slot 2 and
        // inflated from that layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_contact_buttons"},
            new int[] {2},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_bottom_contact_buttons});
        // Maps each view id to the slot index its view lands in; these indices are the ones cast
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_title, 3);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_logo, 4);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.contact_form_icon, 5);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.divider, 6);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_successful_image, 7);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_successful_status, 8);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.login_button, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRegistrationConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must equal the slot count of sIncludes, since mapBindings fills an array
        // of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching localFieldId 0 and 1 in
        // onFieldChange; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the include as a child binding so its rebinding is driven from this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flags start at
        // exactly 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidation bit 0x4 remains set.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so one pass of executeBindings refreshes both.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the include's own state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 is accepted; a value not of type RegistrationViewModel throws
        // ClassCastException, and any other id returns false with the value ignored.
        if (89 == variableId) {
            setRegistrationViewModel((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistrationViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel RegistrationViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mRegistrationViewModel = RegistrationViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the include and 1 the view model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding) object, fieldId);
            case 1 :
                return onChangeRegistrationViewModel((pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding Include, int fieldId) {
        // Only fieldId 0 marks the include dirty with 0x1; other ids return false without touching
        // the flags.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRegistrationViewModel(pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel RegistrationViewModel, int fieldId) {
        // Same pattern for the view model, setting 0x2 when fieldId is 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before work starts; this method reads no view model value, so
            // the include is the only thing left to run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): registrationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
