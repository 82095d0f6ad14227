/*
 * Connects the change-PIN screen's views to a ChangePinViewModel through a bit set of dirty flags.
 * Setting the view model, or a change in any of the four observables it exposes, sets a flag and
 * asks for a rebind; executeBindings then takes and clears the flags under the lock and pushes
 * only the affected values into the views, registering again on each observable it reads. Clicks
 * on the preview and skip buttons come back through _internalCallbackOnClick, and text typed into
 * the PinView is written back into the pin field's value by an inverse listener. The lock on this
 * object guards mDirtyFlags, which every one of these paths reads or changes.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pl.brisavik.dlaciebie2.app.BR;
import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements the click-listener callback interface so both button listeners route back into this
 * binding, told apart by the source id each was built with.
 */
public class FragmentChangePinBindingImpl extends FragmentChangePinBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that no expression binds to their slots in the bindings
        // array; slots 7, 8 and 9 are the ones the private constructor casts to the app bar, the
        // toolbar and the error text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 7);
        sViewsWithIds.put(R.id.fragment_toolbar, 8);
        sViewsWithIds.put(R.id.pin_error_placeholder, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentChangePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 10-slot array, indices 0 to 9, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, matching the registration ids 0 to 4 used
        // in onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (com.chaos.view.PinView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the bound views carried for mapping; the root instead gets a tag
        // pointing at this binding so it can be found again from the view.
        this.content.setTag(null);
        this.label.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.pinPreviewButton.setTag(null);
        this.pinView.setTag(null);
        this.skipButton.setTag(null);
        this.skipDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Source id 2 marks skip-button clicks and id 1 above marks the preview button;
        // _internalCallbackOnClick switches on these ids.
        mCallback2 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with flag 5 alone, so the first pass binds every
        // view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in executeBindings, 0x23, 0x26, 0x2a
                // and 0x32, so this single bit forces every block to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means a pass is still owed, including flags set by observable changes
            // since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (34 == variableId) {
            setChangePinViewModel((pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePinViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel ChangePinViewModel) {
        // Registers on the new view model at local id 1, the case in onFieldChange that sets flag
        // 0x2, replacing any earlier registration at that id.
        updateRegistration(1, ChangePinViewModel);
        this.mChangePinViewModel = ChangePinViewModel;
        synchronized(this) {
            // Flag 0x2 belongs to all four read masks, so a new view model refreshes every bound
            // value, not just one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same variable id that setVariable accepts.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each case casts to the type
        // registered under that id and sets the matching flag from the mapping at the end of the
        // class.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePinViewModelScreenTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeChangePinViewModel((pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel) object, fieldId);
            case 2 :
                return onChangeChangePinViewModelPinValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChangePinViewModelSkipButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeChangePinViewModelPinVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 4 report no change.
        return false;
    }
    private boolean onChangeChangePinViewModelScreenTitle(androidx.databinding.ObservableField<java.lang.Integer> ChangePinViewModelScreenTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; any other field id returns
        // false and leaves the flags alone, and the other handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePinViewModel(pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel ChangePinViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePinViewModelPinValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ChangePinViewModelPinValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x4 reruns only the PIN text block (mask 0x26), so typing does not
                    // rebind the title or the visibility values.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePinViewModelSkipButtonVisible(androidx.databinding.ObservableBoolean ChangePinViewModelSkipButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePinViewModelPinVisible(androidx.databinding.ObservableBoolean ChangePinViewModelPinVisible, int fieldId) {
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
        // Snapshots the flags and clears them under the lock, so a change arriving during this
        // pass sets fresh flags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read starts at null, 0 or false, which is what the views receive when the view
        // model or an observable is null.
        java.lang.String javaLangStringPinValueGet = null;
        androidx.databinding.ObservableBoolean changePinViewModelSkipButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> changePinViewModelScreenTitle = null;
        pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel changePinViewModel = mChangePinViewModel;
        androidx.databinding.ObservableBoolean changePinViewModelPinVisible = null;
        int javaLangIntegerChangePinViewModelScreenTitleGet = 0;
        pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> changePinViewModelPin = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> changePinViewModelPinValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePinViewModelSkipButtonVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePinViewModelPinVisible = false;

        // 0x3f covers flags 0 to 5; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a title change alone gives flags 0x1; 0x1 & 0x23 is nonzero so the title is
            // read, while 0x1 & 0x26, 0x2a and 0x32 are all zero and those blocks are skipped.
            if ((dirtyFlags & 0x23L) != 0) {
                    // read changePinViewModel.screenTitle
                    changePinViewModelScreenTitle = (changePinViewModel != null) ? changePinViewModel.getScreenTitle() : null;
                    // Registering again on each read moves the listener to whatever observable the
                    // view model returns now; a null here drops the registration at id 0.
                    updateRegistration(0, changePinViewModelScreenTitle);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(changePinViewModel.screenTitle.get())
                    javaLangIntegerChangePinViewModelScreenTitleGet = androidx.databinding.ViewDataBinding.safeUnbox((changePinViewModelScreenTitle != null) ? changePinViewModelScreenTitle.get() : null);
            }
            if ((dirtyFlags & 0x26L) != 0) {


                    // read changePinViewModel.getPin().getValue()
                    changePinViewModelPin = (changePinViewModel != null) ? changePinViewModel.getPin() : null;
                    changePinViewModelPinValue = (changePinViewModelPin != null) ? changePinViewModelPin.getValue() : null;
                    // Only the value observable is registered, at id 2; the pin object itself is
                    // read through afresh on each pass.
                    updateRegistration(2, changePinViewModelPinValue);


                    // read changePinViewModel.getPin().getValue().get()
                    javaLangStringPinValueGet = (changePinViewModelPinValue != null) ? changePinViewModelPinValue.get() : null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read changePinViewModel.skipButtonVisible
                    changePinViewModelSkipButtonVisible = (changePinViewModel != null) ? changePinViewModel.getSkipButtonVisible() : null;
                    updateRegistration(3, changePinViewModelSkipButtonVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(changePinViewModel.skipButtonVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxChangePinViewModelSkipButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox((changePinViewModelSkipButtonVisible != null) ? changePinViewModelSkipButtonVisible.get() : null);
            }
            // The PIN-visibility value is re-read on its own flag 0x10, on a new view model (0x2)
            // or on full invalidation (0x20).
            if ((dirtyFlags & 0x32L) != 0) {


                    // read changePinViewModel.getPinVisible()
                    changePinViewModelPinVisible = (changePinViewModel != null) ? changePinViewModel.getPinVisible() : null;
                    updateRegistration(4, changePinViewModelPinVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(changePinViewModel.pinVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxChangePinViewModelPinVisible = androidx.databinding.ViewDataBinding.safeUnbox((changePinViewModelPinVisible != null) ? changePinViewModelPinVisible.get() : null);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The title is unboxed to an int and passed to the int setText overload, so a null
            // view model or null title reaches the label as 0.
            this.label.setText(javaLangIntegerChangePinViewModelScreenTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Sets the preview button's image from the unboxed pinVisible value, which is false
            // when the view model or the observable is null.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setPinPreviewImage(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxChangePinViewModelPinVisible);
        }
        // Only full invalidation reaches this block, so the click listeners and text watcher are
        // attached once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.pinPreviewButton.setOnClickListener(mCallback1);
            this.skipButton.setOnClickListener(mCallback2);
            // Only the attribute-changed hook is set; it runs pinViewTextAttrChanged so edits in
            // the PinView flow back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewTextAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // When the write-back from pinViewTextAttrChanged changes the value, this runs again
            // with the same text, and the library's setText leaves equal text untouched, which
            // ends the loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, javaLangStringPinValueGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The skip button and its description share one visibility value, so they always show
            // or hide together.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.skipButton, androidxDatabindingViewDataBindingSafeUnboxChangePinViewModelSkipButtonVisible);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.skipDescription, androidxDatabindingViewDataBindingSafeUnboxChangePinViewModelSkipButtonVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changePinViewModel != null
        boolean changePinViewModelJavaLangObjectNull = false;
        // changePinViewModel
        pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel changePinViewModel = mChangePinViewModel;



        // The view model was read into a local once so the null check and the call use the same
        // reference; any id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // changePinViewModel != null
                changePinViewModelJavaLangObjectNull = (changePinViewModel) != (null);
                // With no view model set, the click is ignored.
                if (changePinViewModelJavaLangObjectNull) {


                    changePinViewModel.changePinVisibility();
                }
                break;
            }
            case 2: {
                // changePinViewModel != null
                changePinViewModelJavaLangObjectNull = (changePinViewModel) != (null);
                if (changePinViewModelJavaLangObjectNull) {


                    changePinViewModel.skipPin();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener pinViewTextAttrChanged = new InverseBindingListener() {
        // Walks view model, pin and value, stopping silently at the first null, so text typed
        // before a view model is set stays only in the PinView.
        @Override
        public void onChange() {
            // Writes the PinView text back into changePinViewModel.getPin().getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            // changePinViewModel
            pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel changePinViewModel = mChangePinViewModel;
            // changePinViewModel != null
            boolean changePinViewModelJavaLangObjectNull = false;
            // changePinViewModel.pin != null
            boolean changePinViewModelPinJavaLangObjectNull = false;
            // changePinViewModel.pin
            pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField<java.lang.String> changePinViewModelPin = null;
            // changePinViewModel.pin.value != null
            boolean changePinViewModelPinValueJavaLangObjectNull = false;
            // changePinViewModel.pin.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> changePinViewModelPinValue = null;



                // changePinViewModel != null
                changePinViewModelJavaLangObjectNull = (changePinViewModel) != (null);
                if (changePinViewModelJavaLangObjectNull) {




                    changePinViewModelPin = changePinViewModel.getPin();
                    // changePinViewModel.pin != null
                    changePinViewModelPinJavaLangObjectNull = (changePinViewModelPin) != (null);
                    if (changePinViewModelPinJavaLangObjectNull) {


                        changePinViewModelPinValue = changePinViewModelPin.getValue();
                        // changePinViewModel.pin.value != null
                        changePinViewModelPinValueJavaLangObjectNull = (changePinViewModelPinValue) != (null);
                        if (changePinViewModelPinValueJavaLangObjectNull) {

                            // Setting the value notifies its listener at id 2, which sets flag 0x4
                            // and schedules the PIN text block to run again.
                            changePinViewModelPinValue.set(callbackArg0);
                        }
                    }
                }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20; no mask
     * in executeBindings tests bits above 5.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePinViewModel.screenTitle
        flag 1 (0x2L): changePinViewModel
        flag 2 (0x4L): changePinViewModel.pin.value
        flag 3 (0x8L): changePinViewModel.skipButtonVisible
        flag 4 (0x10L): changePinViewModel.pinVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
