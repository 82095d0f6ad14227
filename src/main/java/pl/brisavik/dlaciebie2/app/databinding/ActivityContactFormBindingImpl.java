/*
 * Binds the contact form layout to a ProfileViewModel in both directions. View model values and
 * validation errors flow into four text fields, their error labels, the email field's enabled
 * state and the send button. Typed text and focus changes flow back into the view model. One long
 * bit set, mDirtyFlags, is shared by every path: observer callbacks and setters OR bits into it
 * under a lock, and executeBindings snapshots and clears it, then refreshes only the views whose
 * masks match. Each observable read by the bindings sits in one of ten registration slots, and
 * onFieldChange routes a change from slot n to the handler that sets that slot's bit.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements the focus listener interface itself so that the four focus callbacks can share one
 * dispatch method, _internalCallbackOnFocusChange. The callbacks are told apart by the source id
 * each one was built with.
 */
public class ActivityContactFormBindingImpl extends ActivityContactFormBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener.Listener {

    /**
     * The layout includes no sub-layouts, so this stays null and mapBindings has nothing nested to
     * descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array for views that carry no binding
     * expression. mapBindings finds these by id, while slots 0 to 10 are found through the binding
     * tags on the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 25 come after the 0 to 10 used by bound views, which is why the array built
        // by mapBindings has 26 entries. Each index here must match a cast in the private
        // constructor; for example, slot 25 becomes the go-back Button and slot 18 the subject
        // Spinner.
        sViewsWithIds.put(R.id.contact_form_toolbar, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.contact_form_information, 13);
        sViewsWithIds.put(R.id.contact_form_faq, 14);
        sViewsWithIds.put(R.id.layout_contact_form_email, 15);
        sViewsWithIds.put(R.id.layout_contact_form_card_number, 16);
        sViewsWithIds.put(R.id.layout_contact_form_company, 17);
        sViewsWithIds.put(R.id.spinner_subject_list, 18);
        sViewsWithIds.put(R.id.layout_contact_form_issue, 19);
        sViewsWithIds.put(R.id.issue_length_info, 20);
        sViewsWithIds.put(R.id.text_opening_time, 21);
        sViewsWithIds.put(R.id.contact_form_send_layout, 22);
        sViewsWithIds.put(R.id.contact_form_status_image, 23);
        sViewsWithIds.put(R.id.contact_form_send_text, 24);
        sViewsWithIds.put(R.id.contact_form_go_back_button, 25);
    }
    /**
     * Root CoordinatorLayout (slot 0) and inner ConstraintLayout (slot 1) are held only so their
     * tags can be cleared in the constructor; no expression writes to them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Focus listeners that all call back into this object. The number passed at construction picks
     * the case in _internalCallbackOnFocusChange: mCallback8 is 1 (email), mCallback9 is 2 (card
     * number), mCallback10 is 3 (company) and mCallback11 is 4 (issue content).
     */
    private final android.view.View.OnFocusChangeListener mCallback11;
    private final android.view.View.OnFocusChangeListener mCallback9;
    private final android.view.View.OnFocusChangeListener mCallback8;
    private final android.view.View.OnFocusChangeListener mCallback10;
    /**
     * Runs on each text change in the card number field, through the watcher attached in a full
     * binding pass, and copies the current text into the view model's card number value holder.
     */
    private InverseBindingListener cardNumberFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.cardNumber.value.get()
            //         is profileViewModel.cardNumber.value.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberField);
            // localize variables for thread safety
            // profileViewModel.cardNumber.value != null
            boolean profileViewModelCardNumberValueJavaLangObjectNull = false;
            // profileViewModel.cardNumber.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> profileViewModelCardNumberValue = null;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel
            pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
            // profileViewModel.cardNumber
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelCardNumber = null;
            // profileViewModel.cardNumber != null
            boolean profileViewModelCardNumberJavaLangObjectNull = false;

