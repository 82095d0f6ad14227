/*
 * Binds the profile enrollment layout to a ProfileViewModel. On the first full bind, it gives the
 * password-update button a lock drawable at its start and a click listener that calls the view
 * model's onSecurityCodeChangeClicked. The view model is observed in slot 0, so any change to it
 * sets a dirty bit and requests a rebind, while the Navigator is only stored. executeBindings
 * copies and clears a long of dirty bits under a lock, and those bits decide what is redone.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

public class FragmentProfileEnrollBindingImpl extends FragmentProfileEnrollBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: the app bar and toolbar are found by id into slots 2 and
        // 3, the button takes slot 1 and the root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.fragment_toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback50;

    public FragmentProfileEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots to locate: the root, the button, the app bar and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userPasswordUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the drawable and the listener.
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
        boolean variableSet = true;
        // 110 selects vm and 77 selects nav; any other id returns false so the caller knows it was
        // not taken.
        if (110 == variableId) {
            setVm((pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel) variable);
        }
        else if (77 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel Vm) {
        // Observes the new view model in slot 0 before storing it, so later changes on it reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        // The value is only stored: no dirty bit is set and no rebind is requested.
        this.mNav = Nav;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel Vm, int fieldId) {
        // A fieldId of 0 sets bit 0x1; any other field id is reported as not handled.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel vm = mVm;
        // Only the full-rebind bit 0x4 does work here; a 0x1 from setVm or onChangeVm just clears
        // the flags, because the click listener reads mVm at click time anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.userPasswordUpdate, androidx.appcompat.content.res.AppCompatResources.getDrawable(userPasswordUpdate.getContext(), R.drawable.ic_lock_outline_black_24dp));
            this.userPasswordUpdate.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time, so the listener always follows the latest view model; with none
        // set, the click does nothing.
        pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onSecurityCodeChangeClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
