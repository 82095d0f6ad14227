/*
 * Connects a BarcodeViewModel to the barcode screen's views. It shows the formatted code, fills
 * the included message layout with a counter label and description, toggles the barcode image from
 * the hasBarcodeText flag, and sends copy-button clicks back to the view model. A change never
 * updates views directly: a new view model from setBarcodeViewModel, or a field change reported
 * through onFieldChange, only sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, reapplies only the views whose mask they hit,
 * and then runs the included binding; the bit for each source is listed in the flag mapping at the
 * end of the class.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.BR;

public class FragmentBarcodeBindingImpl extends FragmentBarcodeBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: the view at binding index 1 hosts a layout_message include
     * whose binding is stored at index 5. The size 9 matches the array length passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_message"},
            new int[] {5},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_message});
        // The app bar, toolbar and logo are located by resource id into fixed slots 6, 7 and 8 of
        // the bindings array, which the private constructor reads back by those same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_app_bar, 6);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_toolbar, 7);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.plx_promotion_code_logo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout at index 1 is the parent that holds the included message layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once into a nine-slot array; every index read by the private
        // constructor must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.code.setTag(null);
        // Links the included message binding to this one as its parent binding.
        setContainedBinding(this.codeCounterLayoutMessage);
        this.copyCodeButton.setTag(null);
        this.imageBarcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Forces the first pass. invalidateAll replaces the all-ones starting value of mDirtyFlags
        // with 0x20, and every mask in executeBindings includes 0x20, so that pass applies the
        // one-time styling and listener and reads all view model fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending field bits. Nothing is lost,
                // because 0x20 alone makes every block in executeBindings run.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so both bindings rebind fully.
        codeCounterLayoutMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for settled views
        // covers both bindings.
        if (codeCounterLayoutMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; this is the same id passed to notifyPropertyChanged when the
        // view model is set. Any other id returns false, so the caller knows the variable does not
        // belong to this binding.
        if (11 == variableId) {
            setBarcodeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode.BarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarcodeViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode.BarcodeViewModel BarcodeViewModel) {
        this.mBarcodeViewModel = BarcodeViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask. A new view model therefore makes the next pass
            // re-read its formatted code, counter, description and barcode flag, and re-register
            // the field observers on the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        codeCounterLayoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are the ones given to updateRegistration in executeBindings. Each case
        // turns a change notification into one dirty bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBarcodeViewModelCounterDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBarcodeViewModelHasBarcodeText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCodeCounterLayoutMessage((pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) object, fieldId);
            case 3 :
                return onChangeBarcodeViewModelCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarcodeViewModelCounterDescription(androidx.databinding.ObservableField<java.lang.String> BarcodeViewModelCounterDescription, int fieldId) {
        // Only a whole-object change (BR._all) counts as dirty. Any other field id returns false
        // and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarcodeViewModelHasBarcodeText(androidx.databinding.ObservableBoolean BarcodeViewModelHasBarcodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeCounterLayoutMessage(pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding CodeCounterLayoutMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarcodeViewModelCounter(androidx.databinding.ObservableField<java.lang.String> BarcodeViewModelCounter, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // set raises new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> barcodeViewModelCounterDescription = null;
        java.lang.String barcodeViewModelCounterDescriptionGet = null;
        androidx.databinding.ObservableBoolean barcodeViewModelHasBarcodeText = null;
        boolean barcodeViewModelHasBarcodeTextGet = false;
        boolean notBarcodeViewModelHasBarcodeTextGet = false;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode.BarcodeViewModel barcodeViewModel = mBarcodeViewModel;
        androidx.databinding.ObservableField<java.lang.String> barcodeViewModelCounter = null;
        java.lang.String codeFormatted = null;
        java.lang.String barcodeViewModelCounterGet = null;

        // 0x3b covers every bit except 0x4. For example, a counter change alone sets 0x8: it
        // passes this check and only the 0x38 block, so only the label is re-read and set again.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model the locals keep their defaults: null text, null fields
                    // and false for hasBarcodeText.
                    if (barcodeViewModel != null) {
                        // read barcodeViewModel.codeFormatted
                        codeFormatted = barcodeViewModel.getCodeFormatted();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (barcodeViewModel != null) {
                        // read barcodeViewModel.counterDescription
                        barcodeViewModelCounterDescription = barcodeViewModel.getCounterDescription();
                    }
                    // Registers slot 0 on the current field, which is null when there is no view
                    // model. Later changes to counterDescription then arrive in onFieldChange as
                    // case 0.
                    updateRegistration(0, barcodeViewModelCounterDescription);


                    if (barcodeViewModelCounterDescription != null) {
                        // read barcodeViewModel.counterDescription.get()
                        barcodeViewModelCounterDescriptionGet = barcodeViewModelCounterDescription.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (barcodeViewModel != null) {
                        // read barcodeViewModel.hasBarcodeText
                        barcodeViewModelHasBarcodeText = barcodeViewModel.getHasBarcodeText();
                    }
                    updateRegistration(1, barcodeViewModelHasBarcodeText);


                    if (barcodeViewModelHasBarcodeText != null) {
                        // read barcodeViewModel.hasBarcodeText.get()
                        barcodeViewModelHasBarcodeTextGet = barcodeViewModelHasBarcodeText.get();
                    }
                    // read !barcodeViewModel.hasBarcodeText.get()
                    notBarcodeViewModelHasBarcodeTextGet = !barcodeViewModelHasBarcodeTextGet;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (barcodeViewModel != null) {
                        // read barcodeViewModel.counter
                        barcodeViewModelCounter = barcodeViewModel.getCounter();
                    }
                    updateRegistration(3, barcodeViewModelCounter);


                    if (barcodeViewModelCounter != null) {
                        // read barcodeViewModel.counter.get()
                        barcodeViewModelCounterGet = barcodeViewModelCounter.get();
                    }
            }
        }
        // Only invalidateAll sets bit 0x20. The fixed colors, icons and click listener are
        // therefore applied on the first pass and after full invalidations, not on ordinary field
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.codeCounterLayoutMessage.setBackgroundColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_information_background));
            this.codeCounterLayoutMessage.setDescriptionVisible(true);
            this.codeCounterLayoutMessage.setExitIconVisible(false);
            this.codeCounterLayoutMessage.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_alert));
            this.codeCounterLayoutMessage.setIconColor(getColorFromResource(getRoot(), pl.brisavik.dlaciebie2.app.R.color.cta_colorSecondary));
            this.codeCounterLayoutMessage.setTextColor(getColorFromResource(getRoot(), pl.brisavik.dlaciebie2.app.R.color.plx_plx_foreground_info));
            this.copyCodeButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, codeFormatted);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.codeCounterLayoutMessage.setDescription(barcodeViewModelCounterDescriptionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.codeCounterLayoutMessage.setLabel(barcodeViewModelCounterGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.imageBarcode, notBarcodeViewModelHasBarcodeTextGet);
        }
        // The included message binding runs its own pending bindings after its label, description
        // and style have been set above.
        executeBindingsOn(codeCounterLayoutMessage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // barcodeViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode.BarcodeViewModel barcodeViewModel = mBarcodeViewModel;
        // barcodeViewModel != null
        boolean barcodeViewModelJavaLangObjectNull = false;



        // sourceId is not checked; the only listener, mCallback12, was created with id 1. A click
        // with no view model attached does nothing.
        barcodeViewModelJavaLangObjectNull = (barcodeViewModel) != (null);
        if (barcodeViewModelJavaLangObjectNull) {


            barcodeViewModel.copyCodeToClipboard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barcodeViewModel.counterDescription
        flag 1 (0x2L): barcodeViewModel.hasBarcodeText
        flag 2 (0x4L): codeCounterLayoutMessage
        flag 3 (0x8L): barcodeViewModel.counter
        flag 4 (0x10L): barcodeViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
