/*
 * Binds the confirm-PIN screen's views to a ChangePinViewModel. It shows the screen title, the
 * confirmed PIN text and its error, the PIN preview image and the skip controls, and it sends
 * clicks on the preview and skip buttons back to the view model. Each observable the view model
 * exposes owns one local registration slot and one bit in mDirtyFlags: a change sets that bit and
 * requests a rebind, and executeBindings later reads and clears the bits and updates only the
 * views they cover. Typing in the PIN view flows the other way, through an inverse listener that
 * writes the text into confirmedPin.value.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;

/**
 * Also implements the generated click Listener, so both button callbacks arrive in
 * _internalCallbackOnClick with their source id.
 */
public class FragmentConfirmPinBindingImpl extends FragmentConfirmPinBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts that need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id and not by binding tag: the app bar goes into bindings slot 8 and
        // the toolbar into slot 9, after the tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 8);
        sViewsWithIds.put(R.id.fragment_toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pinViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each null step in the chain view model, confirmedPin, value ends the write silently, so
        // text typed while no view model is set stays only in the view.
        @Override
        public void onChange() {
            // Writes the PIN view's text back to changePinViewModel.confirmedPin.value
            java.lang.String changePinViewModelConfirmedPinValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            // localize variables for thread safety
            // changePinViewModel != null
            boolean changePinViewModelConfirmedPinJavaLangObjectNull = false;
            // changePinViewModel.confirmedPin != null
            boolean changePinViewModelConfirmedPinValueJavaLangObjectNull = false;
            // changePinViewModel
            pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel changePinViewModel = mChangePinViewModel;
            // changePinViewModel.confirmedPin
            pl.brisavik.dlaciebie2.app.ui.common.form.ComparableFormField<java.lang.String> changePinViewModelConfirmedPin = null;
            // changePinViewModel.confirmedPin.value
            pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> changePinViewModelConfirmedPinValue1 = null;



            changePinViewModelConfirmedPinJavaLangObjectNull = (changePinViewModel) != (null);
            if (changePinViewModelConfirmedPinJavaLangObjectNull) {


                changePinViewModelConfirmedPin = changePinViewModel.getConfirmedPin();

                changePinViewModelConfirmedPinValueJavaLangObjectNull = (changePinViewModelConfirmedPin) != (null);
                if (changePinViewModelConfirmedPinValueJavaLangObjectNull) {


                    changePinViewModelConfirmedPinValue1 = changePinViewModelConfirmedPin.getValue();

                    if (changePinViewModelConfirmedPinValue1 != null) {
                        // Setting the value fires that field's change callback, which sets dirty
                        // bit 0x2 so the next pass rewrites the PIN text and the error visibility
                        // from the model.
                        changePinViewModelConfirmedPinValue1.set(((java.lang.String) (changePinViewModelConfirmedPinValue)));
                    }
                }
            }
        }
    };

    /**
     * Created once in the constructor with source ids 2 (skip button) and 1 (PIN preview button),
     * and attached only during a full binding pass.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Pending updates as bits: 0x1 screen title, 0x2 confirmed PIN value, 0x4 view model, 0x8
     * confirmed PIN error, 0x10 skip button visibility, 0x20 PIN visibility, 0x40 full rebind. The
     * start value of -1 counts as pending until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfirmPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's 10 bindable views into an array indexed by tag, with the
        // id-only views in slots 8 and 9, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 gives one registration slot to each observable that onFieldChange
        // handles, ids 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.chaos.view.PinView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags were only needed to find these views in mapBindings, so they are
        // cleared once the references are held.
        this.content.setTag(null);
        this.label.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.pinError.setTag(null);
        this.pinPreviewButton.setTag(null);
        this.pinView.setTag(null);
        this.skipButton.setTag(null);
        this.skipDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        mCallback38 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is also the pass that attaches the click listeners
        // and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40. Every mask in executeBindings includes 0x40, so
                // this single bit makes every branch run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; any other id changes nothing and returns false.
        if (34 == variableId) {
            setChangePinViewModel((pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePinViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel ChangePinViewModel) {
        // Slot 2 watches the view model object itself. Bit 0x4 appears in every value mask, so a
        // new view model rereads and rebinds every field.
        updateRegistration(2, ChangePinViewModel);
        this.mChangePinViewModel = ChangePinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot that was passed to updateRegistration: 0 screen title, 1
        // confirmed PIN value, 2 view model, 3 PIN error, 4 skip button visibility, 5 PIN
        // visibility. Returning true asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePinViewModelScreenTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeChangePinViewModelConfirmedPinValue((pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangePinViewModel((pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel) object, fieldId);
            case 3 :
                return onChangeChangePinViewModelConfirmedPinError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChangePinViewModelSkipButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeChangePinViewModelPinVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePinViewModelScreenTitle(androidx.databinding.ObservableField<java.lang.Integer> ChangePinViewModelScreenTitle, int fieldId) {
        // Only fieldId 0, a change of the whole object, counts here; any other id returns false
        // and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePinViewModelConfirmedPinValue(pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> ChangePinViewModelConfirmedPinValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePinViewModel(pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel ChangePinViewModel, int fieldId) {
        // Single-property notifications from the view model carry a nonzero fieldId and therefore
        // do not set bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePinViewModelConfirmedPinError(androidx.databinding.ObservableField<java.lang.String> ChangePinViewModelConfirmedPinError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePinViewModelSkipButtonVisible(androidx.databinding.ObservableBoolean ChangePinViewModelSkipButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePinViewModelPinVisible(androidx.databinding.ObservableBoolean ChangePinViewModelPinVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePinViewModelConfirmedPinValue = null;
        int changePinViewModelScreenTitle = 0;
        java.lang.String changePinViewModelConfirmedPinError = null;
        pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel changePinViewModel = mChangePinViewModel;
        androidx.databinding.ObservableBoolean changePinViewModelSkipButtonVisible = null;
        androidx.databinding.ObservableBoolean changePinViewModelPinVisible = null;
        boolean changePinViewModelConfirmedPinValueEmpty = false;
        pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField<java.lang.String> changePinViewModelConfirmedPinValue1 = null;
        java.lang.String changePinViewModelConfirmedPinValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> changePinViewModelConfirmedPinError1 = null;
        pl.brisavik.dlaciebie2.app.ui.common.form.ComparableFormField<java.lang.String> changePinViewModelConfirmedPin = null;
        androidx.databinding.ObservableField<java.lang.Integer> changePinViewModelScreenTitle1 = null;
        boolean changePinViewModelSkipButtonVisibleGet = false;
        boolean changePinViewModelPinVisibleGet = false;


        // 0x7f covers all seven bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask pairs a field's own bit with 0x4 and 0x40. For example, 0x45 = 0x40 | 0x4
            // | 0x1, so the title is reread on a full rebind, on a new view model, or on a title
            // change.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (changePinViewModel != null) {
                        // read changePinViewModel.screenTitle
                        changePinViewModelScreenTitle1 = changePinViewModel.getScreenTitle();
                    }
                // Re-registering slot 0 with the current title field moves the watch when the view
                // model or the field is replaced.
                updateRegistration(0, changePinViewModelScreenTitle1);


                    if (changePinViewModelScreenTitle1 != null) {
                        // read changePinViewModel.screenTitle.get()
                        changePinViewModelScreenTitle = ViewDataBinding.safeUnbox(changePinViewModelScreenTitle1.get());
                    }
            }
            // 0x4e is the union of the value mask 0x46 and the error mask 0x4c, so confirmedPin is
            // fetched once for either of them.
            if ((dirtyFlags & 0x4eL) != 0) {


                    if (changePinViewModel != null) {
                        // read changePinViewModel.confirmedPin
                        changePinViewModelConfirmedPin = changePinViewModel.getConfirmedPin();
                    }


                if ((dirtyFlags & 0x46L) != 0) {

                        if (changePinViewModelConfirmedPin != null) {
                            // read changePinViewModel.confirmedPin.value
                            changePinViewModelConfirmedPinValue1 = changePinViewModelConfirmedPin.getValue();
                        }
                    updateRegistration(1, changePinViewModelConfirmedPinValue1);


                        if (changePinViewModelConfirmedPinValue1 != null) {
                            // read changePinViewModel.confirmedPin.value.get()
                            changePinViewModelConfirmedPinValueGet = changePinViewModelConfirmedPinValue1.get();
                        }


                        // The empty flag stays false when the value is null, so a null PIN counts
                        // as not empty.
                        if (changePinViewModelConfirmedPinValueGet != null) {
                            // read changePinViewModel.confirmedPin.value.get().isEmpty()
                            changePinViewModelConfirmedPinValueEmpty = changePinViewModelConfirmedPinValueGet.isEmpty();
                        }
                }
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (changePinViewModelConfirmedPin != null) {
                            // read changePinViewModel.confirmedPin.error
                            changePinViewModelConfirmedPinError1 = changePinViewModelConfirmedPin.getError();
                        }
                    updateRegistration(3, changePinViewModelConfirmedPinError1);


                        if (changePinViewModelConfirmedPinError1 != null) {
                            // read changePinViewModel.confirmedPin.error.get()
                            changePinViewModelConfirmedPinError = changePinViewModelConfirmedPinError1.get();
                        }
                }
            }
            // 0x54 = 0x40 | 0x10 | 0x4 selects skip visibility, and the 0x64 branch below uses
            // 0x40 | 0x20 | 0x4 for PIN visibility.
            if ((dirtyFlags & 0x54L) != 0) {


                    if (changePinViewModel != null) {
                        // read changePinViewModel.skipButtonVisible
                        changePinViewModelSkipButtonVisible = changePinViewModel.getSkipButtonVisible();
                    }
                updateRegistration(4, changePinViewModelSkipButtonVisible);


                    if (changePinViewModelSkipButtonVisible != null) {
                        // read changePinViewModel.skipButtonVisible.get()
                        changePinViewModelSkipButtonVisibleGet = changePinViewModelSkipButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (changePinViewModel != null) {
                        // read changePinViewModel.pinVisible
                        changePinViewModelPinVisible = changePinViewModel.getPinVisible();
                    }
                updateRegistration(5, changePinViewModelPinVisible);


                    if (changePinViewModelPinVisible != null) {
                        // read changePinViewModel.pinVisible.get()
                        changePinViewModelPinVisibleGet = changePinViewModelPinVisible.get();
                    }
            }
        }
        // Every view is written under the same mask as the value it shows. A value still holding
        // its default here is therefore never pushed to a view.
        if ((dirtyFlags & 0x45L) != 0) {

            this.label.setText(changePinViewModelScreenTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.setPinPreviewImage(this.mboundView5, changePinViewModelPinVisibleGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinError, changePinViewModelConfirmedPinError);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The error view's invisibility follows whether the confirmed PIN is empty, and it is
            // recomputed together with the PIN text under 0x46.
            BindingAdapters.setInvisibility(this.pinError, changePinViewModelConfirmedPinValueEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, changePinViewModelConfirmedPinValueGet);
        }
        // Listeners are attached only when bit 0x40 is set, which only invalidateAll or the
        // initial -1 provides.
        if ((dirtyFlags & 0x40L) != 0) {

            this.pinPreviewButton.setOnClickListener(mCallback38);
            // The watcher calls pinViewandroidTextAttrChanged on each text change, which gives the
            // view-to-model flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, null, null, null, pinViewandroidTextAttrChanged);
            this.skipButton.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.setVisibility(this.skipButton, changePinViewModelSkipButtonVisibleGet);
            BindingAdapters.setVisibility(this.skipDescription, changePinViewModelSkipButtonVisibleGet);
        }
    }
    /**
     * Both click listeners land here. The view model is read once, and a null view model turns the
     * click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changePinViewModel != null
        boolean changePinViewModelJavaLangObjectNull = false;
        // changePinViewModel
        pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel changePinViewModel = mChangePinViewModel;



        switch(sourceId) {
            // Source id 2 is the listener attached to the skip button.
            case 2: {
                // changePinViewModel != null
                changePinViewModelJavaLangObjectNull = (changePinViewModel) != (null);
                if (changePinViewModelJavaLangObjectNull) {


                    changePinViewModel.skipPin();
                }
                break;
            }
            // Source id 1 is the listener attached to the PIN preview button.
            case 1: {
                // changePinViewModel != null
                changePinViewModelJavaLangObjectNull = (changePinViewModel) != (null);
                if (changePinViewModelJavaLangObjectNull) {


                    changePinViewModel.changePinVisibility();
                }
                break;
            }
        }
    }
}
