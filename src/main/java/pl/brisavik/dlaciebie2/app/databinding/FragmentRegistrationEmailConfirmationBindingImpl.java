/*
 * Binds the email-confirmation screen's views into its abstract binding's fields and tracks
 * whether a rebind is pending. The static tables describe eleven slots: the two containers in
 * slots 0 and 1, the included contact-buttons layout in slot 2 inside slot 1, and views found by
 * id in slots 3 to 10. Only the include is observed, so mDirtyFlags uses 0x1 for include changes
 * and 0x2 for full invalidation, and executeBindings merely clears them and runs the include's
 * bindings.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegistrationEmailConfirmationBindingImpl extends FragmentRegistrationEmailConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven entries for slots 0 to 10; this must match the count given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_contact_buttons"},
            new int[] {2},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_bottom_contact_buttons});
        // The slot numbers here fix which array index each cast in the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_title, 3);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_logo, 4);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.contact_form_icon, 5);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.divider, 6);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.email_status_image, 7);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.registration_status, 8);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.email_not_sent_info, 9);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.login_button, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRegistrationEmailConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationEmailConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, matching the single case in onFieldChange; casts
        // follow the superclass parameter order, so for example slot 9 (email_not_sent_info) is
        // passed third.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has set every flag bit by this point, and invalidateAll narrows
        // them to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping any earlier include bit before the rebind is
                // requested.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the include's pending state.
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
        // Accepts any variableId and ignores the value, so every call reports success without
        // storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding Include, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the include dirty with bit 0x1; other field ids leave the flags
            // untouched and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags clear before the include runs, so changes arriving during execution set fresh
            // bits for the next pass.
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
