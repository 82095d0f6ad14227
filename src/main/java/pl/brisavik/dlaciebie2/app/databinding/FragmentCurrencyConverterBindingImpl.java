/*
 * Connects the currency converter screen's views to a CurrencyConverterViewModel in both
 * directions. Changes in the view model's observables set bits in one shared word, mDirtyFlags,
 * under this object's lock. executeBindings takes and clears that word, reads only the view model
 * paths whose bits are set, and pushes their values into the views. Text typed into the amount
 * field goes back into viewModel.amount.value through an inverse listener, and focus changes reach
 * amount.onFocusChange. The two included label bindings are invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCurrencyConverterBindingImpl extends FragmentCurrencyConverterBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Layout slot 1, the ConstraintLayout, includes two label layouts that are mapped to binding
     * slots 11 and 12; the size of 20 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_form_field_label", "layout_form_field_label"},
            new int[] {11, 12},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label,
                pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label});
        // Views that only need an id, with no expressions, are mapped here to slots 13 to 19 so
        // the base class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_app_bar, 13);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_toolbar, 14);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.image, 15);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.prompt_label, 16);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.currency_layout, 17);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.currency_dropdown, 18);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.result_view, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    // listeners
    @Nullable
    private final android.view.View.OnFocusChangeListener focusCallback;
    /**
     * The write-back path from the amount field: each change reads the field's current text and
     * stores it in viewModel.amount.value. Every link in that chain is null-checked, so an edit
     * made with no view model, or with no amount, is dropped. Storing the value fires flag 1,
     * which later makes executeBindings set the text again.
     */
    private androidx.databinding.InverseBindingListener amountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.value
            //         is viewModel.amount.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel.amount
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelAmount = null;
            // viewModel.amount.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelAmountValue = null;
            // viewModel != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountValueJavaLangObjectNull = false;
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterViewModel viewModel = mCurrencyConverterViewModel;



            viewModelAmountJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAmountJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountValueJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountValueJavaLangObjectNull) {


                    viewModelAmountValue = viewModelAmount.getValue();

                    if (viewModelAmountValue != null) {
                        viewModelAmountValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * The bits follow the flag mapping at the end of the class. The field starts at -1, with all
     * bits set, and the constructor's invalidateAll call replaces that with 0x80 before any bind
     * runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentCurrencyConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 20-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on each bound view once mapping has found it. setContainedBinding links
        // each included label binding to this one, so its changes arrive as local fields 2 and 5.
        this.amount.setTag(null);
        setContainedBinding(this.amountLabel);
        this.amountLayout.setTag(null);
        this.amountPer1Pln.setTag(null);
        this.bankMargin.setTag(null);
        this.cardBillingAmount.setTag(null);
        this.content.setTag(null);
        setContainedBinding(this.currencyLabel);
        this.equalSign.setTag(null);
        this.information.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.requestDate.setTag(null);
        this.transactionAmount.setTag(null);
        setRootTag(root);
        // listeners
        focusCallback = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 1);
        // Sets the full-setup flag and schedules the first bind, so the views are filled before
        // they are first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the one-time setup bit. Every data mask in executeBindings
                // (0xc1, 0xc8, 0xc2, 0xd0) also contains it, so a full invalidation rereads every
                // view model path as well.
                mDirtyFlags = 0x80L;
        }
        amountLabel.invalidateAll();
        currencyLabel.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each included label, because pending
            // work in any of them counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amountLabel.hasPendingBindings()) {
            return true;
        }
        if (currencyLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only variable id this binding accepts, and the same id is passed to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // was not taken.
        if (38 == variableId) {
            setCurrencyConverterViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets flag 6 (0x40), which every data mask contains. The next
     * executeBindings therefore rereads all paths and moves each observer registration onto the
     * new model's fields.
     */
    public void setCurrencyConverterViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterViewModel CurrencyConverterViewModel) {
        this.mCurrencyConverterViewModel = CurrencyConverterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding learn that the variable changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included label bindings get the same owner, so they observe LiveData for the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        amountLabel.setLifecycleOwner(lifecycleOwner);
        currencyLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is resultReady, 1 is the amount
        // value, 3 is the amount error and 4 is currencyRate. Slots 2 and 5 are the contained
        // label bindings. Returning true tells the base class that a rebind is needed, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyConverterViewModelResultReady((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCurrencyConverterViewModelAmountValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCurrencyLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 3 :
                return onChangeCurrencyConverterViewModelAmountError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCurrencyConverterViewModelCurrencyRate((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto>) object, fieldId);
            case 5 :
                return onChangeAmountLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyConverterViewModelResultReady(androidx.databinding.ObservableBoolean CurrencyConverterViewModelResultReady, int fieldId) {
        // Only fieldId 0, the catch-all change id sent by ObservableBoolean and ObservableField on
        // set, marks the flag; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencyConverterViewModelAmountValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> CurrencyConverterViewModelAmountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 appears in no mask in executeBindings, so a label change only keeps
     * hasPendingBindings true until the next pass clears it; the label rebinds itself through
     * executeBindingsOn.
     */
    private boolean onChangeCurrencyLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding CurrencyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencyConverterViewModelAmountError(androidx.databinding.ObservableField<java.lang.String> CurrencyConverterViewModelAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencyConverterViewModelCurrencyRate(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto> CurrencyConverterViewModelCurrencyRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding AmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean currencyConverterViewModelResultReadyGet = false;
        androidx.databinding.ObservableBoolean currencyConverterViewModelResultReady = null;
        java.lang.String currencyConverterViewModelAmountValueGet = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> currencyConverterViewModelAmount = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterViewModel currencyConverterViewModel = mCurrencyConverterViewModel;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> currencyConverterViewModelAmountValue = null;
        java.lang.String currencyConverterViewModelAmountErrorGetValue = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto currencyConverterViewModelCurrencyRateGet = null;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto> currencyConverterViewModelCurrencyRate = null;
        androidx.databinding.ObservableField<java.lang.String> currencyConverterViewModelAmountError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrencyConverterViewModelResultReadyGet = false;

        // 0xdb covers bits 0, 1, 3, 4, 6 and 7, meaning any data path, the view model or full
        // setup. When only label flags (0x4, 0x20) are set, every read is skipped.
        if ((dirtyFlags & 0xdbL) != 0) {


            // 0xc1 is resultReady plus the view model and setup bits. For example, after
            // setCurrencyConverterViewModel the flags are 0x40, and 0x40 & 0xc1 is nonzero, so
            // resultReady is read again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (currencyConverterViewModel != null) {
                        // read currencyConverterViewModel.resultReady
                        currencyConverterViewModelResultReady = currencyConverterViewModel.getResultReady();
                    }
                    // Moves observer slot 0 onto the current ObservableBoolean, or drops it when
                    // that is null, so later set() calls reach onFieldChange case 0.
                    updateRegistration(0, currencyConverterViewModelResultReady);


                    if (currencyConverterViewModelResultReady != null) {
                        // read currencyConverterViewModel.resultReady.get()
                        currencyConverterViewModelResultReadyGet = currencyConverterViewModelResultReady.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(currencyConverterViewModel.resultReady.get())
                androidxDatabindingViewDataBindingSafeUnboxCurrencyConverterViewModelResultReadyGet = androidx.databinding.ViewDataBinding.safeUnbox(currencyConverterViewModelResultReadyGet);
            }
            // 0xca joins the error (0x8) and value (0x2) bits, so amount is fetched once for both
            // branches below.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (currencyConverterViewModel != null) {
                        // read currencyConverterViewModel.amount
                        currencyConverterViewModelAmount = currencyConverterViewModel.getAmount();
                    }


                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (currencyConverterViewModelAmount != null) {
                                // read currencyConverterViewModel.amount.error
                                currencyConverterViewModelAmountError = currencyConverterViewModelAmount.getError();
                            }
                            // Observer slot 3 follows whichever error field the current amount
                            // holds.
                            updateRegistration(3, currencyConverterViewModelAmountError);


                            if (currencyConverterViewModelAmountError != null) {
                                // read currencyConverterViewModel.amount.error.get()
                                currencyConverterViewModelAmountErrorGetValue = currencyConverterViewModelAmountError.get();
                            }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (currencyConverterViewModelAmount != null) {
                                // read currencyConverterViewModel.amount.value
                                currencyConverterViewModelAmountValue = currencyConverterViewModelAmount.getValue();
                            }
                            // Observer slot 1 follows the current value field, so the inverse
                            // listener's set() on it comes back as flag 1.
                            updateRegistration(1, currencyConverterViewModelAmountValue);


                        if (currencyConverterViewModelAmountValue != null) {
                            // read currencyConverterViewModel.amount.value.get()
                            currencyConverterViewModelAmountValueGet = currencyConverterViewModelAmountValue.get();
                        }
                    }
            }
            // 0xd0 is the currencyRate bit (0x10) with the view model and setup bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (currencyConverterViewModel != null) {
                        // read currencyConverterViewModel.currencyRate
                        currencyConverterViewModelCurrencyRate = currencyConverterViewModel.getCurrencyRate();
                    }
                    updateRegistration(4, currencyConverterViewModelCurrencyRate);


                    if (currencyConverterViewModelCurrencyRate != null) {
                        // read currencyConverterViewModel.currencyRate.get()
                        currencyConverterViewModelCurrencyRateGet = currencyConverterViewModelCurrencyRate.get();
                    }
            }
        }
        // Runs only on full invalidation. It attaches the focus callback, the text watcher
        // carrying the inverse listener, and the fixed label texts, none of which depend on the
        // view model, so they are not redone when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.amount.setOnFocusChangeListener(focusCallback);
            // Only the inverse listener is passed, so each text change in amount runs
            // amountTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, null, null, null, amountTextAttrChanged);
            this.amountLabel.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.calculator_input_label_amount));
            this.amountLabel.setMandatory(false);
            this.currencyLabel.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.calculator_input_label_currency));
            this.currencyLabel.setMandatory(false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no model or no value the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, currencyConverterViewModelAmountValueGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The same error string, null when there is no error or no model, drives both the
            // layout's error text and the adapter that colours the box.
            this.amountLayout.setError(currencyConverterViewModelAmountErrorGetValue);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setErrorBoxBackgroundColor(this.amountLayout, currencyConverterViewModelAmountErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // All five rate views receive the same CurrencyRateDto, which is null when no model or
            // no rate is present.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCurrencyConverterAmountPer1Pln(this.amountPer1Pln, currencyConverterViewModelCurrencyRateGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCurrencyConverterBankMargin(this.bankMargin, currencyConverterViewModelCurrencyRateGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCurrencyConverterCardBillingAmount(this.cardBillingAmount, currencyConverterViewModelCurrencyRateGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCurrencyConverterRequestDate(this.requestDate, currencyConverterViewModelCurrencyRateGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCurrencyConverterTransactionAmount(this.transactionAmount, currencyConverterViewModelCurrencyRateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The equal sign and the information text both show or hide together with resultReady.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.equalSign, androidxDatabindingViewDataBindingSafeUnboxCurrencyConverterViewModelResultReadyGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.information, androidxDatabindingViewDataBindingSafeUnboxCurrencyConverterViewModelResultReadyGet);
        }
        // Label bindings run after this binding has set their label texts and mandatory flags
        // above.
        executeBindingsOn(amountLabel);
        executeBindingsOn(currencyLabel);
    }
    // callback impls
    public final void _internalCallbackOnFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel.amount
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelAmount = null;
        // viewModel != null
        boolean viewModelAmountJavaLangObjectNull = false;
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterViewModel viewModel = mCurrencyConverterViewModel;



        // sourceId is not checked because focusCallback, created with id 1, is the only callback.
        // The view argument is unused: only the focus state reaches amount.onFocusChange, and
        // nothing happens when the model or its amount is null.
        viewModelAmountJavaLangObjectNull = (viewModel) != (null);
        if (viewModelAmountJavaLangObjectNull) {


            viewModelAmount = viewModel.getAmount();

            if (viewModelAmount != null) {
                viewModelAmount.onFocusChange(callbackArg_1);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.resultReady
        flag 1 (0x2L): viewModel.amount.value
        flag 2 (0x4L): currencyLabel
        flag 3 (0x8L): viewModel.amount.error
        flag 4 (0x10L): viewModel.currencyRate
        flag 5 (0x20L): amountLabel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
