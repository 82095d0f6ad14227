/*
 * Binds the first PIN-update layout to PinUpdateFirstStepViewModel in both directions. Five digit
 * ObservableFields fill the five EditTexts, and a text watcher on each EditText writes typed text
 * back into its field. The isLoading LiveData sets the included loader's visibility flag. Every
 * change is recorded as a bit in mDirtyFlags, set under a lock, followed by a rebind request.
 * executeBindings later takes a snapshot of the mask, clears it and refreshes only the views whose
 * bits are set. The constructor ends with invalidateAll so the first pass sets every text and
 * attaches the watchers.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class UpdatePinFirstStepActivityPluxeeBindingImpl extends UpdatePinFirstStepActivityPluxeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 17 binding slots; the view_plx_pay_loading include sits under root slot 0
        // and lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_plx_pay_loading"},
            new int[] {6},
            new int[] {R.layout.view_plx_pay_loading});
        // Maps view ids to slots 7 to 16 so mapBindings can place them; slot 0 (the root) and
        // slots 1 to 5 (the digit fields) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.txvPinAuthTitleMsg, 8);
        sViewsWithIds.put(R.id.txvPinTitleMsg, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.imvEye, 11);
        sViewsWithIds.put(R.id.txvErrorMsg, 12);
        sViewsWithIds.put(R.id.vwBackgroundLoading, 13);
        sViewsWithIds.put(R.id.vwBackgroundProgressBar, 14);
        sViewsWithIds.put(R.id.pgbLoader, 15);
        sViewsWithIds.put(R.id.btnConfirm, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtFiveandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtFive's text changes: reads its current text and stores it in
        // viewModel.digit5, and does nothing when no view model is set or digit5 is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.digit5
            //         is viewModel.digit5.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFive);
            // localize variables for thread safety
                // viewModel.digit5
                androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
                // viewModel
                com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.digit5 != null
                boolean viewModelDigit5JavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDigit5 = viewModel.getDigit5();

                    viewModelDigit5JavaLangObjectNull = (viewModelDigit5) != (null);
                    if (viewModelDigit5JavaLangObjectNull) {




                        // Setting the field notifies its observers, and this binding is one of
                        // them once updateRegistration(0, ...) has run, so flag 0x1 gets set.
                        viewModelDigit5.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Same handler as for edtFive, but copies edtFour's text into digit4.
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
                // viewModel
                com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.digit4 != null
                boolean viewModelDigit4JavaLangObjectNull = false;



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
     * Copies edtOne's text into digit1, skipping a null view model or a null field.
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
                // viewModel
                com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.digit1 != null
                boolean viewModelDigit1JavaLangObjectNull = false;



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
     * Copies edtThree's text into digit3 under the same null checks.
     */
    private androidx.databinding.InverseBindingListener edtThreeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit3
            //         is viewModel.digit3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtThree);
            // localize variables for thread safety
                // viewModel.digit3
                androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
                // viewModel
                com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.digit3 != null
                boolean viewModelDigit3JavaLangObjectNull = false;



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
     * Copies edtTwo's text into digit2 under the same null checks.
     */
    private androidx.databinding.InverseBindingListener edtTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit2
            //         is viewModel.digit2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTwo);
            // localize variables for thread safety
                // viewModel.digit2
                androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
                // viewModel
                com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.digit2 != null
                boolean viewModelDigit2JavaLangObjectNull = false;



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
    // End Inverse Binding Event Handlers

    public UpdatePinFirstStepActivityPluxeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-entry array indexed by slot number; the
        // private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UpdatePinFirstStepActivityPluxeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed sources, matching onFieldChange cases 0 to 6; edtOne to
        // edtFive come from slots 1 to 5 in order, and the include comes from slot 6.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.brisavik.pex.payment.databinding.ViewPlxPayLoadingBinding) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tags on the five digit fields and, below, on the root: the slots not covered
        // by sViewsWithIds.
        this.edtFive.setTag(null);
        this.edtFour.setTag(null);
        this.edtOne.setTag(null);
        this.edtThree.setTag(null);
        this.edtTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included loader binding as a child of this binding.
        setContainedBinding(this.viewLoader);
        // Stores this binding on the root view so a later lookup on the same view can return it.
        setRootTag(root);
        // Must come last, once all views are assigned: it sets the invalidate-all bit so the first
        // executeBindings reads every value and attaches the text watchers. Field initializers
        // have already run by this point, so the all-ones start value of mDirtyFlags is replaced
        // by 0x100 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x100, which every mask tested in executeBindings
                // contains (0x1df, 0x181 to 0x190, 0x1c0 and 0x100), so a full pass runs every
                // branch.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the included binding too, so it refreshes in the same pass through
        // executeBindingsOn.
        viewLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own dirty bit is set or the included binding still has work
        // of its own.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and an
        // object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel ViewModel) {
        // Bit 0x80 is in every per-source mask (0x181 to 0x190 and 0x1c0), so a new model re-reads
        // all five digits and isLoading on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the bindable viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding as well; this binding reads isLoading
        // through updateLiveDataRegistration, which needs an owner to observe LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        viewLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; each case sets one dirty bit, and an unknown id returns
        // false.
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
    private boolean onChangeViewModelDigit5(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit5, int fieldId) {
        // Only a BR._all notice counts as a change; any other property id leaves the mask
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) for digit4, which selects the 0x182 branches in executeBindings.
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
     * Sets bit 2 (0x4) for digit3, which selects the 0x184 branches.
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
     * Sets bit 3 (0x8) for digit2, which selects the 0x188 branches.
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
     * Sets bit 4 (0x10) for digit1, which selects the 0x190 branches.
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
     * Sets bit 6 (0x40), which selects the 0x1c0 branches that re-read isLoading and update the
     * loader.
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
        // The snapshot and the reset happen under one lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDigit5Get = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
        java.lang.String viewModelDigit4Get = null;
        boolean viewModelIsLoadingGetValueJavaLangBooleanFalseViewModelIsLoadingGetValueJavaLangBooleanFalseViewModelIsLoadingGetValueJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;
        // The view model is read once, so every branch below sees the same instance even if
        // setViewModel runs meanwhile.
        com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
        java.lang.String viewModelDigit3Get = null;
        java.lang.String viewModelDigit1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
        java.lang.String viewModelDigit2Get = null;

        // 0x1df combines bits 0 to 4, 6, 7 and 8, every source that needs a read; a mask holding
        // only 0x20 (viewLoader) skips all of these reads.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x181 is digit5, viewModel or invalidate-all. For example, after setViewModel the
            // mask is 0x80, 0x80 & 0x181 is nonzero, and digit5 is read again from the new model.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.digit5 : null
                    viewModelDigit5 = null;
                    if (viewModelJavaLangObjectNull) {
                        viewModelDigit5 = viewModel.getDigit5();
                    }


                    // Moves the slot-0 listener to the current digit5 field, or drops it when the
                    // field is null, so later sets on that field reach onFieldChange case 0.
                    updateRegistration(0, viewModelDigit5);


                    // With no model or no field, viewModelDigit5Get stays null, and that null is
                    // what setText receives below.
                    if (viewModelDigit5 != null) {
                        // read viewModel.digit5.get()
                        viewModelDigit5Get = viewModelDigit5.get();
                    }
            }
            // Same read for digit4 under bit 0x2, listening in slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.digit4 : null
                    viewModelDigit4 = null;
                    if (viewModelJavaLangObjectNull) {
                        viewModelDigit4 = viewModel.getDigit4();
                    }


                    updateRegistration(1, viewModelDigit4);


                    if (viewModelDigit4 != null) {
                        // read viewModel.digit4.get()
                        viewModelDigit4Get = viewModelDigit4.get();
                    }
            }
            // Same read for digit3 under bit 0x4, listening in slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.digit3 : null
                    viewModelDigit3 = null;
                    if (viewModelJavaLangObjectNull) {
                        viewModelDigit3 = viewModel.getDigit3();
                    }


                    updateRegistration(2, viewModelDigit3);


                    if (viewModelDigit3 != null) {
                        // read viewModel.digit3.get()
                        viewModelDigit3Get = viewModelDigit3.get();
                    }
            }
            // Same read for digit2 under bit 0x8, listening in slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.digit2 : null
                    viewModelDigit2 = null;
                    if (viewModelJavaLangObjectNull) {
                        viewModelDigit2 = viewModel.getDigit2();
                    }


                    updateRegistration(3, viewModelDigit2);


                    if (viewModelDigit2 != null) {
                        // read viewModel.digit2.get()
                        viewModelDigit2Get = viewModelDigit2.get();
                    }
            }
            // Same read for digit1 under bit 0x10, listening in slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.digit1 : null
                    viewModelDigit1 = null;
                    if (viewModelJavaLangObjectNull) {
                        viewModelDigit1 = viewModel.getDigit1();
                    }


                    updateRegistration(4, viewModelDigit1);


                    if (viewModelDigit1 != null) {
                        // read viewModel.digit1.get()
                        viewModelDigit1Get = viewModelDigit1.get();
                    }
            }
            // 0x1c0 is isLoading, viewModel or invalidate-all.
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }


                    // Slot 6 is a LiveData registration, observed through the binding's lifecycle
                    // owner rather than through an ObservableField callback.
                    updateLiveDataRegistration(6, viewModelIsLoading);


                    // A null LiveData or a null value is unboxed to false by safeUnbox, so the
                    // loader then receives false.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read viewModel.isLoading.getValue() ?? false
                    viewModelIsLoadingGetValueJavaLangBooleanFalseViewModelIsLoadingGetValueJavaLangBooleanFalseViewModelIsLoadingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        // Each setText mask equals its read mask, so a text is written only when its value was
        // freshly read in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFive, viewModelDigit5Get);
        }
        // Watchers are attached only on an invalidate-all pass; after setViewModel they stay in
        // place and still reach the new model, because each handler reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFiveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFourandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTwoandroidTextAttrChanged);
        }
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

            // For example, isLoading holding true with bit 0x40 set gives mask & 0x1c0 = 0x40, so
            // the loader's setIsVisible receives true.
            this.viewLoader.setIsVisible(viewModelIsLoadingGetValueJavaLangBooleanFalseViewModelIsLoadingGetValueJavaLangBooleanFalseViewModelIsLoadingGetValueJavaLangBooleanFalse);
        }
        // Runs the included binding's pending updates inside this same pass.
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
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
