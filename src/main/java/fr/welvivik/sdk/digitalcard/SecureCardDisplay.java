package fr.welvivik.sdk.digitalcard;

import android.content.Context;
import android.graphics.Rect;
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
import app.card.launch.CardDisplayData;
import app.log.AppUtils;
import app.wallet7.CardOperation2;

// fr-written from CardDisplayService.getSecureCardDisplay: shows the digital card's details in the
// SDK's secure screen after the customer's authentication; the internal CardOperation2 fetches them
// from the issuer and starts the screen.
public final class SecureCardDisplay implements CustomerAuthenticatedProcess {

    private final CardOperation2<CardDisplayData> inner;
    private Drawable cardBackground;
    private Rect cardBounds;
    private CustomerAuthenticatedProcessActivityCallback activityCallback;

    public SecureCardDisplay(CardOperation2<CardDisplayData> inner) {
        this.inner = inner;
    }

    public final SecureCardDisplay setCardBackground(Drawable cardBackground) {
        this.cardBackground = cardBackground;
        return this;
    }

    // Where the card stands on the caller's screen: the details are then shown over it.
    public final SecureCardDisplay setCardBounds(Rect cardBounds) {
        this.cardBounds = cardBounds;
        return this;
    }

    public final SecureCardDisplay setActivityCallback(CustomerAuthenticatedProcessActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
        return this;
    }

    public final void display(Context context, CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        inner.authenticate(context, new AuthCallbackAdapter(context, callback, this, inner), data());
    }

    public final void display(Context context, DefaultCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        inner.authenticate(context, new CustomerAuthHandler(context, callback, this, inner), data());
    }

    private CardDisplayData data() {
        return new CardDisplayData(cardBackground, null, inner.getCardDisplay(), cardBounds, activityCallback);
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

    // The card details come from the issuer's server.
    @Override
    public final boolean isOnline() {
        return true;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
