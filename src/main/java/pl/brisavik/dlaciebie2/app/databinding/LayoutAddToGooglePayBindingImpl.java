/*
 * Concrete binding for the Google Pay layout that records changed inputs as bits in mDirtyFlags
 * and applies only the affected view updates in executeBindings. Each setter sets a bit, notifies
 * property observers and requests a rebind. executeBindings takes and clears the mask under the
 * object lock. It then shows the button when the flag is false and the result text when it is
 * true, and it attaches the click listener only after a full invalidation. A click goes through a
 * shared OnClickListener with id 1 back to _internalCallbackOnClick, which reads the callback that
 * is current at click time.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAddToGooglePayBindingImpl extends LayoutAddToGooglePayBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once and shared for every click. Because the callback is looked up on each click,
     * replacing it needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public LayoutAddToGooglePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root. There are no included layouts and no views
        // found by id alone, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAddToGooglePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 is the button and 2 is the result text. A count
        // of 0 local fields means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served mapBindings in finding these views, so they are cleared here.
        this.addToGooglePayButton.setTag(null);
        this.addToGooglePayContent.setTag(null);
        this.addToGooglePayResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x4 set, so the first executeBindings attaches the listener and also applies
        // both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks 0x4 and 0x6 used by executeBindings, so a full
                // rebind covers the listener and both visibilities.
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
        // 7 and 78 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller that the variable is not part of this layout.
        if (7 == variableId) {
            setAddToGooglePayCallback((kotlin.jvm.functions.Function0) variable);
        }
        else if (78 == variableId) {
            setOperationProcessed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddToGooglePayCallback(@Nullable kotlin.jvm.functions.Function0 AddToGooglePayCallback) {
        this.mAddToGooglePayCallback = AddToGooglePayCallback;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x1, because the callback is only read
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOperationProcessed(@Nullable java.lang.Boolean OperationProcessed) {
        this.mOperationProcessed = OperationProcessed;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter running meanwhile then sets
            // its bit for the following pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0 addToGooglePayCallback = mAddToGooglePayCallback;
        java.lang.Boolean operationProcessed = mOperationProcessed;
        boolean isVisibleGooglePayResult = false;
        boolean isVisibleGooglePayButton = false;

        // safeUnbox turns null into false, so a null flag shows the button and hides the result.
        // For example, true gives button false and result true, and the two values are always
        // opposite.
        if ((dirtyFlags & 0x6L) != 0) {

                // read operationProcessed.booleanValue()
                isVisibleGooglePayResult = androidx.databinding.ViewDataBinding.safeUnbox(operationProcessed);

                // read !operationProcessed.booleanValue()
                isVisibleGooglePayButton = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(operationProcessed)));
        }
        // Only bit 0x4, which invalidateAll sets, attaches the listener. It is therefore attached
        // once per full invalidation and not on each flag change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addToGooglePayButton.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.addToGooglePayButton, isVisibleGooglePayButton);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.addToGooglePayResult, isVisibleGooglePayResult);
        }
    }
    /**
     * Entry point for the shared click listener. sourceId and the clicked view are not checked
     * because this binding creates only one listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // addToGooglePayCallback != null
        boolean addToGooglePayCallbackJavaLangObjectNull = false;
        // addToGooglePayCallback
        kotlin.jvm.functions.Function0 addToGooglePayCallback = mAddToGooglePayCallback;



        // A null callback turns the click into a no-op instead of throwing.
        addToGooglePayCallbackJavaLangObjectNull = (addToGooglePayCallback) != (null);
        if (addToGooglePayCallbackJavaLangObjectNull) {



            addToGooglePayCallback.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addToGooglePayCallback
        flag 1 (0x2L): operationProcessed
        flag 2 (0x4L): null
    flag mapping end*/
}
