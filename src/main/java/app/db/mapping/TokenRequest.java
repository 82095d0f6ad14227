package app.db.mapping;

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
 * The request of a one-time token for a secure card or PIN display: a task presenter like LoginSessionController,
 * whose request is signed under the pattern key and names the card's application id and the purpose. The request's
 * name and body keys are hidden strings, which this source tree does not hold, so the request reports them absent.
 */
public final class TokenRequest extends TaskPresenter<TokenRequest.Listener> {
    /** What the token is for. */
    public enum Purpose {
        DISPLAY,
        PIN_DISPLAY,
        values
    }

    /** Told the token, or the server's error. */
    public interface Listener {
        void onSuccess(String token);

        void onFailure(Response2 error);
    }

    private ProviderRegistry registry;
    private String patternKey;
    private String aid;
    private Purpose purpose;
    private String token;

    public TokenRequest(Context context, Listener listener, WalletManager2 walletManager) {
        super(context, listener, walletManager, AccessState.DEFAULT);
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        return new TokenFlow(this);
    }

    /** Sends the request for the card application aid, signed under the pattern key, and starts the task. */
    public final void send(ProviderRegistry registry, String patternKey, String aid, Purpose purpose) {
        this.registry = registry;
        this.patternKey = patternKey;
        this.aid = aid;
        this.purpose = purpose;
        start();
    }

    /** The flow of one token request. */
    static final class TokenFlow extends PasscodeFlow<TokenRequest> {
        TokenFlow(TokenRequest request) {
            super(request, true);
        }

        @Override
        public final String currentKey() {
            throw new IllegalStateException("hidden token request name absent");
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            throw new IllegalStateException("hidden token request name absent");
        }

        /** The body names the application id and the purpose under hidden keys. */
        @Override
        public final JSONObject loadData() throws DataException {
            throw new IllegalStateException("hidden token request keys absent for " + getPresenter().aid + " "
                    + getPresenter().purpose);
        }

        @Override
        public final HeaderEncoder createEncoder() {
            TokenRequest request = getPresenter();
            if (request.patternKey == null || request.registry == null) {
                return null;
            }
            return new HeaderEncoder(request.patternKey, false, request.registry);
        }

        @Override
        public final byte[][] getKeyChunks() {
            return null;
        }

        /** The token sits in the answer under a hidden key. */
        @Override
        public final void onSessionData(JSONObject response) throws DataException {
            throw new IllegalStateException("hidden token key absent");
        }

        @Override
        public final void onResult(Response2 response) {
            getPresenter().getCallback().onSuccess(getPresenter().token);
        }

        @Override
        public final void onFailure(Response2 response) {
            getPresenter().getCallback().onFailure(response);
        }
    }
}
