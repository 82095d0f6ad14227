package app.emv.format;

/** A device feature the wallet needs, with the service that provides it. */
public enum Feature {
    CARD_EMULATION(ApplicationStatus.HCE_SERVICE);

    private final ApplicationStatus service;

    Feature(ApplicationStatus service) {
        this.service = service;
    }

    /** The class of the service that provides the feature, or null when it is not in the app. */
    public final Class<?> getServiceClass() {
        return service.getServiceClass();
    }
}
