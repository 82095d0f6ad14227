/*
 * Keeps the delete-card screen's five single-character edit fields in sync with the five
 * observable digit fields of a DeleteViewModel, in both directions. Pending work is tracked as
 * bits in mDirtyFlags. setViewModel, invalidateAll and change callbacks routed through
 * onFieldChange set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-reads only the affected digits, moves its change listeners to the current fields, and writes
 * the text into the edit fields. The text watchers it installs on a full refresh copy typed text
 * back into the view model.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.methods.deletecard.DeleteViewModel;

public class DeleteCardActivityBindingImpl extends DeleteCardActivityBinding  {

    /**
     * No included layouts are mapped for this screen, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to their slot in the bindings array. Slots
     * 0 to 5 go to the tagged root and edit fields, and slots 6 to 17 are listed here, which is 18
     * slots in all, matching the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.constraintLayoutDigits, 7);
        sViewsWithIds.put(R.id.imvEye, 8);
        sViewsWithIds.put(R.id.txvPinAuthTitleMsg, 9);
        sViewsWithIds.put(R.id.txvPinTitleMsg, 10);
        sViewsWithIds.put(R.id.txvCreatePinTitle, 11);
        sViewsWithIds.put(R.id.btnRemove, 12);
        sViewsWithIds.put(R.id.btnFingerprint, 13);
        sViewsWithIds.put(R.id.vwBackgroundLoading, 14);
        sViewsWithIds.put(R.id.vwBackgroundProgressBar, 15);
        sViewsWithIds.put(R.id.txvErrorMsg, 16);
        sViewsWithIds.put(R.id.pgbLoader, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers: copy the typed digit back into the view model
    private InverseBindingListener edtFiveandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of edtFive and stores it in digit5. Nothing happens if there is
        // no view model or digit5 is null. Setting the field notifies back through onFieldChange
        // and marks bit 0, so executeBindings writes the same text into edtFive again;
        // TextViewBindingAdapter.setText returns early when the text has not changed, which keeps
        // this round trip from looping.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtFive);
            DeleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDigit5 = viewModel.getDigit5();
                if (viewModelDigit5 != null) {
                    viewModelDigit5.set(text);
                }
            }
        }
    };
    /**
     * Same round trip as the edtFive listener, from edtFour into digit4 (observation slot 1, dirty
     * bit 0x2).
     */
    private InverseBindingListener edtFourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtFour);
            DeleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDigit4 = viewModel.getDigit4();
                if (viewModelDigit4 != null) {
                    viewModelDigit4.set(text);
                }
            }
        }
    };
    /**
     * Same round trip, from edtOne into digit1 (observation slot 4, dirty bit 0x10).
     */
    private InverseBindingListener edtOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtOne);
            DeleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDigit1 = viewModel.getDigit1();
                if (viewModelDigit1 != null) {
                    viewModelDigit1.set(text);
                }
            }
        }
    };
    /**
     * Same round trip, from edtThree into digit3 (observation slot 2, dirty bit 0x4).
     */
    private InverseBindingListener edtThreeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtThree);
            DeleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDigit3 = viewModel.getDigit3();
                if (viewModelDigit3 != null) {
                    viewModelDigit3.set(text);
                }
            }
        }
    };
    /**
     * Same round trip, from edtTwo into digit2 (observation slot 3, dirty bit 0x8).
     */
    private InverseBindingListener edtTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtTwo);
            DeleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDigit2 = viewModel.getDigit2();
                if (viewModelDigit2 != null) {
                    viewModelDigit2.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills an 18-slot array. Tagged views land by their
     * tag index and the other views by sViewsWithIds.
     */
    public DeleteCardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeleteCardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per digit field, with ids 0 to 4 as used by
        // updateRegistration and onFieldChange. The array slots are cast to the base class's view
        // fields in its parameter order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that were used to find the bound edit fields during mapping, now that
        // the views are held in fields.
        this.edtFive.setTag(null);
        this.edtFour.setTag(null);
        this.edtOne.setTag(null);
        this.edtThree.setTag(null);
        this.edtTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so binding the same view again finds this
        // instance.
        setRootTag(root);
        // Sets bit 6 so that the first executeBindings installs the text watchers and, because
        // 0x40 is part of every digit mask, reads all five digits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing: 0x40 alone already selects every digit block and
                // the watcher block, so other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. There are no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.methods.deletecard.DeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brisavik.pex.payment.methods.deletecard.DeleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is in every digit mask, so a new view model makes the next pass re-read
            // all five fields and move the listeners off the old view model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and it runs in reverse of the
        // digit numbers: 0 is digit5 and 4 is digit1. Returning true tells the base class to
        // schedule a rebind, and an unknown slot returns false.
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
    private boolean onChangeViewModelDigit5(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit5, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks bit 0.
        // Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit4(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit4, int fieldId) {
        // Same rule for digit4, marking bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit3(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit3, int fieldId) {
        // Same rule for digit3, marking bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit2(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit2, int fieldId) {
        // Same rule for digit2, marking bit 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigit1(androidx.databinding.ObservableField<java.lang.String> ViewModelDigit1, int fieldId) {
        // Same rule for digit1, marking bit 4 (0x10).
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDigit5Get = null;
        java.lang.String viewModelDigit4Get = null;
        java.lang.String viewModelDigit3Get = null;
        java.lang.String viewModelDigit2Get = null;
        java.lang.String viewModelDigit1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
        com.brisavik.pex.payment.methods.deletecard.DeleteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;

        // 0x7f covers bits 0 to 6, so any pending bit starts the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0, bit 5 and bit 6: digit5 changed, the view model was replaced, or a
            // full refresh. For example, after setViewModel alone the flags are 0x20, and 0x20 &
            // 0x61 is nonzero, so all five read blocks run. After only digit2 fires, the flags are
            // 0x8, and only the 0x68 block matches.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.digit5
                    viewModelDigit5 = viewModel.getDigit5();
                }
                // Points observation slot 0 at the current digit5 field so its changes reach
                // onFieldChange case 0. Passing null, when there is no view model, drops the
                // earlier listener.
                updateRegistration(0, viewModelDigit5);


                // If the view model or its field is missing, the value stays null and edtFive is
                // given null text below.
                if (viewModelDigit5 != null) {
                    // read viewModel.digit5.get()
                    viewModelDigit5Get = viewModelDigit5.get();
                }
            }
            // 0x62 is digit4's bit 1 plus the view-model and refresh bits. It feeds slot 1.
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
            // 0x64 is digit3's bit 2 plus the view-model and refresh bits. It feeds slot 2.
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
            // 0x68 is digit2's bit 3 plus the view-model and refresh bits. It feeds slot 3.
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
            // 0x70 is digit1's bit 4 plus the view-model and refresh bits. It feeds slot 4.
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
        // The write phase uses the same masks as the reads, so an edit field is written only when
        // its value was read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFive, viewModelDigit5Get);
        }
        // The watchers are installed only when bit 6 is set, that is after construction or
        // invalidateAll. setTextWatcher replaces any watcher it installed on the same field
        // before.
        if ((dirtyFlags & 0x40L) != 0) {

            // The three null callbacks leave only the inverse listener active, so every text
            // change in the field is copied to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFive, null, null, null, edtFiveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFour, null, null, null, edtFourandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOne, null, null, null, edtOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtThree, null, null, null, edtThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTwo, null, null, null, edtTwoandroidTextAttrChanged);
        }
        // Each remaining write pairs an edit field with its digit's mask: edtFour with 0x62,
        // edtOne with 0x70, edtThree with 0x64 and edtTwo with 0x68.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFour, viewModelDigit4Get);
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
