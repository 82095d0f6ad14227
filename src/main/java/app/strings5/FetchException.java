/*
 * Checked exception carrying only a message; Fetchable.fetch catches it and returns null.
 */
package app.strings5;

public final class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
