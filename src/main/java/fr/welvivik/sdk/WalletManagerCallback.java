package fr.welvivik.sdk;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason;
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason;

// wsdk-written: the events WalletController reports to the application.
public interface WalletManagerCallback {
    void onConnectionSuccess(Wallet wallet, Object cookie);

    void onConnectionError(WelvivikError error, Object cookie);

    void onCredentialsRequired(CustomerCredentialsRequiredReason reason, WelvivikError error, Object cookie);

    void onProvisioningRequired(Object cookie);

    void onAsyncRequestSuccess(AsyncRequestType requestType, Object cookie);

    void onAsyncRequestError(AsyncRequestType requestType, WelvivikError error, Object cookie);

    void onLocalAuthenticationSuccess(CustomerAuthenticationMethodType method, Object cookie);

    void onLocalAuthenticationError(CustomerAuthenticationMethodType method, LocalAuthenticationErrorReason reason, String message, Object cookie);
}
