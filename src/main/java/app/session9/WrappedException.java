/*
 * Checked exception that carries a message together with the cause it wraps.
 */
package app.session9;

public final class WrappedException extends Exception {
    public WrappedException(String s, Throwable th) {
        super(s, th);
    }
}
