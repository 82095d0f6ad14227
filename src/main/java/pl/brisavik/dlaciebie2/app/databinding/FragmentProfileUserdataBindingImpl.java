/*
 * Binds a profile screen's name, email and phone buttons to a ProfileViewModel and sends taps on
 * the phone button back to it. Setting the view model, or a change the view model reports, sets
 * bits in a shared dirty mask under the object lock and asks for a rebind. executeBindings later
 * takes and clears that mask and rewrites only the views whose bits are set. A full invalidate,
 * which the constructor triggers, also installs the start icons and the phone click listener. The
 * click handler reads the current view model at tap time, so replacing the model does not require
 * rewiring the listener.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

public class FragmentProfileUserdataBindingImpl extends FragmentProfileUserdataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots in the bindings array:
     * appbar goes to 4 and fragment_toolbar goes to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.fragment_toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback137;

    /**
     * Collects six views from the inflated root into one array, then passes it to the private
     * constructor, which casts the entries into fields.
     */
    public FragmentProfileUserdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileUserdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; slot 0 holds the view
        // model registered in setVm.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.userEmail.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallback137 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the icons, the listener and
        // all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it, because bit 0x20 alone passes every
                // mask test in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 105 is the same id setVm passes to notifyPropertyChanged, and 71 routes to setNav.
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (105 == variableId) {
            setVm((pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel) variable);
        }
        else if (71 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel Vm) {
        // Registers the model in observable slot 0, so its notifications reach onFieldChange with
        // localFieldId 0. With null, the slot is empty and executeBindings reads no values.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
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
    /**
     * Turns a property id into a dirty bit: 0 (the whole object) becomes 0x1, 57 (full name)
     * becomes 0x4, 44 (email) becomes 0x8 and 80 (phone) becomes 0x10. Returning true asks for a
     * rebind.
     */
    private boolean onChangeVm(pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids are ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringProfileUnknownPhoneUserPhoneGetResourcesGetStringR0x7f1100bc = null;
        pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel vm = mVm;
        java.lang.String vmFullName = null;
        java.lang.String vmEmail = null;
        java.lang.String vmPhone = null;
        boolean vmPhoneNullJavaLangStringEmpty = false;

        // 0x3d is the union of 0x1, 0x4, 0x8, 0x10 and 0x20. It guards only the phone read, whose
        // own mask 0x31 (0x1, 0x10 and 0x20) is narrower.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.getPhone()
                    vmPhone = vm.getPhone();
                }


                // Only a null phone counts as missing; any non-null value is shown unchanged.
                if (vmPhone == null) {
                    // read (vm.phone) == (null)
                    vmPhoneNullJavaLangStringEmpty = true;
                }
                if(vmPhoneNullJavaLangStringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: a phone change alone sets 0x10, which passes 0x31 but fails 0x25 and 0x29, so
        // only userPhone's text is rewritten and the name and email keep theirs.
        if ((dirtyFlags & 0x31L) != 0) {

                // read (vm.phone) == (null) ? @string/profile_unknown_phone : (vm.phone)
                androidStringProfileUnknownPhoneUserPhoneGetResourcesGetStringR0x7f1100bc = ((vmPhoneNullJavaLangStringEmpty) ? userPhone.getResources().getString(R.string.profile_unknown_phone) : vmPhone);
        }
        // 0x25 covers the model itself, the full name and a full invalidate; with a null model,
        // userName receives null text.
        if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.getFullName()
                    vmFullName = vm.getFullName();
                }
        }
        // 0x29 covers the model itself, the email and a full invalidate.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.getEmail()
                    vmEmail = vm.getEmail();
                }
        }
        // Only a full invalidate reinstalls the start drawables and the phone click listener;
        // view-model changes never touch them.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.userEmail, androidx.appcompat.content.res.AppCompatResources.getDrawable(userEmail.getContext(), R.drawable.ic_mail_outline_black_24dp));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.userName, androidx.appcompat.content.res.AppCompatResources.getDrawable(userName.getContext(), R.drawable.ic_person_black_24dp));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.userPhone, androidx.appcompat.content.res.AppCompatResources.getDrawable(userPhone.getContext(), R.drawable.ic_phone_black_24dp));
            this.userPhone.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, vmEmail);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, vmFullName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, androidStringProfileUnknownPhoneUserPhoneGetResourcesGetStringR0x7f1100bc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The model is copied to a local once, so the null check and the call use the same
        // reference even if setVm runs in between. sourceId is ignored because the phone button
        // holds the only click callback, id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.goToSetTel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): nav
        flag 2 (0x4L): vm.fullName
        flag 3 (0x8L): vm.email
        flag 4 (0x10L): vm.phone
        flag 5 (0x20L): all (set by invalidateAll)
        flag 6 (0x40L): vm.phone == null ? @string/profile_unknown_phone : vm.phone
        flag 7 (0x80L): vm.phone == null ? @string/profile_unknown_phone : vm.phone
    flag mapping end*/
    //end
}
