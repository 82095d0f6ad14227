package app.wallet5;

import android.content.Context;

import app.activation.PasscodeViewBase;
import app.ui.display.ActivityCallback;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.WelvivikErrorCode;

/** A card session that pushes its card to a third-party wallet application (Google Pay, Samsung Pay). */
public abstract class WalletCardManager extends BaseSession {

    public WalletCardManager(CardApplication cardApplication, PasscodeViewBase passcodeView) {
        super(cardApplication, passcodeView);
    }

    /**
     * @return The bridge to the wallet application that lists its cards and takes pushes.
     */
    public abstract ActivityCallback activityCallback(Context context);

    /**
     * @return The name of the wallet the card is pushed to.
     */
    public abstract String walletName();

    /**
     * @return The error reported when the wallet application is not available.
     */
    public abstract WelvivikErrorCode unavailableErrorCode();

    /**
     * @return The source recorded for cards pushed to this wallet.
     */
    public abstract AuthSession.CardRecordSource recordSource();
}
