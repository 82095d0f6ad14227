/*
 * Binds a registration-agreement row to a RegistrationTerm and a RegistrationTermCallback through
 * the androidx data binding framework. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the instance lock, then pushes
 * the term's title and the terms-button visibility to the views. The switch and button listeners
 * are built once in the constructor and attached only on a full invalidation. When one fires, the
 * matching _internalCallback method reads the callback and term as they are at that moment and
 * forwards to the callback.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class ItemRegistrationAgreementBindingImpl extends ItemRegistrationAgreementBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 of the array filled by mapBindings receives the agreement_block view, and the
        // constructor reads that slot as the RelativeLayout argument.
        sViewsWithIds.put(R.id.agreement_block, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Both listener objects route back into this class: the click listener (source id 2) to
     * _internalCallbackOnClick, and this checked-change listener (source id 1) to
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback40;

    public ItemRegistrationAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array: slots 0 to 3 from the views the
        // layout marks for binding, slot 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRegistrationAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are mapped, the marker tags the layout used to find them are cleared.
        this.agreementLayout.setTag(null);
        this.agreementSwitch.setTag(null);
        this.agreementTitle.setTag(null);
        this.showAgreementButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        mCallback40 = new pl.brisavik.dlaciebie2.app.generated.callback.OnCheckedChangeListener(this, 1);
        // Without this first invalidation, bit 0x4 would never be set and the switch and button
        // would never get their listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Pending 0x1 or 0x2 bits are dropped, but 0x4 falls
                // inside the 0x6 mask, so the term-dependent views are refreshed anyway.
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
        // 14 and 96 are the variable ids for callback and term, the same ids passed to
        // notifyPropertyChanged. Any other id returns false, so the caller learns the layout has
        // no such variable.
        if (14 == variableId) {
            setCallback((pl.brisavik.dlaciebie2.app.ui.registration.adapter.RegistrationTermCallback) variable);
        }
        else if (96 == variableId) {
            setTerm((pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable pl.brisavik.dlaciebie2.app.ui.registration.adapter.RegistrationTermCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block in executeBindings checks 0x1 alone, because the listener stubs read
            // mCallback when they fire. Changing the callback only schedules an empty pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTerm(@Nullable pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm Term) {
        this.mTerm = Term;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new term refreshes the title and the button
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the bind sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.registration.adapter.RegistrationTermCallback callback = mCallback;
        pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm term = mTerm;
        pl.brisavik.dlaciebie2.app.data.profile.dto.TermType termType = null;
        boolean termTypeTERMS = false;

        // Example: a null term leaves termType null, so termTypeTERMS is false and setVisibility
        // receives false for the button.
        if ((dirtyFlags & 0x6L) != 0) {

            if (term != null) {
                // read term.type
                termType = term.getType();
            }

            // read term.type == TermType.TERMS
            termTypeTERMS = (termType) == (pl.brisavik.dlaciebie2.app.data.profile.dto.TermType.TERMS);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on invalidateAll. The listener objects never change, so later
            // variable updates need no reattaching. The null third argument means no two-way
            // attribute-change listener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementSwitch, mCallback40, null);
            this.showAgreementButton.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setRegistrationTerm(this.agreementTitle, term);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.showAgreementButton, termTypeTERMS);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        pl.brisavik.dlaciebie2.app.ui.registration.adapter.RegistrationTermCallback callback = mCallback;

        // The callback is read once into a local, so a setCallback racing with the click cannot
        // null it between the check and the call.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onTermsAndConditionsClicked();
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // term
        pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm term = null;
        // callback
        pl.brisavik.dlaciebie2.app.ui.registration.adapter.RegistrationTermCallback callback = mCallback;

        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
        callbackJavaLangObjectNull = (callback) != (null);
        term = mTerm;

        // From here on, this flag means "view is non-null and pressed", which separates a user
        // toggle from a programmatic setChecked.
        if (callbackArg_0JavaLangObjectNull) {{
                callbackArg_0.isPressed();
                callbackArg_0JavaLangObjectNull = callbackArg_0.isPressed();
            }
        }
        // only switches toggled by the user are reported
        if (callbackArg_0JavaLangObjectNull) {
            if (callbackJavaLangObjectNull) {

                // The term is read when the switch changes, not when it was last bound, and may be
                // null if setTerm was never called.
                callback.onTermSwitched(term, callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): term
        flag 2 (0x4L): null
    flag mapping end*/
}
