package app.session8;

/** The state of the wallet service as the server reports it. */
public enum ServiceState {
    ENABLED,
    PENDING,
    LIMITED,
    BLOCKED,
    DEFAULT,
    peekService;

    /** Reads the server's state name; unknown or missing names give DEFAULT. */
    public static ServiceState create(String value) {
        if (value != null) {
            for (ServiceState state : values()) {
                if (state.name().equalsIgnoreCase(value.trim())) {
                    return state;
                }
            }
        }
        return DEFAULT;
    }
}
