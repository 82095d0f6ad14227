/*
 * Binds one transaction row to a CardAuthorization and a statusVisible flag. Each setter sets a
 * dirty bit: 0x1 for the authorization, 0x2 for the flag, and 0x4 means everything.
 * executeBindings takes and clears these bits under the lock. While it runs it adds two local-only
 * bits, 0x8 and 0x10, to choose whether the card name's emptiness needs checking. It then writes
 * the card, merchant, date, status and amount views, and shows or hides the status pair. No
 * observable fields are watched, so only calls to the setters trigger a refresh.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTransactionDataBindingImpl extends ItemTransactionDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 16 hold views that have ids but no expressions, such as labels and
        // containers. The constructor passes them straight to the base class.
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.card_content, 10);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.card_image_barrier, 11);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.transaction_content, 12);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.transaction_value_label, 13);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.transaction_layout, 14);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.transaction_merchant_name_label, 15);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.transaction_merchant_date_label, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTransactionDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots in total: 0 to 9 hold views with bound expressions, and 10 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTransactionDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, changes made inside a CardAuthorization object only appear once
        // setCardAuthorization is called again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.cardImage.setTag(null);
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.currency.setTag(null);
        // The root layout has no public field in the base class, so it is kept here only so its
        // tag can be cleared.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.transactionMerchantDate.setTag(null);
        this.transactionMerchantName.setTag(null);
        this.transactionMerchantStatus.setTag(null);
        this.transactionMerchantStatusLabel.setTag(null);
        this.transactionValue.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks, 0x5 and 0x6 (for example 0x4 & 0x5 = 0x4). A full
                // invalidation therefore reruns both view groups.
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
        // 15 and 93 are the variable ids of cardAuthorization and statusVisible. Any other id
        // returns false.
        if (15 == variableId) {
            setCardAuthorization((pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization) variable);
        }
        else if (93 == variableId) {
            setStatusVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardAuthorization(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization CardAuthorization) {
        this.mCardAuthorization = CardAuthorization;
        synchronized(this) {
            // 0x1 lies inside mask 0x5, so every card and transaction text view is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setStatusVisible(@Nullable java.lang.Boolean StatusVisible) {
        this.mStatusVisible = StatusVisible;
        synchronized(this) {
            // 0x2 lies inside mask 0x6, so only the two status views change visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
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
            // Copying and clearing under the lock lets a setter that runs during the bind schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization cardAuthorization = mCardAuthorization;
        java.lang.String cardAuthorizationCardName = null;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorizationStatus cardAuthorizationTransactionStatus = null;
        java.lang.String cardAuthorizationCardPictureUrl = null;
        java.lang.String cardAuthorizationCurrency = null;
        java.lang.String cardAuthorizationMerchantName = null;
        java.lang.String cardAuthorizationCardNumber = null;
        java.lang.Boolean statusVisible = mStatusVisible;
        boolean statusVisibleGet = false;
        java.lang.String cardAuthorizationTransactionDate = null;
        boolean cardAuthorizationCardNameJavaLangObjectNull = false;
        boolean cardAuthorizationCardNameEmpty = false;
        boolean cardAuthorizationCardNameVisible = false;

        // If cardAuthorization is null, every extracted value stays null, and the text views and
        // adapters receive null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (cardAuthorization != null) {
                    // read cardAuthorization.cardName
                    cardAuthorizationCardName = cardAuthorization.getCardName();
                    // read cardAuthorization.cardPictureUrl
                    cardAuthorizationCardPictureUrl = cardAuthorization.getCardPictureUrl();
                    // read cardAuthorization.transactionStatus
                    cardAuthorizationTransactionStatus = cardAuthorization.getTransactionStatus();
                    // read cardAuthorization.merchantName
                    cardAuthorizationMerchantName = cardAuthorization.getMerchantName();
                    // read cardAuthorization.transactionDate
                    cardAuthorizationTransactionDate = cardAuthorization.getTransactionDate();
                    // read cardAuthorization.currency
                    cardAuthorizationCurrency = cardAuthorization.getCurrency();
                    // read cardAuthorization.cardNumber
                    cardAuthorizationCardNumber = cardAuthorization.getCardNumber();
                }

                // read (cardAuthorization.cardName) == (null)
                cardAuthorizationCardNameJavaLangObjectNull = (cardAuthorizationCardName) == (null);
            // Bits 0x8 and 0x10 go only into the local copy. They are never stored in mDirtyFlags,
            // and they exist to decide whether cardName.isEmpty() must run.
            if((dirtyFlags & 0x5L) != 0) {
                if(cardAuthorizationCardNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(statusVisible)
                statusVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(statusVisible);
        }

        // isEmpty runs only when bit 0x8 marks cardName as non-null, which keeps the call from
        // throwing.
        if ((dirtyFlags & 0x8L) != 0) {

                if (cardAuthorizationCardName != null) {
                    // read cardAuthorization.cardName.empty
                    cardAuthorizationCardNameEmpty = cardAuthorizationCardName.isEmpty();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read !((cardAuthorization.cardName == null) ? (true) : (cardAuthorization.cardName.empty))
                cardAuthorizationCardNameVisible = !((cardAuthorizationCardNameJavaLangObjectNull) ? (true) : (cardAuthorizationCardNameEmpty));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The picture URL can be null, either when the authorization is null or when it has no
            // picture.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindCardImage(this.cardImage, cardAuthorizationCardPictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardAuthorizationCardName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.cardName, cardAuthorizationCardNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardAuthorizationCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currency, cardAuthorizationCurrency);
            // The raw date string goes to the adapter, which formats it for display.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setLocalDateTime(this.transactionMerchantDate, cardAuthorizationTransactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionMerchantName, cardAuthorizationMerchantName);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCardAuthorizationStatusText(this.transactionMerchantStatus, cardAuthorizationTransactionStatus);
            // The amount adapter receives the whole authorization, possibly null, rather than a
            // single extracted field.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setMoneyText(this.transactionValue, cardAuthorization);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The status value and its label always share one visibility flag, so they appear and
            // disappear together.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.transactionMerchantStatus, statusVisibleGet);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.transactionMerchantStatusLabel, statusVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardAuthorization
        flag 1 (0x2L): statusVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): cardAuthorization.cardName != null
        flag 4 (0x10L): cardAuthorization.cardName == null
    flag mapping end*/
}
