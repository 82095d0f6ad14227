package fr.welvivik.sdk.digitalcard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

import app.card.launch.CardDisplayData;
import app.auth.flow.AuthCallbackAdapter;
import app.auth.flow.CustomerAuthHandler;
import app.wallet7.WalletValidator;
import app.log.AppUtils;

/**
 * The {@link SecureVirtualCardNumberDisplay} is used to display the VCN information. This object implements the {@link CustomerAuthenticatedProcess}
 * interface to handle authentication.
 */
public final class SecureVirtualCardNumberDisplay implements CustomerAuthenticatedProcess {
    /**
     * Only the process is final. The appearance fields below stay mutable and are read again at
     * every display call.
     */
    private final WalletValidator innerSecureDigitalCardVcnDisplayProcess;
    /**
     * Background, color and activity callback all start as null. If no setter is called,
     * CardDisplayData is built with nulls for them.
     */
    private Drawable cardDrawable = null;
    /**
     * The type is Integer rather than int so that null can mean that no foreground color was set.
     */
    private Integer cardForegroundColor = null;
    private CustomerAuthenticatedProcessActivityCallback activityCallback;

    public SecureVirtualCardNumberDisplay(WalletValidator innerSecureDigitalCardVcnDisplayProcess) {
        super();
        this.innerSecureDigitalCardVcnDisplayProcess = innerSecureDigitalCardVcnDisplayProcess;
    }

    /**
     * Sets a card background used when the card is displayed.
     *
     * @param cardDrawable The {@link Drawable} for the card background.
     * @return The modified instance.
     */
    public final SecureVirtualCardNumberDisplay setCardBackground(Drawable cardDrawable) {
        // Setters return this so calls can be chained, for example
        // setCardBackground(d).setCardForegroundColor(c).display(ctx, cb). A later call replaces
        // the earlier value, and null clears it.
        this.cardDrawable = cardDrawable;
        return this;
    }

    /**
     * Sets a card foreground color used when the card is displayed.
     *
     * @param cardForegroundColor The {@link Integer} color for the card foreground.
     * @return modified instance.
     */
    public final SecureVirtualCardNumberDisplay setCardForegroundColor(Integer cardForegroundColor) {
        this.cardForegroundColor = cardForegroundColor;
        return this;
    }

    /**
     * Sets the callback passed along with the display data.
     *
     * @param activityCallback The {@link CustomerAuthenticatedProcessActivityCallback} used by the display.
     * @return The modified instance.
     */
    public final SecureVirtualCardNumberDisplay setActivityCallback(CustomerAuthenticatedProcessActivityCallback activityCallback) {
        // A setting only affects display calls made after it, because each call copies the fields
        // at that moment.
        this.activityCallback = activityCallback;
        return this;
    }

    /**
     * Sets this instance credentials. For instance: user passcode.
     *
     * @param context     The {@link Context} for the current operation.
     * @param credentials The {@link CustomerAuthenticationCredentials} credentials for this instance.
     * @throws WalletValidationException Thrown if an exception occurred during the initialization.
     */
    @Override
    public final void setCustomerCredentials(Context context, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        // Credentials go straight to the inner process. Any WalletValidationException it throws
        // reaches the caller unchanged.
        innerSecureDigitalCardVcnDisplayProcess.authenticate(context, credentials);
    }

    /**
     * Gets the methods of authentications currently associated with this instance.
     *
     * @return A list of associated {@link CustomerAuthenticationMethodType}.
     */
    @Override
    public final List<CustomerAuthenticationMethodType> getAuthenticatedMethods() {
        // The list is whatever AppUtils.toList returns for the inner process's no-argument
        // equals() result.
        return AppUtils.toList(innerSecureDigitalCardVcnDisplayProcess.getSelectedMethods());
    }

    /**
     * Gets the default name of the instance.
     *
     * @return A {@link String} containing the default name of this instance.
     */
    @Override
    public final String getCustomerAuthenticationPatternName() {
        return innerSecureDigitalCardVcnDisplayProcess.getPatternKey();
    }

    /**
     * Gets a boolean indicating if this instance is configured to access the server.
     *
     * @return A boolean indicating if this instance is configured to access the server. A 'true' value is returned in online mode; a 'false' value is returned in offline mode.
     */
    @Override
    public final boolean isOnline() {
        // Online is the negation of the inner offline flag, so the two can never disagree.
        return !this.innerSecureDigitalCardVcnDisplayProcess.isOffline();
    }

    /**
     * Triggers the VCN display.
     *
     * @param context  The {@link Context} for the current operation.
     * @param callback The {@link CustomCustomerAuthenticatedProcessCallback} callback used to receive events and results of this operation.
     * @throws WalletValidationException Thrown if an exception occurred during the launch of the display.
     */
    public final void display(Context context, CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        // A new CardDisplayData is built on every call from the current fields. Its third and
        // fourth arguments are always null here.
        this.innerSecureDigitalCardVcnDisplayProcess.values(context, new AuthCallbackAdapter(context, callback, this, this.innerSecureDigitalCardVcnDisplayProcess), new CardDisplayData(this.cardDrawable, this.cardForegroundColor, null, null, this.activityCallback));
    }

    /**
     * Triggers the VCN display.
     *
     * @param context  The {@link Context} for the current operation.
     * @param callback The {@link DefaultCustomerAuthenticatedProcessCallback} callback used to receive events and results of this operation.
     * @throws WalletValidationException Thrown if an exception occurred during the launch of the display.
     */
    public final void display(Context context, DefaultCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        // This matches the custom-callback overload, including the CardDisplayData with two null
        // arguments. Only the handler type differs.
        this.innerSecureDigitalCardVcnDisplayProcess.values(context, new CustomerAuthHandler(context, callback, this, this.innerSecureDigitalCardVcnDisplayProcess), new CardDisplayData(this.cardDrawable, this.cardForegroundColor, null, null, this.activityCallback));
    }

    /**
     * Warning: this method is not supported and shouldn't be used; it will return null.
     *
     * @return Null.
     */
    @Override
    public final String getMessage() {
        // This always returns null, whatever state the inner process is in.
        return null;
    }


}
