package app.settings;

import app.crypto5.EventReceiverManager;

/** The wallet's configuration as the server set it: the features it switched on. */
public final class WalletConfiguration {
    private final EventReceiverManager statuses;

    public WalletConfiguration(EventReceiverManager statuses) {
        this.statuses = statuses;
    }

    /** The configuration's version: the reported statuses carry none, so 0 (the value the other flows give). */
    public final int getVersion() {
        return 0;
    }

    /** The device features the server switched on, read from the statuses it reported. */
    public final FeatureSettings getFeatures() {
        return new FeatureSettings(statuses);
    }
}
