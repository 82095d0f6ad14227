/*
 * Connects the add-card form layout to an AddCardViewModel in both directions. It pushes the view
 * model's card name, card type id and nik values, their error texts, the card type id label and
 * description, the cardIdEnabled switch state and the overall validity into the views, and inverse
 * listeners write user edits back. Each observable it reads is registered under a local field id,
 * and that id's change handler sets the matching bit in mDirtyFlags. executeBindings then takes
 * and clears those bits and refreshes only the views whose masks overlap them. Bit 18, set by
 * invalidateAll, forces a full pass that also wires the focus, checked and click listeners. Those
 * events come back through the _internalCallback methods keyed by a source id and are forwarded to
 * the view model.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Single target for the three callback adapters: each adapter holds this object and a small source
 * id, and calls the matching _internalCallback method, which uses the id to tell the views apart.
 */
public class FragmentAddCardBindingImpl extends FragmentAddCardBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnCheckedChangeListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the slot count given to mapBindings; slots 0 to 20 cover the root, the
        // tagged views, the includes and the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The three arrays are parallel: entry k gives the layout name, binding slot and layout
        // resource of the k-th include inside the view at slot 1, so label layouts land in slots
        // 11, 12 and 14 and description layouts in 13 and 15.
        sIncludes.setIncludes(1, 
            new String[] {"layout_form_field_label", "layout_form_field_label", "layout_form_field_description", "layout_form_field_label", "layout_form_field_description"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {R.layout.layout_form_field_label, R.layout.layout_form_field_label, R.layout.layout_form_field_description, R.layout.layout_form_field_label, R.layout.layout_form_field_description});
        // Views that carry only an id, with no binding expression, still need slots so the
        // superclass constructor receives them; slots 16 to 20 match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 becomes the AppBarLayout and slot 17 the MaterialToolbar in the superclass
        // constructor call; slots 18 to 20 are the switch row pieces.
        sViewsWithIds.put(R.id.layout_app_bar, 16);
        sViewsWithIds.put(R.id.fragment_toolbar, 17);
        sViewsWithIds.put(R.id.card_type_id_switch_layout, 18);
        sViewsWithIds.put(R.id.card_type_id_switch_label, 19);
        sViewsWithIds.put(R.id.card_type_id_main_layout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback82;
    /**
     * Each callback field is final and built once in the constructor with its source id; the
     * flag-18 pass attaches it to its view, so the same instance stays attached across later
     * rebinds.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback83;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback84;
    /**
     * Source id 5; the click ends in addCard on whatever view model is current at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the card name field: the text watcher installed in the flag-18 pass
        // calls this on text changes, and the current text is written into
        // viewModel.cardName.value.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardName.value
            //         is viewModel.cardName.value.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardName);
            // localize variables for thread safety
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
            // viewModel.cardName
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelCardName = null;
            // viewModel.cardName.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelCardNameValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardName != null
            boolean viewModelCardNameJavaLangObjectNull = false;
            // viewModel.cardName.value != null
            boolean viewModelCardNameValueJavaLangObjectNull = false;

            // Each link of viewModel.cardName.value is checked before use, so a missing view
            // model, field or value drops the edit instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardName = viewModel.getCardName();

                viewModelCardNameJavaLangObjectNull = (viewModelCardName) != (null);
                if (viewModelCardNameJavaLangObjectNull) {

                    viewModelCardNameValue = viewModelCardName.getValue();

                    viewModelCardNameValueJavaLangObjectNull = (viewModelCardNameValue) != (null);
                    if (viewModelCardNameValueJavaLangObjectNull) {

                        // Setting the observable notifies its listeners; this binding is
                        // registered on it under local field 8, so flag 0x100 is set and a rebind
                        // is scheduled, whose setText call then finds the view already holding
                        // that text.
                        viewModelCardNameValue.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardTypeIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the card name listener, but for the card type id field, writing into
        // viewModel.cardTypeId.value.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardTypeId.value
            //         is viewModel.cardTypeId.value.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardTypeId);
            // localize variables for thread safety
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
            // viewModel.cardTypeId.value != null
            boolean viewModelCardTypeIdValueJavaLangObjectNull = false;
            // viewModel.cardTypeId != null
            boolean viewModelCardTypeIdJavaLangObjectNull = false;
            // viewModel.cardTypeId
            pl.brisavik.dlaciebie2.app.ui.common.form.CustomizableValidationFormField<java.lang.String> viewModelCardTypeId = null;
            // viewModel.cardTypeId.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelCardTypeIdValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // A null anywhere in the chain leaves the view model untouched; the typed text stays
            // only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardTypeId = viewModel.getCardTypeId();

                viewModelCardTypeIdJavaLangObjectNull = (viewModelCardTypeId) != (null);
                if (viewModelCardTypeIdJavaLangObjectNull) {

                    viewModelCardTypeIdValue = viewModelCardTypeId.getValue();

                    viewModelCardTypeIdValueJavaLangObjectNull = (viewModelCardTypeIdValue) != (null);
                    if (viewModelCardTypeIdValueJavaLangObjectNull) {

                        // The write reaches this binding again through local field 6, setting flag
                        // 0x40 for the card type id text.
                        viewModelCardTypeIdValue.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardTypeIdSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the switch state straight into the ObservableBoolean cardIdEnabled; setListeners
        // in the flag-18 pass pairs this listener with mCallback82, so one toggle both updates
        // this field and calls onCardTypeIdChanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardIdEnabled
            //         is viewModel.cardIdEnabled.set(callbackArg_0)
            boolean callbackArg_0 = cardTypeIdSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
            // viewModel.cardIdEnabled
            androidx.databinding.ObservableBoolean viewModelCardIdEnabled = null;
            // viewModel.cardIdEnabled != null
            boolean viewModelCardIdEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Only two links need checking here, because cardIdEnabled is itself the observable,
            // while the text fields keep theirs one level deeper in value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardIdEnabled = viewModel.getCardIdEnabled();

                viewModelCardIdEnabledJavaLangObjectNull = (viewModelCardIdEnabled) != (null);
                if (viewModelCardIdEnabledJavaLangObjectNull) {
                    // The change returns through local field 13 as flag 0x2000, which refreshes
                    // both the prefix visibility and the switch's checked state.
                    viewModelCardIdEnabled.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nikandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for the nik field, writing into viewModel.nik.value, which is
        // registered under local field 9.
        @Override
        public void onChange() {
            // Inverse of viewModel.nik.value
            //         is viewModel.nik.value.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nik);
            // localize variables for thread safety
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
            // viewModel.nik != null
            boolean viewModelNikJavaLangObjectNull = false;
            // viewModel.nik
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelNik = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nik.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelNikValue = null;
            // viewModel.nik.value != null
            boolean viewModelNikValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNik = viewModel.getNik();

                viewModelNikJavaLangObjectNull = (viewModelNik) != (null);
                if (viewModelNikJavaLangObjectNull) {

                    viewModelNikValue = viewModelNik.getValue();

                    viewModelNikValueJavaLangObjectNull = (viewModelNikValue) != (null);
                    if (viewModelNikValueJavaLangObjectNull) {

                        // The resulting flag 0x200 later drives only the nik setText branch.
                        viewModelNikValue.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // End To Inverse Binding Event Handlers

    public FragmentAddCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills a 21-slot array using the layout tags, sIncludes and
        // sViewsWithIds; the private constructor then takes views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 16 passed to the superclass is the count of local field ids, 0 to 15, that
        // onFieldChange handles; each cast must match the view type actually found in its slot.
        super(bindingComponent, root, 16
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldDescriptionBinding) bindings[13]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldDescriptionBinding) bindings[15]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Mapped views have their layout tags cleared; the included bindings are instead
        // registered through setContainedBinding, which makes this binding their container.
        this.cardName.setTag(null);
        setContainedBinding(this.cardNameLabel);
        this.cardNameLayout.setTag(null);
        this.cardTypeId.setTag(null);
        setContainedBinding(this.cardTypeIdDescription);
        setContainedBinding(this.cardTypeIdLabel);
        this.cardTypeIdLayout.setTag(null);
        this.cardTypeIdPrefix.setTag(null);
        this.cardTypeIdSwitch.setTag(null);
        this.content.setTag(null);
        this.continueButton.setTag(null);
        // Slot 1 has no field in the superclass, so it is kept here; it is the parent of the five
        // included layouts.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nik.setTag(null);
        setContainedBinding(this.nikDescription);
        setContainedBinding(this.nikLabel);
        this.nikLayout.setTag(null);
        // Links root back to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback82 = new pl.brisavik.dlaciebie2.app.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback83 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 3);
        mCallback84 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 4);
        mCallback85 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 5);
        // Source ids 1, 3 and 4 all route to _internalCallbackOnFocusChange, which picks the card
        // name, card type id or nik field; ids 2 and 5 each have their own callback method.
        mCallback81 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 1);
        // Must run last in the constructor: every view and callback field is set by now, and the
        // first pass needs them to wire listeners and push values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 18 alone is enough because every branch mask in
                // executeBindings includes 0x40000, so it replaces both the all-ones start value
                // and any smaller pending bits.
                mDirtyFlags = 0x40000L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // the rebind is requested.
        cardNameLabel.invalidateAll();
        cardTypeIdLabel.invalidateAll();
        cardTypeIdDescription.invalidateAll();
        nikLabel.invalidateAll();
        nikDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters and change handlers use; the
            // included bindings are checked after that, and the first one with pending work ends
            // the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardNameLabel.hasPendingBindings()) {
            return true;
        }
        if (cardTypeIdLabel.hasPendingBindings()) {
            return true;
        }
        if (cardTypeIdDescription.hasPendingBindings()) {
            return true;
        }
        if (nikLabel.hasPendingBindings()) {
            return true;
        }
        if (nikDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, letting the caller know the value
        // was not taken; the three ids are the same ones the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (92 == variableId) {
            // A value of the wrong type fails at these casts with a ClassCastException; null
            // passes through and clears the variable.
            setShowNikInformationCallback((kotlin.jvm.functions.Function0) variable);
        }
        else if (91 == variableId) {
            setShowCardTypeIdInformationCallback((kotlin.jvm.functions.Function0) variable);
        }
        else if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNikInformationCallback(@Nullable kotlin.jvm.functions.Function0 ShowNikInformationCallback) {
        this.mShowNikInformationCallback = ShowNikInformationCallback;
        synchronized(this) {
            // Callback variables have their own bit; 0x10000 is read only by the 0x50000 branch,
            // so changing it rebinds just the nik description's callback.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding itself under the same id used in setVariable.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setShowCardTypeIdInformationCallback(@Nullable kotlin.jvm.functions.Function0 ShowCardTypeIdInformationCallback) {
        this.mShowCardTypeIdInformationCallback = ShowCardTypeIdInformationCallback;
        synchronized(this) {
            // 0x20000 is read only by the 0x60000 branch, which updates the card type id
            // description's callback.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel ViewModel) {
        // Registering under local field 12 first means whole-object notifications from the new
        // view model reach onChangeViewModel; a different or null object replaces the previous
        // registration in that slot.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every view-model mask, so the next pass re-reads all fields from the
            // new model and re-registers their observables, while the one-time listener wiring of
            // flag 18 is left alone.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to each included binding so that their own observation follows
        // this binding's lifecycle.
        this.cardNameLabel.setLifecycleOwner(lifecycleOwner);
        this.cardTypeIdLabel.setLifecycleOwner(lifecycleOwner);
        this.cardTypeIdDescription.setLifecycleOwner(lifecycleOwner);
        this.nikLabel.setLifecycleOwner(lifecycleOwner);
        this.nikDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is a registration slot used with updateRegistration, and the handler
        // it selects sets bit 1 << id in mDirtyFlags: id 9 sets 0x200 and id 15 sets 0x8000. Any
        // id outside 0 to 15 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNikLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCardTypeIdLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCardTypeIdLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCardTypeIdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCardTypeIdDescription((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldDescriptionBinding) object, fieldId);
            case 6 :
                return onChangeViewModelCardTypeIdValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNikDescription((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldDescriptionBinding) object, fieldId);
            case 8 :
                return onChangeViewModelCardNameValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNikValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCardNameLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 11 :
                return onChangeViewModelCardTypeIdDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelCardIdEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelNikError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCardNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.databinding.ObservableBoolean ViewModelIsValid, int fieldId) {
        // Handlers react only to BR._all, the notification for a whole observable or binding; any
        // other field id returns false and leaves the flags unchanged.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNikLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding NikLabel, int fieldId) {
        // Included bindings also get bits (0x2 for nikLabel); these make hasPendingBindings report
        // work, and the content itself is refreshed by executeBindingsOn at the end of each pass.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeIdLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelCardTypeIdLabel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTypeIdLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding CardTypeIdLabel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeIdError(androidx.databinding.ObservableField<java.lang.String> ViewModelCardTypeIdError, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTypeIdDescription(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldDescriptionBinding CardTypeIdDescription, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeIdValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ViewModelCardTypeIdValue, int fieldId) {
        // Set through the cardTypeId.value observable registered in slot 6; the 0x41040 branch
        // uses it to rewrite the card type id text.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNikDescription(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldDescriptionBinding NikDescription, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNameValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ViewModelCardNameValue, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNikValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ViewModelNikValue, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNameLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding CardNameLabel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeIdDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelCardTypeIdDescription, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel ViewModel, int fieldId) {
        // Fires when the view model itself reports a whole-object change; like setViewModel it
        // sets 0x1000, so the next pass re-reads every view-model field.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardIdEnabled(androidx.databinding.ObservableBoolean ViewModelCardIdEnabled, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNikError(androidx.databinding.ObservableField<java.lang.String> ViewModelNikError, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNameError, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kotlin.jvm.functions.Function0 showNikInformationCallback = mShowNikInformationCallback;
        kotlin.jvm.functions.Function0 showCardTypeIdInformationCallback = mShowCardTypeIdInformationCallback;
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
        // viewModel.cardName
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelCardName = null;
        // viewModel.cardName.value
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelCardNameValue = null;
        // viewModel.cardName.value.get()
        java.lang.String viewModelCardNameValueGet = null;
        // viewModel.cardName.error
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNameError = null;
        // viewModel.cardName.error.get()
        java.lang.String viewModelCardNameErrorGet = null;
        // viewModel.isValid()
        androidx.databinding.ObservableBoolean viewModelIsValid = null;
        // viewModel.isValid().get()
        boolean viewModelIsValidGet = false;
        // viewModel.cardTypeIdLabel
        androidx.databinding.ObservableField<java.lang.String> viewModelCardTypeIdLabel = null;
        // viewModel.cardTypeIdLabel.get()
        java.lang.String viewModelCardTypeIdLabelGet = null;
        // viewModel.nik
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelNik = null;
        // viewModel.nik.value
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelNikValue = null;
        // viewModel.nik.value.get()
        java.lang.String viewModelNikValueGet = null;
        // viewModel.nik.error
        androidx.databinding.ObservableField<java.lang.String> viewModelNikError = null;
        // viewModel.nik.error.get()
        java.lang.String viewModelNikErrorGet = null;
        // viewModel.cardTypeId
        pl.brisavik.dlaciebie2.app.ui.common.form.CustomizableValidationFormField<java.lang.String> viewModelCardTypeId = null;
        // viewModel.cardTypeId.error
        androidx.databinding.ObservableField<java.lang.String> viewModelCardTypeIdError = null;
        // viewModel.cardTypeId.error.get()
        java.lang.String viewModelCardTypeIdErrorGet = null;
        // viewModel.cardTypeId.value
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelCardTypeIdValue = null;
        // viewModel.cardTypeId.value.get()
        java.lang.String viewModelCardTypeIdValueGet = null;
        // viewModel.cardTypeIdDescription
        androidx.databinding.ObservableField<java.lang.String> viewModelCardTypeIdDescription = null;
        // viewModel.cardTypeIdDescription.get()
        java.lang.String viewModelCardTypeIdDescriptionGet = null;
        // viewModel.cardIdEnabled
        androidx.databinding.ObservableBoolean viewModelCardIdEnabled = null;
        // viewModel.cardIdEnabled.get()
        boolean viewModelCardIdEnabledGet = false;

        // 0x4fb55 holds every view-model bit (0, 2, 4, 6, 8, 9 and 11 to 15) plus bit 18, so the
        // whole read phase is skipped when only included-binding or callback bits are dirty, as
        // with dirtyFlags 0x20000.
        if ((dirtyFlags & 0x4fb55L) != 0) {

            // 0x49100 is bits 8, 12, 15 and 18: the cardName object is fetched when either its
            // value or its error needs reading.
            if ((dirtyFlags & 0x49100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardName
                        viewModelCardName = viewModel.getCardName();
                    }

                // The inner masks split by leaf: 0x41100 adds bit 8 for the value and 0x49000 adds
                // bit 15 for the error, so an error-only change skips re-reading the value.
                if ((dirtyFlags & 0x41100L) != 0) {

                        if (viewModelCardName != null) {
                            // read viewModel.cardName.value
                            viewModelCardNameValue = viewModelCardName.getValue();
                        }
                        // Registration runs even when the value is null, which moves or clears
                        // slot 8 so that a new view model's field replaces the old one as the
                        // source of flag 0x100.
                        updateRegistration(8, viewModelCardNameValue);

                        if (viewModelCardNameValue != null) {
                            // read viewModel.cardName.value.get()
                            viewModelCardNameValueGet = viewModelCardNameValue.get();
                        }
                }
                // When the view model is null, the error stays null here and the error branches
                // later pass null to the layout.
                if ((dirtyFlags & 0x49000L) != 0) {

                        if (viewModelCardName != null) {
                            // read viewModel.cardName.error
                            viewModelCardNameError = viewModelCardName.getError();
                        }
                        updateRegistration(15, viewModelCardNameError);

                        if (viewModelCardNameError != null) {
                            // read viewModel.cardName.error.get()
                            viewModelCardNameErrorGet = viewModelCardNameError.get();
                        }
                }
            }
            // Worked case: isValid flipping sets only 0x1; 0x4fb55 and 0x41001 match, and later
            // only continueButton's enabled state is pushed.
            if ((dirtyFlags & 0x41001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid()
                        viewModelIsValid = viewModel.isValid();
                    }
                    updateRegistration(0, viewModelIsValid);

                    if (viewModelIsValid != null) {
                        // read viewModel.isValid().get()
                        viewModelIsValidGet = viewModelIsValid.get();
                    }
            }
            // The card type id label comes from the view model, whereas the other labels are fixed
            // strings set in the flag-18 pass.
            if ((dirtyFlags & 0x41004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTypeIdLabel
                        viewModelCardTypeIdLabel = viewModel.getCardTypeIdLabel();
                    }
                    updateRegistration(2, viewModelCardTypeIdLabel);

                    if (viewModelCardTypeIdLabel != null) {
                        // read viewModel.cardTypeIdLabel.get()
                        viewModelCardTypeIdLabelGet = viewModelCardTypeIdLabel.get();
                    }
            }
            // Mirror of the cardName block for nik: 0x45200 covers bits 9, 12, 14 and 18.
            if ((dirtyFlags & 0x45200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nik
                        viewModelNik = viewModel.getNik();
                    }

                // Trace: typing into nik sets 0x200 through slot 9; 0x4fb55, 0x45200 and 0x41200
                // match but 0x45000 does not, so only the nik text is read and pushed.
                if ((dirtyFlags & 0x41200L) != 0) {

                        if (viewModelNik != null) {
                            // read viewModel.nik.value
                            viewModelNikValue = viewModelNik.getValue();
                        }
                        updateRegistration(9, viewModelNikValue);

                        if (viewModelNikValue != null) {
                            // read viewModel.nik.value.get()
                            viewModelNikValueGet = viewModelNikValue.get();
                        }
                }
                if ((dirtyFlags & 0x45000L) != 0) {

                        if (viewModelNik != null) {
                            // read viewModel.nik.error
                            viewModelNikError = viewModelNik.getError();
                        }
                        updateRegistration(14, viewModelNikError);

                        if (viewModelNikError != null) {
                            // read viewModel.nik.error.get()
                            viewModelNikErrorGet = viewModelNikError.get();
                        }
                }
            }
            // 0x41050 holds bits 4 and 6, the error and value of cardTypeId, plus 12 and 18.
            if ((dirtyFlags & 0x41050L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTypeId
                        viewModelCardTypeId = viewModel.getCardTypeId();
                    }

                if ((dirtyFlags & 0x41010L) != 0) {

                        if (viewModelCardTypeId != null) {
                            // read viewModel.cardTypeId.error
                            viewModelCardTypeIdError = viewModelCardTypeId.getError();
                        }
                        updateRegistration(4, viewModelCardTypeIdError);

                        if (viewModelCardTypeIdError != null) {
                            // read viewModel.cardTypeId.error.get()
                            viewModelCardTypeIdErrorGet = viewModelCardTypeIdError.get();
                        }
                }
                // Slot 6 is registered here, so later edits to the card type id value come back as
                // 0x40.
                if ((dirtyFlags & 0x41040L) != 0) {

                        if (viewModelCardTypeId != null) {
                            // read viewModel.cardTypeId.value
                            viewModelCardTypeIdValue = viewModelCardTypeId.getValue();
                        }
                        updateRegistration(6, viewModelCardTypeIdValue);

                        if (viewModelCardTypeIdValue != null) {
                            // read viewModel.cardTypeId.value.get()
                            viewModelCardTypeIdValueGet = viewModelCardTypeIdValue.get();
                        }
                }
            }
            // Bit 11 tracks the description text passed into the included cardTypeIdDescription
            // binding.
            if ((dirtyFlags & 0x41800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTypeIdDescription
                        viewModelCardTypeIdDescription = viewModel.getCardTypeIdDescription();
                    }
                    updateRegistration(11, viewModelCardTypeIdDescription);

                    if (viewModelCardTypeIdDescription != null) {
                        // read viewModel.cardTypeIdDescription.get()
                        viewModelCardTypeIdDescriptionGet = viewModelCardTypeIdDescription.get();
                    }
            }
            // cardIdEnabled drives two views, so one read serves both the prefix visibility and
            // the switch below.
            if ((dirtyFlags & 0x43000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardIdEnabled
                        viewModelCardIdEnabled = viewModel.getCardIdEnabled();
                    }
                    updateRegistration(13, viewModelCardIdEnabled);

                    if (viewModelCardIdEnabled != null) {
                        // read viewModel.cardIdEnabled.get()
                        viewModelCardIdEnabledGet = viewModelCardIdEnabled.get();
                    }
            }
        }
        // Bit 18 is set only by invalidateAll, so this setup of listeners, text watchers, fixed
        // labels, mandatory marks and the hint drawable runs on the first pass and after each full
        // invalidation, not on ordinary field changes.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.cardName.setOnFocusChangeListener(mCallback81);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNameandroidTextAttrChanged);
            // Labels are looked up through the root view's resources each time this block runs.
            this.cardNameLabel.setLabel(getRoot().getResources().getString(R.string.add_card_label_card_name));
            this.cardNameLabel.setMandatory(true);
            this.cardTypeId.setOnFocusChangeListener(mCallback83);
            // The hint drawable is loaded with the field's own context.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setImageHint(this.cardTypeId, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardTypeId.getContext(), R.drawable.plx_ic_card_number_hint));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardTypeId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardTypeIdandroidTextAttrChanged);
            this.cardTypeIdLabel.setMandatory(true);
            // Checked events go to mCallback82 and also to the inverse listener that writes
            // cardIdEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cardTypeIdSwitch, mCallback82, cardTypeIdSwitchandroidCheckedAttrChanged);
            this.continueButton.setOnClickListener(mCallback85);
            this.nik.setOnFocusChangeListener(mCallback84);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nik, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nikandroidTextAttrChanged);
            this.nikDescription.setDescription(getRoot().getResources().getString(R.string.add_card_info_nik));
            this.nikLabel.setLabel(getRoot().getResources().getString(R.string.add_card_label_nik));
            this.nikLabel.setMandatory(true);
        }
        // If the view model or field is missing, the value read above stays null and null is
        // passed to setText.
        if ((dirtyFlags & 0x41100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, viewModelCardNameValueGet);
        }
        if ((dirtyFlags & 0x49000L) != 0) {

            // The same error string sets the TextInputLayout error and, through BindingAdapters,
            // the box background; a null error is passed to both.
            this.cardNameLayout.setError(viewModelCardNameErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.cardNameLayout, viewModelCardNameErrorGet);
        }
        if ((dirtyFlags & 0x41040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTypeId, viewModelCardTypeIdValueGet);
        }
        // 0x60000 is bit 17 or bit 18: the callback is sent again after
        // setShowCardTypeIdInformationCallback or a full invalidation.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.cardTypeIdDescription.setCallback(showCardTypeIdInformationCallback);
        }
        if ((dirtyFlags & 0x41800L) != 0) {

            this.cardTypeIdDescription.setDescription(viewModelCardTypeIdDescriptionGet);
        }
        if ((dirtyFlags & 0x41004L) != 0) {

            this.cardTypeIdLabel.setLabel(viewModelCardTypeIdLabelGet);
        }
        if ((dirtyFlags & 0x41010L) != 0) {

            this.cardTypeIdLayout.setError(viewModelCardTypeIdErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.cardTypeIdLayout, viewModelCardTypeIdErrorGet);
        }
        if ((dirtyFlags & 0x43000L) != 0) {

            // With no view model, viewModelCardIdEnabledGet stays false, and that false is passed
            // to both calls.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardTypeIdPrefix, viewModelCardIdEnabledGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cardTypeIdSwitch, viewModelCardIdEnabledGet);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            // The button follows isValid; when the view model is null it stays at false, so the
            // button is disabled.
            this.continueButton.setEnabled(viewModelIsValidGet);
        }
        if ((dirtyFlags & 0x41200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nik, viewModelNikValueGet);
        }
        // 0x50000 is bit 16 or bit 18, matching setShowNikInformationCallback.
        if ((dirtyFlags & 0x50000L) != 0) {

            this.nikDescription.setCallback(showNikInformationCallback);
        }
        if ((dirtyFlags & 0x45000L) != 0) {

            this.nikLayout.setError(viewModelNikErrorGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.nikLayout, viewModelNikErrorGet);
        }
        // Included bindings flush last, after this pass has pushed labels, descriptions and
        // callbacks into them, so their own bindings run with those new values.
        executeBindingsOn(cardNameLabel);
        executeBindingsOn(cardTypeIdLabel);
        executeBindingsOn(cardTypeIdDescription);
        executeBindingsOn(nikLabel);
        executeBindingsOn(nikDescription);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not consulted: mCallback82, id 2, is the only checked-change source, and its
        // checked state is passed to onCardTypeIdChanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCardTypeIdChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel.cardName
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelCardName = null;
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.cardName != null
        boolean viewModelCardNameJavaLangObjectNull = false;
        // viewModel.cardTypeId != null
        boolean viewModelCardTypeIdJavaLangObjectNull = false;
        // viewModel.cardTypeId
        pl.brisavik.dlaciebie2.app.ui.common.form.CustomizableValidationFormField<java.lang.String> viewModelCardTypeId = null;
        // viewModel.nik != null
        boolean viewModelNikJavaLangObjectNull = false;
        // viewModel.nik
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelNik = null;

        // Focus changes carry hasFocus in callbackArg_1 and are routed by source id, 1 to
        // cardName, 3 to cardTypeId and 4 to nik; any other id does nothing.
        switch(sourceId) {
            case 1: {

                // Each branch reads the field from the view model current at event time and does
                // nothing when a link is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCardName = viewModel.getCardName();

                    viewModelCardNameJavaLangObjectNull = (viewModelCardName) != (null);
                    if (viewModelCardNameJavaLangObjectNull) {

                        viewModelCardName.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCardTypeId = viewModel.getCardTypeId();

                    viewModelCardTypeIdJavaLangObjectNull = (viewModelCardTypeId) != (null);
                    if (viewModelCardTypeIdJavaLangObjectNull) {

                        viewModelCardTypeId.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelNik = viewModel.getNik();

                    viewModelNikJavaLangObjectNull = (viewModelNik) != (null);
                    if (viewModelNikJavaLangObjectNull) {

                        viewModelNik.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only source 5, the continue button, uses this; the click is dropped when no view model
        // is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.addCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isValid
        flag 1 (0x2L): nikLabel
        flag 2 (0x4L): viewModel.cardTypeIdLabel
        flag 3 (0x8L): cardTypeIdLabel
        flag 4 (0x10L): viewModel.cardTypeId.error
        flag 5 (0x20L): cardTypeIdDescription
        flag 6 (0x40L): viewModel.cardTypeId.value
        flag 7 (0x80L): nikDescription
        flag 8 (0x100L): viewModel.cardName.value
        flag 9 (0x200L): viewModel.nik.value
        flag 10 (0x400L): cardNameLabel
        flag 11 (0x800L): viewModel.cardTypeIdDescription
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): viewModel.cardIdEnabled
        flag 14 (0x4000L): viewModel.nik.error
        flag 15 (0x8000L): viewModel.cardName.error
        flag 16 (0x10000L): showNikInformationCallback
        flag 17 (0x20000L): showCardTypeIdInformationCallback
        flag 18 (0x40000L): null
    flag mapping end*/
}
