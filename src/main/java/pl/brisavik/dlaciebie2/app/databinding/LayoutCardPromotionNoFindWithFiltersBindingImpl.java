/*
 * Writes the view model's no-promotions text the same way as the plain no-promotions binding,
 * observing the view model in slot 0 and its noPromotionsInfo field in slot 1, with onFieldChange
 * setting dirty bits and executeBindings writing the text. A single OnClickListener created with
 * source id 1 routes button clicks to _internalCallbackOnClick. That callback calls clearFilters
 * on whichever view model is current at click time. The listener is attached to the button only on
 * a full refresh (bit 0x4), because it never changes after construction.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCardPromotionNoFindWithFiltersBindingImpl extends LayoutCardPromotionNoFindWithFiltersBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public LayoutCardPromotionNoFindWithFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the TextView and 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCardPromotionNoFindWithFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots serve the view model and its text field; slot 2 is passed up to fill
        // the public buttonClearFilters field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            );
        this.buttonClearFilters.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is built, so the first pass that sees bit 0x4 attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers both the listener attachment and the text write, since it falls
                // inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id for cardPromotionViewModel; other ids return false.
        if (23 == variableId) {
            setCardPromotionViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardPromotionViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel CardPromotionViewModel) {
        // Moves slot 0 observation to the new view model before storing it, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, CardPromotionViewModel);
        this.mCardPromotionViewModel = CardPromotionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCardPromotionViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel) object, fieldId);
            case 1 :
                return onChangeCardPromotionViewModelNoPromotionsInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel CardPromotionViewModel, int fieldId) {
        // Only the change-everything notification (fieldId 0) dirties the view model;
        // single-property notifications are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModelNoPromotionsInfo(androidx.databinding.ObservableField<java.lang.String> CardPromotionViewModelNoPromotionsInfo, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so every new text sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps notifications that arrive mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel cardPromotionViewModel = mCardPromotionViewModel;
        java.lang.String cardPromotionViewModelNoPromotionsInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardPromotionViewModelNoPromotionsInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (cardPromotionViewModel != null) {
                    // read cardPromotionViewModel.getNoPromotionsInfo()
                    cardPromotionViewModelNoPromotionsInfo = cardPromotionViewModel.getNoPromotionsInfo();
                }
                // Re-targets slot 1 at the field the current view model returns, or stops
                // observing when it is null.
                updateRegistration(1, cardPromotionViewModelNoPromotionsInfo);


                if (cardPromotionViewModelNoPromotionsInfo != null) {
                    // read cardPromotionViewModel.getNoPromotionsInfo().get()
                    cardPromotionViewModelNoPromotionsInfoGet = cardPromotionViewModelNoPromotionsInfo.get();
                }
        }
        // Only bit 0x4 triggers this, so changing the view model does not reattach the listener;
        // the listener reads mCardPromotionViewModel at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonClearFilters.setOnClickListener(mCallback7);
        }
        // Example: if the field holds a string, that string is shown; a null view model clears the
        // text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardPromotionViewModelNoPromotionsInfoGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardPromotionViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel cardPromotionViewModel = mCardPromotionViewModel;
        // cardPromotionViewModel != null
        boolean cardPromotionViewModelJavaLangObjectNull = false;



        // The field is copied to a local first so that the null check and the call use the same
        // instance. sourceId is not checked because only one callback exists.
        cardPromotionViewModelJavaLangObjectNull = (cardPromotionViewModel) != (null);
        if (cardPromotionViewModelJavaLangObjectNull) {




            // A click while no view model is set does nothing.
            cardPromotionViewModel.clearFilters();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardPromotionViewModel
        flag 1 (0x2L): cardPromotionViewModel.noPromotionsInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
