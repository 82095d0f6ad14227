package app.emv.format;

/** The wallet's usage profile: the payment counters kept across transactions. */
public final class WalletProfile {
    private final Counters counters = new Counters();

    public final Counters getCounters() {
        return counters;
    }

    /**
     * The wallet's transaction counters: update() counts the transaction just ended, apply() adds the counted
     * transactions to the total, reset() drops what was counted and not applied.
     */
    public static final class Counters {
        private int pending;
        private long total;

        public final synchronized void update() {
            pending++;
        }

        public final synchronized void apply() {
            total += pending;
            pending = 0;
        }

        public final synchronized void reset() {
            pending = 0;
        }

        /** The transactions counted and applied so far. */
        public final synchronized long getTotal() {
            return total;
        }
    }
}
