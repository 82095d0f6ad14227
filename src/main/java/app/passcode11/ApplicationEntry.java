package app.passcode11;

import app.authentication.AuthenticationResult;

/** What a card application's payment waits on while the customer authenticates. */
public final class ApplicationEntry {

    private ApplicationEntry() {
    }

    /**
     * Receives the customer authentication's outcome (onResult, with the command data it was asked for)
     * and the reader's request for the record that carries it (onFinished), in either order.
     */
    public abstract static class ResultCallback {
        abstract void onResult(byte[] data, AuthenticationResult result);

        abstract void onFinished();
    }
}
