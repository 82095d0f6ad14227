/*
 * Binds the phone-number update screen's views to an UpdateTelViewModel in both directions.
 * setViewModel and the observable callbacks in onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * views whose mask overlaps it. User edits to the checkbox and the phone field flow back into the
 * view model through the two inverse listeners. Clicks on three views reach
 * _internalCallbackOnClick through OnClickListener objects carrying source ids 1 to 3. The view
 * model may be null, and every read of it or call on it is guarded.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements the callback Listener so that the three mCallback objects can route their clicks back
 * here by source id.
 */
public class FragmentTelUpdateBindingImpl extends FragmentTelUpdateBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that must still be exposed as fields are found by id
        // and placed in slots 7 to 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_add_tel_info, 7);
        sViewsWithIds.put(R.id.country_code_picker, 8);
        sViewsWithIds.put(R.id.edit_text_phone_nr_error_msg, 9);
        sViewsWithIds.put(R.id.text_add_tel_info2, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click callback with source id 1, attached to textViewRegistrationGdpr; id 2 goes to
     * imageRegistrationGdpr and id 3 to the register button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxAddTelAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the checkbox's checked state changes; writes the new state through
        // viewModel.setPhoneTermsAccepted and does nothing while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneTermsAccepted
            boolean phoneTermsAcceptedViewModelBoolean = checkBoxAddTelAgreement.isChecked();
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
            // viewModel.setPhoneTermsAccepted(boolean)
            if ((viewModel) != null) {
                viewModel.setPhoneTermsAccepted(phoneTermsAcceptedViewModelBoolean);
            }
        }
    };
    /**
     * Inverse listener for the phone field: on a text change it reads the current text as a String
     * and passes it to viewModel.setTel, skipping the write while mViewModel is null.
     */
    private androidx.databinding.InverseBindingListener editTextPhoneNrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tel
            java.lang.String telViewModelGetTel = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhoneNr);
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
            // viewModel.tel
            if ((viewModel) != null) {
                viewModel.setTel(telViewModelGetTel);
            }
        }
    };
    /**
     * Each bit marks one group of bindings as stale; see onChangeViewModel for which bit each
     * property sets. The all-ones start value is replaced by invalidateAll in the constructor,
     * which leaves only 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTelUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, whose slots the private
        // constructor casts to the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }
    private FragmentTelUpdateBindingImpl(DataBindingComponent bindingComponent, View root, 
                Object[] bindings) {
        // 3 is the number of local observable slots used by updateRegistration and onFieldChange:
        // 0 is isPhoneNumberValid, 1 is telTerms and 2 is the view model itself.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried for mapBindings, since the views are now held in
        // fields.
        this.buttonRegisterPhoneNr.setTag(null);
        this.checkBoxAddTelAgreement.setTag(null);
        this.editTextPhoneNr.setTag(null);
        this.editTextPhoneNrLayout.setTag(null);
        this.imageRegistrationGdpr.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRegistrationGdpr.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 3);
        mCallback13 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        mCallback14 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        // Marks everything stale so the first executeBindings both attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80. Every mask tested in executeBindings includes 0x80, so this one
                // bit refreshes every value and also re-attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after a change was flagged but before
            // executeBindings has consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103 is known to this layout; any other id returns false and changes
        // nothing.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel ViewModel) {
        // Observes the new view model under local id 2, replacing any earlier one, so its property
        // notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every value mask in executeBindings, so a new view model refreshes all
            // view values but does not re-attach the listeners.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable accepted by setVariable has changed.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhoneNumberValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTelTerms((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.phone.model.TelTerms>) object, fieldId);
            case 2 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneNumberValid(androidx.databinding.ObservableBoolean ViewModelIsPhoneNumberValid, int fieldId) {
        // Field id 0 means the ObservableBoolean itself changed; bit 0x1 is only in the 0x85 mask,
        // so only the register button's enabled state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelTerms(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.phone.model.TelTerms> ViewModelTelTerms, int fieldId) {
        // Bit 0x2 is only in the 0x86 mask, so only the checkbox's agreement text is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel ViewModel, int fieldId) {
        // Field id 0 signals that all properties changed and sets 0x4, refreshing every value.
        // Each other id sets one bit found in exactly one value mask: 85 sets 0x8 (0x8c), 94 sets
        // 0x10 (0x94), 82 sets 0x20 (0xa4) and 58 sets 0x40 (0xc4). Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change flagged while the views are being
        // updated stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean notViewModelProgress = false;
            boolean viewModelIsPhoneNumberValidGet = false;
            boolean viewModelPhoneTermsAccepted = false;
            android.graphics.drawable.Drawable viewModelGdprShownImageRegistrationGdprAndroidDrawableImageRegistrationGdprContextArrowUpImageRegistrationGdprAndroidDrawableImageRegistrationGdprContextArrowDown = null;
            float viewModelGdprShowViewHeightTextViewRegistrationGdprResourcesGetDimensionR_dimen_view_gdpr_collapsedViewHeight = 0;
            java.lang.String viewModelTelTermsGetAgreementText = null;
            boolean viewModelProgress = false;
            java.lang.String viewModelTelGetTel = null;
            pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
            pl.brisavik.dlaciebie2.app.ui.phone.model.TelTerms viewModelTelTermsGet = null;
            androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.phone.model.TelTerms> viewModelTelTerms = null;
            androidx.databinding.ObservableBoolean viewModelIsPhoneNumberValid = null;
            boolean viewModelGdprShown = false;

            // 0xff covers every bit that invalidateAll, setViewModel or onFieldChange can set, so
            // values are only read when at least one of them is stale.
            if ((dirtyFlags & 0xffL) != 0) {


                // One read of progress feeds both the checkbox and the input layout. With no view
                // model, progress stays false and both views end up enabled.
                if((dirtyFlags & 0x8cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    if((dirtyFlags & 0x8cL) != 0) {
                        // read !viewModel.progress
                        notViewModelProgress = !viewModelProgress;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPhoneNumberValid()
                        viewModelIsPhoneNumberValid = viewModel.isPhoneNumberValid();
                    }
                    // Re-registers local id 0 on whichever ObservableBoolean the current view
                    // model returns, so later toggles of it raise bit 0x1.
                    updateRegistration(0, viewModelIsPhoneNumberValid);
                    // With no view model or no ObservableBoolean, the value stays false and
                    // setButtonEnabled receives false.
                    if (viewModelIsPhoneNumberValid != null) {
                        // read viewModel.isPhoneNumberValid().get()
                        viewModelIsPhoneNumberValidGet = viewModelIsPhoneNumberValid.get();
                    }
                }
                if ((dirtyFlags & 0xa4L) != 0 && viewModel != null) {
                    // read viewModel.phoneTermsAccepted
                    viewModelPhoneTermsAccepted = viewModel.getPhoneTermsAccepted();
                }
                if ((dirtyFlags & 0x94L) != 0 && viewModel != null) {
                    // read viewModel.tel
                    viewModelTelGetTel = viewModel.getTel();
                }
                // Follows the view model to the ObservableField, then to the TelTerms, then to its
                // agreement text; a null at any step leaves the text null.
                if ((dirtyFlags & 0x86L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.telTerms
                        viewModelTelTerms = viewModel.getTelTerms();
                    }
                    // Registers local id 1 on the current telTerms field so that replacing its
                    // TelTerms raises bit 0x2.
                    updateRegistration(1, viewModelTelTerms);
                    if (viewModelTelTerms != null) {
                        // read viewModel.telTerms.get()
                        viewModelTelTermsGet = viewModelTelTerms.get();
                    }
                    if (viewModelTelTermsGet != null) {
                        // read viewModel.telTerms.get().getAgreementText()
                        viewModelTelTermsGetAgreementText = viewModelTelTermsGet.getAgreementText();
                    }
                }
                // With no view model, gdprShown stays false and the collapsed look is used.
                if((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gdprShown
                        viewModelGdprShown = viewModel.getGdprShown();
                    }
                    if(viewModelGdprShown) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: when gdprShown is true the arrow_up drawable and height -2.0F are used,
                // and -2 equals ViewGroup.LayoutParams.WRAP_CONTENT. When it is false, arrow_down
                // is used with the view_gdpr_collapsed dimension, which getDimension returns in
                // pixels.
                if((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.gdprShown ? @drawable/arrow_up : @drawable/arrow_down
                        viewModelGdprShownImageRegistrationGdprAndroidDrawableImageRegistrationGdprContextArrowUpImageRegistrationGdprAndroidDrawableImageRegistrationGdprContextArrowDown = viewModelGdprShown ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageRegistrationGdpr.getContext(), R.drawable.arrow_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageRegistrationGdpr.getContext(), R.drawable.arrow_down);
                        // read viewModel.gdprShown ? -2 : @dimen/view_gdpr_collapsed
                        viewModelGdprShowViewHeightTextViewRegistrationGdprResourcesGetDimensionR_dimen_view_gdpr_collapsedViewHeight = viewModelGdprShown ? -2.0F : textViewRegistrationGdpr.getResources().getDimension(R.dimen.view_gdpr_collapsed);
                }
            }

        if ((dirtyFlags & 0x85L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setButtonEnabled(this.buttonRegisterPhoneNr, viewModelIsPhoneNumberValidGet);
        }
        // Listeners are attached only on a full invalidation. They read mViewModel when they fire,
        // so swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonRegisterPhoneNr.setOnClickListener(mCallback15);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAddTelAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxAddTelAgreementandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhoneNr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneNrandroidTextAttrChanged);
            this.imageRegistrationGdpr.setOnClickListener(mCallback14);
            this.textViewRegistrationGdpr.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAddTelAgreement, viewModelPhoneTermsAccepted);
        }
        // Example: while progress is true, the 0x8 bit leads here and both the checkbox and the
        // phone input layout are disabled.
        if ((dirtyFlags & 0x8cL) != 0) {

            this.checkBoxAddTelAgreement.setEnabled(notViewModelProgress);
            this.editTextPhoneNrLayout.setEnabled(notViewModelProgress);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // The agreement text is shown as the checkbox's own label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxAddTelAgreement, viewModelTelTermsGetAgreementText);
        }
        // Example: a notification with field id 94 sets only 0x10, and 0x10 is in no mask but
        // 0x94, so this block is the only one that runs.
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhoneNr, viewModelTelGetTel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageRegistrationGdpr, viewModelGdprShownImageRegistrationGdprAndroidDrawableImageRegistrationGdprContextArrowUpImageRegistrationGdprAndroidDrawableImageRegistrationGdprContextArrowDown);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setLayoutHeight(this.textViewRegistrationGdpr, viewModelGdprShowViewHeightTextViewRegistrationGdprResourcesGetDimensionR_dimen_view_gdpr_collapsedViewHeight);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each OnClickListener in the constructor: 3 comes
        // from the register button, 1 from the GDPR text and 2 from the GDPR arrow image. Clicks
        // made while no view model is set are ignored.
        switch(sourceId) {
            case 3: {
				// viewModel
				pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
				// viewModel.onUpdatePhoneNumberClicked()
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onUpdatePhoneNumberClicked();
				}
				break;
			}
            case 1: {
				// viewModel
				pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
				// viewModel.showHideGdpr()
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.showHideGdpr();
				}
				break;
			}
            case 2: {
				// viewModel
				pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel viewModel = mViewModel;
				// viewModel.showHideGdpr()
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.showHideGdpr();
				}
				break;
			}
        }
    }
}
