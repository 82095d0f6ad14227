package app.data;

import android.content.Context;

import app.base.ProviderRegistry;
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

/**
 * Sends one {@link EventData} of a wallet request ({@code wallet.auth.SessionCallback}) to the wallet
 * server, signed under the request's pattern key, and hands back the value the server returns: a task
 * presenter like {@code app.request.RequestTask} and {@code app.db.mapping.TokenRequest}. The value goes
 * to {@link LoadCallback#onError(String)}, a failed response to {@link LoadCallback#onSuccess(Response2)}
 * (the names the callers give them). The request's name and body and answer keys are hidden strings,
 * which this source tree does not hold, so the request reports them absent.
 */
public final class DataLoader extends TaskPresenter<DataLoader.LoadCallback> {

    private ProviderRegistry providers;
    private String patternKey;
    private EventData data;
    // filled from the response
    private String value;

    public DataLoader(Context context, LoadCallback callback, WalletManager2 walletManager) {
        super(context, callback, walletManager, AccessState.defaultAccess);
    }

    /** Sends the event, signed under the pattern key, and starts the task. */
    public final void load(ProviderRegistry providers, String patternKey, EventData data) {
        this.providers = providers;
        this.patternKey = patternKey;
        this.data = data;
        start();
    }

    /** Callback of a {@link DataLoader}. */
    public interface LoadCallback {

        /** The value the server returned for the event. */
        void onError(String value);

        /** The failed response. */
        void onSuccess(Response2 response);
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        return new LoadWorker(this);
    }

    static final class LoadWorker extends PasscodeFlow<DataLoader> {

        LoadWorker(DataLoader loader) {
            super(loader, true);
        }

        private static IllegalStateException hidden(String what) {
            return new IllegalStateException("hidden payload " + what + " of the data event request is absent");
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            throw hidden("request path");
        }

        @Override
        public final HeaderEncoder createEncoder() {
            DataLoader loader = getPresenter();
            if (loader.patternKey == null || loader.providers == null) {
                return null;
            }
            return new HeaderEncoder(loader.patternKey, false, loader.providers);
        }

        @Override
        public final byte[][] getKeyChunks() {
            return null;
        }

        /** The body carries the event's kind and values under hidden keys. */
        @Override
        public final JSONObject loadData() throws DataException {
            throw hidden("body keys (event kind " + getPresenter().data.getKind() + ")");
        }

        @Override
        public final void onSessionData(JSONObject data) throws DataException {
            throw hidden("value name");
        }

        @Override
        public final void onResult(Response2 response) {
            getPresenter().getCallback().onError(getPresenter().value);
        }

        @Override
        public final void onFailure(Response2 response) {
            getPresenter().getCallback().onSuccess(response);
        }

        @Override
        public final String currentKey() {
            throw hidden("message");
        }
    }
}
