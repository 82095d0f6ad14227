package app.fetch;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.codec10.DataException;
import app.codec10.JSONObject;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.emv.format.WalletManager2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.uri.ViewException;
import app.wallet6.AuthSession;

/** Presenter that fetches the wallet's authentication sessions from the server for the given input and hands them to its listener. */
public final class Loader extends TaskPresenter<Loader.Listener> {

    /** Receives the fetched sessions (valueOf), or the response that reports why they could not be fetched (values). */
    public interface Listener {
        void valueOf(List<AuthSession> sessions);

        void values(Response2 response);
    }

    private String input;
    private final List<AuthSession> sessions = new ArrayList<>();

    public Loader(Context context, Listener listener, WalletManager2 walletManager) {
        super(context, listener, walletManager, AccessState.DEFAULT);
    }

    /** Starts the fetch with the input the caller passes (the passcode). */
    public final void getLastUserPresentEvent(String input) {
        this.input = input;
        start();
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        return new SessionsTask(this);
    }

    /** The request that sends the input and reads the sessions out of the answer. */
    static final class SessionsTask extends PasscodeFlow<Loader> {

        SessionsTask(Loader loader) {
            super(loader, true);
        }

        @Override
        public final String currentKey() {
            // The request's key is one of the hidden strings.
            throw new IllegalStateException("hidden request key absent");
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            // The request's name is one of the hidden strings.
            throw new IllegalStateException("hidden request name absent");
        }

        @Override
        public final JSONObject loadData() throws DataException {
            // The presenter's input goes under a hidden key name.
            throw new IllegalStateException("hidden input key absent");
        }

        @Override
        public final HeaderEncoder createEncoder() {
            return null;
        }

        @Override
        public final byte[][] getKeyChunks() {
            return null;
        }

        @Override
        public final void onSessionData(JSONObject json) throws DataException {
            // The sessions are read under hidden key names (the same ones WalletConverter stores them by).
            throw new IllegalStateException("hidden session keys absent");
        }

        @Override
        protected final void onResult(Response2 response) {
            getPresenter().getCallback().valueOf(new ArrayList<>(getPresenter().sessions));
        }

        @Override
        protected final void onFailure(Response2 response) {
            getPresenter().getCallback().values(response);
        }
    }
}
