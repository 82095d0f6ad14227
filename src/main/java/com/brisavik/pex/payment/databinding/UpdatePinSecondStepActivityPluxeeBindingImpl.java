/*
 * Connects a layout of five one-digit EditText fields and an included loading view to a
 * PinUpdateSecondStepViewModel, in both directions. The view model's five ObservableField<String>
 * digits are written into edtOne to edtFive, and its isLoading LiveData sets the loader's
 * visibility. Text typed into each field is copied back into the matching digit through an
 * InverseBindingListener. setViewModel, onFieldChange and invalidateAll all set bits in one shared
 * mask, mDirtyFlags. executeBindings reads and clears that mask under the same lock, then
 * refreshes only the views whose bits are set.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisavik.pex.payment.BR;

/**
 * Until a view model is set through setViewModel or setVariable, each digit field receives null
 * text and the loader is hidden.
 */
public class UpdatePinSecondStepActivityPluxeeBindingImpl extends UpdatePinSecondStepActivityPluxeeBinding  {

    /**
     * Records that the root view at index 0 includes the loading layout, and that its binding goes
     * into slot 6 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array. Slot 0 is the root, 1–5 are the edit fields, 6 is
        // the included loader and 7–16 are the id-mapped views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_plx_pay_loading"},
            new int[] {6},
            new int[] {com.brisavik.pex.payment.R.layout.view_plx_pay_loading});
        // Maps view ids to slots in the bindings array. The private constructor reads each slot
        // back by the same number, so a slot changed here must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.toolbar, 7);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.constraintLayout, 8);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.imvEye, 9);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.txvPinAuthTitleMsg, 10);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.txvPinTitleMsg, 11);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.txvCreatePinTitle, 12);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.imvInfo, 13);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.txvErrorMsg, 14);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.txvInfo, 15);
        sViewsWithIds.put(com.brisavik.pex.payment.R.id.btnOk, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtFiveandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtFive's text changes and stores that text in viewModel.digit5. If either the
        // view model or that field is null, the typed text is silently dropped instead of
        // throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.digit5
            //         is viewModel.digit5.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFive);
            // localize variables for thread safety
            // viewModel
            com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digit5
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
            // viewModel.digit5 != null
            boolean viewModelDigit5JavaLangObjectNull = false;



            // Both checks must pass before the write: a missing view model or a missing digit5
            // field means nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit5 = viewModel.getDigit5();

                viewModelDigit5JavaLangObjectNull = (viewModelDigit5) != (null);
                if (viewModelDigit5JavaLangObjectNull) {




                    // Setting the field notifies this binding (flag 0x1), which later writes the
                    // same text back into edtFive. TextViewBindingAdapter.setText skips unchanged
                    // text, so this round trip does not loop.
                    viewModelDigit5.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as edtFive's listener, from edtFour into viewModel.digit4.
     */
    private androidx.databinding.InverseBindingListener edtFourandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit4
            //         is viewModel.digit4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFour);
            // localize variables for thread safety
            // viewModel.digit4
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
            // viewModel.digit4 != null
            boolean viewModelDigit4JavaLangObjectNull = false;
            // viewModel
            com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit4 = viewModel.getDigit4();

