/*
 * Keeps five single-digit text fields in two-way sync with the five string fields of a
 * PinViewModel. Changes reach executeBindings through one shared word of dirty bits. Setting the
 * view model, invalidating or a field notification each set bits and request a rebind, and
 * executeBindings then consumes the bits and pushes values into the matching EditText. In the
 * other direction, a text watcher is attached on each full pass and calls one of the five inverse
 * listeners, which copies the edited text back into its field. The view model's fields are watched
 * through observable slots 0 to 4, which are registered again each time the block that owns them
 * runs.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel;

/**
 * mDirtyFlags is read and written only inside synchronized(this) blocks, apart from its
 * initializer, so notifications on other threads and a running executeBindings cannot lose each
 * other's bits.
 */
public class CreatePinPluxeeActivityBindingImpl extends CreatePinPluxeeActivityBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 6 to 18 are found by id,
     * while slot 0 (the root) and slots 1 to 5 (the five digit fields) have no entry here and are
     * found by their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnCreatePinOk, 6);
        sViewsWithIds.put(R.id.imvInfo, 7);
        sViewsWithIds.put(R.id.pgbLoader, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.txvPinAuthTitleMsg, 10);
        sViewsWithIds.put(R.id.txvPinTitleMsg, 11);
        sViewsWithIds.put(R.id.txvCreatePinTitle, 12);
        sViewsWithIds.put(R.id.txvInfo, 13);
        sViewsWithIds.put(R.id.txvErrorMsg, 14);
        sViewsWithIds.put(R.id.vwBackgroundLoading, 15);
        sViewsWithIds.put(R.id.vwBackgroundProgressBar, 16);
        sViewsWithIds.put(R.id.constraintLayout, 17);
        sViewsWithIds.put(R.id.imvEye, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtFiveandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edtFive's text changes and stores the current text in viewModel.digit5. With
        // no view model or no digit5 field, the edit is dropped. Storing it fires digit5's
        // notification, which leads back to a setText on edtFive, and the adapter's setText leaves
        // the view alone when the text is unchanged, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.digit5.get()
            //         is viewModel.digit5.set((java.lang.String) callbackArg_0)
            String digit5 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFive);
            // localize variables for thread safety
            // viewModel
            PinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digit5
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
            // viewModel.digit5 != null
            boolean viewModelDigit5JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit5 = viewModel.getDigit5();

                viewModelDigit5JavaLangObjectNull = (viewModelDigit5) != (null);
                if (viewModelDigit5JavaLangObjectNull) {




                    viewModelDigit5.set(((java.lang.String) (digit5)));
                }
            }
        }
    };
    /**
     * Same steps as the edtFive listener, for edtFour and viewModel.digit4.
     */
    private InverseBindingListener edtFourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit4.get()
            //         is viewModel.digit4.set((java.lang.String) callbackArg_0)
            String digit4 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFour);
            // localize variables for thread safety
            // viewModel.digit4
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PinViewModel viewModel = mViewModel;
            // viewModel.digit4 != null
            boolean viewModelDigit4JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit4 = viewModel.getDigit4();

                viewModelDigit4JavaLangObjectNull = (viewModelDigit4) != (null);
                if (viewModelDigit4JavaLangObjectNull) {




                    viewModelDigit4.set(((java.lang.String) (digit4)));
                }
            }
        }
    };
    /**
     * Same steps for edtOne and viewModel.digit1, which is observed in slot 4, not slot 1.
     */
    private InverseBindingListener edtOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit1.get()
            //         is viewModel.digit1.set((java.lang.String) callbackArg_0)
            String digit1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOne);
            // localize variables for thread safety
            // viewModel.digit1
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digit1 != null
            boolean viewModelDigit1JavaLangObjectNull = false;
            // viewModel
            PinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit1 = viewModel.getDigit1();

                viewModelDigit1JavaLangObjectNull = (viewModelDigit1) != (null);
                if (viewModelDigit1JavaLangObjectNull) {




                    viewModelDigit1.set(((java.lang.String) (digit1)));
                }
            }
        }
    };
    /**
     * Same steps for edtThree and viewModel.digit3.
     */
    private InverseBindingListener edtThreeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit3.get()
            //         is viewModel.digit3.set((java.lang.String) callbackArg_0)
            String digit3 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtThree);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digit3 != null
            boolean viewModelDigit3JavaLangObjectNull = false;
            // viewModel.digit3
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
            // viewModel
            PinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit3 = viewModel.getDigit3();

                viewModelDigit3JavaLangObjectNull = (viewModelDigit3) != (null);
                if (viewModelDigit3JavaLangObjectNull) {




                    viewModelDigit3.set(((java.lang.String) (digit3)));
                }
            }
        }
    };
    /**
     * Same steps for edtTwo and viewModel.digit2.
     */
    private InverseBindingListener edtTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit2.get()
            //         is viewModel.digit2.set((java.lang.String) callbackArg_0)
            String digit2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTwo);
            // localize variables for thread safety
            // viewModel.digit2
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PinViewModel viewModel = mViewModel;
            // viewModel.digit2 != null
            boolean viewModelDigit2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit2 = viewModel.getDigit2();

                viewModelDigit2JavaLangObjectNull = (viewModelDigit2) != (null);
                if (viewModelDigit2JavaLangObjectNull) {




                    viewModelDigit2.set(((java.lang.String) (digit2)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the hierarchy under root and fills a 19-slot array (indices 0 to 18) using
     * sViewsWithIds and the binding tags, and the private constructor then unpacks that array.
     */
    public CreatePinPluxeeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CreatePinPluxeeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding may register, one per digit field,
        // matching ids 0 to 4 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // The binding tags are cleared only after mapBindings has used them to locate these views.
        this.edtFive.setTag(null);
        this.edtFour.setTag(null);
        this.edtOne.setTag(null);
        this.edtThree.setTag(null);
        this.edtTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the 0x40 bit and requests the first pass. Only passes with 0x40 attach the text
        // watchers, and only invalidateAll sets that bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x40 is in every mask in executeBindings, so the next pass reads
     * all five fields again, registers them again and attaches the watchers again, and any other
     * bit would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to ask, so any set bit, including a pending 0x40, is the
        // whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and the value is cast to PinViewModel, so a value of another
     * type throws ClassCastException. Any other id returns false and changes nothing.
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
    public void setViewModel(@Nullable PinViewModel ViewModel) {
        // Assigned outside the lock. executeBindings copies mViewModel into a local once, so a
        // single pass works with one instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five digit masks, so the next pass reads every digit from the new
            // model and moves each registration to the new model's fields. With null, the
            // registrations are dropped and all five views get null text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is digit5, 1 digit4, 2 digit3, 3
     * digit2 and 4 digit1. Returning true marks the change as one that needs a rebind, and an
     * unknown slot returns false.
     */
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
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all, which ObservableField.set sends) set the bit, and
     * any other field id returns false. The four methods below follow the same rule, each with its
     * own bit.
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
    private boolean onChangeViewModelDigit4(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit3(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit2(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit1(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a notification that arrives while
        // the views are being updated sets a fresh bit and gets its own pass instead of being
        // wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.digit5.get()
        java.lang.String viewModelDigit5Get = null;
        // viewModel.digit5
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
        // viewModel
        com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;
        // viewModel.digit4
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
        // viewModel.digit1
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;
        // viewModel.digit3
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
        // viewModel.digit3.get()
        java.lang.String viewModelDigit3Get = null;
        // viewModel.digit2.get()
        java.lang.String viewModelDigit2Get = null;
        // viewModel.digit4.get()
        java.lang.String viewModelDigit4Get = null;
        // viewModel.digit2
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
        // viewModel.digit1.get()
        java.lang.String viewModelDigit1Get = null;

        // 0x7f covers all seven flags, so no field is read when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block tests its own bit plus 0x20 and 0x40. After only a digit3 notification,
            // dirtyFlags is 0x4, and 0x4 & 0x61 is 0, so this block is skipped, while the 0x64
            // checks match and only edtThree is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.digit5
                        viewModelDigit5 = viewModel.getDigit5();
                    }
                    // Puts the current digit5 field in slot 0, replacing any earlier one, or
                    // empties slot 0 when the field is null, so onFieldChange follows whichever
                    // field the current model holds.
                    updateRegistration(0, viewModelDigit5);


                    // With a null field, viewModelDigit5Get stays null and edtFive is given null
                    // text.
                    if (viewModelDigit5 != null) {
                        // read viewModel.digit5.get()
                        viewModelDigit5Get = viewModelDigit5.get();
                    }
            }
            // digit4 uses slot 1 and bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.digit4
                        viewModelDigit4 = viewModel.getDigit4();
                    }
                    updateRegistration(1, viewModelDigit4);


                    if (viewModelDigit4 != null) {
                        // read viewModel.digit4.get()
                        viewModelDigit4Get = viewModelDigit4.get();
                    }
            }
            // digit1 uses slot 4 and bit 0x10, because the slots run from digit5 down to digit1.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.digit1
                        viewModelDigit1 = viewModel.getDigit1();
                    }
                    updateRegistration(4, viewModelDigit1);


                    if (viewModelDigit1 != null) {
                        // read viewModel.digit1.get()
                        viewModelDigit1Get = viewModelDigit1.get();
                    }
            }
            // digit3 uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.digit3
                        viewModelDigit3 = viewModel.getDigit3();
                    }
                    updateRegistration(2, viewModelDigit3);


                    if (viewModelDigit3 != null) {
                        // read viewModel.digit3.get()
                        viewModelDigit3Get = viewModelDigit3.get();
                    }
            }
            // digit2 uses slot 3 and bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.digit2
                        viewModelDigit2 = viewModel.getDigit2();
                    }
                    updateRegistration(3, viewModelDigit2);


                    if (viewModelDigit2 != null) {
                        // read viewModel.digit2.get()
                        viewModelDigit2Get = viewModelDigit2.get();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so a view is written only in a
        // pass where its value was just read.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFive, viewModelDigit5Get);
        }
        // Runs only in passes carrying 0x40. Each watcher sends text edits to the matching inverse
        // listener and passes no before, on or after callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFiveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFourandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTwoandroidTextAttrChanged);
        }
        // Uses digit4's mask.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFour, viewModelDigit4Get);
        }
        // edtOne shows digit1 and uses the 0x70 mask.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOne, viewModelDigit1Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtThree, viewModelDigit3Get);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTwo, viewModelDigit2Get);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.digit5
        flag 1 (0x2L): viewModel.digit4
        flag 2 (0x4L): viewModel.digit3
        flag 3 (0x8L): viewModel.digit2
        flag 4 (0x10L): viewModel.digit1
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
