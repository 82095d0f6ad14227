package app.net.tls;

/** The pinned TLS connection of {@link SecureConnector} could not be set up. */
public final class TlsSetupException extends Exception {
    public TlsSetupException(String message) {
        super(message);
    }

    public TlsSetupException(String message, Throwable cause) {
        super(message, cause);
    }
}
