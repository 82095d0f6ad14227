package app.emv.format;

/** Whether the SDK's card service has been initialized (the wallet's cards loaded). */
public final class CardService {
    private static final CardService INSTANCE = new CardService();
    private volatile boolean initialized;

    private CardService() {
    }

    public static CardService getInstance() { return INSTANCE; }

    public boolean isInitialized() { return initialized; }

    public void setInitialized(boolean initialized) { this.initialized = initialized; }
}
