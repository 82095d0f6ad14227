/*
 * Binds the add-card result screen to an AddCardResultViewModel. Its observable label,
 * descriptions, icon and success flag fill the text views, image and background. The Google Pay
 * include gets its visibility and processed state from the same view model, plus a Function0
 * callback. Setters and observable change handlers only OR a bit into mDirtyFlags and request a
 * rebind; executeBindings later snapshots those bits and updates just the views whose masks match.
 * The bit layout is shared across all methods: 0x2–0x40 and 0x100 track the observables registered
 * under local ids 1–6 and 8, 0x200 the callback, 0x400 the view model, and 0x800 means everything.
 * Close-button clicks return through _internalCallbackOnClick, which calls close() on whatever
 * view model is current.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements the click-callback listener interface so the close button's listener, built with
 * source id 1, can call back into _internalCallbackOnClick on this instance.
 */
public class FragmentAddCardResultBindingImpl extends FragmentAddCardResultBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: slot 0, the root, contains layout_add_to_google_pay, whose
     * binding object lands at index 6 of the 9-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to array indices so mapBindings
     * still records them; here the two barrier guidelines at indices 7 and 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_add_to_google_pay"}
            , new int[] {6}
            , new int[] {R.layout.layout_add_to_google_pay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_top_barrier, 7);
        sViewsWithIds.put(R.id.image_bottom_barrier, 8);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback75;

    /**
     * mapBindings walks the inflated root and fills a 9-slot array indexed as in sIncludes and
     * sViewsWithIds, which the private constructor then unpacks into typed fields.
     */
    public FragmentAddCardResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 covers the observable ids 0–8 handled in onFieldChange; each
        // cast must match the view type found at that array index, otherwise construction fails
        // with ClassCastException.
        super(bindingComponent, root, 9
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.addToGooglePayLayout);
        // Clears the tags these views carried for mapping, so later tag use on them starts from
        // null.
        this.closeButton.setTag(null);
        this.content.setTag(null);
        this.resultAdditionalDescription.setTag(null);
        this.resultDescription.setTag(null);
        this.resultImage.setTag(null);
        this.resultLabel.setTag(null);
        // Stores this binding on the root view so the library's lookups from a view back to its
        // binding can find it.
        setRootTag(root);
        // listeners
        mCallback75 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800, which every mask in
        // executeBindings contains, so the first pass binds every view and attaches the close
        // listener created just above.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800; because each mask in executeBindings includes it, this forces a full
     * rebind. The include keeps separate flags, so it is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        addToGooglePayLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding's flags or the included binding's flags are nonzero;
     * the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addToGooglePayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids 7, 5 and 6 to their setters, which reuse the same ids in
     * notifyPropertyChanged; any other id is not consumed and false is returned. A value of the
     * wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAddToGooglePayCallback((kotlin.jvm.functions.Function0) variable);
        }
        else if (5 == variableId) {
            setAddCardResultViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultViewModel) variable);
        }
        else if (6 == variableId) {
            setAddCardViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is read only by the 0xa00 block, so a new callback reaches the include without any
     * view-model reads being repeated.
     */
    @Override
    public void setAddToGooglePayCallback(@Nullable kotlin.jvm.functions.Function0 AddToGooglePayCallback) {
        this.mAddToGooglePayCallback = AddToGooglePayCallback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every view-model mask (0xc02 through 0xd00), so each observable is read
     * again and registered again against the new view model. With null, texts become null,
     * booleans false and the icon 0.
     */
    @Override
    public void setAddCardResultViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultViewModel AddCardResultViewModel) {
        this.mAddCardResultViewModel = AddCardResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAddCardViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel addCardViewModel) {
        this.mAddCardViewModel = addCardViewModel;
    }

    /**
     * Forwards the owner to the include, which is a separate binding and does not inherit it from
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addToGooglePayLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the id passed to
     * updateRegistration in executeBindings (1 enabled, 2 icon, 3 process state, 4 label, 5
     * description, 6 additional description, 8 isSuccessful) and selects which bit to set. A true
     * result makes the library request a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddToGooglePayLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding) object, fieldId);
            case 1 :
                return onChangeAddCardResultViewModelAddToGooglePayOperationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAddCardResultViewModelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAddCardResultViewModelAddToGooglePayOperationProcessState((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState>) object, fieldId);
            case 4 :
                return onChangeAddCardResultViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAddCardResultViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddCardResultViewModelAdditionalDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddCardViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) object, fieldId);
            case 8 :
                return onChangeAddCardResultViewModelIsSuccessful((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-object change that ObservableField
     * and ObservableBoolean report when set; other field ids return false and cause no rebind. The
     * bit is 1 << localFieldId, for example id 3 gives 0x8 and id 8 gives 0x100.
     */
    private boolean onChangeAddToGooglePayLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding AddToGooglePayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardResultViewModelAddToGooglePayOperationEnabled(androidx.databinding.ObservableBoolean AddCardResultViewModelAddToGooglePayOperationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardResultViewModelIcon(androidx.databinding.ObservableField<java.lang.Integer> AddCardResultViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardResultViewModelAddToGooglePayOperationProcessState(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState> AddCardResultViewModelAddToGooglePayOperationProcessState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardResultViewModelLabel(androidx.databinding.ObservableField<java.lang.String> AddCardResultViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardResultViewModelDescription(androidx.databinding.ObservableField<java.lang.String> AddCardResultViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardResultViewModelAdditionalDescription(androidx.databinding.ObservableField<java.lang.String> AddCardResultViewModelAdditionalDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel AddCardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardResultViewModelIsSuccessful(androidx.databinding.ObservableBoolean AddCardResultViewModelIsSuccessful, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two halves: the first reads each observable only when its own
     * bit, 0x400 (new view model) or 0x800 (full invalidate) is in the snapshot; the second writes
     * only the views whose masks match the same snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving mid-pass
        // sets fresh bits for the next pass instead of being wiped out after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int addCardResultViewModelIsSuccessfulViewColor = 0;
        android.graphics.drawable.ColorDrawable addCardResultViewModelIsSuccessfulViewColorConvertColorToDrawable = null;
        androidx.databinding.ObservableBoolean addCardResultViewModelAddToGooglePayOperationEnabled = null;
        java.lang.String addCardResultViewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> addCardResultViewModelAdditionalDescription = null;
        java.lang.String addCardResultViewModelAdditionalDescriptionGet = null;
        boolean addCardResultViewModelAddToGooglePayOperationProcessStateGetProcessed = false;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState> addCardResultViewModelAddToGooglePayOperationProcessState = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState addCardResultViewModelAddToGooglePayOperationProcessStateGet = null;
        java.lang.Integer addCardResultViewModelIconGet = null;
        int addCardResultViewModelIconInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> addCardResultViewModelIcon = null;
        boolean addCardResultViewModelIsSuccessfulGet = false;
        kotlin.jvm.functions.Function0 addToGooglePayCallback = mAddToGooglePayCallback;
        androidx.databinding.ObservableField<java.lang.String> addCardResultViewModelDescription = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultViewModel addCardResultViewModel = mAddCardResultViewModel;
        androidx.databinding.ObservableField<java.lang.String> addCardResultViewModelLabel = null;
        java.lang.String addCardResultViewModelLabelGet = null;
        boolean addCardResultViewModelAddToGooglePayOperationEnabledGet = false;
        androidx.databinding.ObservableBoolean addCardResultViewModelIsSuccessful = null;

        // 0xd7e is the union of every bit derived from the view model (0x2–0x40, 0x100, 0x400,
        // 0x800); if only the callback bit 0x200 changed, all reads are skipped.
        if ((dirtyFlags & 0xd7eL) != 0) {


            if ((dirtyFlags & 0xc02L) != 0) {

                        // read addCardResultViewModel != null ? addCardResultViewModel.addToGooglePayOperationEnabled : null
                        addCardResultViewModelAddToGooglePayOperationEnabled = ((addCardResultViewModel) != (null)) ? addCardResultViewModel.getAddToGooglePayOperationEnabled() : null;
                    // Registering again under local id 1 makes the current view model's observable
                    // the one whose changes reach onFieldChange, so switching view models moves
                    // the listener to the new instance.
                    updateRegistration(1, addCardResultViewModelAddToGooglePayOperationEnabled);


                        // read addCardResultViewModel.addToGooglePayOperationEnabled.get()
                        addCardResultViewModelAddToGooglePayOperationEnabledGet = (addCardResultViewModelAddToGooglePayOperationEnabled != null) ? addCardResultViewModelAddToGooglePayOperationEnabled.get() : false;
            }
            if ((dirtyFlags & 0xc04L) != 0) {



                            // read addCardResultViewModel != null ? addCardResultViewModel.icon : null
                            addCardResultViewModelIcon = ((addCardResultViewModel) != (null)) ? addCardResultViewModel.getIcon() : null;
                        updateRegistration(2, addCardResultViewModelIcon);


                            // read addCardResultViewModel != null ? addCardResultViewModel.icon.get() : null
                            addCardResultViewModelIconGet = (addCardResultViewModelIcon != null) ? addCardResultViewModelIcon.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(addCardResultViewModel != null ? addCardResultViewModel.icon.get() : null)
                    addCardResultViewModelIconInt0 = androidx.databinding.ViewDataBinding.safeUnbox(addCardResultViewModelIconGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                            // read addCardResultViewModel != null ? addCardResultViewModel.addToGooglePayOperationProcessState : null
                            addCardResultViewModelAddToGooglePayOperationProcessState = ((addCardResultViewModel) != (null)) ? addCardResultViewModel.getAddToGooglePayOperationProcessState() : null;
                        updateRegistration(3, addCardResultViewModelAddToGooglePayOperationProcessState);


                            // read addCardResultViewModel != null ? addCardResultViewModel.addToGooglePayOperationProcessState.get() : null
                            addCardResultViewModelAddToGooglePayOperationProcessStateGet = (addCardResultViewModelAddToGooglePayOperationProcessState != null) ? addCardResultViewModelAddToGooglePayOperationProcessState.get() : null;


                            // read addCardResultViewModel.addToGooglePayOperationProcessState.get()?.processed
                            addCardResultViewModelAddToGooglePayOperationProcessStateGetProcessed = (addCardResultViewModelAddToGooglePayOperationProcessStateGet != null) ? addCardResultViewModelAddToGooglePayOperationProcessStateGet.getProcessed() : false;
            }
            if ((dirtyFlags & 0xc10L) != 0) {



                        // read addCardResultViewModel != null ? addCardResultViewModel.label : null
                        addCardResultViewModelLabel = ((addCardResultViewModel) != (null)) ? addCardResultViewModel.getLabel() : null;
                    updateRegistration(4, addCardResultViewModelLabel);


                        // read addCardResultViewModel != null ? addCardResultViewModel.label.get() : null
                        addCardResultViewModelLabelGet = (addCardResultViewModelLabel != null) ? addCardResultViewModelLabel.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {



                        // read addCardResultViewModel != null ? addCardResultViewModel.description : null
                        addCardResultViewModelDescription = ((addCardResultViewModel) != (null)) ? addCardResultViewModel.getDescription() : null;
                    updateRegistration(5, addCardResultViewModelDescription);


                        // read addCardResultViewModel != null ? addCardResultViewModel.description.get() : null
                        addCardResultViewModelDescriptionGet = (addCardResultViewModelDescription != null) ? addCardResultViewModelDescription.get() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {



                        // read addCardResultViewModel != null ? addCardResultViewModel.additionalDescription : null
                        addCardResultViewModelAdditionalDescription = ((addCardResultViewModel) != (null)) ? addCardResultViewModel.getAdditionalDescription() : null;
                    updateRegistration(6, addCardResultViewModelAdditionalDescription);


                        // read addCardResultViewModel != null ? addCardResultViewModel.additionalDescription.get() : null
                        addCardResultViewModelAdditionalDescriptionGet = (addCardResultViewModelAdditionalDescription != null) ? addCardResultViewModelAdditionalDescription.get() : null;
            }
            // Example: isSuccessful.set(false) sets 0x100; a snapshot of 0x100 passes 0xd7e and
            // 0xd00 but no other mask, so only the background is rebuilt, here from the failure
            // color.
            if ((dirtyFlags & 0xd00L) != 0) {

                        // read addCardResultViewModel != null ? addCardResultViewModel.isSuccessful : null
                        addCardResultViewModelIsSuccessful = ((addCardResultViewModel) != (null)) ? addCardResultViewModel.isSuccessful() : null;
                    updateRegistration(8, addCardResultViewModelIsSuccessful);


                        // read addCardResultViewModel != null ? addCardResultViewModel.isSuccessful.get() : false
                        addCardResultViewModelIsSuccessfulGet = (addCardResultViewModelIsSuccessful != null) ? addCardResultViewModelIsSuccessful.get() : false;
                if((dirtyFlags & 0xd00L) != 0) {
                    if(addCardResultViewModelIsSuccessfulGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read addCardResultViewModel.isSuccessful.get() ? @color/confirmationSuccessBackgroundColor : @color/confirmationFailureBackgroundColor
                addCardResultViewModelIsSuccessfulViewColor = addCardResultViewModelIsSuccessfulGet ? getColorFromResource(content, R.color.confirmationSuccessBackgroundColor) : getColorFromResource(content, R.color.confirmationFailureBackgroundColor);

                // read androidx.databinding.adapters.Converters.convertColorToDrawable(addCardResultViewModel.isSuccessful.get() ? @color/confirmationSuccessBackgroundColor : @color/confirmationFailureBackgroundColor)
                addCardResultViewModelIsSuccessfulViewColorConvertColorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(addCardResultViewModelIsSuccessfulViewColor);
            }
        }
        // Shows or hides the include's root from the enabled flag; with no view model the flag is
        // false.
        if ((dirtyFlags & 0xc02L) != 0) {
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.addToGooglePayLayout.getRoot(), addCardResultViewModelAddToGooglePayOperationEnabledGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Runs on bit 0x200 or 0x800 and hands the current callback, possibly null, to the
            // include.
            this.addToGooglePayLayout.setAddToGooglePayCallback(addToGooglePayCallback);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Pushes the processed flag into the include whenever bit 0x8, 0x400 or 0x800 is set.
            this.addToGooglePayLayout.setOperationProcessed(addCardResultViewModelAddToGooglePayOperationProcessStateGetProcessed);
        }
        // The listener instance is fixed for the life of this binding, so it is attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {

            this.closeButton.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The content background is set from the drawable built above, on bit 0x100, 0x400 or
            // 0x800.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, addCardResultViewModelIsSuccessfulViewColorConvertColorToDrawable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultAdditionalDescription, addCardResultViewModelAdditionalDescriptionGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultDescription, addCardResultViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setImageResource(this.resultImage, addCardResultViewModelIconInt0);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabel, addCardResultViewModelLabelGet);
        }
        // Runs the include's own pending bindings after its variables were set above, so those
        // values land in this same pass.
        executeBindingsOn(addToGooglePayLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultViewModel addCardResultViewModel = mAddCardResultViewModel;
        // addCardResultViewModel != null
        boolean addCardResultViewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback, with id 1; when
        // no view model is set, a click does nothing.
        addCardResultViewModelJavaLangObjectNull = (addCardResultViewModel) != (null);
        if (addCardResultViewModelJavaLangObjectNull) {




            addCardResultViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
