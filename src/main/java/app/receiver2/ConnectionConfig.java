package app.receiver2;

import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason;

/** Why a connection needs the customer's credentials again. */
public class ConnectionConfig {
    private final CustomerCredentialsRequiredReason reason;

    public ConnectionConfig(CustomerCredentialsRequiredReason reason) {
        this.reason = reason;
    }

    public final CustomerCredentialsRequiredReason getReason() {
        return reason;
    }
}
