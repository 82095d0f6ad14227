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

import app.log.AppUtils;
import app.card.launch.CardDisplayData;
import app.auth.flow.AuthCallbackAdapter;
import app.auth.flow.CustomerAuthHandler;
import app.wallet7.SecureCardNumberDisplay;

/**
 * Generate a virtual card number.
 */
public final class VirtualCardNumberGenerator implements CustomerAuthenticatedProcess {
    /**
     * Every authentication and generation step is delegated to this object; this class only keeps
     * the display settings and forwards calls.
     */
    private final SecureCardNumberDisplay innerSecureDigitalCardVcnGeneratorProcess;
    /**
     * The background and foreground color stay null until set, and null is passed on to
     * CardDisplayData as it is.
     */
    private Drawable cardDrawable = null;
    private Integer cardForegroundColor = null;
    /**
     * These settings are read only when create runs, so a setter called after create does not
     * change a process already launched.
     */
    private CustomerAuthenticatedProcessActivityCallback activityCallback;

    public VirtualCardNumberGenerator(SecureCardNumberDisplay innerSecureDigitalCardVcnGeneratorProcess) {
        this.innerSecureDigitalCardVcnGeneratorProcess = innerSecureDigitalCardVcnGeneratorProcess;
    }

    /**
     * Providing a card background allows to customize a bit the display.
     *
     * @param cardDrawable The background for the card view
     */
    public VirtualCardNumberGenerator setCardBackground(Drawable cardDrawable) {
        this.cardDrawable = cardDrawable;
        return this;
    }

    /**
     * Providing a card foreground color allows to customize a bit the display.
     *
     * @param cardForegroundColor The foreground color for the card view
     */
    public VirtualCardNumberGenerator setCardForegroundColor(Integer cardForegroundColor) {
        this.cardForegroundColor = cardForegroundColor;
        return this;
    }

    /**
     * Providing an Activity callback allows to customize a bit the display.
     *
     * @param activityCallback The activity callback used to interact with the customer
     */
    public VirtualCardNumberGenerator setActivityCallback(CustomerAuthenticatedProcessActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
        return this;
    }

    /**
     * Credentials are forwarded unchanged to the inner process, and any WalletValidationException
     * comes from there.
     */
    @Override
    public void setCustomerCredentials(Context context, CustomerAuthenticationCredentials customerAuthenticationCredentials) throws WalletValidationException {
        innerSecureDigitalCardVcnGeneratorProcess.authenticate(context, customerAuthenticationCredentials);
    }

    @Override
    public List<CustomerAuthenticationMethodType> getAuthenticatedMethods() {
        return AppUtils.toList(innerSecureDigitalCardVcnGeneratorProcess.getSelectedMethods());
    }

    @Override
    public String getMessage() {
        // This process supplies no message, so callers must accept a null result.
        return null;
    }

    @Override
    public String getCustomerAuthenticationPatternName() {
        return innerSecureDigitalCardVcnGeneratorProcess.getPatternKey();
    }

    @Override
    public boolean isOnline() {
        // Online is defined as the negation of the inner process's isOffline flag, so the two
        // values can never disagree.
        return !innerSecureDigitalCardVcnGeneratorProcess.isOffline();
    }

    /**
     * Launch the process to generate a virtual card number.
     *
     * @param context                 The android context
     * @param option                  Parameters to customize the virtual card number.
     * @param lastApprovedTransaction Flag passed on to the generation process.
     * @param callback                A callback to be called when the process finished.
     */
    public void create(Context context,
                       VirtualCardNumberOption option,
                       boolean lastApprovedTransaction,
                       final CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        // The third and fourth display values are always null here. Only the background, the
        // foreground color and the activity callback can be customized.
        CardDisplayData cardDisplayData = new CardDisplayData(
                this.cardDrawable,
                this.cardForegroundColor,
                null,
                null,
                this.activityCallback
        );
        // Both create overloads build the same display data. They differ only in the wrapper
        // around the caller's callback: AuthCallbackAdapter for the custom callback type,
        // CustomerAuthHandler for the default one.
        AuthCallbackAdapter authCallbackAdapter = new AuthCallbackAdapter(context, callback, this, innerSecureDigitalCardVcnGeneratorProcess);
        this.innerSecureDigitalCardVcnGeneratorProcess.valueOf(context, option, lastApprovedTransaction, cardDisplayData, authCallbackAdapter);
    }

    /**
     * Launch the process to generate a virtual card number.
     *
     * @param context                 The android context
     * @param option                  Parameters to customize the virtual card number.
     * @param lastApprovedTransaction Flag passed on to the generation process.
     * @param callback                A callback to be called when the process finished.
     */
    public void create(Context context,
                       VirtualCardNumberOption option,
                       boolean lastApprovedTransaction,
                       final DefaultCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        CardDisplayData cardDisplayData = new CardDisplayData(
                this.cardDrawable,
                this.cardForegroundColor,
                null,
                null,
                this.activityCallback
        );
        CustomerAuthHandler customerAuthHandler = new CustomerAuthHandler(context, callback, this, innerSecureDigitalCardVcnGeneratorProcess);
        this.innerSecureDigitalCardVcnGeneratorProcess.valueOf(context, option, lastApprovedTransaction, cardDisplayData, customerAuthHandler);
    }
}
