/*
 * Connects the description layout's views to two variables: a description string shown through
 * BindingAdapters.setUnderline, and a Function0 run when the enabled area is clicked. Setters
 * record the value, set a dirty bit under the lock and request a rebind; executeBindings then
 * consumes the bits and updates only the affected views. Clicks do not pass through
 * executeBindings: the single listener created in the constructor calls back into
 * _internalCallbackOnClick, which reads whatever callback is current at that moment.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutFormFieldDescriptionBindingImpl extends LayoutFormFieldDescriptionBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icon and disabled_area carry no bindings, so they are found by id at indices 3 and 4.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.disabled_area, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once and attached on the full refresh; it forwards clicks back to this binding through
     * the Listener interface.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutFormFieldDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFormFieldDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.description.setTag(null);
        this.enabledArea.setTag(null);
        // rootLayout is kept only in this subclass because the base class exposes no field for the
        // root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener must exist before the first rebind, because that rebind attaches it.
        mCallback2 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 14 and 39 route to the two setters; any other id returns false and leaves state
        // untouched.
        boolean variableSet = true;
        if (14 == variableId) {
            setCallback((kotlin.jvm.functions.Function0) variable);
        }
        else if (39 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable kotlin.jvm.functions.Function0 Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback bit triggers no view update in executeBindings, since clicks read
            // mCallback directly; setting it only costs a notification and a rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        kotlin.jvm.functions.Function0 callback = mCallback;
        java.lang.String description = mDescription;

        // Mask 0x6 is the description bit 0x2 plus the full-refresh bit 0x4; a callback-only
        // change (0x1) skips this block, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setUnderline(this.description, description);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full refresh attaches the listener. Replacing the callback later needs no
            // reattach, because the listener looks the callback up at click time.
            this.enabledArea.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        kotlin.jvm.functions.Function0 callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // With a null callback the click is ignored; sourceId is not checked, as this binding
            // creates only one listener.
            callback.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): description
        flag 2 (0x4L): null
    flag mapping end*/
}
