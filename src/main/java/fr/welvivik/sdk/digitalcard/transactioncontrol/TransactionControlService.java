package fr.welvivik.sdk.digitalcard.transactioncontrol;

import android.content.Context;

import fr.welvivik.sdk.digitalcard.DigitalCardServiceStatus;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import app.wallet5.TransactionControlSession;

/**
 * Gives access to the transaction controls.
 */
public final class TransactionControlService {
    private final TransactionControlSession innerTransactionControlService;

    public TransactionControlService(TransactionControlSession innerTransactionControlService) {
        this.innerTransactionControlService = innerTransactionControlService;
    }

    /**
     * @return The status of the transaction control service
     */
    public DigitalCardServiceStatus getStatus() {
        // Active and Disabled are the only statuses this method returns.
        if (innerTransactionControlService.hasActiveFlag()) return DigitalCardServiceStatus.Active;
        return DigitalCardServiceStatus.Disabled;
    }

    /**
     * Get the current transaction controls.
     *
     * @param callback A callback to receive the {@link TransactionControls}.
     * @throws WalletValidationException A validation error occurred
     */
    public void getTransactionControls(Context context, OperationCallback<TransactionControls> callback) throws WalletValidationException {
        // Context and callback are forwarded unchanged. The controls arrive through the callback,
        // not as a return value.
        this.innerTransactionControlService.getTransactionControls(context, callback);
    }
}
