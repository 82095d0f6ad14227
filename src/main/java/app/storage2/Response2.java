package app.storage2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdk.diagnostics.SessionIssue;

/**
 * The outcome of one SDK task: the state it ran in, the events it raised (the last one is the
 * outcome), an error status with its message and an optional payload. No event, or SUCCESS, is a
 * success.
 */
public class Response2 {
    private final AccessState state;
    private final List<EventType> events = new ArrayList<>();
    private EventType event = EventType.NONE;
    private StorageLocation status;
    private String message;
    private Object payload;
    private boolean clearOnly;
    private SessionIssue issue;
    private boolean compressed;
    private Long sequenceNumber;

    public Response2(AccessState state) {
        this.state = state;
    }

    /** The state the task ran in. */
    public final AccessState valueOf() {
        return state;
    }

    public final synchronized void addEvent(EventType type) {
        events.add(type);
        event = type;
    }

    public final synchronized List<EventType> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public final void setEvent(EventType type) {
        addEvent(type);
    }

    public final void valueOf(EventType type) {
        addEvent(type);
    }

    /** The task failed because no secure session provider could be used; keeps why. */
    public final void valueOf(SessionIssue issue) {
        this.issue = issue;
        addEvent(EventType.FAILED);
    }

    /** Why no secure session provider could be used, or null. */
    public final SessionIssue getIssue() {
        return issue;
    }

    public final void valueOf(EventType type, String message) {
        addEvent(type);
        this.message = message;
    }

    public final EventType getEvent() {
        return event;
    }

    public final EventType getEventType() {
        return event;
    }

    public final EventType getType() {
        return event;
    }

    public final EventType peekService() {
        return event;
    }

    public final void setStatus(StorageLocation status) {
        this.status = status;
    }

    public final StorageLocation getStatus() {
        return status;
    }

    public final void setError(StorageLocation status, String message) {
        this.status = status;
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public final String onReceive() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /** Whether the request the task sent was compressed. */
    public final boolean isCompressed() {
        return compressed;
    }

    public final void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /** The sequence number the task's request carried, or null. */
    public final Long getSequenceNumber() {
        return sequenceNumber;
    }

    public final void setSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public final Object getPayload() {
        return payload;
    }

    public final void setPayload(Object payload) {
        this.payload = payload;
    }

    /** True when the task only cleared state and has no outcome to report. */
    public final boolean isClearOnly() {
        return clearOnly;
    }

    public final void setClearOnly(boolean clearOnly) {
        this.clearOnly = clearOnly;
    }

    public final boolean isSuccess() {
        return status == null && (event == EventType.NONE || event == EventType.SUCCESS);
    }

    public final boolean isSuccessful() {
        return isSuccess();
    }

    public final boolean getLastUserPresentEvent() {
        return isSuccess();
    }

    @Override
    public String toString() {
        return "Response2{" + state + ", " + event + (status != null ? ", " + status : "") + (message != null ? ", " + message : "") + "}";
    }
}
