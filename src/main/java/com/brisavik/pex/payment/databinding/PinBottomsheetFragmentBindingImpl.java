/*
 * Binds a PinViewModel's five string digit fields both ways to five EditText boxes, and sends
 * clicks on the continue button to the model. Seven dirty bits drive rebinding: 0x1 through 0x10
 * mark digit5 down to digit1, 0x20 a new view model, and 0x40 a full rebind, which also installs
 * the click and text-change listeners. Observable changes arrive in onFieldChange by slot number
 * and set bits. executeBindings later takes and clears those bits, re-reads and re-registers only
 * the affected fields, and pushes their text into the boxes. Typing flows back through the inverse
 * listeners into the same fields.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pindisplay.view.PinViewModel;

/**
 * Implements Listener so that the click wrapper created in the constructor calls back into
 * _internalCallbackOnClick.
 */
public class PinBottomsheetFragmentBindingImpl extends PinBottomsheetFragmentBinding implements com.brisavik.pex.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; these nine views are mapped only so the base class can
        // expose them, while slots 0 to 6 hold the root and the views that carry expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.cardView2, 10);
        sViewsWithIds.put(R.id.tvMsg, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.background2, 13);
        sViewsWithIds.put(R.id.background, 14);
        sViewsWithIds.put(R.id.progressBar7, 15);
    }
    /**
     * Created once in the constructor and attached to the continue button on the first full
     * rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Starts with every bit set so that nothing counts as bound before the first pass.
     */
    private long mDirtyFlags = -1L;

    public PinBottomsheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PinBottomsheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observed slot per digit field. The boxes are not in slot order:
        // edtOne is slot 2, edtFour 3, edtFive 4, edtThree 5 and edtTwo 6.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.btnContinue.setTag(null);
        this.edtFive.setTag(null);
        this.edtFour.setTag(null);
        this.edtOne.setTag(null);
        this.edtThree.setTag(null);
        this.edtTwo.setTag(null);
        this.layout_2.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId on each click; this is the only click callback this binding
        // creates.
        mCallback27 = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 1);
        // Runs after the inverse-listener field initializers have finished, so those listeners
        // already exist when the first bind attaches them.
        invalidateAll();
    }

    /**
     * 0x40 alone is enough, because every mask in executeBindings includes it: all five digits are
     * re-read and the listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flags, since it has no contained bindings.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every digit mask (0x61 to 0x70), so a new model causes all five fields
     * to be re-read and re-registered on the next pass; requestRebind defers that work to the
     * framework's scheduled pass.
     */
    @Override
    public void setViewModel(@Nullable PinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers run opposite to the digit names: slot 0 is digit5 and slot 4 is digit1, and
     * each handler sets bit 1 shifted left by its slot.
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
     * Only a whole-value change (BR._all), which ObservableField.set raises, marks digit5 dirty;
     * returning true requests a rebind.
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
     * Same rule for digit4, using bit 0x2.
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
     * Same rule for digit3, using bit 0x4.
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
     * Same rule for digit2, using bit 0x8.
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
     * Same rule for digit1, using bit 0x10.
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
     * The flags are copied and zeroed under the lock, so a change that lands during binding sets
     * fresh bits for the next pass and is not wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a missing model or field leaves the matching text null.
        java.lang.String viewModelDigit5Get = null;
        java.lang.String viewModelDigit4Get = null;
        java.lang.String viewModelDigit3Get = null;
        java.lang.String viewModelDigit2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
        com.brisavik.pex.payment.pindisplay.view.PinViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;
        java.lang.String viewModelDigit1Get = null;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a full rebind, a new model, or a digit5 change. For example, after
            // digit3.set("7") only 0x4 is set, so this block is skipped, only the 0x64 block runs,
            // and edtThree is the only box written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.digit5
                        viewModelDigit5 = viewModel.getDigit5();
                    }
                    // Called even when the field is null, so slot 0 always tracks the current
                    // model's digit5; changes to that field come back through
                    // onChangeViewModelDigit5.
                    updateRegistration(0, viewModelDigit5);


                    if (viewModelDigit5 != null) {
                        // read viewModel.digit5.get()
                        viewModelDigit5Get = viewModelDigit5.get();
                    }
            }
            // 0x62 means a full rebind, a new model, or a digit4 change; digit4 is tracked on slot
            // 1.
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
            // 0x64 means a full rebind, a new model, or a digit3 change; digit3 is tracked on slot
            // 2.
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
            // 0x68 means a full rebind, a new model, or a digit2 change; digit2 is tracked on slot
            // 3.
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
            // 0x70 means a full rebind, a new model, or a digit1 change; digit1 is tracked on slot
            // 4.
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
        }
        // Listeners are attached only on a full rebind; a new model does not need them again,
        // because they read mViewModel each time they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnContinue.setOnClickListener(mCallback27);
            // The three nulls leave the before, during and after text hooks empty, so each edit
            // only fires the inverse listener that copies the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFive, null, null, null, edtFiveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFour, null, null, null, edtFourandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOne, null, null, null, edtOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtThree, null, null, null, edtThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTwo, null, null, null, edtTwoandroidTextAttrChanged);
        }
        // Each setText mask matches its read mask, so a box is written only when its value was
        // just re-read; the adapter leaves a box alone when the text is unchanged, which stops the
        // echo from the inverse listeners.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFive, viewModelDigit5Get);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFour, viewModelDigit4Get);
        }
        // edtOne follows digit1 and its 0x70 mask.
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
    /**
     * sourceId is not checked because mCallback27 is the only callback; with no view model, a tap
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brisavik.pex.payment.pindisplay.view.PinViewModel vm = mViewModel;
        boolean viewModelNotNull = vm != null;
        if (viewModelNotNull) {
            vm.onClickContinue();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtFiveandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of edtFive, reads its text and writes it into digit5, and does
        // nothing when the model or the field is null. The write sets bit 0x1 through slot 0 and
        // schedules a rebind, which pushes the same text back without changing the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.digit5.get()
            //         is viewModel.digit5.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFive);
            // viewModel.digit5
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brisavik.pex.payment.pindisplay.view.PinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDigit5 = viewModel.getDigit5();

                if (viewModelDigit5 != null) {
                    // ObservableField.set notifies this binding's slot-0 listener along with any
                    // other observers.
                    viewModelDigit5.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for edtFour into digit4, using slot 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener edtFourandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit4.get()
            //         is viewModel.digit4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFour);
            // viewModel.digit4
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
            // viewModel
            com.brisavik.pex.payment.pindisplay.view.PinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDigit4 = viewModel.getDigit4();

                if (viewModelDigit4 != null) {
                    viewModelDigit4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for edtOne into digit1, using slot 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener edtOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit1.get()
            //         is viewModel.digit1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOne);
            // viewModel.digit1
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;
            // viewModel
            com.brisavik.pex.payment.pindisplay.view.PinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDigit1 = viewModel.getDigit1();

                if (viewModelDigit1 != null) {
                    viewModelDigit1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for edtThree into digit3, using slot 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener edtThreeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit3.get()
            //         is viewModel.digit3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtThree);
            // viewModel.digit3
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
            // viewModel
            com.brisavik.pex.payment.pindisplay.view.PinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDigit3 = viewModel.getDigit3();

                if (viewModelDigit3 != null) {
                    viewModelDigit3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for edtTwo into digit2, using slot 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener edtTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit2.get()
            //         is viewModel.digit2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTwo);
            // viewModel.digit2
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
            // viewModel
            com.brisavik.pex.payment.pindisplay.view.PinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDigit2 = viewModel.getDigit2();

                if (viewModelDigit2 != null) {
                    viewModelDigit2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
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
