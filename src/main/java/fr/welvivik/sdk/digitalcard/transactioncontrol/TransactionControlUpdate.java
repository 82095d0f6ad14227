package fr.welvivik.sdk.digitalcard.transactioncontrol;

import android.content.Context;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import app.action.ControlItem;

/**
 * Represent a modification on the transaction control.
 */
public final class TransactionControlUpdate<T> {
    /**
     * Holds the proposed value together with the control it targets.
     */
    private final ControlItem<T> innerTransactionControlUpdate;

    public TransactionControlUpdate(ControlItem<T> innerTransactionControlUpdate) {
        this.innerTransactionControlUpdate = innerTransactionControlUpdate;
    }

    /**
     * Get potential new or modified value.
     * @return The potential new value of the transaction control
     */
    public T getValue() {
        return innerTransactionControlUpdate.getValue();
    }

    /**
     * Protected in a final class, so in practice this is reachable only from within the package.
     */
    protected ControlItem<T> getInner() {
        return innerTransactionControlUpdate;
    }

    /**
     * Each call builds a new commit object from the inner update. Nothing is launched here.
     */
    public SecureTransactionControlUpdateCommit getSecureTransactionControlUpdateCommit() throws WalletValidationException {
        return new SecureTransactionControlUpdateCommit(innerTransactionControlUpdate.createOperation());
    }

    /**
     * Commit the update; the callback receives success or the error of the process.
     * @param context A android context
     * @param callback A callback to receive the result of the process
     * @throws WalletValidationException A validation error occurred
     */
        public void commit(Context context, final OperationCallback<Void> callback) throws WalletValidationException {
        // This is the same construction as getSecureTransactionControlUpdateCommit, but it is
        // launched straight away. The authenticated process is reduced to plain success or error
        // for the caller.
        SecureTransactionControlUpdateCommit secureTransactionControlUpdateCommit = new SecureTransactionControlUpdateCommit(innerTransactionControlUpdate.createOperation());

        secureTransactionControlUpdateCommit.launch(context, new DefaultCustomerAuthenticatedProcessCallback() {

            // Start and decline events are dropped, so the caller's callback is never told that
            // authentication was declined.
            @Override
            public void onProcessStart(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // nothing to do
            }

            @Override
            public void onProcessSuccess(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // Success carries no payload, which matches OperationCallback<Void>.
                callback.onSuccess(null);
            }

            @Override
            public void onError(WelvivikError error, CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                callback.onError(error);
            }

            @Override
            public void onAuthenticationDeclined(CustomerAuthenticatedProcess customerAuthenticatedProcess) {
                // nothing to do
            }

            @Override
            public CustomerAuthenticationPrompt buildCustomerAuthenticationPrompt(CustomerAuthenticationMethodType customerAuthMethodType, CustomerAuthenticationPromptBuilder customerAuthenticationPromptBuilder) {
                // The prompt is built with the builder's defaults, and the method type is ignored.
                return customerAuthenticationPromptBuilder.build();
            }
        });
    }
}
