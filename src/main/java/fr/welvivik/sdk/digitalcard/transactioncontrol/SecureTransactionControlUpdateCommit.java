package fr.welvivik.sdk.digitalcard.transactioncontrol;

import android.content.Context;

import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

import app.auth.flow.CustomerAuthHandler;
import app.log.AppUtils;
import app.wallet7.WalletOperation;

// fr-written from TransactionControlUpdate (commit, getSecureTransactionControlUpdateCommit): sends
// changed transaction controls of a digital card to the issuer after the customer's
// authentication; the internal WalletOperation does the work.
public final class SecureTransactionControlUpdateCommit implements CustomerAuthenticatedProcess {

    private final WalletOperation inner;

    public SecureTransactionControlUpdateCommit(WalletOperation inner) {
        this.inner = inner;
    }

    public final void launch(Context context, DefaultCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        inner.onReceive(context, new CustomerAuthHandler(context, callback, this, inner));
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

    @Override
    public final boolean isOnline() {
        return true;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
