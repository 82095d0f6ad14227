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

import app.auth.flow.AuthCallbackAdapter;
import app.auth.flow.CustomerAuthHandler;
import app.card.launch.CardDisplayConfig;
import app.log.AppUtils;
import app.wallet7.CardOperation2;

// fr-written from PinDisplayService.getSecurePinDisplay: shows the digital card's PIN in the
// SDK's secure screen after the customer's authentication; the internal CardOperation2 fetches them
// from the issuer and starts the screen.
public final class SecurePinDisplay implements CustomerAuthenticatedProcess {

    private final CardOperation2<CardDisplayConfig> inner;
    private Drawable cardBackground;
    private CustomerAuthenticatedProcessActivityCallback activityCallback;

    public SecurePinDisplay(CardOperation2<CardDisplayConfig> inner) {
        this.inner = inner;
    }

    public final SecurePinDisplay setCardBackground(Drawable cardBackground) {
        this.cardBackground = cardBackground;
        return this;
    }

    public final SecurePinDisplay setActivityCallback(CustomerAuthenticatedProcessActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
        return this;
    }

    public final void display(Context context, CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        inner.authenticate(context, new AuthCallbackAdapter(context, callback, this, inner), data());
    }

    public final void display(Context context, DefaultCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        inner.authenticate(context, new CustomerAuthHandler(context, callback, this, inner), data());
    }

    private CardDisplayConfig data() {
        return new CardDisplayConfig(cardBackground, inner.getCardDisplay(), activityCallback);
    }

    @Override
    public final void setCustomerCredentials(Context context, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        inner.authenticate(context, credentials);
    }

    @Override
    public final List<CustomerAuthenticationMethodType> getAuthenticatedMethods() {
        return AppUtils.toList(inner.getSelectedMethods());
    }

    @Override
    public final String getCustomerAuthenticationPatternName() {
        return inner.getPatternKey();
    }

    // The PIN comes from the issuer's server.
    @Override
    public final boolean isOnline() {
        return true;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
