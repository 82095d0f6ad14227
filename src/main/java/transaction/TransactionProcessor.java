package transaction;

import android.content.Context;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.TransactionDecision;

import java.util.Date;

import app.codec9.TransactionRecord;
import app.log.Logger2;
import app.payment.PaymentService;
import app.session9.AuthenticationSession;

/**
 * Processor that validates a transaction with the SDK.
 */
public final class TransactionProcessor {

    /**
     * Requests a decision for a transaction from the payment service.
     * @param context The application context.
     * @param paymentService Service that takes the decision.
     * @param session Authentication session of the user, or null.
     * @param transactionTime Transaction time and date.
     * @param transactionInfo Transaction information.
     * @return Result of the transaction.
     */
    public static ProcessResult process(final Context context, final PaymentService paymentService,
                                        final AuthenticationSession session, final Date transactionTime,
                                        final TransactionRecord transactionInfo) {

        // Validates the transaction with the SDK
        TransactionDecision transactionDecision;
        // Stays null when there is no session, so the service is then asked for a decision without
        // a customer authentication method.
        CustomerAuthenticationMethod customerAuthenticationMethod = null;


        if (session == null) {
            Logger2.preventObfuscationOfType();
        } else {
            Logger2.preventObfuscationOfType();

            // Only a non-null session is wrapped; both branches reach the same service call below.
            customerAuthenticationMethod = new CustomerAuthenticationMethod(session);
        }
        transactionDecision = paymentService.getTransactionDecision(context, customerAuthenticationMethod, transactionTime, transactionInfo);

        // A missing decision is not thrown to the caller but reported as a NO_DECISION failure, so
        // this method always returns a non-null ProcessResult.
        if (transactionDecision == null) {
            Logger2.preventObfuscationOfType();
            return new ProcessResult(ProcessResult.Failure.NO_DECISION);
        } else {
            return new ProcessResult(transactionDecision);
        }
    }
}
