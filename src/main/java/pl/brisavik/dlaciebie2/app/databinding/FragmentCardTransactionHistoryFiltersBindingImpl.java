/*
 * Binds the card transaction history filter screen to a CardTransactionHistoryFiltersViewModel. It
 * pushes the two amount texts from the view model into their edit fields, writes user edits back,
 * and forwards clicks and focus changes to view model methods. Pending work is kept as bits in
 * mDirtyFlags: setViewModel, observed field changes and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears the bits and updates only the views they
 * cover. Two nested label bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so that each of the five listener objects can
 * forward its event, tagged with a small source id, to this instance's _internalCallbackOnClick or
 * _internalCallbackOnFocusChange.
 */
public class FragmentCardTransactionHistoryFiltersBindingImpl extends FragmentCardTransactionHistoryFiltersBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener, pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total number of view slots, matching the count passed to mapBindings in the
        // constructor. Slot 1, cast later to the filtersContent ConstraintLayout, holds two
        // included label layouts placed in slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_form_field_label", "layout_form_field_label"},
            new int[] {7, 8},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label,
                pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label});
        // Maps layout view ids to slots 9 through 17 for views located by id. The private
        // constructor casts those slots to the typed fields handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.filters_background, 9);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.filters_scroll_view, 10);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.filter_label, 11);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.date_from_layout, 12);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.date_from, 13);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.date_to_layout, 14);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.date_to, 15);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.amount_from_layout, 16);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.amount_to_layout, 17);
    }
    /**
     * The five listeners each carry a source id: 1 is the exit icon click, 2 is amountFrom focus,
     * 3 is amountTo focus, 4 is the search click and 5 is the reset click. The fields are final
     * and are built once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback125;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountFromandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed on amountFrom in executeBindings, so it fires after
        // every text change in that field.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.amountFrom.value
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountFrom);
            pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel viewModel = mViewModel;
            // Each link of the chain is null-checked. An edit made while no view model is set, or
            // while amountFrom or its value is null, is dropped rather than thrown. A successful
            // set notifies the observed field, which sets bit 0x1, and the next pass writes the
            // same text back; TextViewBindingAdapter.setText leaves the view alone when the text
            // is equal, so the round trip does not loop.
            if (viewModel != null) {
                pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelAmountFrom = viewModel.getAmountFrom();
                if (viewModelAmountFrom != null) {
                    pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelAmountFromValue = viewModelAmountFrom.getValue();
                    if (viewModelAmountFromValue != null) {
                        viewModelAmountFromValue.set(textString);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener amountToandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path as the amountFrom listener, but it reads the amountTo view and
        // stores into viewModel.amountTo.value, which drives bit 0x2.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.amountTo.value
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountTo);
            pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelAmountTo = viewModel.getAmountTo();
                if (viewModelAmountTo != null) {
                    pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelAmountToValue = viewModelAmountTo.getValue();
                    if (viewModelAmountToValue != null) {
                        viewModelAmountToValue.set(textString);
                    }
                }
            }
        }
    };

    public FragmentCardTransactionHistoryFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-slot array, using sIncludes for the two
        // nested label layouts and sViewsWithIds for the id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCardTransactionHistoryFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed objects, matching onFieldChange cases 0 to 3.
        // The casts fix which slot becomes which field, so the slot numbers here must stay in step
        // with the static tables and the layout.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Views located through layout tags have their tags cleared once they are mapped, leaving
        // the tag free for other use.
        this.amountFrom.setTag(null);
        // Attaches the nested label binding to this binding as its container; the same is done for
        // dateLabel two lines below.
        setContainedBinding(this.amountLabel);
        this.amountTo.setTag(null);
        setContainedBinding(this.dateLabel);
        this.exitFilterIcon.setTag(null);
        this.filtersContent.setTag(null);
        this.filtersLayout.setTag(null);
        this.resetFiltersButton.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 5);
        mCallback126 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 3);
        mCallback124 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        mCallback127 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 4);
        mCallback125 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 2);
        // Sets bit 0x20 so that the first executeBindings pass installs listeners, text watchers,
        // labels and button style, and also loads both amount texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is set only here, and both amount blocks in
                // executeBindings test it (0x31 and 0x32 include 0x20), so a full invalidation
                // also reloads both texts.
                mDirtyFlags = 0x20L;
        }
        dateLabel.invalidateAll();
        amountLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if either nested label
            // binding still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateLabel.hasPendingBindings()) {
            return true;
        }
        if (amountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the variable id that selects the view model. Any other id leaves state unchanged
        // and returns false, telling the caller that the variable does not belong to this layout.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel ViewModel) {
        // Bit 0x10 is part of both 0x31 and 0x32, so a new view model, or null, makes the next
        // pass re-read both amount fields and re-register observation on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to both nested bindings so that they observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        dateLabel.setLifecycleOwner(lifecycleOwner);
        amountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are registered by updateRegistration in executeBindings. Ids 2 and 3
        // cover the nested label bindings. Returning true makes the base class schedule a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountFromValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountToValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDateLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 3 :
                return onChangeAmountLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountFromValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ViewModelAmountFromValue, int fieldId) {
        // ObservableField notifies with BR._all when its value changes, so a set on
        // amountFrom.value marks bit 0x1. Notifications carrying any other field id are ignored.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountToValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ViewModelAmountToValue, int fieldId) {
        // Same rule as the amountFrom handler, marking bit 0x2 for amountTo.value.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding DateLabel, int fieldId) {
        // Marks bit 0x4. No branch of executeBindings tests this bit, though the nested binding is
        // still executed at the end of every pass.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding AmountLabel, int fieldId) {
        // Marks bit 0x8 for the amount label binding; as with 0x4, it only causes a rebind pass.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being cleared by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountFromValueGet = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelAmountFromValue = null;
        java.lang.String viewModelAmountToValueGet = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> viewModelAmountToValue = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel viewModel = mViewModel;
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelAmountFrom = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelAmountTo = null;

        // 0x31 is 0x20 (invalidateAll), 0x10 (new view model) and 0x1 (amountFrom value changed).
        // For example, if only amountTo.value was set, the flags are 0x2: this block is skipped
        // and only the 0x32 block runs.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountFrom
                    viewModelAmountFrom = viewModel.getAmountFrom();
                }


                if (viewModelAmountFrom != null) {
                    // read viewModel.amountFrom.value
                    viewModelAmountFromValue = viewModelAmountFrom.getValue();
                }
            // Runs even when the value is null. It swaps observation for local id 0 from any
            // earlier field to this one, and a null value drops observation.
            updateRegistration(0, viewModelAmountFromValue);


            // If any link in the chain is null, the text stays null and that null is then written
            // to the amountFrom view.
            if (viewModelAmountFromValue != null) {
                // read viewModel.amountFrom.value.get()
                viewModelAmountFromValueGet = viewModelAmountFromValue.get();
            }
        }
        // 0x32 is 0x20, 0x10 and 0x2. It mirrors the amountFrom block for amountTo and uses local
        // id 1.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountTo
                    viewModelAmountTo = viewModel.getAmountTo();
                }


                if (viewModelAmountTo != null) {
                    // read viewModel.amountTo.value
                    viewModelAmountToValue = viewModelAmountTo.getValue();
                }
            updateRegistration(1, viewModelAmountToValue);


            if (viewModelAmountToValue != null) {
                // read viewModel.amountTo.value.get()
                viewModelAmountToValueGet = viewModelAmountToValue.get();
            }
        }
        // One-time setup, run only after invalidateAll. It attaches focus and click listeners,
        // adds text watchers that carry only the inverse-binding listener, sets both labels from
        // string resources as not mandatory, and styles the search button.
        if ((dirtyFlags & 0x20L) != 0) {

            this.amountFrom.setOnFocusChangeListener(mCallback125);
            // The three callback slots are null, so the watcher only reports completed changes
            // through amountFromandroidTextAttrChanged, which feeds edits back into the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountFromandroidTextAttrChanged);
            this.amountLabel.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.card_option_history_filter_amount));
            this.amountLabel.setMandatory(false);
            this.amountTo.setOnFocusChangeListener(mCallback126);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountToandroidTextAttrChanged);
            this.dateLabel.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.card_option_history_filter_date));
            this.dateLabel.setMandatory(false);
            this.exitFilterIcon.setOnClickListener(mCallback124);
            this.resetFiltersButton.setOnClickListener(mCallback128);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setGreenMaterialButtonStyle(this.searchButton, true);
            this.searchButton.setOnClickListener(mCallback127);
        }
        // The text is set after the setup block, so on a full pass the watcher is already attached
        // when the text changes and writes the same value back into the field.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountFrom, viewModelAmountFromValueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTo, viewModelAmountToValueGet);
        }
        // Both nested bindings are executed on every pass, whatever the dirty bits.
        executeBindingsOn(dateLabel);
        executeBindingsOn(amountLabel);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the click source ids to view model actions: 5 resets the filters, 1 closes them and
        // 4 runs the filter. A click with no view model set is ignored.
        switch(sourceId) {
            case 5: {
                // mViewModel is read once into a local, so the null check and the call use the
                // same reference even if setViewModel runs in between.
                pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetFilters();
                }
                break;
            }
            case 1: {
                pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeFilters();
                }
                break;
            }
            case 4: {
                pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.filter();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // Maps the focus source ids to fields: 3 is amountTo and 2 is amountFrom. Only the
        // hasFocus flag, callbackArg_1, is passed to the field's onFocusChange; the view argument
        // is unused.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelAmountTo = null;
                pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The field is fetched from the view model at event time rather than cached,
                    // so after setViewModel the focus change goes to the current model's field.
                    viewModelAmountTo = viewModel.getAmountTo();

                    // viewModelAmountTo != null
                    boolean viewModelAmountToJavaLangObjectNull = false;



                    viewModelAmountToJavaLangObjectNull = (viewModelAmountTo) != (null);
                    if (viewModelAmountToJavaLangObjectNull) {




                        viewModelAmountTo.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> viewModelAmountFrom = null;
                pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel viewModel = mViewModel;
                // viewModelAmountFrom != null
                boolean viewModelAmountFromJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same lookup as the amountTo case. If the view model or its amountFrom field
                    // is null, the focus change is dropped.
                    viewModelAmountFrom = viewModel.getAmountFrom();

                    viewModelAmountFromJavaLangObjectNull = (viewModelAmountFrom) != (null);
                    if (viewModelAmountFromJavaLangObjectNull) {




                        viewModelAmountFrom.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
