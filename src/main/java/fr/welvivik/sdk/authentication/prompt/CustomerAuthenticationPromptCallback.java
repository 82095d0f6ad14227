package fr.welvivik.sdk.authentication.prompt;

import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;

// wsdk-written: the result of a prompt shown to the customer, as CustomerAuthHandler receives it.
public interface CustomerAuthenticationPromptCallback {
    void onAuthenticationSuccess(CustomerAuthenticationCredentials credentials);

    void onAuthenticationFailure(CustomerAuthenticationFailureReason reason);
}
