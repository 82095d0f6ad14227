package fr.welvivik.sdk.digitalcard;

import android.content.Context;

import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

import app.log.AppUtils;
import app.auth.flow.AuthCallbackAdapter;
import app.auth.flow.CustomerAuthHandler;
import app.wallet7.WalletServiceB;

/**
 * The {@link SecureTokenResume} allows to resume a suspended token. This object implements the
 * {@link CustomerAuthenticatedProcess} interface to handle authentication.
 */
public final class SecureTokenResume implements CustomerAuthenticatedProcess {
    /**
     * All work is delegated to this process. The wrapper keeps no other state, so two wrappers
     * around the same process behave the same.
     */
    private final WalletServiceB innerTokenResumeProcess;

    /**
     * The process is stored as given and never checked for null. A null one fails on the first
     * method call, not here.
     */
    public SecureTokenResume(WalletServiceB innerTokenResumeProcess) {
        super();
        this.innerTokenResumeProcess = innerTokenResumeProcess;
    }

    /**
     * Sets this instance credentials. For instance: the user passcode.
     *
     * @param context     The {@link Context} for the current operation.
     * @param credentials The {@link CustomerAuthenticationCredentials} credentials for this instance.
     * @throws WalletValidationException Thrown if an exception occurred during the setup.
     */
    @Override
    public final void setCustomerCredentials(Context context, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        // Credentials go straight to the inner process. Any WalletValidationException it throws
        // reaches the caller unchanged.
        innerTokenResumeProcess.authenticate(context, credentials);
    }

    /**
     * Gets the methods of authentication currently associated to this instance.
     *
     * @return A list of associated  {@link CustomerAuthenticationMethodType}.
     */
    @Override
    public final List<CustomerAuthenticationMethodType> getAuthenticatedMethods() {
        // The list is whatever AppUtils.toList returns for the inner process's no-argument
        // equals() result. Nothing is cached here.
        return AppUtils.toList(innerTokenResumeProcess.getSelectedMethods());
    }

    /**
     * Gets the default name of the instance.
     *
     * @return A {@link String} containing the default name of this instance.
     */
    @Override
    public final String getCustomerAuthenticationPatternName() {
        return innerTokenResumeProcess.getPatternKey();
    }

    /**
     * Gets a boolean indicating if this instance is configured to access the server.
     *
     * @return A boolean indicating if this instance is configured to access the server. A 'true' value is returned in online mode; a 'false' value is returned in offline mode.
     */
    @Override
    public final boolean isOnline() {
        // Online is the negation of the inner offline flag, so the two can never disagree.
        return !innerTokenResumeProcess.isOffline();
    }

    /**
     * Launches the token resume.
     *
     * @param context  The {@link Context} for the current operation.
     * @param callback The {@link CustomCustomerAuthenticatedProcessCallback} callback used to receive events and results of this operation.
     * @throws WalletValidationException Thrown if an exception occurred during the launch.
     */
    public final void launch(Context context, CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        // The adapter gets both this wrapper and the inner process, so events can refer back to
        // the public object that started the resume.
        innerTokenResumeProcess.valueOf(context, new AuthCallbackAdapter(context, callback, this, innerTokenResumeProcess));
    }

    /**
     * Launches the token resume.
     *
     * @param context  The {@link Context} for the current operation.
     * @param callback The {@link DefaultCustomerAuthenticatedProcessCallback} callback used to receive events and results of this operation.
     * @throws WalletValidationException Thrown if an exception occurred during the launch.
     */
    public final void launch(Context context, DefaultCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        // This is the same launch path as the custom-callback overload. Only the handler type
        // around the callback differs.
        innerTokenResumeProcess.valueOf(context, new CustomerAuthHandler(context, callback, this, innerTokenResumeProcess));
    }

    /**
     * Warning: this method is not supported and shouldn't be used; it will return null.
     *
     * @return Returns null.
     */
    @Override
    public final String getMessage() {
        // This always returns null, whatever state the inner process is in.
        return null;
    }


}
