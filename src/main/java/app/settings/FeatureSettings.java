package app.settings;

import android.content.Context;

import app.crypto5.EventReceiverManager;
import app.emv.format.ApplicationStatus;
import app.emv.format.Feature;

/** The device features the wallet server switched on, read from the statuses it reported. */
public final class FeatureSettings {
    private final EventReceiverManager statuses;

    public FeatureSettings(EventReceiverManager statuses) {
        this.statuses = statuses;
    }

    /** Whether the server switched the feature on. */
    public final boolean isEnabled(Feature feature) {
        return statuses.hasStatus(statusOf(feature));
    }

    /** Switches the service component of every feature on or off as the server reported it. */
    public final void refresh(Context context) {
        for (Feature feature : Feature.values()) {
            ApplicationStatus status = statusOf(feature);
            if (statuses.hasStatus(status)) {
                EventReceiverManager.enableService(context, status);
            } else {
                EventReceiverManager.disableService(context, status);
            }
        }
    }

    private static ApplicationStatus statusOf(Feature feature) {
        switch (feature) {
            case CARD_EMULATION:
                return ApplicationStatus.HCE_SERVICE;
            default:
                throw new IllegalArgumentException(String.valueOf(feature));
        }
    }
}
