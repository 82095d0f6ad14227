/*
 * Binds a layout with a root content view, a continue button and three id-only views to a
 * CardSecurityInformationViewModel. Its only live behaviour is the continue button: a click goes
 * through mCallback12 into _internalCallbackOnClick, which calls startSdxWallet on whatever view
 * model is stored at that moment. Changes are tracked in mDirtyFlags. The setters and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears those
 * bits under the lock and applies them to the views. No observable field is watched, so the view
 * model is read only when a click arrives.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSdxWalletInformationBindingImpl extends FragmentSdxWalletInformationBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that carry no expressions to their slot in the array that
        // mapBindings fills. Slots 0 and 1 hold the root and the continue button and are not in
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.x_mark_image, 2);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.sdk_redirect_info, 3);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.sdk_redirect_description, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentSdxWalletInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array, indices 0 to 4, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSdxWalletInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which matches onFieldChange never handling a field.
        // The casts follow sViewsWithIds: index 2 is the x-mark image, 3 and 4 are the two
        // redirect text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tag each bound view carried in the layout once mapping is done; setRootTag
        // then ties the root view to this binding.
        this.content.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x2 bit set, so the first executeBindings pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is narrowed to the
                // listener bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit remains, that is, between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every call returns false and nothing is marked dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a bit set concurrently is kept for the next
            // pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationViewModel viewModel = mViewModel;
        // A pass caused only by setViewModel has dirty 0x1. Since 0x1 & 0x2 is 0, nothing is
        // touched, and the listener attached on the first pass stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback12);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationViewModel viewModel = mViewModel;


        // The model is read once into a local and checked, so a click before setViewModel, or
        // after null was set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.startSdxWallet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
