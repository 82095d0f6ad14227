package fr.welvivik.sdk.authentication;

import fr.welvivik.sdk.WelvivikError;

import java.util.List;

// Written from its callers (app.auth.flow.AuthCallbackAdapter, the push-to-wallet internals, the
// payment SDK's PLXPushAuthenticationRequest): the application's callback for a process whose
// credentials the application collects itself and hands over with setCustomerCredentials.
public interface CustomCustomerAuthenticatedProcessCallback {

    void onProcessStart(CustomerAuthenticatedProcess process);

    void onProcessSuccess(CustomerAuthenticatedProcess process);

    void onError(WelvivikError error, CustomerAuthenticatedProcess process);

    void onAuthenticationDeclined(CustomerAuthenticatedProcess process);

    void onCustomerCredentialsRequired(List<CustomerAuthenticationMethod> methods, CustomerAuthenticatedProcess process);

    void onCustomerCredentialsInvalid(LocalAuthenticationErrorReason reason, CustomerAuthenticatedProcess process);
}
