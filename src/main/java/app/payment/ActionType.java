package app.payment;

import app.action.CredentialState;

import java.util.List;

import app.codec9.TransactionRecord;
import app.emv.format.WalletManager2;
import app.wallet2.WalletLockManager;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import app.codec9.EmvTransaction;

/** The sink an HCE payment session reports its events to (implemented by app.hce.AbstractHceHandler). */
public interface ActionType {
    void onCredentialsRequired(ActionKind kind, List<CustomerAuthenticationMethod> methods,
            TransactionRecord transactionRecord, EmvTransaction<?> transaction);

    void onCredentialState(CredentialState state, TransactionRecord transactionRecord, EmvTransaction<?> transaction);

    void onCredentials(CredentialState state, EmvTransaction<?> transaction);

    void onTransactionFinished(WalletLockManager lockManager, WalletManager2 walletManager, EmvTransaction<?> transaction);

    void reportProgress(HceTransactionStep step);
}
