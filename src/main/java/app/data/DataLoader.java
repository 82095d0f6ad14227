package app.data;

import android.content.Context;

import java.util.Map;

import app.base.ActionResolver;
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
 * Sends one {@link EventData} of a wallet request to the wallet server and hands back the value
 * the server returns, in the shape of {@code app.request.RequestTask}: the value goes to
 * {@link LoadCallback#onError(String)}, a failed response to {@link LoadCallback#onSuccess(Response2)}
 * (the names the callers give them). The request path, the header and the JSON names of the call
 * are hidden strings not held here: the worker reports them absent.
 */
public final class DataLoader extends TaskPresenter<DataLoader.LoadCallback> {

    private ProviderRegistry providers;
    private ActionResolver resolver;
    private EventData data;
    // filled from the response
    private String value;

    public DataLoader(Context context, LoadCallback callback, WalletManager2 walletManager) {
        super(context, callback, walletManager, AccessState.defaultAccess);
    }

    /** Sets the request's providers, resolver and event, then starts the task. */
    public final void load(ProviderRegistry providers, ActionResolver resolver, EventData data) {
        this.providers = providers;
        this.resolver = resolver;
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
            throw hidden("header name");
        }

        @Override
        public final byte[][] getKeyChunks() {
            return null;
        }

        @Override
        public final JSONObject loadData() throws DataException {
            JSONObject content = new JSONObject();
            for (Map.Entry<String, ?> entry : getPresenter().data.getValues().entrySet()) {
                content.put(entry.getKey(), entry.getValue());
            }
            return content;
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
