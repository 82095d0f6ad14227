package app.emv.format;

/**
 * A status the wallet server reports for the wallet's applications and services; HCE_SERVICE also
 * names the HCE payment service component that is switched on and off with it.
 */
public enum ApplicationStatus {
    DEFAULT,
    ACTIVE,
    INACTIVE,
    BLOCKED,
    ENABLED,
    onReceive,
    valueOf,
    HCE_SERVICE("app.hce.HceService");

    private final String serviceClassName;

    ApplicationStatus() { this(null); }

    ApplicationStatus(String serviceClassName) { this.serviceClassName = serviceClassName; }

    /** The service component behind this status, or null when it has none or it is not installed. */
    public final Class<?> getServiceClass() {
        if (serviceClassName == null) return null;
        try {
            return Class.forName(serviceClassName);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The key the status's code is read under in the eligibility data: a hidden string. */
    public final String peekService() {
        throw new IllegalStateException("hidden status key absent");
    }

    /** The status whose name is given, or null. */
    public static ApplicationStatus fromName(String name) {
        for (ApplicationStatus s : values()) if (s.name().equalsIgnoreCase(name)) return s;
        return null;
    }
}
