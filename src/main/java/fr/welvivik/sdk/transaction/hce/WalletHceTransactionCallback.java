package fr.welvivik.sdk.transaction.hce;

import android.content.Context;
import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.TransactionDecision;
import java.util.Date;
import java.util.List;

// wsdk-written: the application's callback for a contactless (HCE) payment, as AbstractHceHandler calls it.
public interface WalletHceTransactionCallback {
    TransactionDecision onFinalization(Context context, CustomerAuthenticationMethod method, Date date, HceTransaction transaction);

    void onCustomerCredentialsRequired(Context context, List<CustomerAuthenticationMethod> methods, HceTransaction transaction);

    void onDecline(Context context, HceTransactionDeclineReason reason, WelvivikError error, HceTransaction transaction);

    void onPending(Context context, HceTransaction transaction);

    void onProgress(Context context, HceTransactionStep step);

    void onSuccess(Context context, HceTransactionStatus status, HceTransaction transaction);

    void onUnknownResult(Context context, HceTransactionUnknownReason reason, HceTransaction transaction);
}
