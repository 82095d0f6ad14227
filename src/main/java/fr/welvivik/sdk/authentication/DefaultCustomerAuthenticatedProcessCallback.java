package fr.welvivik.sdk.authentication;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder;

// Written from its callers (app.auth.flow.CustomerAuthHandler, the payment SDK's activities, most of
// which extend it with "()"): the application's callback for a process whose credentials the SDK
// prompts for with its own screens; the application only shapes each prompt.
public abstract class DefaultCustomerAuthenticatedProcessCallback {

    public abstract void onProcessStart(CustomerAuthenticatedProcess process);

    public abstract void onProcessSuccess(CustomerAuthenticatedProcess process);

    public abstract void onError(WelvivikError error, CustomerAuthenticatedProcess process);

    public abstract void onAuthenticationDeclined(CustomerAuthenticatedProcess process);

    public abstract CustomerAuthenticationPrompt buildCustomerAuthenticationPrompt(CustomerAuthenticationMethodType type, CustomerAuthenticationPromptBuilder builder);
}
