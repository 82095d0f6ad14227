/*
 * Binds one card authorization row. It copies the transaction date, status, card number and
 * merchant name from a CardAuthorization into the row's views, and it forwards taps on the row
 * root to an AuthorizationClickedCallback. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Bit 0x1 tracks the authorization, 0x2
 * the callback and 0x4 a full invalidation. Clicks arrive through _internalCallbackOnClick, which
 * reads the current fields at tap time rather than values captured while binding.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class ItemAuthorizationBindingImpl extends ItemAuthorizationBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the details arrow, which no expression writes to, into slot 5 of the array
        // mapBindings fills, so the superclass constructor receives it as bindings[5].
        sViewsWithIds.put(R.id.details_arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback52;

    public ItemAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the date is slot 4, the status image 1, the
        // card number 2, the arrow 5 and the merchant name 3. The zero local field count matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.authorizationDate.setTag(null);
        this.authorizationStatusImage.setTag(null);
        this.cardNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Overrides the all-ones initial flags with 0x4 alone, so the first executeBindings fills
        // the text views (0x4 & 0x5 is nonzero) and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bits, because 0x4 alone
                // already passes every test in executeBindings.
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
        // Ids 15 and 14 are the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (15 == variableId) {
            setCardAuthorization((pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization) variable);
        }
        else if (14 == variableId) {
            setCallback((pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter.AuthorizationClickedCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardAuthorization(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization CardAuthorization) {
        this.mCardAuthorization = CardAuthorization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter.AuthorizationClickedCallback Callback) {
        // A callback change sets only 0x2, which neither mask in executeBindings tests, so no view
        // is redrawn; the new callback still takes effect because the click handler reads
        // mCallback at tap time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter call during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardAuthorizationTransactionDate = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization cardAuthorization = mCardAuthorization;
        java.lang.String cardAuthorizationMerchantName = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorizationStatus cardAuthorizationTransactionStatus = null;
        java.lang.String cardAuthorizationCardNumber = null;
        pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter.AuthorizationClickedCallback callback = mCallback;

        // Example: after setCardAuthorization the flags are 0x1, and 0x1 & 0x5 = 0x1, so the four
        // values are read; a null authorization leaves all four null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (cardAuthorization != null) {
                    // read cardAuthorization.transactionDate
                    cardAuthorizationTransactionDate = cardAuthorization.getTransactionDate();
                    // read cardAuthorization.merchantName
                    cardAuthorizationMerchantName = cardAuthorization.getMerchantName();
                    // read cardAuthorization.transactionStatus
                    cardAuthorizationTransactionStatus = cardAuthorization.getTransactionStatus();
                    // read cardAuthorization.cardNumber
                    cardAuthorizationCardNumber = cardAuthorization.getCardNumber();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setLocalDateTimeMultiline(this.authorizationDate, cardAuthorizationTransactionDate);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setAuthorizationImage(this.authorizationStatusImage, cardAuthorizationTransactionStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardAuthorizationCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantName, cardAuthorizationMerchantName);
        }
        // Only a full invalidation reattaches the listener; the listener object never changes, so
        // data changes need no new attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback52);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardAuthorization
        pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization cardAuthorization = mCardAuthorization;
        // callback
        pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter.AuthorizationClickedCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set the tap is dropped; the authorization, possibly null, is passed on
        // as is.
        if (callbackJavaLangObjectNull) {

            callback.onAuthorizationClicked(cardAuthorization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardAuthorization
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
