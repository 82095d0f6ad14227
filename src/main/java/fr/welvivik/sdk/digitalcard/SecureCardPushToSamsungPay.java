package fr.welvivik.sdk.digitalcard;

import android.app.Activity;
import android.content.Context;

import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

import app.auth.flow.AuthCallbackAdapter;
import app.log.AppUtils;
import app.wallet7.WalletSessionProvider;

// fr-written from app.samsungpay.SamsungPayPusher: pushes a card to Samsung Pay after the customer's
// authentication; the work is done by the internal WalletSessionProvider flow.
public final class SecureCardPushToSamsungPay implements CustomerAuthenticatedProcess {

    private final WalletSessionProvider inner;

    public SecureCardPushToSamsungPay(WalletSessionProvider inner) {
        this.inner = inner;
    }

    public final void launch(Activity activity, CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        inner.onReceive(activity, new AuthCallbackAdapter(activity, callback, this, inner));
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
