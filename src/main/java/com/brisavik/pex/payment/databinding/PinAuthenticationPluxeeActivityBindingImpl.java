/*
 * Keeps the five PIN digit EditTexts of the screen in two-way sync with the five
 * ObservableField<String> digits of a PinAuthenticationViewModel, and forwards fingerprint-button
 * and eye-icon clicks to that view model. setViewModel, invalidateAll and the digit observers only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and
 * refreshes just the affected views. Typing runs the other way: each EditText's text watcher fires
 * its InverseBindingListener, which writes the text into the matching digit field, and that
 * field's change notification marks the digit dirty again. Each read and write of mDirtyFlags in
 * the methods holds this object's lock.
 */
package com.brisavik.pex.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class PinAuthenticationPluxeeActivityBindingImpl extends PinAuthenticationPluxeeActivityBinding implements com.brisavik.pex.payment.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 through 16 of the bindings array; slot 0 is the root and slots
        // 1 to 7 hold the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 8);
        sViewsWithIds.put(R.id.pgbLoader, 9);
        sViewsWithIds.put(R.id.txvPinAuthTitleMsg, 10);
        sViewsWithIds.put(R.id.txvPinTitleMsg, 11);
        sViewsWithIds.put(R.id.txvErrorMsg, 12);
        sViewsWithIds.put(R.id.vwBackgroundLoading, 13);
        sViewsWithIds.put(R.id.vwBackgroundProgressBar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtFiveandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // onChange runs on each text change reported by the watcher that executeBindings installs
        // when bit 0x40 is set.
        @Override
        public void onChange() {
            // writes the text of edtFive back into viewModel.digit5
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFive);
            // mViewModel is read when the event fires, so the listener follows whatever view model
            // is current; with no view model or a null digit field, the typed text is dropped.
            com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = viewModel.getDigit5();
                if (viewModelDigit5 != null) {
                    viewModelDigit5.set(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtFourandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtFour back into viewModel.digit4
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFour);
            com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = viewModel.getDigit4();
                if (viewModelDigit4 != null) {
                    viewModelDigit4.set(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtOne back into viewModel.digit1
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOne);
            com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = viewModel.getDigit1();
                if (viewModelDigit1 != null) {
                    viewModelDigit1.set(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtThreeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtThree back into viewModel.digit3
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtThree);
            com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = viewModel.getDigit3();
                if (viewModelDigit3 != null) {
                    viewModelDigit3.set(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtTwo back into viewModel.digit2
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTwo);
            com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = viewModel.getDigit2();
                if (viewModelDigit2 != null) {
                    viewModelDigit2.set(textValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 17-slot array (indices 0 to 16) using the view
     * tags and sViewsWithIds, and the private constructor then picks the views out of it by index.
     */
    public PinAuthenticationPluxeeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PinAuthenticationPluxeeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching registration ids 0 to 4, which
        // are used for digit5 through digit1 in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The tags served only to locate these views during mapBindings and are cleared once the
        // views are held in fields.
        this.btnFingerprint.setTag(null);
        this.edtFive.setTag(null);
        this.edtFour.setTag(null);
        this.edtOne.setTag(null);
        this.edtThree.setTag(null);
        this.edtTwo.setTag(null);
        this.imvEye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone is enough, because every digit mask in
                // executeBindings includes 0x40, so all five texts are read again and the click
                // listeners and text watchers are installed again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value that mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel ViewModel) {
        // Bit 0x20 makes the next executeBindings fetch all five digit fields from the new view
        // model, move the observer registrations to them and reset every EditText; with a null
        // view model every digit text is set to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for digit5, 1 for digit4, 2 for
        // digit3, 3 for digit2 and 4 for digit1; any other id returns false.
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
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the
        // digit dirty; returning true lets the base class schedule a rebind, while any other field
        // id returns false and changes nothing.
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
        // The flags are copied and cleared under the lock before any view work, so a digit that
        // changes during this pass sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything starts as null, so a missing view model or digit field reaches the EditText
        // as null text instead of throwing.
        java.lang.String viewModelDigit5Get = null;
        java.lang.String viewModelDigit4Get = null;
        java.lang.String viewModelDigit3Get = null;
        java.lang.String viewModelDigit2Get = null;
        java.lang.String viewModelDigit1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit5 = null;
        com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;

        // 0x7f covers all seven bits; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is 0x40 | 0x20 | 0x01, so digit5 is read again on a full invalidate, a new
                // view model, or a change to digit5 itself; 0x62, 0x64, 0x68 and 0x70 do the same
                // for digit4, digit3, digit2 and digit1.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.digit5
                            viewModelDigit5 = viewModel.getDigit5();
                        }
                        // Ties local id 0 to the current digit5 field and replaces any listener on
                        // an earlier field. It runs even when viewModel is null, so a null field
                        // just drops the old registration.
                        updateRegistration(0, viewModelDigit5);

                        if (viewModelDigit5 != null) {
                            // read viewModel.digit5.get()
                            viewModelDigit5Get = viewModelDigit5.get();
                        }
                }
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
        // Click listeners and text watchers are installed only on a full invalidate, not on a view
        // model change, because both read mViewModel when the event fires instead of capturing it
        // here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnFingerprint.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFiveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFourandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTwoandroidTextAttrChanged);
            this.imvEye.setOnClickListener(mCallback23);
        }
        // Each EditText is rewritten only when its own digit bit, the view model bit or the
        // invalidate bit is set; for example, a change to digit3 alone (0x4) matches only the 0x64
        // test and updates only edtThree.
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter leaves the view untouched when the new text equals the current text, so
            // writing back the value the user just typed does not loop through the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFive, viewModelDigit5Get);
        }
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
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 2 is the eye
        // icon (imvEye) and 1 is the fingerprint button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the eye click does nothing; the fingerprint case below
                // follows the same rule.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickEye();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickFingerprint();
                }
                break;
            }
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