            // Each link is checked in turn: a null view model, a null field or a null value holder
            // ends the update silently. In that case the text box can show text that the view
            // model never receives.
            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {

                profileViewModelCardNumber = profileViewModel.getCardNumber();

                profileViewModelCardNumberJavaLangObjectNull = (profileViewModelCardNumber) != (null);
                if (profileViewModelCardNumberJavaLangObjectNull) {

                    profileViewModelCardNumberValue = profileViewModelCardNumber.getValue();

                    profileViewModelCardNumberValueJavaLangObjectNull = (profileViewModelCardNumberValue) != (null);
                    if (profileViewModelCardNumberValueJavaLangObjectNull) {
                        // If the holder reports this set to its observers, slot 4 raises flag 0x10
                        // and a rebind follows. That rebind writes the same string back, and
                        // TextViewBindingAdapter.setText returns early when the content is
                        // unchanged, so typing does not loop.
                        profileViewModelCardNumberValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as the card number listener, but for the company field; a stored
     * value comes back through slot 5 and flag 0x20.
     */
    private InverseBindingListener companyFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.companyName.value.get()
            //         is profileViewModel.companyName.value.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyField);
            // localize variables for thread safety
            // profileViewModel.companyName.value != null
            boolean profileViewModelCompanyNameValueJavaLangObjectNull = false;
            // profileViewModel.companyName.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> profileViewModelCompanyNameValue = null;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel
            pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
            // profileViewModel.companyName
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelCompanyName = null;
            // profileViewModel.companyName != null
            boolean profileViewModelCompanyNameJavaLangObjectNull = false;

            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {

                profileViewModelCompanyName = profileViewModel.getCompanyName();

                profileViewModelCompanyNameJavaLangObjectNull = (profileViewModelCompanyName) != (null);
                if (profileViewModelCompanyNameJavaLangObjectNull) {

                    profileViewModelCompanyNameValue = profileViewModelCompanyName.getValue();

                    profileViewModelCompanyNameValueJavaLangObjectNull = (profileViewModelCompanyNameValue) != (null);
                    if (profileViewModelCompanyNameValueJavaLangObjectNull) {
                        profileViewModelCompanyNameValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the email field, storing into emailFromContactForm's value holder; its echo
     * returns through slot 8 and flag 0x100.
     */
    private InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.emailFromContactForm.value.get()
            //         is profileViewModel.emailFromContactForm.value.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            // profileViewModel.emailFromContactForm.value != null
            boolean profileViewModelEmailFromContactFormValueJavaLangObjectNull = false;
            // profileViewModel.emailFromContactForm.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> profileViewModelEmailFromContactFormValue = null;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel
            pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
            // profileViewModel.emailFromContactForm
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelEmailFromContactForm = null;
            // profileViewModel.emailFromContactForm != null
            boolean profileViewModelEmailFromContactFormJavaLangObjectNull = false;

            // A null view model here, for example before setProfileViewModel has run, means typed
            // email text is dropped rather than stored.
            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {

                profileViewModelEmailFromContactForm = profileViewModel.getEmailFromContactForm();

                profileViewModelEmailFromContactFormJavaLangObjectNull = (profileViewModelEmailFromContactForm) != (null);
                if (profileViewModelEmailFromContactFormJavaLangObjectNull) {

                    profileViewModelEmailFromContactFormValue = profileViewModelEmailFromContactForm.getValue();

                    profileViewModelEmailFromContactFormValueJavaLangObjectNull = (profileViewModelEmailFromContactFormValue) != (null);
                    if (profileViewModelEmailFromContactFormValueJavaLangObjectNull) {
                        profileViewModelEmailFromContactFormValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the issue description box; the stored value is observed in slot 6 and
     * raises flag 0x40.
     */
    private InverseBindingListener issueContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.issueDescription.value.get()
            //         is profileViewModel.issueDescription.value.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issueContent);
            // localize variables for thread safety
            // profileViewModel.issueDescription.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> profileViewModelIssueDescriptionValue = null;
            // profileViewModel.issueDescription.value != null
            boolean profileViewModelIssueDescriptionValueJavaLangObjectNull = false;
            // profileViewModel.issueDescription != null
            boolean profileViewModelIssueDescriptionJavaLangObjectNull = false;
            // profileViewModel.issueDescription
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelIssueDescription = null;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel
            pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;

            profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
            if (profileViewModelJavaLangObjectNull) {

                profileViewModelIssueDescription = profileViewModel.getIssueDescription();

                profileViewModelIssueDescriptionJavaLangObjectNull = (profileViewModelIssueDescription) != (null);
                if (profileViewModelIssueDescriptionJavaLangObjectNull) {

                    profileViewModelIssueDescriptionValue = profileViewModelIssueDescription.getValue();

                    profileViewModelIssueDescriptionValueJavaLangObjectNull = (profileViewModelIssueDescriptionValue) != (null);
                    if (profileViewModelIssueDescriptionValueJavaLangObjectNull) {
                        // The cast only narrows the String already returned by getTextString; the
                        // value holder's own set decides what happens to it.
                        profileViewModelIssueDescriptionValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 26-slot array, using
     * binding tags for slots 0 to 10 and sViewsWithIds for 11 to 25. The private constructor then
     * unpacks that array.
     */
    public ActivityContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable registration slots, matching cases 0 to 9 in
        // onFieldChange. The array entries are cast in the order the superclass constructor takes
        // them, so moving a view to another slot means updating both the id map and these casts.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[21]
            );
        // The tags on bound views were needed only to locate them during mapBindings. Once the
        // references are held, each tag is reset to null.
        this.cardNumberError.setTag(null);
        this.cardNumberField.setTag(null);
        this.companyError.setTag(null);
        this.companyField.setTag(null);
        this.contactFormEmailError.setTag(null);
        this.contactFormIssueError.setTag(null);
        this.emailField.setTag(null);
        this.issueContent.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sendFormButton.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Callbacks are created after the views are assigned and before invalidateAll, because the
        // first binding pass attaches them to the fields; if they were created later, that pass
        // would attach null listeners.
        mCallback11 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 4);
        mCallback9 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 2);
        mCallback8 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 1);
        mCallback10 = new pl.brisavik.dlaciebie2.app.generated.callback.OnFocusChangeListener(this, 3);
        // Queues the first full pass; without it no value, listener or watcher would reach the
        // views until some observable changed.
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing into them, with bit 11 (0x800). Every mask in
     * executeBindings includes that bit, so the next pass recomputes every expression and
     * re-attaches the listeners and watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flags, since there are no nested bindings to ask. Any
     * nonzero bit, including one set by a field change, means executeBindings still has work to
     * do.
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
     * 84 is the variable id for profileViewModel. Any other id leaves the binding untouched and
     * returns false, so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setProfileViewModel((pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel ProfileViewModel) {
        // Slot 2 observes the view model itself, so its property notifications arrive in
        // onFieldChange. updateRegistration drops the observer on any previous view model and
        // registers nothing when the argument is null.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every read mask, so a new view model, or null, refreshes every
            // bound view. With null, each value falls back to its default: empty text, GONE error
            // labels, a disabled email field and false for the send button.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 84 changed, then asks for a rebind. The
        // lock is released before either call.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so each case must stay in step
     * with the slot used for the same observable in executeBindings. The returned boolean tells
     * the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProfileViewModelIssueDescriptionError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileViewModel((pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel) object, fieldId);
            case 3 :
                return onChangeProfileViewModelCompanyNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProfileViewModelCardNumberValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProfileViewModelCompanyNameValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeProfileViewModelIssueDescriptionValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeProfileViewModelEmailFromContactFormError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeProfileViewModelEmailFromContactFormValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeProfileViewModelCardNumberError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A change from an unknown slot is ignored and causes no rebind.
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is how ObservableBoolean and
     * ObservableField report set. Slot 0's bit, 0x1, is tested only by mask 0x805, which drives
     * the send button.
     */
    private boolean onChangeProfileViewModelIsValid(androidx.databinding.ObservableBoolean ProfileViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, issue description error: 0x2 matches masks 0x846 and 0x806, which reread the error
     * text.
     */
    private boolean onChangeProfileViewModelIssueDescriptionError(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelIssueDescriptionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model reports two kinds of change. Id 0 is a bulk change, treated like a new view
     * model (0x4, which refreshes everything). Id 45 is the isEmailEditable property, which sets
     * only 0x400, so only the email field's enabled state is reread.
     */
    private boolean onChangeProfileViewModel(pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel ProfileViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, company error: 0x8 matches masks 0x82c and 0x80c, refreshing the company error
     * label's text and visibility.
     */
    private boolean onChangeProfileViewModelCompanyNameError(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelCompanyNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, card number value: 0x10 matches masks 0xa14 and 0x814 but not 0xa04, so the card
     * number text is rewritten and its error label is left alone.
     */
    private boolean onChangeProfileViewModelCardNumberValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ProfileViewModelCardNumberValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, company value: 0x20 matches masks 0x82c and 0x824, rewriting the company field's
     * text.
     */
    private boolean onChangeProfileViewModelCompanyNameValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ProfileViewModelCompanyNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, issue description value: 0x40 matches masks 0x846 and 0x844, rewriting the issue
     * content text.
     */
    private boolean onChangeProfileViewModelIssueDescriptionValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ProfileViewModelIssueDescriptionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, email error: 0x80 matches masks 0x984 and 0x884, refreshing the email error label's
     * text and visibility.
     */
    private boolean onChangeProfileViewModelEmailFromContactFormError(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelEmailFromContactFormError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, email value: 0x100 matches masks 0x984 and 0x904, rewriting the email field's text.
     */
    private boolean onChangeProfileViewModelEmailFromContactFormValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ProfileViewModelEmailFromContactFormValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, card number error: 0x200 matches masks 0xa14 and 0xa04, refreshing the card number
     * error label's text and visibility.
     */
    private boolean onChangeProfileViewModelCardNumberError(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelCardNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every expression whose mask meets the snapshot,
     * re-registering observables along the way. Then it writes only to the views whose masks
     * match, so all reads finish before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear uses the same lock as the setters and change handlers. A change
        // that arrives during the pass sets a fresh bit and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or any link in a chain is
        // null. The visibility ints are always assigned under the same mask that guards their
        // write.
        boolean profileViewModelIsValidGet = false;
        java.lang.String profileViewModelEmailFromContactFormValueGet = null;
        int profileViewModelEmailFromContactFormErrorJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String profileViewModelCardNumberValueGet = null;
        java.lang.String profileViewModelCardNumberErrorGet = null;
        int profileViewModelCardNumberErrorJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String profileViewModelCompanyNameValueGet = null;
        boolean profileViewModelIsEmailEditable = false;
        java.lang.String profileViewModelIssueDescriptionErrorGet = null;
        java.lang.String profileViewModelIssueDescriptionValueGet = null;
        int profileViewModelCompanyNameErrorJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String profileViewModelCompanyNameErrorGet = null;
        java.lang.String profileViewModelEmailFromContactFormErrorGet = null;
        // localize variables for thread safety
        // profileViewModel
        pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
        // profileViewModel.isValid
        androidx.databinding.ObservableBoolean profileViewModelIsValid = null;
        // profileViewModel.issueDescription
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelIssueDescription = null;
        // profileViewModel.issueDescription.error
        androidx.databinding.ObservableField<java.lang.String> profileViewModelIssueDescriptionError = null;
        // profileViewModel.issueDescription.value
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> profileViewModelIssueDescriptionValue = null;
        // profileViewModel.cardNumber
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelCardNumber = null;
        // profileViewModel.cardNumber.value
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> profileViewModelCardNumberValue = null;
        // profileViewModel.cardNumber.error
        androidx.databinding.ObservableField<java.lang.String> profileViewModelCardNumberError = null;
        // profileViewModel.cardNumber.error.get() == null
        boolean profileViewModelCardNumberErrorJavaLangObjectNull = false;
        // profileViewModel.companyName
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelCompanyName = null;
        // profileViewModel.companyName.error
        androidx.databinding.ObservableField<java.lang.String> profileViewModelCompanyNameError = null;
        // profileViewModel.companyName.error.get() == null
        boolean profileViewModelCompanyNameErrorJavaLangObjectNull = false;
        // profileViewModel.companyName.value
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> profileViewModelCompanyNameValue = null;
        // profileViewModel.emailFromContactForm
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelEmailFromContactForm = null;
        // profileViewModel.emailFromContactForm.error
        androidx.databinding.ObservableField<java.lang.String> profileViewModelEmailFromContactFormError = null;
        // profileViewModel.emailFromContactForm.error.get() == null
        boolean profileViewModelEmailFromContactFormErrorJavaLangObjectNull = false;
        // profileViewModel.emailFromContactForm.value
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> profileViewModelEmailFromContactFormValue = null;

        // 0xfff covers flags 0 to 11, every bit that the change handlers and invalidateAll can
        // set; with none of them set, the read phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x805 is 0x800 (full pass), 0x4 (view model) and 0x1 (isValid). Any one of these
            // rereads the validity flag.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.isValid
                        profileViewModelIsValid = profileViewModel.isValid();
                    }
                    // Re-registering on each read moves slot 0 to whatever isValid object the view
                    // model now returns, or clears it when there is none. Changes to an old object
                    // then stop causing rebinds.
                    updateRegistration(0, profileViewModelIsValid);


                    if (profileViewModelIsValid != null) {
                        // read profileViewModel.isValid.get()
                        profileViewModelIsValidGet = profileViewModelIsValid.get();
                    }
            }
            // 0x846 combines 0x800 and 0x4 with both issue bits, error 0x2 and value 0x40. The
            // field is fetched once, and the two inner masks decide which half is read.
            if ((dirtyFlags & 0x846L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.issueDescription
                        profileViewModelIssueDescription = profileViewModel.getIssueDescription();
                    }


                    // For example, with only 0x2 set, 0x806 matches and the error is read, while
                    // 0x844 does not match, so the issue text is neither read nor written.
                    if ((dirtyFlags & 0x806L) != 0) {

                            if (profileViewModelIssueDescription != null) {
                                // read profileViewModel.issueDescription.error
                                profileViewModelIssueDescriptionError = profileViewModelIssueDescription.getError();
                            }
                            updateRegistration(1, profileViewModelIssueDescriptionError);


                            if (profileViewModelIssueDescriptionError != null) {
                                // read profileViewModel.issueDescription.error.get()
                                profileViewModelIssueDescriptionErrorGet = profileViewModelIssueDescriptionError.get();
                            }
                    }
                    if ((dirtyFlags & 0x844L) != 0) {

                            if (profileViewModelIssueDescription != null) {
                                // read profileViewModel.issueDescription.value
                                profileViewModelIssueDescriptionValue = profileViewModelIssueDescription.getValue();
                            }
                            // Registering the value holder in slot 6 is what lets text stored by
                            // the issue listener come back into a later pass.
                            updateRegistration(6, profileViewModelIssueDescriptionValue);


                            if (profileViewModelIssueDescriptionValue != null) {
                                // read profileViewModel.issueDescription.value.get()
                                profileViewModelIssueDescriptionValueGet = profileViewModelIssueDescriptionValue.get();
                            }
                    }
            }
            // 0xc04 is 0x800, 0x400 and 0x4. isEmailEditable is read through a plain getter, not
            // an observable, so it is reread only on a full pass, a new view model, or the view
            // model's property id 45.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.isEmailEditable
                        profileViewModelIsEmailEditable = profileViewModel.isEmailEditable();
                    }
            }
            // 0xa14 groups card number value 0x10 and error 0x200 with 0x4 and 0x800, so the card
            // number field object is fetched once for both inner blocks.
            if ((dirtyFlags & 0xa14L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.cardNumber
                        profileViewModelCardNumber = profileViewModel.getCardNumber();
                    }


                    if ((dirtyFlags & 0x814L) != 0) {

                            if (profileViewModelCardNumber != null) {
                                // read profileViewModel.cardNumber.value
                                profileViewModelCardNumberValue = profileViewModelCardNumber.getValue();
                            }
                            updateRegistration(4, profileViewModelCardNumberValue);


                            if (profileViewModelCardNumberValue != null) {
                                // read profileViewModel.cardNumber.value.get()
                                profileViewModelCardNumberValueGet = profileViewModelCardNumberValue.get();
                            }
                    }
                    if ((dirtyFlags & 0xa04L) != 0) {

                            if (profileViewModelCardNumber != null) {
                                // read profileViewModel.cardNumber.error
                                profileViewModelCardNumberError = profileViewModelCardNumber.getError();
                            }
                            // Slot 9 now follows whatever error holder the field returns; a null
                            // holder leaves the slot empty and the error text null.
                            updateRegistration(9, profileViewModelCardNumberError);


                            if (profileViewModelCardNumberError != null) {
                                // read profileViewModel.cardNumber.error.get()
                                profileViewModelCardNumberErrorGet = profileViewModelCardNumberError.get();
                            }


                            // A null error means there is no message, and the label becomes GONE.
                            // Any non-null string, even an empty one, makes it VISIBLE.
                            profileViewModelCardNumberErrorJavaLangObjectNull = (profileViewModelCardNumberErrorGet) == (null);
                        // Records the chosen branch only in the local copy of the flags: 0x2000
                        // for a null error and 0x1000 otherwise. mDirtyFlags is not changed here.
                        if((dirtyFlags & 0xa04L) != 0) {
                            if(profileViewModelCardNumberErrorJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                            }
                            else {
                                dirtyFlags |= 0x1000L;
                            }
                        }
                        profileViewModelCardNumberErrorJavaLangObjectNullViewGONEViewVISIBLE = ((profileViewModelCardNumberErrorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            // 0x82c is 0x800, 0x20 (company value), 0x8 (company error) and 0x4, so the company
            // field object is fetched once for both inner blocks.
            if ((dirtyFlags & 0x82cL) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.companyName
                        profileViewModelCompanyName = profileViewModel.getCompanyName();
                    }
                    if ((dirtyFlags & 0x80cL) != 0) {

                            if (profileViewModelCompanyName != null) {
                                // read profileViewModel.companyName.error
                                profileViewModelCompanyNameError = profileViewModelCompanyName.getError();
                            }
                            updateRegistration(3, profileViewModelCompanyNameError);


                            if (profileViewModelCompanyNameError != null) {
                                // read profileViewModel.companyName.error.get()
                                profileViewModelCompanyNameErrorGet = profileViewModelCompanyNameError.get();
                            }


                            // Same null-to-GONE rule as the card number error; the local branch
                            // bits are 0x20000 for null and 0x10000 otherwise.
                            profileViewModelCompanyNameErrorJavaLangObjectNull = (profileViewModelCompanyNameErrorGet) == (null);
                        if((dirtyFlags & 0x80cL) != 0) {
                            if(profileViewModelCompanyNameErrorJavaLangObjectNull) {
                                dirtyFlags |= 0x20000L;
                            }
                            else {
                                dirtyFlags |= 0x10000L;
                            }
                        }
                        profileViewModelCompanyNameErrorJavaLangObjectNullViewGONEViewVISIBLE = ((profileViewModelCompanyNameErrorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    if ((dirtyFlags & 0x824L) != 0) {

                            if (profileViewModelCompanyName != null) {
                                // read profileViewModel.companyName.value
                                profileViewModelCompanyNameValue = profileViewModelCompanyName.getValue();
                            }
                            updateRegistration(5, profileViewModelCompanyNameValue);


                            if (profileViewModelCompanyNameValue != null) {
                                // read profileViewModel.companyName.value.get()
                                profileViewModelCompanyNameValueGet = profileViewModelCompanyNameValue.get();
                            }
                    }
            }
            // 0x984 is 0x800, 0x100 (email value), 0x80 (email error) and 0x4, so the email field
            // object is fetched once for both inner blocks.
            if ((dirtyFlags & 0x984L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.emailFromContactForm
                        profileViewModelEmailFromContactForm = profileViewModel.getEmailFromContactForm();
                    }


                    if ((dirtyFlags & 0x884L) != 0) {

                            if (profileViewModelEmailFromContactForm != null) {
                                // read profileViewModel.emailFromContactForm.error
                                profileViewModelEmailFromContactFormError = profileViewModelEmailFromContactForm.getError();
                            }
                            updateRegistration(7, profileViewModelEmailFromContactFormError);


                            if (profileViewModelEmailFromContactFormError != null) {
                                // read profileViewModel.emailFromContactForm.error.get()
                                profileViewModelEmailFromContactFormErrorGet = profileViewModelEmailFromContactFormError.get();
                            }


                            // Same null-to-GONE rule again; the local branch bits are 0x8000 for a
                            // null email error and 0x4000 otherwise.
                            profileViewModelEmailFromContactFormErrorJavaLangObjectNull = (profileViewModelEmailFromContactFormErrorGet) == (null);
                        if((dirtyFlags & 0x884L) != 0) {
                            if(profileViewModelEmailFromContactFormErrorJavaLangObjectNull) {
                                dirtyFlags |= 0x8000L;
                            }
                            else {
                                dirtyFlags |= 0x4000L;
                            }
                        }
                        profileViewModelEmailFromContactFormErrorJavaLangObjectNullViewGONEViewVISIBLE = ((profileViewModelEmailFromContactFormErrorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    if ((dirtyFlags & 0x904L) != 0) {

                            if (profileViewModelEmailFromContactForm != null) {
                                // read profileViewModel.emailFromContactForm.value
                                profileViewModelEmailFromContactFormValue = profileViewModelEmailFromContactForm.getValue();
                            }
                            updateRegistration(8, profileViewModelEmailFromContactFormValue);


                            if (profileViewModelEmailFromContactFormValue != null) {
                                // read profileViewModel.emailFromContactForm.value.get()
                                profileViewModelEmailFromContactFormValueGet = profileViewModelEmailFromContactFormValue.get();
                            }
                    }
            }
        }

        // Write phase. Each test uses the same mask as the read that produced its value, so a view
        // is written only with a value computed in this pass, never with a leftover default.
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberError, profileViewModelCardNumberErrorGet);
            this.cardNumberError.setVisibility(profileViewModelCardNumberErrorJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Only flag 11 triggers this block, so listeners and watchers are attached on the first
        // pass and after each invalidateAll, not on field changes or a new view model. They need
        // no re-attaching for a new view model because every callback reads mProfileViewModel when
        // it runs.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cardNumberField.setOnFocusChangeListener(mCallback9);
            // Installs only the inverse listener, with the before, on and after hooks passed as
            // null. The adapter removes any watcher it attached earlier to the same view, so
            // repeated full passes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberFieldandroidTextAttrChanged);
            this.companyField.setOnFocusChangeListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyFieldandroidTextAttrChanged);
            this.emailField.setOnFocusChangeListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
            this.issueContent.setOnFocusChangeListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueContentandroidTextAttrChanged);
        }
        // When the value equals what the user just typed, the adapter leaves the field unchanged,
        // which breaks the two-way loop.
        if ((dirtyFlags & 0x814L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberField, profileViewModelCardNumberValueGet);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyError, profileViewModelCompanyNameErrorGet);
            this.companyError.setVisibility(profileViewModelCompanyNameErrorJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyField, profileViewModelCompanyNameValueGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactFormEmailError, profileViewModelEmailFromContactFormErrorGet);
            this.contactFormEmailError.setVisibility(profileViewModelEmailFromContactFormErrorJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Unlike the other three error labels, the issue error has only its text bound; its
        // visibility is left as the layout sets it.
        if ((dirtyFlags & 0x806L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactFormIssueError, profileViewModelIssueDescriptionErrorGet);
        }
        // A false isEmailEditable disables the email field, and so does a null view model, because
        // the local default is false.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.emailField.setEnabled(profileViewModelIsEmailEditable);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // With the field disabled, this is the only way its text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, profileViewModelEmailFromContactFormValueGet);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueContent, profileViewModelIssueDescriptionValueGet);
        }
        // The send button is passed isValid through the project's
        // BindingAdapters.setButtonEnabled; with no view model it receives false.
        if ((dirtyFlags & 0x805L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setButtonEnabled(this.sendFormButton, profileViewModelIsValidGet);
        }
    }

    /**
     * Entry point for the four focus callbacks. sourceId is the number each callback was built
     * with, and only the focus state, callbackArg_1, is passed on to the matching form field.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // profileViewModel.emailFromContactForm != null
                boolean profileViewModelEmailFromContactFormJavaLangObjectNull = false;
                // profileViewModel.emailFromContactForm
                pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelEmailFromContactForm = null;
                // profileViewModel
                pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;

                // The view model is read when the event fires, so a focus change goes to whichever
                // view model is current. It is dropped when either the view model or the email
                // field is null.
                if (profileViewModel != null) {

                    // read profileViewModel.emailFromContactForm
                    profileViewModelEmailFromContactForm = profileViewModel.getEmailFromContactForm();

                    profileViewModelEmailFromContactFormJavaLangObjectNull = (profileViewModelEmailFromContactForm) != (null);
                    if (profileViewModelEmailFromContactFormJavaLangObjectNull) {
                        // read profileViewModel.emailFromContactForm.onFocusChange(callbackArg_1)
                        profileViewModelEmailFromContactForm.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            // Source 2 is mCallback9, attached to the card number field; the same null guards
            // apply.
            case 2: {
                // localize variables for thread safety
                // profileViewModel
                pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel1 = mProfileViewModel;
                // profileViewModel.cardNumber
                pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelCardNumber = null;
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel.cardNumber != null
                boolean profileViewModelCardNumberJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel1) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    // read profileViewModel.cardNumber
                    profileViewModelCardNumber = profileViewModel1.getCardNumber();

                    profileViewModelCardNumberJavaLangObjectNull = (profileViewModelCardNumber) != (null);
                    if (profileViewModelCardNumberJavaLangObjectNull) {
                        // read profileViewModel.cardNumber.onFocusChange(callbackArg_1)
                        profileViewModelCardNumber.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            // Source 3 is mCallback10, attached to the company field; the same null guards apply.
            case 3: {
                // localize variables for thread safety
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel.companyName != null
                boolean profileViewModelCompanyNameJavaLangObjectNull = false;
                // profileViewModel
                pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel2 = mProfileViewModel;
                // profileViewModel.companyName
                pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelCompanyName = null;

                profileViewModelJavaLangObjectNull = (profileViewModel2) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    // read profileViewModel.companyName
                    profileViewModelCompanyName = profileViewModel2.getCompanyName();

                    profileViewModelCompanyNameJavaLangObjectNull = (profileViewModelCompanyName) != (null);
                    if (profileViewModelCompanyNameJavaLangObjectNull) {
                        // read profileViewModel.companyName.onFocusChange(callbackArg_1)
                        profileViewModelCompanyName.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
            // Source 4 is mCallback11, attached to the issue content box; any other source id
            // matches no case and does nothing.
            case 4: {
                // localize variables for thread safety
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;
                // profileViewModel.issueDescription != null
                boolean profileViewModelIssueDescriptionJavaLangObjectNull = false;
                // profileViewModel.issueDescription
                pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> profileViewModelIssueDescription = null;
                // profileViewModel
                pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel3 = mProfileViewModel;

                profileViewModelJavaLangObjectNull = (profileViewModel3) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    // read profileViewModel.issueDescription
                    profileViewModelIssueDescription = profileViewModel3.getIssueDescription();

                    profileViewModelIssueDescriptionJavaLangObjectNull = (profileViewModelIssueDescription) != (null);
                    if (profileViewModelIssueDescriptionJavaLangObjectNull) {
                        // read profileViewModel.issueDescription.onFocusChange(callbackArg_1)
                        profileViewModelIssueDescription.onFocusChange(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.isValid
        flag 1 (0x2L): profileViewModel.issueDescription.error
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): profileViewModel.companyName.error
        flag 4 (0x10L): profileViewModel.cardNumber.value
        flag 5 (0x20L): profileViewModel.companyName.value
        flag 6 (0x40L): profileViewModel.issueDescription.value
        flag 7 (0x80L): profileViewModel.emailFromContactForm.error
        flag 8 (0x100L): profileViewModel.emailFromContactForm.value
        flag 9 (0x200L): profileViewModel.cardNumber.error
        flag 10 (0x400L): profileViewModel.isEmailEditable
        flag 11 (0x800L): null
        flag 12 (0x1000L): profileViewModel.cardNumber.error.get() == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): profileViewModel.cardNumber.error.get() == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): profileViewModel.emailFromContactForm.error.get() == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): profileViewModel.emailFromContactForm.error.get() == null ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): profileViewModel.companyName.error.get() == null ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): profileViewModel.companyName.error.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
