package app.auth.flow;

import java.util.List;

import app.batch.SdkErrorDetails;
import app.keypad.AuthError;
import app.session9.AuthenticationSession;

/**
 * Callback interface for authentication flow events.
 *
 * @see AuthenticationSession
 * @see AuthError
 */
public interface AuthCallback {

    // =========================================================================
    // Success/Error Callbacks
    // =========================================================================

    /**
     * Called when processing completed successfully.
     *
     * @see #onError(SdkErrorDetails)
     */
    void onProcessSuccess();

    /**
     * Called when an error occurred during the processing flow.
     *
     * @param errorDetails Object describing the error
     * @see #onProcessSuccess()
     * @see SdkErrorDetails
     */
    void onError(SdkErrorDetails errorDetails);

    /**
     * Called when the authentication was declined.
     *
     * @see #onCustomerCredentialsInvalid(AuthError)
     * @see #onCustomerCredentialsRequired(List)
     */
    void onAuthenticationDeclined();

    // =========================================================================
    // Authentication Required Callbacks
    // =========================================================================

    /**
     * Called when customer credentials are required to proceed.
     *
     * @param authSessions List of authentication sessions that need input
     * @see AuthenticationSession
     * @see #onCustomerCredentialsInvalid(AuthError)
     */
    void onCustomerCredentialsRequired(List<AuthenticationSession> authSessions);

    /**
     * Called when the customer's credentials were found to be invalid.
     *
     * @param authError Error details describing the credential issue
     * @see AuthError
     */
    void onCustomerCredentialsInvalid(AuthError authError);

    /**
     * Called when the authentication prompt should be aborted.
     */
    void abortPrompt();

    // =========================================================================
    // Process Start Callback
    // =========================================================================

    /**
     * Called when the processing flow has started.
     */
    void onProcessStart();
}
