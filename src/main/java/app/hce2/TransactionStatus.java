package app.hce2;

/** Whether a Pure transaction was stopped at GET PROCESSING OPTIONS, by wrong data or by a decline, and the status byte sent back with its answer. */
final class TransactionStatus {
    private static final int REJECTED = 0x40;
    private static final int DECLINED = 0x80;
    private int status;

    /** Marks the terminal's data rejected. */
    final void values() {
        status |= REJECTED;
    }

    /** Marks the transaction declined. */
    final void getLastUserPresentEvent() {
        status |= DECLINED;
    }

    /** Whether the transaction was stopped. */
    final boolean equals() {
        return status != 0;
    }

    /** The status as the one byte sent in the GET PROCESSING OPTIONS answer. */
    final byte[] peekService() {
        return new byte[]{(byte) status};
    }
}
