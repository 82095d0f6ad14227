package fr.welvivik.sdk.authentication;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder;

// wsdk-written: the application's callback for a process whose credentials the SDK prompts for.
public interface CustomCustomerAuthenticatedProcessCallback {
    void onProcessStart(CustomerAuthenticatedProcess process);

    void onProcessSuccess(CustomerAuthenticatedProcess process);

    void onError(WelvivikError error, CustomerAuthenticatedProcess process);

    void onAuthenticationDeclined(CustomerAuthenticatedProcess process);

    CustomerAuthenticationPrompt buildCustomerAuthenticationPrompt(CustomerAuthenticationMethodType type, CustomerAuthenticationPromptBuilder builder);
}
