/*
 * Implements the profile-deletion binding and wires the layout's two buttons to the view model.
 * The constructor maps the layout's views into a nine-slot array, hands the widgets to the
 * parent's fields, creates one click callback per button and marks a full pass as dirty. The first
 * executeBindings run then sets those callbacks as the buttons' click listeners. Each click
 * arrives in _internalCallbackOnClick with the source id its callback was given, and that method
 * calls confirmation or cancellation on the current view model. Setting the view model registers
 * it for change notifications and requests a rebind, while the navigator is only stored.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

public class FragmentProfileDeleteBindingImpl extends FragmentProfileDeleteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their indices in the bindings array. The root and the two buttons, at
        // indices 0 to 2, are not listed because they are found through their layout tags, which
        // the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_title, 3);
        sViewsWithIds.put(R.id.profile_brisavik_logo, 4);
        sViewsWithIds.put(R.id.contact_form_icon, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.swiperefresh, 7);
        sViewsWithIds.put(R.id.user_agreements, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constructor builds these once. mCallback49 carries source id 2 and goes on the cancel
     * button, and mCallback48 carries source id 1 and goes on the confirm button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentProfileDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of view slots, indices 0 to 8, that mapBindings fills from the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the view model, in slot 0, is observed.
        // bindings[2] becomes the cancel button and bindings[1] the confirm button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags once the views are mapped, so the widgets' tags are free for
        // other use.
        this.bDeleteCancelation.setTag(null);
        this.bDeleteConfirmation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 1);
        // Schedules the first binding pass, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-pass bit that executeBindings checks before it
                // attaches listeners. Bit 0x1 marks a view-model change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 105 and 71 select the vm and nav setters. Any other id leaves the binding
        // unchanged and returns false, which tells the caller the variable was not accepted.
        if (105 == variableId) {
            setVm((pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileViewModel) variable);
        }
        else if (71 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileViewModel Vm) {
        // Moves observation slot 0 from the previous view model to the new one, so the new model's
        // change notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        // Sets bit 0x1 before this call, so the pass it schedules knows the view model changed.
        super.requestRebind();
    }
    /**
     * Only stores the navigator. It sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        this.mNav = Nav;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, which holds the view model, is the only registered slot, so every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileViewModel Vm, int fieldId) {
        // A fieldId of 0 means the whole object announced a change, and that sets bit 0x1. Changes
        // to individual properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so any change that arrives during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileViewModel vm = mVm;
        // Listeners are attached only on a full pass. A later setVm sets only 0x1, so it leaves
        // the listeners already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bDeleteCancelation.setOnClickListener(mCallback49);
            this.bDeleteConfirmation.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // These source ids match the ones given in the constructor: 1 is the confirm button and 2
        // is the cancel button.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click that happens before setVm, or after it was given null, does nothing.
        if (vmJavaLangObjectNull) {




            vm.confirmation();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Called only when a view model is present, the same as the confirm case.
            vm.cancellation();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
