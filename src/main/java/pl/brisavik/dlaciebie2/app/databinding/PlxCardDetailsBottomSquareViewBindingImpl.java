/*
 * Finds the bottom-square views, attaches two click listeners and forwards each click to the card
 * details view model. A long of dirty flags records what must be rebound: setters and change
 * notifications set bits, requestRebind schedules executeBindings, and executeBindings takes and
 * clears the flags under the object lock. Bit 0x1 marks a new or changed view model and bit 0x2 a
 * full invalidation, and only the latter makes executeBindings touch the views. Clicks read
 * mCardDetailsViewModel at click time, so a view model set later is used without reattaching the
 * listeners.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

public class PlxCardDetailsBottomSquareViewBindingImpl extends PlxCardDetailsBottomSquareViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 3);
        sViewsWithIds.put(R.id.imageView29, 4);
        sViewsWithIds.put(R.id.textView28, 5);
        sViewsWithIds.put(R.id.imageView32, 6);
        sViewsWithIds.put(R.id.imageView30, 7);
        sViewsWithIds.put(R.id.imageView31, 8);
        sViewsWithIds.put(R.id.textView23, 9);
        sViewsWithIds.put(R.id.imageView34, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback44;

    public PlxCardDetailsBottomSquareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsBottomSquareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields: the view model, which setCardDetailsViewModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showAcceptancePointsButton.setTag(null);
        this.showPromotionsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick: 1 calls
        // showAcceptancePoints and 2 calls showPromotions.
        mCallback44 = new OnClickListener(this, 1);
        // Sets bit 0x2 and requests a rebind, so the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // full-invalidation bit, which executeBindings treats as a request to redo
                // everything.
                mDirtyFlags = 0x2L;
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
        // 16 is the variable id of the view model here. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the variable was not accepted.
        if (16 == variableId) {
            setCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardDetailsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel) {
        // Registers the new value as observable field 0, replacing any earlier registration, so
        // its change notifications reach onFieldChange.
        updateRegistration(0, CardDetailsViewModel);
        this.mCardDetailsViewModel = CardDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change notification: it marks bit 0x1 and returns true to
     * request a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeCardDetailsViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel CardDetailsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by another thread during binding stay set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;
        // Only a full invalidation reattaches the listeners; a new view model alone (bit 0x1)
        // changes no view here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.showAcceptancePointsButton.setOnClickListener(mCallback44);
            this.showPromotionsButton.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cardDetailsViewModel != null
                boolean cardDetailsViewModelJavaLangObjectNull = false;
                // cardDetailsViewModel
                pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;



                cardDetailsViewModelJavaLangObjectNull = (cardDetailsViewModel) != (null);
                // With no view model set, the click is silently dropped.
                if (cardDetailsViewModelJavaLangObjectNull) {


                    cardDetailsViewModel.showAcceptancePoints();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cardDetailsViewModel != null
                boolean cardDetailsViewModelJavaLangObjectNull = false;
                // cardDetailsViewModel
                pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel cardDetailsViewModel = mCardDetailsViewModel;



                cardDetailsViewModelJavaLangObjectNull = (cardDetailsViewModel) != (null);
                if (cardDetailsViewModelJavaLangObjectNull) {


                    cardDetailsViewModel.showPromotions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDetailsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
