/*
 * Wraps an InnerSecureDisplay and forwards each authentication step to it, leaving subclasses to
 * fix the type T of the data shown. The constructor builds the inner display from a pattern name,
 * a request code and a launcher. Credentials passed to setCustomerCredentials go to the inner
 * display's authenticate. The pattern name and selected methods are read back from that same inner
 * display.
 */
package fr.welvivik.sdk.ui.securedisplay;

import android.content.Context;

import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

import app.log.AppUtils;
import app.card.launch.AbstractDisplayLauncher;
import app.auth.flow.CustomerAuthHandler;
import app.auth.flow.AuthCallback;
import app.auth.flow.AuthCallbackAdapter;
import app.wallet.InnerSecureDisplay;

public abstract class AbsSecureDisplay<T> implements CustomerAuthenticatedProcess {

    /**
     * Shared with every callback built in buildProcessCallback, which receives both this wrapper
     * and this inner display.
     */
    protected final InnerSecureDisplay<T> innerSecureDisplay;

    public AbsSecureDisplay(String customerAuthenticationPatternName, int requestCode, AbstractDisplayLauncher<T> displayLauncher) throws WalletValidationException {
        innerSecureDisplay = new InnerSecureDisplay<>(customerAuthenticationPatternName, requestCode, displayLauncher);
    }

    @Override
    public void setCustomerCredentials(Context context, CustomerAuthenticationCredentials customerAuthenticationCredentials) throws WalletValidationException {
        innerSecureDisplay.authenticate(context, customerAuthenticationCredentials);
    }

    @Override
    public List<CustomerAuthenticationMethodType> getAuthenticatedMethods() {
        // Turns what the inner display reports as its selected methods into a List through
        // AppUtils.toList.
        return AppUtils.toList(innerSecureDisplay.getSelectedMethods());
    }

    @Override
    public String getCustomerAuthenticationPatternName() {
        return innerSecureDisplay.getPatternKey();
    }

    @Override
    public String getMessage() {
        // No message is provided at this level, so callers get null unless a subclass overrides
        // this.
        return null;
    }

    @Deprecated
    public String getAuthenticationPatternName() {
        // Returns the same pattern key as getCustomerAuthenticationPatternName.
        return innerSecureDisplay.getPatternKey();
    }

    protected AuthCallback buildProcessCallback(Context context, CustomCustomerAuthenticatedProcessCallback customCustomerAuthenticatedProcessCallback,
                                                DefaultCustomerAuthenticatedProcessCallback defaultCustomerAuthenticatedProcessCallback) {
        // A non-null default callback takes priority, and the custom callback is then ignored; for
        // example, passing both yields a CustomerAuthHandler built on the default one. Only when
        // the default is null is the custom callback wrapped in an AuthCallbackAdapter.
        return defaultCustomerAuthenticatedProcessCallback == null ?
                new AuthCallbackAdapter(context, customCustomerAuthenticatedProcessCallback, this, innerSecureDisplay) :
                new CustomerAuthHandler(context, defaultCustomerAuthenticatedProcessCallback, this, innerSecureDisplay);
    }
}
