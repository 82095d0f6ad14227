/*
 * Token2 activity callback that is also told when card info arrives or changes, with or without an
 * activity.
 */
package app.ui.display;

import android.app.Activity;

import app.crypto.Client;

public interface CardUpdateListener extends ActivityCallback<Client.Token2> {

    void onCardReceived(final Activity activity, final CardInfo2 cardInfo);
    void onCardUpdated(final Activity activity, final CardInfo2 cardInfo);
    void onCardUpdated(final CardInfo2 cardInfo);
}
