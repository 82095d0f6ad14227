package app.device.codec;

/** A change of the HCE channel: activated or deactivated by the reader. */
public enum AccessEvent {
    getLastUserPresentEvent,
    values
}
