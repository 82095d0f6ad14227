/*
 * Keeps a PIN-entry screen's five EditTexts, OK button and loader in step with a PinViewModel in
 * both directions. A new view model, or a change to one of its six observables (isClickable and
 * digit1 to digit5), sets bits in mDirtyFlags under a lock and requests a rebind. executeBindings
 * later takes and clears those bits, and pushes only the affected values into the views. Typed
 * text flows the other way through one InverseBindingListener per EditText, which writes the
 * string into the matching digit observable. The constructor must map the views, create the click
 * callback and then call invalidateAll, so the first pass sees bit 0x80 and installs the listeners
 * once.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

/**
 * Implements the callback Listener so the single OnClickListener created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class CreatePinGlobalActivityBindingImpl extends CreatePinGlobalActivityBinding implements com.brisavik.pex.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in this binding, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to slots 8 to 21 of the bindings array. Slots 0 to 7 are found through the
        // views' binding tags instead, which is why exactly those eight views have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.btnOne, 9);
        sViewsWithIds.put(R.id.btnTwo, 10);
        sViewsWithIds.put(R.id.imvEye, 11);
        sViewsWithIds.put(R.id.txvStep3of3, 12);
        sViewsWithIds.put(R.id.txvPinMsg, 13);
        sViewsWithIds.put(R.id.txvPinSubTitle, 14);
        sViewsWithIds.put(R.id.txvErrorMsg, 15);
        sViewsWithIds.put(R.id.txvPinTitle, 16);
        sViewsWithIds.put(R.id.vwBar, 17);
        sViewsWithIds.put(R.id.loadBg, 18);
        sViewsWithIds.put(R.id.loadBgProgress, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.constraintLayout, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CreatePinGlobalActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, one slot for each index 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CreatePinGlobalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding tracks, matching ids 0 to 5 in
        // onFieldChange and updateRegistration. Each slot is cast to the type the superclass
        // expects, so a wrong index fails here with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            );
        // These views were located by their binding tags, and the tags are cleared once mapping is
        // done.
        this.btnOk.setTag(null);
        this.edtFive.setTag(null);
        this.edtFour.setTag(null);
        this.edtOne.setTag(null);
        this.edtThree.setTag(null);
        this.edtTwo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pgbLoader.setTag(null);
        // Associates this binding with the root view, so a later lookup on root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback2 is created, because the pass triggered here attaches that
        // callback to btnOk.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x80, so the next pass re-reads every observable and also runs the
     * one-time listener setup. From the constructor this overwrites the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x80, so this stays true from construction until the first
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and stores nothing, so the caller
     * can tell that this layout has no such variable. An object passed with BR.viewModel that is
     * not a PinViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel ViewModel) {
        // Bit 0x40 is part of every mask from 0xc1 to 0xe0, so the next pass re-reads and
        // re-registers all six observables from the new model. With null, every slot is
        // unregistered, isClickable becomes false and each EditText gets null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // isClickable, 1 to 5 are digit5 down to digit1. Each case sets the matching bit, and
        // returning true asks for a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDigit5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDigit4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDigit3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDigit2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDigit1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableBoolean and ObservableField send from
     * set) marks bit 0x1. Any other fieldId returns false, so no rebind follows. The five digit
     * handlers below follow the same pattern.
     */
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * digit5 uses bit 0x2, which masks 0xc2 and 0xff test.
     */
    private boolean onChangeViewModelDigit5(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * digit4 uses bit 0x4, tested by mask 0xc4.
     */
    private boolean onChangeViewModelDigit4(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * digit3 uses bit 0x8, tested by mask 0xc8.
     */
    private boolean onChangeViewModelDigit3(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * digit2 uses bit 0x10, tested by mask 0xd0.
     */
    private boolean onChangeViewModelDigit2(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * digit1 uses bit 0x20, tested by mask 0xe0.
     */
    private boolean onChangeViewModelDigit1(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them inside the lock. A change that arrives
        // while views are being updated then sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // false for clickable and null text for each EditText.
        boolean viewModelIsClickable = false;
        java.lang.String viewModelDigit5Get = null;
        java.lang.String viewModelDigit4Get = null;
        java.lang.String viewModelDigit3Get = null;
        java.lang.String viewModelDigit2Get = null;
        com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;
        java.lang.String viewModelDigit1Get = null;
        androidx.databinding.ObservableBoolean viewModelIsClickable1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;

        // 0xff is the union of all eight bits, and if none is set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1, so isClickable is re-read on a full refresh, on a new
            // view model, or on its own change. For example, if only digit3 changed, dirtyFlags is
            // 0x8, 0x8 & 0xc1 is 0, and this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isClickable
                    viewModelIsClickable1 = viewModel.isClickable();
                }
                // Moves slot 0's listener to the current observable, or drops it when null, so set
                // calls on a previous model's observable no longer reach this binding.
                updateRegistration(0, viewModelIsClickable1);


                if (viewModelIsClickable1 != null) {
                    // read viewModel.isClickable.get()
                    viewModelIsClickable = viewModelIsClickable1.get();
                }
            }
            // Same pattern for digit5 in slot 1 with mask 0xc2. The next four blocks use slots 2
            // to 5 with masks 0xc4, 0xc8, 0xd0 and 0xe0.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDigit5()
                        viewModelDigit5 = viewModel.getDigit5();
                    }
                    updateRegistration(1, viewModelDigit5);


                    if (viewModelDigit5 != null) {
                        // read viewModel.getDigit5().get()
                        viewModelDigit5Get = viewModelDigit5.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDigit4()
                        viewModelDigit4 = viewModel.getDigit4();
                    }
                    updateRegistration(2, viewModelDigit4);


                    if (viewModelDigit4 != null) {
                        // read viewModel.getDigit4().get()
                        viewModelDigit4Get = viewModelDigit4.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDigit3()
                        viewModelDigit3 = viewModel.getDigit3();
                    }
                    updateRegistration(3, viewModelDigit3);


                    if (viewModelDigit3 != null) {
                        // read viewModel.getDigit3().get()
                        viewModelDigit3Get = viewModelDigit3.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDigit2()
                        viewModelDigit2 = viewModel.getDigit2();
                    }
                    updateRegistration(4, viewModelDigit2);


                    if (viewModelDigit2 != null) {
                        // read viewModel.getDigit2().get()
                        viewModelDigit2Get = viewModelDigit2.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDigit1()
                        viewModelDigit1 = viewModel.getDigit1();
                    }
                    updateRegistration(5, viewModelDigit1);


                    if (viewModelDigit1 != null) {
                        // read viewModel.getDigit1().get()
                        viewModelDigit1Get = viewModelDigit1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // This block runs only when bit 0x80 is set, so the click callback, the five text
            // watchers and the loader tint are attached once, not on every digit change.
            this.btnOk.setOnClickListener(mCallback2);

        // Only the inverse listener is passed. It copies the field's text into the matching digit
        // observable on each edit, and the before, on and after text hooks stay null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFiveandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFourandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOneandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtThreeandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTwoandroidTextAttrChanged);

        // Tints the indeterminate loader with the white colour resource through the app's
        // BindingAdapters.
        com.brisavik.pex.payment.core.common.BindingAdapters.bindIndeterminateTint(this.pgbLoader, getColorFromResource(pgbLoader, R.color.white));
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // actually re-read. Otherwise the local would still hold its default and would wrongly
        // reset the view.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.brisavik.pex.payment.core.common.BindingAdapters.bindIsClickable(this.btnOk, viewModelIsClickable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFive, viewModelDigit5Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFour, viewModelDigit4Get);
        }
        // edtOne shows digit1 (mask 0xe0) and edtTwo shows digit2 (0xd0), so the field names count
        // up while the bits count down.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOne, viewModelDigit1Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtThree, viewModelDigit3Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTwo, viewModelDigit2Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the call use the same snapshot of mViewModel, and with no view model
        // the click does nothing. sourceId is not checked because mCallback2, created with id 1,
        // is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickContinue();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtFiveandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads edtFive's current text and stores it in digit5 only when both the view model and
        // the observable exist; otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit5().get()
            //         is viewModel.getDigit5().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFive);
            // localize variables for thread safety
            // viewModel.getDigit5()
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDigit5() != null
            boolean viewModelDigit5JavaLangObjectNull = false;
            // viewModel
            com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The observable is fetched again from the current model rather than reusing the
                // one registered in executeBindings, so the text always goes to the model set at
                // the moment of the edit.
                viewModelDigit5 = viewModel.getDigit5();

                viewModelDigit5JavaLangObjectNull = (viewModelDigit5) != (null);
                if (viewModelDigit5JavaLangObjectNull) {




                    // If this changes the value, slot 1 fires onFieldChange, bit 0x2 is set and a
                    // later pass writes the string back to edtFive.
                    viewModelDigit5.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the edtFive listener, for edtFour and digit4 (slot 2, bit 0x4).
     */
    private androidx.databinding.InverseBindingListener edtFourandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit4().get()
            //         is viewModel.getDigit4().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFour);
            // localize variables for thread safety
            // viewModel.getDigit4()
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDigit4() != null
            boolean viewModelDigit4JavaLangObjectNull = false;
            // viewModel
            com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;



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
     * Same as the edtFive listener, for edtOne and digit1 (slot 5, bit 0x20).
     */
    private androidx.databinding.InverseBindingListener edtOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit1().get()
            //         is viewModel.getDigit1().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOne);
            // localize variables for thread safety
            // viewModel.getDigit1()
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDigit1() != null
            boolean viewModelDigit1JavaLangObjectNull = false;
            // viewModel
            com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;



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
     * Same as the edtFive listener, for edtThree and digit3 (slot 3, bit 0x8).
     */
    private androidx.databinding.InverseBindingListener edtThreeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit3().get()
            //         is viewModel.getDigit3().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtThree);
            // localize variables for thread safety
            // viewModel.getDigit3()
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDigit3() != null
            boolean viewModelDigit3JavaLangObjectNull = false;
            // viewModel
            com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;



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
     * Same as the edtFive listener, for edtTwo and digit2 (slot 4, bit 0x10).
     */
    private androidx.databinding.InverseBindingListener edtTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit2().get()
            //         is viewModel.getDigit2().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTwo);
            // localize variables for thread safety
            // viewModel.getDigit2()
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDigit2() != null
            boolean viewModelDigit2JavaLangObjectNull = false;
            // viewModel
            com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;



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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isClickable
        flag 1 (0x2L): viewModel.digit5
        flag 2 (0x4L): viewModel.digit4
        flag 3 (0x8L): viewModel.digit3
        flag 4 (0x10L): viewModel.digit2
        flag 5 (0x20L): viewModel.digit1
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
