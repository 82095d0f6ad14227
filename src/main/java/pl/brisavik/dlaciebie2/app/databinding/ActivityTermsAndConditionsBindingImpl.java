/*
 * Keeps the terms-and-conditions screen in step with a TermsAndConditionsViewModel in both
 * directions. Model notifications and setVm set bits in mDirtyFlags, and executeBindings later
 * re-reads only the properties whose mask matches those bits and writes them to the checkbox, the
 * agreement container and the progress bar. The checkbox writes back through an inverse listener
 * that calls setAccepted when its checked state changes. Until setVm attaches a model, each pass
 * binds default values. After construction, every change to mDirtyFlags happens under
 * synchronized(this), so a notification from another thread can mark work while a pass is running.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class ActivityTermsAndConditionsBindingImpl extends ActivityTermsAndConditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The web view is looked up by its resource id and placed in slot 4 of the array that
        // mapBindings fills. sIncludes is null, so no included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_terms_and_conditions_html_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener checkBoxTermsAndConditionsAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes, once setListeners has installed it. It
        // copies isChecked into vm.setAccepted. When no view model is set, it does nothing, so a
        // toggle made before setVm does not reach any model.
        @Override
        public void onChange() {
            // Inverse of vm.accepted
            //         is vm.setAccepted((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxTermsAndConditionsAgreement.isChecked();
            // localize variables for thread safety
            // vm.setAccepted((boolean) callbackArg_0)
            boolean vmSetAcceptedCallbackArg_0 = false;
            // vm
            pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsViewModel vm = mVm;

            vmSetAcceptedCallbackArg_0 = callbackArg_0;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setAccepted(vmSetAcceptedCallbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree from root and fills a five-slot array; slot 4 is found
     * through sViewsWithIds. The private constructor then casts each slot.
     */
    public ActivityTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots; only slot 0, the view model, is used by
        // updateRegistration and onFieldChange. Array slots are: 0 root layout, 1 agreement
        // container, 2 checkbox, 3 progress bar, 4 web view.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (WebView) bindings[4]
            );
        // These views are now held in fields, so the tags that served to locate them are reset to
        // null.
        this.checkBoxTermsAndConditionsAgreement.setTag(null);
        this.constraintLayoutTermsAndConditionsAgreement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarTermsAndConditions.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-rebind bit set, so the checkbox listener is
        // installed and default values are bound even before setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so this one bit forces
                // every property to be read and every view to be written. It is also the only bit
                // that installs the checkbox listener. Assigning instead of OR-ing loses no work,
                // because 0x20 already covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is marked until executeBindings snapshots the
            // flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 105, telling the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 105: vm
        if (105 == variableId) {
            setVm((pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsViewModel Vm) {
        // Re-points observer slot 0 at the new model, so its notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every read mask, so a new model re-reads title, accepted, acceptedReadOnly
            // and loading. It does not reinstall the listener, which needs 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use. Any other slot returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsViewModel Vm, int fieldId) {
        // Each recognised field id marks one bit. Field 0 marks 0x1, just as a model swap does, so
        // every property is re-read. Returning true asks for a rebind, and unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under the lock means a notification that
        // arrives during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm is null: no title, unchecked, not read-only and not
        // loading.
        java.lang.String vmTitle = null;
        boolean vmAccepted = false;
        boolean vmAcceptedReadOnly = false;
        pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsViewModel vm = mVm;
        int ifVmLoadingViewVISIBLEViewGONE = 0;
        boolean vmLoading = false;

        // 0x3f is the union of all six bits, so the reads run only when some bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.accepted
                    vmAccepted = vm.getAccepted();
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if (vm != null) {
                    // read vm.acceptedReadOnly
                    vmAcceptedReadOnly = vm.getAcceptedReadOnly();
                }
                // read !vm.acceptedReadOnly
                vmAcceptedReadOnly = !vmAcceptedReadOnly;
            }
            if((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                if(vmLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read vm.loading ? View.VISIBLE : View.GONE
                ifVmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // property was just read. For example, flags of 0x10 alone update only the progress bar.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTermsAndConditionsAgreement, vmAccepted);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxTermsAndConditionsAgreement, vmTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full rebind (0x20), so the inverse listener is attached once
            // rather than on every property change. The plain OnCheckedChanged callback is passed
            // as null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxTermsAndConditionsAgreement, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, checkBoxTermsAndConditionsAgreementandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.constraintLayoutTermsAndConditionsAgreement, vmAcceptedReadOnly);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBarTermsAndConditions.setVisibility(ifVmLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
