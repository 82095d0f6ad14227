package fr.welvivik.sdk.card;

import android.content.Context;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationGroup;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.net.URI;
import java.util.Date;
import java.util.Map;

import app.wallet6.CardApplication;

/**
 * Represents an instance of a stored payment card.
 * It stores the emvApplicationGroups available for a card.
 * You may have a look to the {@link EmvApplicationGroup} doc for more information.
 *
 * @see EmvApplicationGroup
 */

public final class Card {

    /**
     * Every method depends on innerCard. The other three fields are built lazily from it and then
     * reused.
     */
    private final CardApplication innerCard;
    /**
     * Package-private, unlike the other fields, so other classes in this package can read or
     * replace the cached value.
     */
    AccountInfo accountInfo;
    private CardDisplay cardDisplay;
    private CardInfo cardInfo;

    /**
     * constructor
     *
     * @param innerCard the underlying cardApplication instance
     *
     * @see app.wallet6.CardApplication
     */
    public Card (final CardApplication innerCard) {
        this.innerCard = innerCard;
    }

    /**
     * Gets card groups, keyed by group Id.
     * You may refer to {@link EmvApplicationGroup} doc for more information.
     *
     * @return card groups
     * @see EmvApplicationGroup
     */
    public final Map<String, EmvApplicationGroup> groups () {
        return this.innerCard.onCreate();
    }

    /**
     * Deletes a stored card.
     *
     * @param context  Context of the application component calling this method
     * @param callback callback method, triggered when the result is ready
     */
    public final void delete (final Context context, final WelvivikCallback callback) throws WalletValidationException {
        // May throw WalletValidationException directly. Otherwise the outcome is reported through
        // callback.
        this.innerCard.onReceive(context, callback);
    }

    /**
     * Gets number of groups associated to the card.
     *
     * @return the number of groups
     */
    public final int countGroups () {
        return this.innerCard.getEntryCount();
    }

    /**
     * Gets the card default group Id.
     *
     * @return the default group Id value
     */
    public final String getDefaultGroupId () {
        return this.innerCard.onStartCommand();
    }

    /**
     * Sets default group Id.
     *
     * @param id of the group to set as default
     */
    public final void setDefaultGroup (final String id) throws WalletValidationException {
        // The id is passed through unchanged with no null check here, and
        // WalletValidationException reaches the caller.
        this.innerCard.valueOf(id);
    }

    /**
     * Gets the card next transaction group Id.
     *
     * @return the next transaction group Id value
     */
    public final String getNextTransactionGroupId () {
        return this.innerCard.onStopped();
    }

    /**
     * Sets next transaction group Id.
     *
     * @param id of the group to use for the next transaction
     */
    public final void setNextTransactionGroup (final String id) throws WalletValidationException {
        this.innerCard.values(id);
    }

    /**
     * Resets the card next transaction group Id.
     */
    public final void resetNextTransactionGroup () throws WalletValidationException {
        this.innerCard.validateState();
    }

    /**
     * Gets the card bin.
     *
     * @return the card bin
     *
     * @deprecated
     */
    @Deprecated
    public final String getBin () {
        // Returns null rather than throwing when the card has no details. getCardDetails() is
        // called twice: once for the check and once for the value.
        return this.innerCard.getCardData() != null ? this.innerCard.getCardData().valueOf() : null;
    }

    /**
     * Gets the card languages.
     *
     * @return the card languages
     */
    public final String getLanguages () {
        return this.innerCard.onConfigurationChanged();
    }

    /**
     * Gets the card expiry date.
     *
     * @return the card expiry date
     *
     * @deprecated
     */
    @Deprecated
    public final Date getExpiryDate () {
        return this.innerCard.getCardData() != null ? this.innerCard.getCardData().getDate() : null;
    }

    /**
     * Gets the card info.
     *
     * @return the card info
     */
    public final CardInfo getCardInfo () {
        // Checked before the cache, so this returns null whenever details are absent, even if a
        // CardInfo was cached earlier.
        if (this.innerCard.getCardData() == null) {
            return null;
        }
        // Created from the first non-null details and then reused. If getCardDetails() later
        // returns a different object, the cached CardInfo still wraps the first one.
        if (this.cardInfo == null) {
            this.cardInfo = new CardInfo(this.innerCard.getCardData());
        }

        return this.cardInfo;
    }

    /**
     * Gets the card account info.
     *
     * @return the card account info
     */
    public final AccountInfo getAccountInfo () {
        // Same pattern as getCardInfo. It returns null while doWork() returns null; otherwise it
        // builds one AccountInfo on first use and keeps it.
        if (this.innerCard.doWork() == null) {
            return null;
        }
        if (this.accountInfo == null) {
            this.accountInfo = new AccountInfo(this.innerCard.doWork());
        }

        return this.accountInfo;
    }

    /**
     * Gets the card country code number.
     *
     * @return the card country code number
     */
    public final Short getCountryCodeNumber () {
        // A boxed Short, so null is possible. toString guards for it.
        return this.innerCard.getIconCode();
    }

