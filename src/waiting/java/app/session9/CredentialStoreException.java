package app.session9;

/** A stored credential key could not be loaded or deleted (CredentialStore). */
final class CredentialStoreException extends Exception {
    CredentialStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
