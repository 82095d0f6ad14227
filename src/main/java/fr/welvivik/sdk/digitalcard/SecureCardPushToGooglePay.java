package fr.welvivik.sdk.digitalcard;

import android.app.Activity;
import android.content.Context;

import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.Address;
import fr.welvivik.sdk.util.AndroidActivityResultCallback;

import java.util.List;

import app.auth.flow.AuthCallbackAdapter;
import app.log.AppUtils;
import app.wallet7.GooglePayWallet;

// fr-written from app.activity.GooglePayCardPusher: pushes a card to Google Pay after the customer's
// authentication; the work is done by the internal GooglePayWallet flow.
public final class SecureCardPushToGooglePay implements CustomerAuthenticatedProcess {

    private final GooglePayWallet inner;

    public SecureCardPushToGooglePay(GooglePayWallet inner) {
        this.inner = inner;
    }

    public final void setUserAddress(Address address) throws WalletValidationException {
        inner.valueOf(address);
    }

    // The returned callback takes the Google Pay activity's result.
    public final AndroidActivityResultCallback launch(Activity activity, CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        return new AndroidActivityResultCallback(inner.authorize(activity, new AuthCallbackAdapter(activity, callback, this, inner)));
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
