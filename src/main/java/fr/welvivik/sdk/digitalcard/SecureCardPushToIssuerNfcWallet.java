package fr.welvivik.sdk.digitalcard;

import android.content.Context;

import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

import app.auth.flow.AuthCallbackAdapter;
import app.log.AppUtils;
import app.wallet7.IssuerPushProvisioner;

// fr-written from app.wallet5.PushWalletManager: pushes a card to the issuer's NFC wallet after the
// customer's authentication; the work is done by the internal IssuerPushProvisioner flow.
public final class SecureCardPushToIssuerNfcWallet implements CustomerAuthenticatedProcess {

    private final IssuerPushProvisioner inner;

    public SecureCardPushToIssuerNfcWallet(IssuerPushProvisioner inner) {
        this.inner = inner;
    }

    public final void launch(Context context, CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        inner.start(context, new AuthCallbackAdapter(context, callback, this, inner));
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

    // The push goes through the issuer's servers.
    @Override
    public final boolean isOnline() {
        return true;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
