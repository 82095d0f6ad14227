package fr.welvivik.sdk.ui.securedisplay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import fr.welvivik.sdk.R;
import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import app.card.launch.CardDisplayConfig;
import app.card.launch.CardLauncher;

// fr-written from the payment SDK (PinSecureDisplayView, PlxCardPanSecureDisplayView,
// AuthPinDisplayActivity, ConfirmationPinActivity): shows the card PIN that the issuer's secure
// display token carries, in the SDK's secure screen, after the customer's authentication.
public final class PinSecureDisplay extends AbsSecureDisplay<CardDisplayConfig> {

    static final String PATTERN_NAME = "PinDisplay";
    static final int REQUEST_CODE = 7302;

    private final String secureDisplayToken;
    private Drawable cardBackground;

    public PinSecureDisplay(String secureDisplayToken) throws WalletValidationException {
        super(PATTERN_NAME, REQUEST_CODE, new CardLauncher() {
            @Override
            public int getThemeResource() {
                return R.style.welvivikSecurePinDisplayThemeInternal;
            }
        });
        this.secureDisplayToken = secureDisplayToken;
    }

    public final PinSecureDisplay setCardBackground(Drawable cardBackground) {
        this.cardBackground = cardBackground;
        return this;
    }

    public final void launch(Context context, DefaultCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        innerSecureDisplay.display(context, config(), secureDisplayToken, buildProcessCallback(context, null, callback));
    }

    public final void launch(Context context, CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        innerSecureDisplay.display(context, config(), secureDisplayToken, buildProcessCallback(context, callback, null));
    }

    // The secure display token carries the data; it is shown without a server call.
    @Override
    public final boolean isOnline() {
        return false;
    }

    private CardDisplayConfig config() {
        return new CardDisplayConfig(cardBackground, new CardSecureDisplay.Look(cardBackground, null), null);
    }
}
