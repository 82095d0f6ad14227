package app.emv.format;

/** A status event of the wallet server's session response: the name of the status it reports. */
public final class ReceiverEvent {
    private final String name;

    public ReceiverEvent(String name) { this.name = name == null ? "" : name.trim(); }

    public String getName() { return name; }

    /** The status the event reports, or null when it names none the SDK knows. */
    public ApplicationStatus getStatus() { return ApplicationStatus.fromName(name); }
}
