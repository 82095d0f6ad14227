package app.emv.format;

/** A wallet setting is missing or has a value of the wrong kind: the stored settings could not be decoded. */
public class SettingsException extends DecodeException {
    public SettingsException(String message) { super(message); }

    public SettingsException(String message, Throwable cause) { super(message, cause); }

    public SettingsException(Throwable cause) { super(cause); }
}
