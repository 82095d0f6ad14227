package app.passcode11;

/** The decoder an EMV application holds (EmvApplication4 stores and returns it; no member is called on it). */
public final class StringDecoder {
}
