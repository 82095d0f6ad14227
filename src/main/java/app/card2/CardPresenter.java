package app.card2;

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
import app.wallet6.CardApplication;
import fr.welvivik.sdk.digitalcard.VirtualCardNumberOption;

/**
 * The request of a virtual card number for a card (SecureCardNumberDisplay): a task presenter like TokenRequest,
 * whose request is signed under the card application's key and names the card's application id and the chosen
 * option (name, validity duration, maximum number of payments). The request's name and body keys are hidden strings,
 * which this source tree does not hold, so the request reports them absent.
 */
public final class CardPresenter extends TaskPresenter<CardPresenter.Callback> {
    /** Told the virtual card number, or the server's error. */
    public interface Callback {
        void onSuccess(String virtualCardNumber);

        void onFailure(Response2 response);
    }

    private ProviderRegistry registry;
    private CardApplication application;
    private String aid;
    private VirtualCardNumberOption option;
    private boolean display;
    private String virtualCardNumber;

    public CardPresenter(Context context, Callback callback, WalletManager2 walletManager) {
        super(context, callback, walletManager, AccessState.DEFAULT);
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        return new CardNumberFlow(this);
    }

    /** Sends the request for the card application aid with the option (display: the number is to be shown), and starts the task. */
    public final void values(ProviderRegistry registry, CardApplication application, String aid, VirtualCardNumberOption option, boolean display) {
        this.registry = registry;
        this.application = application;
        this.aid = aid;
        this.option = option;
        this.display = display;
        start();
    }

    /** The flow of one virtual card number request. */
    static final class CardNumberFlow extends PasscodeFlow<CardPresenter> {
        CardNumberFlow(CardPresenter presenter) {
            super(presenter, true);
        }

        @Override
        public final String currentKey() {
            throw new IllegalStateException("hidden virtual card number request name absent");
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            throw new IllegalStateException("hidden virtual card number request name absent");
        }

        /** The body names the application id and the option's fields under hidden keys. */
        @Override
        public final JSONObject loadData() throws DataException {
            CardPresenter presenter = getPresenter();
            throw new IllegalStateException("hidden virtual card number request keys absent for " + presenter.aid + " "
                    + presenter.option + " display=" + presenter.display);
        }

        @Override
        public final HeaderEncoder createEncoder() {
            CardPresenter presenter = getPresenter();
            if (presenter.registry == null || presenter.application == null) {
                return null;
            }
            return new HeaderEncoder(presenter.application.valueOf(), false, presenter.registry);
        }

        @Override
        public final byte[][] getKeyChunks() {
            return null;
        }

        /** The number sits in the answer under a hidden key. */
        @Override
        public final void onSessionData(JSONObject response) throws DataException {
            throw new IllegalStateException("hidden virtual card number key absent");
        }

        @Override
        public final void onResult(Response2 response) {
            getPresenter().getCallback().onSuccess(getPresenter().virtualCardNumber);
        }

        @Override
        public final void onFailure(Response2 response) {
            getPresenter().getCallback().onFailure(response);
        }
    }
}
