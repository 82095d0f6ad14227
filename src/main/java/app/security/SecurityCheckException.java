package app.security;

public class SecurityCheckException extends Exception {
    public SecurityCheckException(String message) {
        super(message);
    }

    public SecurityCheckException(String message, Throwable cause) {
        super(message, cause);
    }
}