    /**
     * Gets the card identifier.
     *
     * @return the card identifier
     */
    public final String getId () {
        return this.innerCard.valueOf();
    }

    /**
     * Gets card group.
     *
     * @param id of group
     *
     * @return group identified by the provided ID.
     */
    public final EmvApplicationGroup getGroup (final String id) {
        return this.innerCard.onReceive(id);
    }

    /**
     * Gets the card last digits. Can be null.
     *
     * @return the card last digits
     *
     * @deprecated
     */
    @Deprecated
    public final String getLastDigits () {
        return this.innerCard.getCardData() != null ? this.innerCard.getCardData().peekService() : null;
    }

    /**
     * Gets the card issuer data.
     *
     * @return the card issuer data
     */
    public final String getIssuerData () {
        return this.innerCard.onDigitRemoved();
    }

    /**
     * Gets the card issuer card identifier. Can be null.
     *
     * @return the card issuer card identifier
     *
     * @deprecated
     */
    @Deprecated
    public final String getIssuerCardId () {
        // Fallback order: card details first, then the account info, then getIssuerCardId() only
        // while the card is not provisioned. A provisioned card with neither details nor account
        // info yields null.
        if (this.innerCard.getCardData() != null)
            return this.innerCard.getCardData().onReceive();

        else if (this.innerCard.doWork() != null)
            return this.innerCard.doWork().getSecond();

        else if (!this.innerCard.onTaskRemoved())
            return this.innerCard.getExpiry();
        else
            return null;
    }

    /**
     * Gets the card provisioning status.
     *
     * @return true if the card has finished its provisioning, false otherwise
     */
    public final boolean isProvisioned () {
        return this.innerCard.onTaskRemoved();
    }

    /**
     * Gets the card status.
     *
     * @return the card current status
     * @see CardStatus
     */
    public final CardStatus getStatus () {
        return this.innerCard.onStart();
    }

    /**
     * Gets the number of usable keys.
     *
     * @return the number of usable keys
     */
    public final int getAvailablePaymentKeyNumber () {
        return this.innerCard.onUnbind();
    }

    /**
     * Gets the Terms and conditions of the card.
     *
     * @param context Context of the application component calling this method
     *
     * @return the terms conditions of card, or null if not available
     */
    public final TermsAndConditions getTermsAndConditions (final Context context) {
        // Returns null when setSelected() is null or yields no URI for this context. setSelected()
        // is called again for each value rather than held in a local.
        if (this.innerCard.setSelected() == null)
            return null;

        // The result of valueOf(context) is cast to URI, so any other type raises
        // ClassCastException.
        URI tcURI = (URI) this.innerCard.setSelected().valueOf(context);
        if (tcURI == null)
            return null;

        // The file type is derived from the string passed to extractFromExtensionFile. innerCard
        // is handed on as well.
        return new TermsAndConditions(this.innerCard.setSelected().getLastUserPresentEvent().valueOf(),
                tcURI, TermsAndConditions.FileType.extractFromExtensionFile(this.innerCard.setSelected().getLastUserPresentEvent().onReceive()),
                this.innerCard);
    }

    /**
     * Gets the card display information.
     *
     * @return the card display information
     *
     * @deprecated
     */
    @Deprecated
    public final CardDisplay getDisplay () {
        // Unlike getCardInfo, the cache is checked first, so once built the CardDisplay is
        // returned even if details later become null.
        if (this.cardDisplay == null) {
            if (this.innerCard.getCardData() == null)
                return null;
            else
                this.cardDisplay = new CardDisplay(this.innerCard);
        }
        return this.cardDisplay;
    }

    @Override
    public final String toString () {
        // Calls the deprecated getters and getDisplay(), which can fill the display cache as a
        // side effect. Null values print as empty strings, except the display, which prints as
        // null.
        return "Card{" +
                "id='" + this.getId() + "'" +
                ", bin='" + (this.getBin() == null ? "" : this.getBin()) +
                "', expiryDate=" + (this.getExpiryDate() == null ? "" : this.getExpiryDate()) +
                ", lastDigits='" + (this.getLastDigits() == null ? "" : this.getLastDigits()) +
                "', issuerData='" + (this.getIssuerData() == null ? "" : this.getIssuerData()) +
                "', issuerCardId='" + (this.getIssuerCardId() == null ? "" : this.getIssuerCardId()) +
                "', languages=" + (this.getLanguages() == null ? "" : this.getLanguages()) +
                ", countryCodeNumber=" + (this.getCountryCodeNumber() == null ? "" : this.getCountryCodeNumber()) +
                ", status=" + (this.getStatus() == null ? "" : this.getStatus()) +
                ", availablePaymentKeyNumber=" + this.getAvailablePaymentKeyNumber() +
                ", cardDisplay" + this.getDisplay() +
                '}';
    }
}
