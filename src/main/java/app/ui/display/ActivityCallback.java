package app.ui.display;

import android.app.Activity;

import java.util.List;

import app.batch.SdkErrorDetails;
import app.log.AddressInfo;
import app.log.WalletRequest;
import app.wallet6.CardApplication;

/** Bridge to a wallet app: reports its wallet id, device id, state and cards, and pushes a card into it. */
public interface ActivityCallback<T> {

    /**
     * Reports the id of the active wallet.
     */
    void valueOf(Callback2<String> callback);

    /**
     * Reports the stable id of the device (hardware) the wallet runs on.
     */
    void getLastUserPresentEvent(Callback2<String> callback);

    /**
     * Reports whether the wallet is available.
     */
    void peekService(Callback2<CardEntry> callback);

    /**
     * Reports the cards the wallet holds.
     */
    void onReceive(Callback2<List<CardInfo2>> callback);

    /**
     * Pushes a card into the wallet; {@code token} is the data the transport produced for it
     * (of type {@code T}); the callback receives the id of the added card.
     */
    void values(Activity activity, ActionCallback callback, WalletRequest request, CardApplication card,
            CardInfo2 cardInfo, Object token, AddressInfo addressInfo);

    /**
     * Creates a wallet; the callback is told once the user has finished.
     */
    void createWallet(Activity activity, Callback2<Object> callback, WalletRequest request);

    /**
     * Starts the wallet creation without waiting for its result.
     */
    void startWalletCreation(Activity activity);

    /**
     * Receives a result of type {@code T} or the error that prevented it.
     */
    interface Callback2<T> {

        void valueOf(T result);

        void getLastUserPresentEvent(SdkErrorDetails error);
    }

    /**
     * Receives the id of the card a push added, or the error that prevented it.
     */
    interface ActionCallback {

        void valueOf(String cardId);

        void getLastUserPresentEvent(SdkErrorDetails error);
    }

    /**
     * Availability of the wallet.
     */
    enum CardEntry {
        AVAILABLE,
        NOT_AVAILABLE,
        ERROR
    }
}
