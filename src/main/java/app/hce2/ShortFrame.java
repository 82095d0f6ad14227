package app.hce2;

/**
 * The Pure options of an EMV application, kept through getShortFrame/setShortFrame: whether the
 * terminal sends the extended processing options data (with a key), whether refunds and verified
 * transactions stay offline, and whether a verified transaction answers with the application's
 * other data objects.
 */
public final class ShortFrame {
    private final boolean extendedData;
    private final boolean offlineRefund;
    private final boolean offlineVerified;
    private final boolean verifiedData;

    public ShortFrame(boolean extendedData, boolean offlineRefund, boolean offlineVerified, boolean verifiedData) {
        this.extendedData = extendedData;
        this.offlineRefund = offlineRefund;
        this.offlineVerified = offlineVerified;
        this.verifiedData = verifiedData;
    }

    /** Whether the processing options data is the extended form (with a key). */
    public final boolean onReceive() {
        return extendedData;
    }

    /** Whether a refund stays offline. */
    public final boolean values() {
        return offlineRefund;
    }

    /** Whether a transaction with a requested verification stays offline. */
    public final boolean valueOf() {
        return offlineVerified;
    }

    /** Whether a verified transaction answers with the application's other data objects. */
    public final boolean getLastUserPresentEvent() {
        return verifiedData;
    }
}
