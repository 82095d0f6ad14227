/*
 * Binds the global PIN screen: it finds the layout's buttons, texts and PIN fields, sets their
 * fonts, and shows the included loader while the view model's isLoading LiveData holds true.
 * Pending work is kept as bits in mDirtyFlags. setViewModel and the LiveData change callback set
 * bits under a lock and schedule a rebind, after which executeBindings takes and clears the bits.
 * The nine font settings run only when invalidateAll has set bit 0x8, and loader visibility is
 * recomputed whenever any bit in mask 0xe is set. The included binding is kept in step by
 * forwarding invalidation, lifecycle owner and pending-binding checks to it.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;

public class UpdatePinFirstStepActivityGlobalBindingImpl extends UpdatePinFirstStepActivityGlobalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 15 slots; slot 1 (layout_2) holds one include of view_sdx_pay_loading, which is
        // stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_sdx_pay_loading"},
            new int[] {11},
            new int[] {com.brisavik.pex.payment.R.layout.view_sdx_pay_loading});
        // view5, imvEye and toolbar are found by id rather than by tag and land in slots 12, 13
        // and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.view5, 12);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.imvEye, 13);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public UpdatePinFirstStepActivityGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 15-slot array with the root ScrollView in
        // slot 0 and the tagged views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UpdatePinFirstStepActivityGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order; for example btnSubmit comes from
        // slot 4 and edtPin from slot 10, so a layout change must keep these indices in step.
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
        // Each tagged view's tag is cleared once it has been located; the id-only views in slots
        // 12 to 14 are left alone.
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
        // Links the loader binding to this one so it takes part in this binding's passes.
        setContainedBinding(this.viewLoader);
        // Stores this binding on the root view so bind or getBinding on it later returns this
        // instance.
        setRootTag(root);
        // Sets flags to 0x8 in place of the all-ones initializer and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constant bit 0x8 is also inside mask 0xe, so this one bit drives the fonts,
                // the isLoading read and the visibility update.
                mDirtyFlags = 0x8L;
        }
        // The included loader has its own flags and is invalidated separately.
        viewLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader counts as pending for this binding too.
        if (viewLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel) variable);
        }
        else {
            // Returns false for any variable id other than BR.viewModel, since this layout
            // declares no other variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel ViewModel) {
        // Stored before the bit is set so the scheduled pass sees it. Bit 0x4 passes mask 0xe (0x4
        // & 0xe = 4) but not 0x8, so only loader visibility is redone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same lifecycle owner.
        viewLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the included loader and case 1 the isLoading LiveData; a true return makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoader((com.brisavik.pex.payment.databinding.ViewSdxPayLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoader(com.brisavik.pex.payment.databinding.ViewSdxPayLoadingBinding ViewLoader, int fieldId) {
        // Only whole-object notices (BR._all) set bit 0x1, which is outside mask 0xe;
        // executeBindingsOn(viewLoader) runs on every pass regardless.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A notice from isLoading sets bit 0x2, inside mask 0xe, so the next pass reads the new
        // value and updates visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes made during the pass set
            // new bits and trigger a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the pass on one view model even if setViewModel runs concurrently.
        com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading1 = null;

        // Mask 0xe joins bits 0x2, 0x4 and 0x8: a changed isLoading value, a new view model or a
        // full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Points the field 1 observer at the current LiveData; passing null only removes
                // the previous observer, so an old view model's LiveData stops causing rebinds.
                updateLiveDataRegistration(1, viewModelIsLoading1);


                // Stays null when there is no view model or no LiveData, and getValue may also
                // give null before any value is posted.
                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoading = viewModelIsLoading1.getValue();
                }
        }
        // The fonts read no variable, so they are set only on the constant bit from invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // btnSubmit and txvSorry get the bold font string; the other seven views get the
            // regular one.
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.btnSubmit, this.btnSubmit.getResources().getString(com.brisavik.pex.payment.R.string.sdx_payment_sdxpayfontbold));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.button2, this.button2.getResources().getString(com.brisavik.pex.payment.R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.button7, this.button7.getResources().getString(com.brisavik.pex.payment.R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.edtPin, this.edtPin.getResources().getString(com.brisavik.pex.payment.R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.pin, this.pin.getResources().getString(com.brisavik.pex.payment.R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.title, this.title.getResources().getString(com.brisavik.pex.payment.R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.tvDescription, this.tvDescription.getResources().getString(com.brisavik.pex.payment.R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.tvStepDescription, this.tvStepDescription.getResources().getString(com.brisavik.pex.payment.R.string.sdx_payment_sdxpayfont));
            com.brisavik.pex.payment.presentation.bindingadapters.CustomBindingAdaptersKt.withCustomFont(this.txvSorry, this.txvSorry.getResources().getString(com.brisavik.pex.payment.R.string.sdx_payment_sdxpayfontbold));
        }
        // Same mask as the read above, so visibility is set in exactly the passes that re-read
        // isLoading.
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox maps null to false; for example, with a view model whose LiveData holds no
            // value, the loader is hidden.
            this.viewLoader.setIsVisible(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading));
        }
        // Runs the included loader's own pending bindings in this pass, applying the visibility
        // just set.
        executeBindingsOn(viewLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoader
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
