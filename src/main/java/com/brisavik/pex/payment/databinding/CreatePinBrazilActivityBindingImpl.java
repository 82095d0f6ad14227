/*
 * Binds the Brazil PIN-creation layout to a PinViewModel in both directions. Four digit fields
 * fill four EditTexts, and edits flow back through inverse listeners; an observable boolean sets
 * whether the save button can be clicked, and a save click calls the view model. setViewModel,
 * invalidateAll and onFieldChange record changes as bits in mDirtyFlags (see the flag mapping at
 * the end), and each one asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set, while updateRegistration ties local field ids 0–4
 * to the current observables so their changes reach onFieldChange.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel;

public class CreatePinBrazilActivityBindingImpl extends CreatePinBrazilActivityBinding implements com.brisavik.pex.payment.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included bound layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7–12 in the bindings
        // array; slots 0–6 are filled from the bound views during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imvLogoPay, 7);
        sViewsWithIds.put(R.id.txvPinCreationText, 8);
        sViewsWithIds.put(R.id.txvPaymentPinCreating, 9);
        sViewsWithIds.put(R.id.loadBg, 10);
        sViewsWithIds.put(R.id.loadBgProgress, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached to btnSave during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers: push the edited text back into viewModel.digitN
    private InverseBindingListener edtPin1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the full current text on each change; if viewModel or digit1 is null, the edit
            // is not stored anywhere.
            String text = TextViewBindingAdapter.getTextString(edtPin1);
            PinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDigit1 = viewModel.getDigit1();
                if (viewModelDigit1 != null) {
                    viewModelDigit1.set(text);
                }
            }
        }
    };
    /**
     * Same as the edtPin1 listener, but the target field differs: this one and the next two write
     * to digit2, digit3 and digit4.
     */
    private InverseBindingListener edtPin2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtPin2);
            PinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDigit2 = viewModel.getDigit2();
                if (viewModelDigit2 != null) {
                    viewModelDigit2.set(text);
                }
            }
        }
    };
    private InverseBindingListener edtPin3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtPin3);
            PinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDigit3 = viewModel.getDigit3();
                if (viewModelDigit3 != null) {
                    viewModelDigit3.set(text);
                }
            }
        }
    };
    private InverseBindingListener edtPin4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtPin4);
            PinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDigit4 = viewModel.getDigit4();
                if (viewModelDigit4 != null) {
                    viewModelDigit4.set(text);
                }
            }
        }
    };

    public CreatePinBrazilActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root at 0, six bound views at 1–6 and six
        // id-only views at 7–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreatePinBrazilActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields (ids 0–4) the base class tracks; the casts
        // rely on the slot order that mapBindings produced above.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate these bound views.
        this.btnSave.setTag(null);
        this.edtPin1.setTag(null);
        this.edtPin2.setTag(null);
        this.edtPin3.setTag(null);
        this.edtPin4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgbLoader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 1);
        // Must run last so the first pass sees bit 0x40, which selects every read and the one-time
        // listener setup in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; nothing pending is lost, because 0x40 is part of every
                // mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any nonzero bit means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is handled; any other id returns false, and a value of the wrong type
     * for viewModel fails the cast with ClassCastException.
     */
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

    public void setViewModel(@Nullable com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so the next pass re-reads and re-registers all five
            // observables from the new model, but it skips the 0x40 setup.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the bindable viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 clickable, 1 digit4, 2
        // digit3, 3 digit2, 4 digit1; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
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
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty and returns true so a
        // rebind follows; a notification for a specific property id changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as isClickable; digit4, digit3, digit2 and digit1 use bits 0x2, 0x4, 0x8 and 0x10.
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
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // new bits and cause another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsClickableGet = false;
        java.lang.String viewModelDigit4Get = null;
        androidx.databinding.ObservableBoolean viewModelIsClickable = null;
        java.lang.String viewModelDigit3Get = null;
        java.lang.String viewModelDigit2Get = null;
        java.lang.String viewModelDigit1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
        com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;

        // 0x7f covers all seven flags, and each block below runs for its own bit, 0x20 or 0x40.
        // Example: digit3 changes, giving 0x4; only the 0x64 block passes, so only digit3 is
        // re-read and only edtPin3 is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickable
                        viewModelIsClickable = viewModel.isClickable();
                    }
                    // Runs even when the observable is null, which drops the old subscription; a
                    // non-null observable is subscribed so its changes call onFieldChange with id
                    // 0.
                    updateRegistration(0, viewModelIsClickable);


                    // With no view model or no field, the value stays false, so the button is
                    // bound as not clickable.
                    if (viewModelIsClickable != null) {
                        // read viewModel.isClickable.get()
                        viewModelIsClickableGet = viewModelIsClickable.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.digit4
                        viewModelDigit4 = viewModel.getDigit4();
                    }
                    updateRegistration(1, viewModelDigit4);


                    // With no view model or no field, the text stays null, and that null is what
                    // setText receives below.
                    if (viewModelDigit4 != null) {
                        // read viewModel.digit4.get()
                        viewModelDigit4Get = viewModelDigit4.get();
                    }
            }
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
        // Runs only after invalidateAll: it attaches the click listener, the four text watchers
        // that call the inverse listeners, and a white tint on the loader.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSave.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPin4androidTextAttrChanged);

            com.brisavik.pex.payment.core.common.BindingAdapters.bindIndeterminateTint(this.pgbLoader, getColorFromResource(this.pgbLoader, R.color.white));
        }
        // Uses the same masks as the reads above, so a view is written only when its value was
        // just re-read.
        if ((dirtyFlags & 0x61L) != 0) {

            com.brisavik.pex.payment.core.common.BindingAdapters.bindIsClickable(this.btnSave, viewModelIsClickableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // edtPin1 shows digit1, and the inverse listener attached above writes edits back into
            // that same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPin1, viewModelDigit1Get);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPin2, viewModelDigit2Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPin3, viewModelDigit3Get);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPin4, viewModelDigit4Get);
        }
    }
    /**
     * sourceId is not checked because the only callback uses id 1; the view model is read at click
     * time, so a click with none set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickContinueBrazil();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isClickable
        flag 1 (0x2L): viewModel.digit4
        flag 2 (0x4L): viewModel.digit3
        flag 3 (0x8L): viewModel.digit2
        flag 4 (0x10L): viewModel.digit1
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
