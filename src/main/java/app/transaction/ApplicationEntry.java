package app.transaction;

import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

/** One step of a contactless transaction: its name and index (0 to 5). */
public interface ApplicationEntry {
    HceTransactionStepName getName();

    int getIndex();
}
