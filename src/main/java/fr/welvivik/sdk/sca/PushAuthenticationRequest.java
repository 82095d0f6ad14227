package fr.welvivik.sdk.sca;

import android.content.Context;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

import app.auth.flow.AuthCallbackAdapter;
import app.batch.SdkErrorDetails;
import app.log.AppUtils;
import wallet.auth.PushAuthenticator;

// fr-written from wallet.auth.PushAuthenticator and the payment SDK (PushAuthenticatorService,
// PLXPushAuthenticationRequest): a strong customer authentication request pushed by the issuer
// (3-D Secure in-app); the internal PushAuthenticator does the work.
public final class PushAuthenticationRequest implements CustomerAuthenticatedProcess {

    private final PushAuthenticator inner;

    public PushAuthenticationRequest(PushAuthenticator inner) {
        this.inner = inner;
    }

    // The issuer's data about the operation to confirm (the payment SDK reads amount and merchant from it).
    public final byte[] getIssuerData() {
        return inner.getPayload();
    }

    public final String getId() {
        Long id = inner.getValidity();
        return id == null ? null : String.valueOf(id);
    }

    public final long getCreationTime() {
        return inner.getCreationTime();
    }

    public final void authenticate(Context context, CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        inner.authenticate(context, new AuthCallbackAdapter(context, callback, this, inner));
    }

    // The customer refuses the request: the authenticator reports the cancellation to the server.
    public final void cancel(Context context) {
        inner.values(context, new SdkErrorDetails(WelvivikErrorCode.UserCancelled));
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
        return inner.getPatternName();
    }
}
