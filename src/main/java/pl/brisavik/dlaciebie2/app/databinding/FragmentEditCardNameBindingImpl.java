/*
 * Connects the edit-card-name view model to this screen's views and carries edits back into it.
 * The constructor maps the inflated view tree into fields, and invalidateAll marks everything
 * dirty. executeBindings later copies the view model's card name text, error and validity into the
 * text field, its layout and the save button. Each observed change sets one bit in mDirtyFlags,
 * which executeBindings takes and clears under the object lock, so that it refreshes only the
 * views whose masks those bits hit. Typed text flows back through the text-change listener, and
 * focus changes are forwarded to the card name field through the focus callback.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements the focus listener interface so the shared focus callback can call back into
 * _internalCallbackOnFocusChange with its source id.
 */
public class FragmentEditCardNameBindingImpl extends FragmentEditCardNameBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Include table for the eight-slot binding array: the view in slot 1 holds the form field
     * label layout, whose binding is placed in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag: the app bar goes to slot 6 and the toolbar
     * to slot 7, which is where the constructor's casts of bindings[6] and bindings[7] read them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_form_field_label"},
            new int[] {5},
            new int[] {R.layout.layout_form_field_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 6);
        sViewsWithIds.put(R.id.fragment_toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * One focus listener, created in the constructor with source id 1 and attached to the text
     * field only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback21;

    // default constructors
    public FragmentEditCardNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 8 entries indexed by the slot numbers the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditCardNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the ids 0 to 4 that
        // onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            );
        // These tags only marked the views for mapBindings, so they are cleared once the views are
        // in fields.
        this.btnSave.setTag(null);
        this.cardName.setTag(null);
        // Registers the included label binding as a child of this binding.
        setContainedBinding(this.cardNameLabel);
        this.cardNameLayout.setTag(null);
        this.content.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root view gets this binding as its tag.
        setRootTag(root);
        // listeners
        mCallback21 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 1);
        // Starts with a full rebind, so the first executeBindings installs the listeners and label
        // text as well as the data.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x80, which every mask in executeBindings includes, so the next
     * pass refreshes all views. It also invalidates the included label before scheduling the
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        cardNameLabel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included label binding
     * still has bindings pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardNameLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to its setter by numeric id: 43 goes to the edit view model, 71 to the
     * navigator and 106 to the wallet view model. Any other id returns false so the caller knows
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setEditCardNameViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameViewModel) variable);
        }
        else if (71 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else if (106 == variableId) {
            setWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is part of every data mask, then notifies observers of property 43 and
     * schedules a rebind, so all data-driven views reread from the new model.
     */
    @Override
    public void setEditCardNameViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameViewModel EditCardNameViewModel) {
        this.mEditCardNameViewModel = EditCardNameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads the navigator.
     */
    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        this.mNav = Nav;
    }
    /**
     * Also only stores the reference; executeBindings does not read it, and the bit 0x10 set when
     * it reports a change appears in none of executeBindings' masks.
     */
    @Override
    public void setWalletViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
    }

    /**
     * Passes the same lifecycle owner on to the included label binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardNameLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration; returning true tells the base
     * class that the change dirtied this binding and a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardNameLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 1 :
                return onChangeEditCardNameViewModelCardNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditCardNameViewModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEditCardNameViewModelCardNameValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on fieldId 0, the whole-object change, and sets its own bit: label
     * 0x1, error 0x2, validity 0x4, value 0x8, wallet view model 0x10. Any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangeCardNameLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding CardNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditCardNameViewModelCardNameError(androidx.databinding.ObservableField<java.lang.String> EditCardNameViewModelCardNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditCardNameViewModelIsValid(androidx.databinding.ObservableBoolean EditCardNameViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditCardNameViewModelCardNameValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> EditCardNameViewModelCardNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardNameValueGet = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameViewModel editCardNameViewModel = mEditCardNameViewModel;
        boolean editCardNameViewModelIsValidGet = false;
        androidx.databinding.ObservableField<java.lang.String> cardNameError = null;
        androidx.databinding.ObservableBoolean isValid = null;
        java.lang.String cardNameErrorGet = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> cardNameValue1 = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> cardName = null;

        // 0xae is 0x80, 0x20, 0x8, 0x4 and 0x2 together; if only 0x1 or 0x10 is set, no view model
        // value is read at all.
        if ((dirtyFlags & 0xaeL) != 0) {


            // 0xa4 matches a full rebind, a new view model or a validity change.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (editCardNameViewModel != null) {
                        // read editCardNameViewModel.isValid
                        isValid = editCardNameViewModel.isValid();
                    }
                    // Registering slot 2 even when isValid is null drops the observer on the
                    // previous model's flag.
                    updateRegistration(2, isValid);


                    if (isValid != null) {
                        // read editCardNameViewModel.isValid.get()
                        editCardNameViewModelIsValidGet = isValid.get();
                    }
            }
            // Example: an error change sets only 0x2. 0x2 & 0xa4 is 0, so validity is skipped,
            // while 0x2 & 0xaa is 2, so cardName is read. Then 0xa2 matches and 0xa8 does not, so
            // only the error is fetched.
            if ((dirtyFlags & 0xaaL) != 0) {

                    if (editCardNameViewModel != null) {
                        // read editCardNameViewModel.cardName
                        cardName = editCardNameViewModel.getCardName();
                    }


                if ((dirtyFlags & 0xa2L) != 0) {

                        if (cardName != null) {
                            // read editCardNameViewModel.cardName.error
                            cardNameError = cardName.getError();
                        }
                        // Slot 1 now watches the current error field; a null field only
                        // unregisters.
                        updateRegistration(1, cardNameError);


                        if (cardNameError != null) {
                            // read editCardNameViewModel.cardName.error.get()
                            cardNameErrorGet = cardNameError.get();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (cardName != null) {
                            // read editCardNameViewModel.cardName.value
                            cardNameValue1 = cardName.getValue();
                        }
                        // Slot 3 watches the value field, so each change to it sets 0x8 and the
                        // next pass sets the text.
                        updateRegistration(3, cardNameValue1);


                        if (cardNameValue1 != null) {
                            // read editCardNameViewModel.cardName.value.get()
                            cardNameValueGet = cardNameValue1.get();
                        }
                }
            }
        }
        // The flag defaults to false, so a missing view model or validity field leaves the save
        // button disabled.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.btnSave.setEnabled(editCardNameViewModelIsValidGet);
        }
        // Only a full invalidation reaches this block. The focus listener, the text watcher that
        // carries edits back, and the label text with its mandatory marker are set once here, not
        // on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardName.setOnFocusChangeListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNameandroidTextAttrChanged);
            this.cardNameLabel.setLabel(getRoot().getResources().getString(R.string.add_card_label_card_name));
            this.cardNameLabel.setMandatory(true);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // After an edit the model's text comes back here, and TextViewBindingAdapter.setText
            // leaves the field alone when its text already matches, so typing does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardNameValueGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The error text and the box colour both follow cardNameErrorGet, which stays null
            // when the view model, the field or the error is missing.
            this.cardNameLayout.setError(cardNameErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.cardNameLayout, cardNameErrorGet);
        }
        // Runs the included label binding last, so the label text and mandatory flag set above
        // take effect in the same pass.
        executeBindingsOn(cardNameLabel);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // editCardNameViewModel != null
        boolean editCardNameViewModelJavaLangObjectNull = false;
        // editCardNameViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameViewModel editCardNameViewModel = mEditCardNameViewModel;
        // editCardNameViewModel.cardName != null
        boolean editCardNameViewModelCardNameJavaLangObjectNull = false;
        // editCardNameViewModel.cardName
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> cardName = null;



        // sourceId and the view are not used; only the focus state is forwarded, and nothing
        // happens without a view model and card name field.
        editCardNameViewModelJavaLangObjectNull = (editCardNameViewModel) != (null);
        if (editCardNameViewModelJavaLangObjectNull) {


            cardName = editCardNameViewModel.getCardName();

            editCardNameViewModelCardNameJavaLangObjectNull = (cardName) != (null);
            if (editCardNameViewModelCardNameJavaLangObjectNull) {




                cardName.onFocusChange(callbackArg_1);
            }
        }
    }
    /**
     * Inverse of the text binding: the watcher installed in the full-rebind branch calls onChange
     * when the text changes, and the field's current text is copied into the model's card name
     * value.
     */
    private androidx.databinding.InverseBindingListener cardNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editCardNameViewModel.cardName.value.get()
            //         is editCardNameViewModel.cardName.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardName);
            // editCardNameViewModel != null
            boolean editCardNameViewModelJavaLangObjectNull = false;
            // editCardNameViewModel.cardName.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> editCardNameViewModelCardNameValue = null;
            // editCardNameViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameViewModel editCardNameViewModel = mEditCardNameViewModel;
            // editCardNameViewModel.cardName
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> editCardNameViewModelCardName = null;
            // editCardNameViewModel.cardName != null
            boolean editCardNameViewModelCardNameJavaLangObjectNull = false;
            // editCardNameViewModel.cardName.value != null
            boolean editCardNameViewModelCardNameValueJavaLangObjectNull = false;


            // editCardNameViewModel != null
            editCardNameViewModelJavaLangObjectNull = (editCardNameViewModel) != (null);
            // Each step of the model, card name and value chain is checked for null; if any is
            // missing the typed text is not stored.
            if (editCardNameViewModelJavaLangObjectNull) {


                // read editCardNameViewModel.cardName
                editCardNameViewModelCardName = editCardNameViewModel.getCardName();

                editCardNameViewModelCardNameJavaLangObjectNull = (editCardNameViewModelCardName) != (null);
                if (editCardNameViewModelCardNameJavaLangObjectNull) {


                    // read editCardNameViewModel.cardName.value
                    editCardNameViewModelCardNameValue = editCardNameViewModelCardName.getValue();

                    editCardNameViewModelCardNameValueJavaLangObjectNull = (editCardNameViewModelCardNameValue) != (null);
                    if (editCardNameViewModelCardNameValueJavaLangObjectNull) {

                            // Setting the value notifies the slot 3 observer, which sets 0x8 and
                            // leads back to the setText call in executeBindings.
                            editCardNameViewModelCardNameValue.set((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
