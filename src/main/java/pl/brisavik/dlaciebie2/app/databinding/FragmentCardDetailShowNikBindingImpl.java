/*
 * Keeps the NIK confirmation-code screen in sync with a CardDetailsViewModel through Android data
 * binding. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * overlap them. Text typed into the code field flows back into the view model through an inverse
 * listener, and taps on the resend button reach the view model through a generated click callback.
 * Two included layouts, the NIK panel and a message panel, are invalidated with this binding, get
 * its lifecycle owner and are executed at the end of each pass.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel;

/**
 * Serves as its own click listener target: the generated OnClickListener in mCallback118 forwards
 * each click to _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentCardDetailShowNikBindingImpl extends FragmentCardDetailShowNikBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the LinearLayout at bindings[1]) hosts two includes, whose bindings land at
        // indices 7 and 8 of the twelve-entry bindings array. sViewsWithIds places the id-only
        // views at 9 to 11, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_nik", "layout_message"},
            new int[] {7, 8},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_nik,
                pl.brisavik.dlaciebie2.app.R.layout.layout_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_app_bar, 9);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_toolbar, 10);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.input_code_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Built once in the constructor and attached to the resend button only in the
     * full-invalidation pass of executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback118;
    // Inverse Binding Event Handlers
    private InverseBindingListener nikViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each nikView text change and copies the text into showNikConfirmationCode.value.
        // It walks view model, then form field, then value, and drops the edit silently if any
        // link in that chain is null.
        @Override
        public void onChange() {
            // Inverse of cardDetailsViewModel.showNikConfirmationCode.value
            //         is cardDetailsViewModel.showNikConfirmationCode.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nikView);
            // localize variables for thread safety
            // cardDetailsViewModel.showNikConfirmationCode != null
            boolean cardDetailsViewModelShowNikConfirmationCodeJavaLangObjectNull = false;
            // cardDetailsViewModel != null
            boolean cardDetailsViewModelJavaLangObjectNull = false;
            // cardDetailsViewModel.showNikConfirmationCode
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> cardDetailsViewModelShowNikConfirmationCode = null;
            // cardDetailsViewModel.showNikConfirmationCode.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> cardDetailsViewModelShowNikConfirmationCodeValue = null;
            // cardDetailsViewModel
            pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;



            cardDetailsViewModelJavaLangObjectNull = (cardDetailsViewModel) != (null);
            if (cardDetailsViewModelJavaLangObjectNull) {


                cardDetailsViewModelShowNikConfirmationCode = cardDetailsViewModel.getShowNikConfirmationCode();

                cardDetailsViewModelShowNikConfirmationCodeJavaLangObjectNull = (cardDetailsViewModelShowNikConfirmationCode) != (null);
                if (cardDetailsViewModelShowNikConfirmationCodeJavaLangObjectNull) {




                    cardDetailsViewModelShowNikConfirmationCodeValue = cardDetailsViewModelShowNikConfirmationCode.getValue();

                    // The same boolean is reused to test the value field, so the set below runs
                    // only when all three links are non-null.
                    cardDetailsViewModelShowNikConfirmationCodeJavaLangObjectNull = (cardDetailsViewModelShowNikConfirmationCodeValue) != (null);
                    if (cardDetailsViewModelShowNikConfirmationCodeJavaLangObjectNull) {




                        // ObservableField.set notifies with BR._all, so slot 0 marks bit 0x1 and a
                        // later pass writes the same text back to nikView.
                        cardDetailsViewModelShowNikConfirmationCodeValue.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 code value, 0x2 resend-button visibility, 0x4 the view model itself, 0x8 code
     * error, 0x10 message include, 0x20 SMS-limit visibility, 0x40 NIK visibility, 0x80 NIK
     * include, 0x100 NIK text, 0x200 wallet view model, 0x400 full invalidation. Bits 0x1 to 0x200
     * match the local field ids in onFieldChange. The all-ones start value is replaced by 0x400
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a twelve-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public FragmentCardDetailShowNikBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * 10 is the number of observable slots (local field ids 0 to 9) the base class tracks for
     * updateRegistration.
     */
    private FragmentCardDetailShowNikBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) bindings[8]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutNikBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.chaos.view.PinView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views.
        this.content.setTag(null);
        // Registers both includes as child bindings of this one.
        setContainedBinding(this.layoutMessage);
        setContainedBinding(this.layoutNik);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nikDescription.setTag(null);
        this.nikError.setTag(null);
        this.nikLabel.setTag(null);
        this.nikView.setTag(null);
        this.sendNewSmsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Sets 0x400 so the first executeBindings applies every binding, including the one-time
        // static setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x400 is part of every mask tested in
                // executeBindings, so any other bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated too, so their own bindings also rerun on the next pass.
        layoutNik.invalidateAll();
        layoutMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has work; the include checks happen
        // outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNik.hasPendingBindings()) {
            return true;
        }
        if (layoutMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. 16, the id setCardDetailsViewModel also passes to
        // notifyPropertyChanged, goes to the card-details view model, and 106 goes to the wallet
        // view model. Any other id returns false, telling the caller this layout does not use it.
        if (16 == variableId) {
            setCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) variable);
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
     * Only stores the reference: it registers no observer, sets no dirty bit and requests no
     * rebind.
     */
    public void setWalletViewModel(@Nullable WalletViewModel ViewModel) {
        this.mWalletViewModel = ViewModel;
    }
    public void setCardDetailsViewModel(@Nullable CardDetailsViewModel CardDetailsViewModel) {
        // Slot 2 watches the view model object itself; a whole-object change notification sets 0x4
        // through onChangeCardDetailsViewModel.
        updateRegistration(2, CardDetailsViewModel);
        this.mCardDetailsViewModel = CardDetailsViewModel;
        synchronized(this) {
            // 0x4 is part of every view-model mask in executeBindings. A new view model therefore
            // re-reads every observable and re-registers slots 0, 1, 3, 5, 6 and 8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so any lifecycle-aware bindings inside them use the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNik.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class the change needs a rebind; false leaves it ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCardDetailsViewModelShowNikConfirmationCodeValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardDetailsViewModelSendSmsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) object, fieldId);
            case 3 :
                return onChangeCardDetailsViewModelShowNikConfirmationCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutMessage((pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) object, fieldId);
            case 5 :
                return onChangeCardDetailsViewModelSmsLimitErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCardDetailsViewModelNikVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeLayoutNik((pl.brisavik.dlaciebie2.app.databinding.LayoutNikBinding) object, fieldId);
            case 8 :
                return onChangeCardDetailsViewModelNik((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeWalletViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModelShowNikConfirmationCodeValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> CardDetailsViewModelShowNikConfirmationCodeValue, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; other property ids raised on
        // the same object return false. Every handler below follows the same rule.
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModelSendSmsButtonVisible(androidx.databinding.ObservableBoolean CardDetailsViewModelSendSmsButtonVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModelShowNikConfirmationCodeError(androidx.databinding.ObservableField<java.lang.String> CardDetailsViewModelShowNikConfirmationCodeError, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessage(pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding LayoutMessage, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModelSmsLimitErrorVisible(androidx.databinding.ObservableBoolean CardDetailsViewModelSmsLimitErrorVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModelNikVisible(androidx.databinding.ObservableBoolean CardDetailsViewModelNikVisible, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNik(pl.brisavik.dlaciebie2.app.databinding.LayoutNikBinding LayoutNik, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailsViewModelNik(androidx.databinding.ObservableField<java.lang.String> CardDetailsViewModelNik, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel WalletViewModel, int fieldId) {
        if (fieldId == pl.brisavik.dlaciebie2.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so changes that arrive while views are being updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cardDetailsViewModelSendSmsButtonVisibleGet = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        boolean cardDetailsViewModelSmsLimitErrorVisibleGet = false;
        androidx.databinding.ObservableBoolean cardDetailsViewModelSendSmsButtonVisible = null;
        java.lang.String cardDetailsViewModelShowNikConfirmationCodeErrorGet = null;
        java.lang.String cardDetailsViewModelShowNikConfirmationCodeValueGet = null;
        java.lang.String nullableConfirmationCode = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> cardDetailsViewModelShowNikConfirmationCodeValue = null;
        java.lang.String nullableError = null;
        androidx.databinding.ObservableBoolean cardDetailsViewModelSmsLimitErrorVisible = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> cardDetailsViewModelShowNikConfirmationCode = null;
        androidx.databinding.ObservableField<java.lang.String> cardDetailsViewModelShowNikConfirmationCodeError = null;
        androidx.databinding.ObservableBoolean cardDetailsViewModelNikVisible = null;
        boolean notCardDetailsViewModelNikVisibleGet = false;
        boolean cardDetailsViewModelNikVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> cardDetailsViewModelNik = null;
        java.lang.String cardDetailsViewModelNikGet = null;

        // 0x56f is the union of the masks that need view-model reads. For example, with dirty 0x40
        // (only nikVisible changed), 0x40 & 0x56f is non-zero, so the 0x444 branch re-reads
        // nikVisible, while the 0x406, 0x424, 0x40d and 0x504 branches are skipped.
        if ((dirtyFlags & 0x56fL) != 0) {


            if ((dirtyFlags & 0x406L) != 0) {

                    if (cardDetailsViewModel != null) {
                        // read cardDetailsViewModel.sendSmsButtonVisible
                        cardDetailsViewModelSendSmsButtonVisible = cardDetailsViewModel.getSendSmsButtonVisible();
                    }
                    // Re-points slot 1 at the current observable so its later changes set bit 0x2;
                    // this call is made even when the read yielded null.
                    updateRegistration(1, cardDetailsViewModelSendSmsButtonVisible);


                    if (cardDetailsViewModelSendSmsButtonVisible != null) {
                        // read cardDetailsViewModel.sendSmsButtonVisible.get()
                        cardDetailsViewModelSendSmsButtonVisibleGet = cardDetailsViewModelSendSmsButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (cardDetailsViewModel != null) {
                        // read cardDetailsViewModel.smsLimitErrorVisible
                        cardDetailsViewModelSmsLimitErrorVisible = cardDetailsViewModel.getSmsLimitErrorVisible();
                    }
                    updateRegistration(5, cardDetailsViewModelSmsLimitErrorVisible);


                    if (cardDetailsViewModelSmsLimitErrorVisible != null) {
                        // read cardDetailsViewModel.smsLimitErrorVisible.get()
                        cardDetailsViewModelSmsLimitErrorVisibleGet = cardDetailsViewModelSmsLimitErrorVisible.get();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (cardDetailsViewModel != null) {
                        // read cardDetailsViewModel.nikVisible
                        cardDetailsViewModelNikVisible = cardDetailsViewModel.getNikVisible();
                    }
                    updateRegistration(6, cardDetailsViewModelNikVisible);


                    // If nikVisible is null, the flag stays false and its negation below becomes
                    // true.
                    if (cardDetailsViewModelNikVisible != null) {
                        // read cardDetailsViewModel.nikVisible.get()
                        cardDetailsViewModelNikVisibleGet = cardDetailsViewModelNikVisible.get();
                    }

                    // read !cardDetailsViewModel.nikVisible.get()
                    notCardDetailsViewModelNikVisibleGet = !cardDetailsViewModelNikVisibleGet;
            }
            // 0x40d covers the code value (0x1), the error (0x8) and the view model (0x4), so the
            // form field is fetched once and shared by both inner branches.
            if ((dirtyFlags & 0x40dL) != 0) {

                    if (cardDetailsViewModel != null) {
                        // read cardDetailsViewModel.showNikConfirmationCode
                        cardDetailsViewModelShowNikConfirmationCode = cardDetailsViewModel.getShowNikConfirmationCode();
                    }


                    // Example: with dirty 0x8, the outer 0x40d and inner 0x40c tests pass but
                    // 0x405 fails, so only the error is re-read and the typed code is left alone.
                    if ((dirtyFlags & 0x405L) != 0) {

                            if (cardDetailsViewModelShowNikConfirmationCode != null) {
                                // read cardDetailsViewModel.showNikConfirmationCode.value
                                cardDetailsViewModelShowNikConfirmationCodeValue = cardDetailsViewModelShowNikConfirmationCode.getValue();
                            }
                            updateRegistration(0, cardDetailsViewModelShowNikConfirmationCodeValue);


                            if (cardDetailsViewModelShowNikConfirmationCodeValue != null) {
                                // read cardDetailsViewModel.showNikConfirmationCode.value.get()
                                cardDetailsViewModelShowNikConfirmationCodeValueGet = cardDetailsViewModelShowNikConfirmationCodeValue.get();
                            }
                        // Stays null when any link is missing, which clears nikView's text below.
                        nullableConfirmationCode = cardDetailsViewModelShowNikConfirmationCodeValueGet;
                    }
                    if ((dirtyFlags & 0x40cL) != 0) {

                            if (cardDetailsViewModelShowNikConfirmationCode != null) {
                                // read cardDetailsViewModel.showNikConfirmationCode.error
                                cardDetailsViewModelShowNikConfirmationCodeError = cardDetailsViewModelShowNikConfirmationCode.getError();
                            }
                            updateRegistration(3, cardDetailsViewModelShowNikConfirmationCodeError);


                            if (cardDetailsViewModelShowNikConfirmationCodeError != null) {
                                // read cardDetailsViewModel.showNikConfirmationCode.error.get()
                                cardDetailsViewModelShowNikConfirmationCodeErrorGet = cardDetailsViewModelShowNikConfirmationCodeError.get();
                            }
                        nullableError = cardDetailsViewModelShowNikConfirmationCodeErrorGet;
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (cardDetailsViewModel != null) {
                        // read cardDetailsViewModel.nik
                        cardDetailsViewModelNik = cardDetailsViewModel.getNik();
                    }
                    updateRegistration(8, cardDetailsViewModelNik);


                    if (cardDetailsViewModelNik != null) {
                        // read cardDetailsViewModel.nik.get()
                        cardDetailsViewModelNikGet = cardDetailsViewModelNik.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x424L) != 0) {
            // api target 1

            BindingAdapters.setVisibility(this.layoutMessage.getRoot(), cardDetailsViewModelSmsLimitErrorVisibleGet);
        }
        // Runs only on full invalidation. The message panel's fixed styling and strings, the text
        // watcher and the click listener are set once, not on every observable change.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.layoutMessage.setBackgroundColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_error_background));
            this.layoutMessage.setDescription(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.nik_error_sms_limit_information));
            this.layoutMessage.setDescriptionVisible(true);
            this.layoutMessage.setExitIconVisible(false);
            this.layoutMessage.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_alert));
            this.layoutMessage.setIconColor(getColorFromResource(getRoot(), pl.brisavik.dlaciebie2.app.R.color.colorRegistrationInputInvalidText));
            this.layoutMessage.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.nik_error_sms_limit));
            this.layoutMessage.setTextColor(getColorFromResource(getRoot(), pl.brisavik.dlaciebie2.app.R.color.colorRegistrationInputInvalidText));
            // Hooks nikViewandroidTextAttrChanged into nikView's text watcher, so each edit is
            // pushed back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nikView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nikViewandroidTextAttrChanged);
            this.sendNewSmsButton.setOnClickListener(mCallback118);
        }
        // nikVisible drives opposite states: true shows the NIK include's button and hides the
        // description, label and code input, while false does the reverse.
        if ((dirtyFlags & 0x444L) != 0) {
            // api target 1

            this.layoutNik.setButtonVisible(cardDetailsViewModelNikVisibleGet);
            BindingAdapters.setVisibility(this.nikDescription, notCardDetailsViewModelNikVisibleGet);
            BindingAdapters.setVisibility(this.nikLabel, notCardDetailsViewModelNikVisibleGet);
            BindingAdapters.setVisibility(this.nikView, notCardDetailsViewModelNikVisibleGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // api target 1

            this.layoutNik.setNik(cardDetailsViewModelNikGet);
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nikError, nullableError);
        }
        // TextViewBindingAdapter.setText skips the update when the text already matches, so the
        // round trip from the inverse listener does not reset the input.
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nikView, nullableConfirmationCode);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            // api target 1

            BindingAdapters.setVisibility(this.sendNewSmsButton, cardDetailsViewModelSendSmsButtonVisibleGet);
        }
        // The includes execute last so values set on them in this pass, such as message styling,
        // button visibility and NIK text, take effect now.
        executeBindingsOn(layoutNik);
        executeBindingsOn(layoutMessage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardDetailsViewModel != null
        boolean cardDetailsViewModelJavaLangObjectNull = false;
        // cardDetailsViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;



        cardDetailsViewModelJavaLangObjectNull = (cardDetailsViewModel) != (null);
        if (cardDetailsViewModelJavaLangObjectNull) {


            // Only one click callback exists (id 1), so sourceId is not checked. A tap while no
            // view model is set does nothing.
            cardDetailsViewModel.sendNikConfirmationCode();
        }
    }
}
