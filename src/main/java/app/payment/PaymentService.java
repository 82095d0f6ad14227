package app.payment;

import android.content.Context;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.TransactionDecision;

import java.util.Date;

import app.codec9.TransactionRecord;

/** What takes the decision on a contactless transaction once the customer has (or has not) authenticated. */
public interface PaymentService {
    /** The decision for the transaction, given the authentication method used (or null) and the transaction time. */
    TransactionDecision getTransactionDecision(Context context, CustomerAuthenticationMethod method, Date date,
            TransactionRecord transaction);
}