                viewModelDigit4JavaLangObjectNull = (viewModelDigit4) != (null);
                if (viewModelDigit4JavaLangObjectNull) {




                    viewModelDigit4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from edtOne into viewModel.digit1. Note that digit1 is observed under local
     * id 4 and flag 0x10, not id 0.
     */
    private androidx.databinding.InverseBindingListener edtOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit1
            //         is viewModel.digit1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOne);
            // localize variables for thread safety
            // viewModel.digit1
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;
            // viewModel.digit1 != null
            boolean viewModelDigit1JavaLangObjectNull = false;
            // viewModel
            com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit1 = viewModel.getDigit1();

                viewModelDigit1JavaLangObjectNull = (viewModelDigit1) != (null);
                if (viewModelDigit1JavaLangObjectNull) {




                    viewModelDigit1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from edtThree into viewModel.digit3.
     */
    private androidx.databinding.InverseBindingListener edtThreeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit3
            //         is viewModel.digit3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtThree);
            // localize variables for thread safety
            // viewModel.digit3 != null
            boolean viewModelDigit3JavaLangObjectNull = false;
            // viewModel
            com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel viewModel = mViewModel;
            // viewModel.digit3
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit3 = viewModel.getDigit3();

                viewModelDigit3JavaLangObjectNull = (viewModelDigit3) != (null);
                if (viewModelDigit3JavaLangObjectNull) {




                    viewModelDigit3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from edtTwo into viewModel.digit2.
     */
    private androidx.databinding.InverseBindingListener edtTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit2
            //         is viewModel.digit2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTwo);
            // localize variables for thread safety
            // viewModel
            com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel viewModel = mViewModel;
            // viewModel.digit2
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
            // viewModel.digit2 != null
            boolean viewModelDigit2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit2 = viewModel.getDigit2();

                viewModelDigit2JavaLangObjectNull = (viewModelDigit2) != (null);
                if (viewModelDigit2JavaLangObjectNull) {




                    viewModelDigit2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 17-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public UpdatePinSecondStepActivityPluxeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UpdatePinSecondStepActivityPluxeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of locally observed fields (ids 0–6 in onFieldChange). The casts and
        // their order must match the base class constructor's parameters and the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.brisavik.pex.payment.databinding.ViewPlxPayLoadingBinding) bindings[6]
            );
        // The root and the edit fields were found by their tags during mapBindings. Those tags are
        // cleared once the references are held.
        this.edtFive.setTag(null);
        this.edtFour.setTag(null);
        this.edtOne.setTag(null);
        this.edtThree.setTag(null);
        this.edtTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the loader as a child binding so it runs together with this binding.
        setContainedBinding(this.viewLoader);
        setRootTag(root);
        // Leaves only the 0x100 bit set. Every mask in executeBindings contains that bit, so the
        // first pass reads every value and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The loader tracks its own flags, so it has to be invalidated separately.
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
        if (viewLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setViewModel(@Nullable com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDigit5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDigit4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDigit3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDigit2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDigit1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewLoader((com.brisavik.pex.payment.databinding.ViewPlxPayLoadingBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports BR._all, so every set marks bit 0x1. Changes reported for other
     * field ids return false and are ignored.
     */
    private boolean onChangeViewModelDigit5(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which re-reads digit4 into edtFour.
     */
    private boolean onChangeViewModelDigit4(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which re-reads digit3 into edtThree.
     */
    private boolean onChangeViewModelDigit3(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which re-reads digit2 into edtTwo.
     */
    private boolean onChangeViewModelDigit2(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which re-reads digit1 into edtOne.
     */
    private boolean onChangeViewModelDigit1(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in none of the masks in executeBindings. It stays set until the next pass clears
     * it and refreshes nothing here; the loader is refreshed by executeBindingsOn.
     */
    private boolean onChangeViewLoader(com.brisavik.pex.payment.databinding.ViewPlxPayLoadingBinding ViewLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads isLoading and updates the loader's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        // localize variables for thread safety
        // viewModel.digit5.get()
        java.lang.String viewModelDigit5Get = null;
        // viewModel
        com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.digit4.get()
        java.lang.String viewModelDigit4Get = null;
        // viewModel.digit3.get()
        java.lang.String viewModelDigit3Get = null;
        // viewModel.digit5
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
        // viewModel.digit4
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
        // viewModel.digit3
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
        // viewModel.digit2
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
        // viewModel.digit2.get()
        java.lang.String viewModelDigit2Get = null;
        // viewModel.digit1
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;
        // viewModel.isLoading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        // viewModel.isLoading.getValue()
        java.lang.Boolean viewModelIsLoadingGet = null;
        // viewModel.digit1.get()
        java.lang.String viewModelDigit1Get = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;

        // 0x1df is the union of all the value masks below (every bit except 0x20). If only the
        // loader's bit is set, all reads are skipped.
        if ((dirtyFlags & 0x1dfL) != 0) {


                // Each block runs if its own bit, the view model bit 0x80 or the full-refresh bit
                // 0x100 is set. For example, when digit5 changes, 0x1 & 0x181 is non-zero but 0x1
                // & 0x182 is zero, so digit4 is not re-read.
                if ((dirtyFlags & 0x181L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.digit5
                        viewModelDigit5 = viewModel.getDigit5();
                    }
                    // Moves the observer for id 0 to the current digit5 field, or drops it when
                    // the field is null. A replaced view model's old field then stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelDigit5);


                    if (viewModelDigit5 != null) {
                        // read viewModel.digit5.get()
                        viewModelDigit5Get = viewModelDigit5.get();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.digit4
                        viewModelDigit4 = viewModel.getDigit4();
                    }
                    // Same re-registration for digit4 under id 1.
                    updateRegistration(1, viewModelDigit4);


                    if (viewModelDigit4 != null) {
                        // read viewModel.digit4.get()
                        viewModelDigit4Get = viewModelDigit4.get();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.digit3
                        viewModelDigit3 = viewModel.getDigit3();
                    }
                    // Same re-registration for digit3 under id 2.
                    updateRegistration(2, viewModelDigit3);


                    if (viewModelDigit3 != null) {
                        // read viewModel.digit3.get()
                        viewModelDigit3Get = viewModelDigit3.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.digit2
                        viewModelDigit2 = viewModel.getDigit2();
                    }
                    // Same re-registration for digit2 under id 3.
                    updateRegistration(3, viewModelDigit2);


                    if (viewModelDigit2 != null) {
                        // read viewModel.digit2.get()
                        viewModelDigit2Get = viewModelDigit2.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.digit1
                        viewModelDigit1 = viewModel.getDigit1();
                    }
                    // Same re-registration for digit1 under id 4.
                    updateRegistration(4, viewModelDigit1);


                    if (viewModelDigit1 != null) {
                        // read viewModel.digit1.get()
                        viewModelDigit1Get = viewModelDigit1.get();
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // LiveData is registered under id 6 and observed through the lifecycle owner,
                    // not through an ObservableField callback.
                    updateLiveDataRegistration(6, viewModelIsLoading);


                    // A null LiveData or a null value leaves viewModelIsLoadingGet null, and
                    // safeUnbox turns that into false, so the loader is hidden.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGet = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Writes null when the view model or digit5 is missing, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFive, viewModelDigit5Get);
        }
        // The text watchers depend on no variable, so they are attached only on a full refresh
        // (0x100): the first pass and any pass after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFiveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFourandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTwoandroidTextAttrChanged);
        }
        // The views are updated in a different order from the reads above. Each write is
        // independent, so the order does not matter.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFour, viewModelDigit4Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOne, viewModelDigit1Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtThree, viewModelDigit3Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTwo, viewModelDigit2Get);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // This runs before executeBindingsOn below, so the loader binding sees the new
            // visibility in the same pass.
            this.viewLoader.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet);
        }
        // Runs the included loader's own pending bindings, including any visibility just pushed to
        // it.
        executeBindingsOn(viewLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.digit5
        flag 1 (0x2L): viewModel.digit4
        flag 2 (0x4L): viewModel.digit3
        flag 3 (0x8L): viewModel.digit2
        flag 4 (0x10L): viewModel.digit1
        flag 5 (0x20L): viewLoader
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
