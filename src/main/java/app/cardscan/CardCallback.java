package app.cardscan;

import app.nfc.reader.CardResponse;

/** Told how one contactless card read goes: started, read, or failed. Called on the main thread. */
public interface CardCallback {

    void onStarted();

    void onReceive(CardResponse cardResponse);

    void onError(CardError cardError);
}
