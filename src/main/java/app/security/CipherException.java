/*
 * Checked exception with no message or cause, signalling a cipher failure.
 */
package app.security;

public final class CipherException extends Exception {

    public CipherException() {
        super();
    }
}
