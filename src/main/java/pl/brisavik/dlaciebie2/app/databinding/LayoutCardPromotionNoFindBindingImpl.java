/*
 * Shows the view model's no-promotions text in one TextView and keeps it current through two
 * observed sources: the view model itself in local slot 0 and its noPromotionsInfo ObservableField
 * in slot 1. A change from either source sets a dirty bit through onFieldChange. executeBindings
 * then takes the mask, reads the field from the current view model again, points slot 1 at
 * whichever field object it finds and writes that field's value. Bit 0x4 marks a full refresh
 * requested by invalidateAll.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCardPromotionNoFindBindingImpl extends LayoutCardPromotionNoFindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view is looked up by id; both the root and the TextView are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutCardPromotionNoFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCardPromotionNoFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots used by updateRegistration(0, ...)
        // and updateRegistration(1, ...).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full refresh reads and writes the text again.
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
        // Registers before storing so that change notifications from the new view model reach
        // onFieldChange in slot 0, replacing the observation of the previous one.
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
        // Slot 0 is the view model and slot 1 its text field. Returning true tells the base class
        // a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardPromotionViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel) object, fieldId);
            case 1 :
                return onChangeCardPromotionViewModelNoPromotionsInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel CardPromotionViewModel, int fieldId) {
        // Only fieldId 0, the change-everything notification, dirties the view model;
        // notifications for single named properties are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionViewModelNoPromotionsInfo(androidx.databinding.ObservableField<java.lang.String> CardPromotionViewModelNoPromotionsInfo, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so every new text value sets bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Swapping the mask under the lock means notifications that arrive mid-pass set bits
            // for the next pass.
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
                // Re-pointing slot 1 on each pass follows a view model that now returns a
                // different field object; with null, the previous field is no longer observed.
                updateRegistration(1, cardPromotionViewModelNoPromotionsInfo);


                // Example: a null view model or a null field leaves the local at null, so the
                // TextView text is cleared.
                if (cardPromotionViewModelNoPromotionsInfo != null) {
                    // read cardPromotionViewModel.getNoPromotionsInfo().get()
                    cardPromotionViewModelNoPromotionsInfoGet = cardPromotionViewModelNoPromotionsInfo.get();
                }
        }
        // All three bits lead to the same single write, because the text depends on both the view
        // model and its field.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardPromotionViewModelNoPromotionsInfoGet);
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
