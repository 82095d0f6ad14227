/*
 * Callbacks for session state changes; SessionComponents keeps one listener, set once in its
 * constructor, and hands it out through getListener so session code can report progress.
 */
package app.wallet2;

import app.batch.ActionBatch;
import app.emv.format.WalletManager2;
import app.keypad.AuthError;
import app.receiver2.ConnectionConfig;
import app.storage2.Response2;

/**
 * Interface for session state change listeners.
 */
public interface SessionListener {

    void onStart();

    void onConnect(ConnectionConfig config, AuthError serviceProxy, Response2 response);

    void onResponse(Response2 serverResponse);

    void onRequest(WalletManager2 wallet, Response2 serverResponse, ActionBatch errors);

    void onFinish();
}
