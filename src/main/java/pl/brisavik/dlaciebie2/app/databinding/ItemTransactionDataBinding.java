/*
 * Abstract binding for the item_transaction_data layout. It holds one final reference for each
 * view the layout exposes, plus the two bindable variables cardAuthorization and statusVisible. A
 * subclass supplies the setters and the binding logic. All the static inflate and bind factories
 * end in ViewDataBinding.inflateInternal or bind with this layout id, and they use
 * DataBindingUtil's default component when none is passed.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization;

/**
 * The view fields are set once in the constructor and never reassigned. The getters return
 * whatever the subclass setter last stored, which may be null.
 */
public abstract class ItemTransactionDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardContent;
    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline cardImageBarrier;
    @NonNull
    public final android.widget.TextView cardName;
    @NonNull
    public final android.widget.TextView cardNumber;
    @NonNull
    public final android.widget.TextView currency;
    @NonNull
    public final android.widget.LinearLayout transactionContent;
    @NonNull
    public final android.widget.LinearLayout transactionLayout;
    @NonNull
    public final android.widget.TextView transactionMerchantDate;
    @NonNull
    public final android.widget.TextView transactionMerchantDateLabel;
    @NonNull
    public final android.widget.TextView transactionMerchantName;
    @NonNull
    public final android.widget.TextView transactionMerchantNameLabel;
    @NonNull
    public final android.widget.TextView transactionMerchantStatus;
    @NonNull
    public final android.widget.TextView transactionMerchantStatusLabel;
    @NonNull
    public final android.widget.TextView transactionValue;
    @NonNull
    public final android.widget.TextView transactionValueLabel;
    /**
     * Written only by the subclass setter, then read by its executeBindings to fill the card and
     * transaction views.
     */
    @Bindable
    protected CardAuthorization mCardAuthorization;
    /**
     * Boxed, so it can be null. The subclass unboxes it with safeUnbox, which turns null into
     * false.
     */
    @Bindable
    protected Boolean mStatusVisible;

    /**
     * The subclass passes views in its own slot order, and _localFieldCount tells the base class
     * how many observable objects to track.
     */
    protected ItemTransactionDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardContent
        , android.widget.ImageView cardImage
        , androidx.constraintlayout.widget.Guideline cardImageBarrier
        , android.widget.TextView cardName
        , android.widget.TextView cardNumber
        , android.widget.TextView currency
        , android.widget.LinearLayout transactionContent
        , android.widget.LinearLayout transactionLayout
        , android.widget.TextView transactionMerchantDate
        , android.widget.TextView transactionMerchantDateLabel
        , android.widget.TextView transactionMerchantName
        , android.widget.TextView transactionMerchantNameLabel
        , android.widget.TextView transactionMerchantStatus
        , android.widget.TextView transactionMerchantStatusLabel
        , android.widget.TextView transactionValue
        , android.widget.TextView transactionValueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.cardImage = cardImage;
        this.cardImageBarrier = cardImageBarrier;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.currency = currency;
        this.transactionContent = transactionContent;
        this.transactionLayout = transactionLayout;
        this.transactionMerchantDate = transactionMerchantDate;
        this.transactionMerchantDateLabel = transactionMerchantDateLabel;
        this.transactionMerchantName = transactionMerchantName;
        this.transactionMerchantNameLabel = transactionMerchantNameLabel;
        this.transactionMerchantStatus = transactionMerchantStatus;
        this.transactionMerchantStatusLabel = transactionMerchantStatusLabel;
        this.transactionValue = transactionValue;
        this.transactionValueLabel = transactionValueLabel;
    }
    /**
     * Abstract so that the subclass can set its dirty bit and schedule a rebind whenever the value
     * changes.
     */
    public abstract void setCardAuthorization(@Nullable CardAuthorization cardAuthorization);
    @Nullable
    public CardAuthorization getCardAuthorization() {
        return mCardAuthorization;
    }

    public abstract void setStatusVisible(@Nullable Boolean statusVisible);
    @Nullable
    public Boolean getStatusVisible() {
        return mStatusVisible;
    }

    @NonNull
    public static ItemTransactionDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. This is the overload to prefer over
        // the deprecated one below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransactionDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, root supplies layout params and, when attachToRoot is
        // true, becomes the parent of the inflated view.
        return androidx.databinding.ViewDataBinding.<ItemTransactionDataBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.item_transaction_data, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTransactionDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransactionDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the view is created detached and gets no parent-derived
        // layout params.
        return androidx.databinding.ViewDataBinding.<ItemTransactionDataBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.item_transaction_data, null, false, component);
    }
    @NonNull
    public static ItemTransactionDataBinding bind(@NonNull android.view.View view) {
        // Binds an existing view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransactionDataBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view expected to come from item_transaction_data,
        // then casts it to this type.
        return (ItemTransactionDataBinding)bind(component, view, pl.brisavik.dlaciebie2.app.R.layout.item_transaction_data);
    }
}
