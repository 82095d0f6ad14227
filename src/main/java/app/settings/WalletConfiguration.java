package app.settings;

import java.util.EnumSet;
import java.util.Set;

import app.crypto5.EventReceiverManager;
import app.emv.format.ApplicationStatus;
import app.emv.format.ProductType;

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

    /**
     * The wallet's state as the server reported it: blocked, inactive or active when it reported that status,
     * else the default.
     */
    public final ApplicationStatus getState() {
        if (statuses.hasStatus(ApplicationStatus.BLOCKED)) {
            return ApplicationStatus.BLOCKED;
        }
        if (statuses.hasStatus(ApplicationStatus.INACTIVE)) {
            return ApplicationStatus.INACTIVE;
        }
        if (statuses.hasStatus(ApplicationStatus.ACTIVE)) {
            return ApplicationStatus.ACTIVE;
        }
        return ApplicationStatus.DEFAULT;
    }

    /** The kinds of product the wallet may offer (a new set: the caller narrows it to what the device supports). */
    public final Set<ProductType> getProductTypes() {
        return EnumSet.allOf(ProductType.class);
    }
}
