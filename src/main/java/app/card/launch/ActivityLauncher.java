package app.card.launch;

import android.content.Context;

import app.batch.SdkErrorDetails;
import app.json.JsonPayload;
import fr.welvivik.sdk.WelvivikErrorCode;

// wa-written from its callers (WalletValidator, SecureCardNumberDisplay, SdkSession, VirtualCardNumber,
// SecureCardDisplayActivity): launches the secure card display screen for the card details the
// server sent (a JSON payload with the card number, expiry and security code), in the theme the
// subclass picks for the display data.
public abstract class ActivityLauncher extends AbstractDisplayLauncher<CardDisplayData> {

    static final String PAN = "pan";
    static final String EXPIRY = "expiry";
    static final String CVX = "cvx";

    public abstract int getThemeResource(CardDisplayData displayData);

    @Override
    public void launch(final Context context, final CardDisplayData data, final String token) {
        try {
            JsonPayload payload = new JsonPayload(token);
            context.startActivity(SecureCardDisplayActivity.createIntent(context, this, data,
                    payload.getValue(PAN), payload.getValue(EXPIRY), payload.getValue(CVX), Boolean.TRUE));
        } catch (Exception e) {
            onDisplayImpossible(new SdkErrorDetails(WelvivikErrorCode.InternalError));
        }
    }
}
