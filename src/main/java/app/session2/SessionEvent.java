package app.session2;

/** The session operations a wallet session task runs, with the service each one calls. */
public enum SessionEvent {
    DELETE("delete"),
    getLastUserPresentEvent("lock");

    private final String serviceName;

    SessionEvent(String serviceName) {
        this.serviceName = serviceName;
    }

    public final String peekService() {
        return serviceName;
    }
}
