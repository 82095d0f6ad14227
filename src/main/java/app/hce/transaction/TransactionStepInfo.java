package app.hce.transaction;

import app.transaction.ApplicationEntry;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

/** One step of a contactless transaction as reported to the wallet's HCE callback: its name and index. */
public final class TransactionStepInfo implements ApplicationEntry {
    private final HceTransactionStepName name;
    private final int index;

    public TransactionStepInfo(HceTransactionStepName name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public HceTransactionStepName getName() {
        return name;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
