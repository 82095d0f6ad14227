package o.session;

/** Availability of the device's security component, as SecurityInstaller reads it. */
public enum InstallStatus {
    AVAILABLE, UPDATE_REQUIRED, DISABLED, INVALID, UNSUPPORTED, MISSING
}
