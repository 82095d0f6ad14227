package app.hce;

import android.content.Context;

import java.util.Map;

import fr.welvivik.sdk.transaction.hce.HceTransaction;
import fr.welvivik.sdk.transaction.hce.WalletHceTransactionCallback;

/** An HCE transaction callback that is also told when the stored transactions change (by transaction id). */
public interface MultiTransactionCallback extends WalletHceTransactionCallback {
    void onTransactionsUpdated(Context context, Map<String, HceTransaction> transactions);
}
