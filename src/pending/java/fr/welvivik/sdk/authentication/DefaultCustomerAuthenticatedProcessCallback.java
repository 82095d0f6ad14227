package fr.welvivik.sdk.authentication;

import fr.welvivik.sdk.WelvivikError;
import java.util.List;

// wsdk-written: the application's callback for a process whose credentials it collects itself.
public interface DefaultCustomerAuthenticatedProcessCallback {
    void onProcessStart(CustomerAuthenticatedProcess process);

    void onProcessSuccess(CustomerAuthenticatedProcess process);

    void onError(WelvivikError error, CustomerAuthenticatedProcess process);

    void onAuthenticationDeclined(CustomerAuthenticatedProcess process);

    void onCustomerCredentialsRequired(List<CustomerAuthenticationMethod> methods, CustomerAuthenticatedProcess process);

    void onCustomerCredentialsInvalid(LocalAuthenticationErrorReason reason, CustomerAuthenticatedProcess process);
}
