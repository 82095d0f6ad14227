/*
 * Binds a PIN-update second-step screen, rooted in a ScrollView, to a PinUpdateSecondStepViewModel
 * and an included loading view. The constructor maps the inflated views into a 15-slot array and
 * marks the binding for a first full pass. After that, setViewModel and the LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, reads isLoading to drive the loader's visibility, applies custom fonts only
 * on a full pass, and then runs the included loader's own bindings.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class UpdatePinSecondStepActivityGlobalBindingImpl extends UpdatePinSecondStepActivityGlobalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, contains an include whose binding is placed in slot 11 of
        // the 15-slot array that mapBindings builds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_sdx_pay_loading"},
            new int[] {11},
            new int[] {com.brisavik.pex.payment.R.layout.view_sdx_pay_loading});
        // Views that carry an id but no binding expression go to slots 12 to 14, which the
        // constructor casts to the view5, eye icon and toolbar fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.imvEye, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public UpdatePinSecondStepActivityGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-element array indexed by the slot numbers
        // from the static block; the private constructor then casts those entries to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UpdatePinSecondStepActivityGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.brisavik.pex.payment.databinding.ViewSdxPayLoadingBinding) bindings[11]
            );
        this.btnSubmit.setTag(null);
        this.button2.setTag(null);
        this.button7.setTag(null);
        this.edtPin.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pin.setTag(null);
        this.title.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStepDescription.setTag(null);
        this.txvSorry.setTag(null);
        // Registers the included loader binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.viewLoader);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Only 0x8 is set, but that bit is inside the 0xe mask, so a full invalidation re-reads
     * isLoading and also reapplies the fonts. The loader is invalidated separately because it
     * keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        viewLoader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags or the loader's bindings are still pending; the
     * flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id changes nothing and returns false. A value of
     * the wrong type for that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: on the next pass no isLoading LiveData stays registered and the loader's
     * setIsVisible receives false.
     */
    public void setViewModel(@Nullable com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included loader's LiveData bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only a BR._all notice marks bit 0x1. That bit lies outside the 0xe mask, so the pass it
     * triggers only re-runs the loader's bindings.
     */
    private boolean onChangeViewLoader(com.brisavik.pex.payment.databinding.ViewSdxPayLoadingBinding ViewLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all and marks bit 0x2, which is inside the 0xe mask, so the
     * next pass re-reads the value.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the slot the isLoading LiveData is registered under in executeBindings; unknown
     * slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoader((com.brisavik.pex.payment.databinding.ViewSdxPayLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // method runs sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        boolean viewModelIsLoadingBoolean = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewLoaderIsLoadingVisible = false;
        com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // Mask 0xe covers isLoading, viewModel and the full pass. For example, after setViewModel
        // with isLoading holding TRUE the flags are 0x4, and 0x4 & 0xe is nonzero, so the value
        // unboxes to true and is sent to the loader. The font block is skipped because 0x8 is
        // clear.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registers slot 1 on the current LiveData, replacing any earlier one; when
                // there is no view model it passes null, so no LiveData stays observed.
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // A null LiveData or a null value unboxes to false, so the loader receives false until
            // the view model reports loading.
            viewLoaderIsLoadingVisible = viewModelIsLoadingBoolean;
        }
        // Fonts are applied only on a full pass, because no dirty bit tracks the string resources
        // they read.
        if ((dirtyFlags & 0x8L) != 0) {

            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.btnSubmit, btnSubmit.getResources().getString(R.string.sdx_payment_sdxpayfontbold));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.button2, button2.getResources().getString(R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.button7, button7.getResources().getString(R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.edtPin, edtPin.getResources().getString(R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.pin, pin.getResources().getString(R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.title, title.getResources().getString(R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.tvDescription, tvDescription.getResources().getString(R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.tvStepDescription, tvStepDescription.getResources().getString(R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.txvSorry, txvSorry.getResources().getString(R.string.sdx_payment_sdxpayfontbold));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.viewLoader.setIsVisible(viewLoaderIsLoadingVisible);
        }
        // Runs after setIsVisible, so the loader picks up the visibility set above within this
        // same pass.
        executeBindingsOn(viewLoader);
    }
    // 0x1: viewLoader, 0x2: viewModel.isLoading, 0x4: viewModel, 0x8: initial full binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
