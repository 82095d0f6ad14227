package app.passcode3;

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
import app.wallet6.CardData;

/** Presenter that fetches the wallet's cards from the server with the user's passcode and hands them to its view. */
public final class PasscodePresenter extends TaskPresenter<PasscodePresenter.PasscodeView> {

    /** Receives the fetched cards, or the response that reports why they could not be fetched. */
    public interface PasscodeView {
        void onSuccess(List<CardData> cards);

        void onError(Response2 response);
    }

    private String passcode;
    private final List<CardData> cards = new ArrayList<>();

    public PasscodePresenter(Context context, PasscodeView view, WalletManager2 walletManager) {
        super(context, view, walletManager, AccessState.PASSCODE);
    }

    /** Starts the fetch with the passcode the user entered. */
    public final void execute(String passcode) {
        this.passcode = passcode;
        start();
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        return new CardsTask(this);
    }

    /** The request that sends the passcode and reads the cards out of the answer. */
    static final class CardsTask extends PasscodeFlow<PasscodePresenter> {

        CardsTask(PasscodePresenter presenter) {
            super(presenter, true);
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
            // The presenter's passcode goes under a hidden key name.
            throw new IllegalStateException("hidden passcode key absent");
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
            // The cards are read under hidden key names (the same ones WalletRepository stores them by).
            throw new IllegalStateException("hidden card keys absent");
        }

        @Override
        protected final void onResult(Response2 response) {
            getPresenter().getCallback().onSuccess(new ArrayList<>(getPresenter().cards));
        }

        @Override
        protected final void onFailure(Response2 response) {
            getPresenter().getCallback().onError(response);
        }
    }
}
