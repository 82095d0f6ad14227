package fr.welvivik.sdk.ui.securedisplay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import fr.welvivik.sdk.R;
import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.card.ICardDisplay;
import fr.welvivik.sdk.exception.WalletValidationException;

import app.card.launch.CardDisplayConfig;
import app.card.launch.CardLauncher;

// fr-written from the payment SDK (CardSecureDisplayView, PlxCardPanSecureDisplayView,
// AuthPinDisplayActivity, ConfirmationPinActivity): shows the card details that the issuer's secure
// display token carries, in the SDK's secure screen, after the customer's authentication.
public final class CardSecureDisplay extends AbsSecureDisplay<CardDisplayConfig> {

    static final String PATTERN_NAME = "CardDisplay";
    static final int REQUEST_CODE = 7301;

    private final String secureDisplayToken;
    private Drawable cardBackground;
    private Integer cardForegroundColor;

    public CardSecureDisplay(String secureDisplayToken) throws WalletValidationException {
        super(PATTERN_NAME, REQUEST_CODE, new CardLauncher() {
            @Override
            public int getThemeResource() {
                return R.style.welvivikSecureCardDisplayThemeInternal;
            }
        });
        this.secureDisplayToken = secureDisplayToken;
    }

    public final CardSecureDisplay setCardBackground(Drawable cardBackground) {
        this.cardBackground = cardBackground;
        return this;
    }

    public final CardSecureDisplay setCardForegroundColor(int color) {
        this.cardForegroundColor = color;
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
        return new CardDisplayConfig(cardBackground, new Look(cardBackground, cardForegroundColor), null);
    }

    // The card's look on the secure screen: the caller's background and text colour.
    static final class Look implements ICardDisplay {
        private final Drawable background;
        private final Integer foregroundColor;

        Look(Drawable background, Integer foregroundColor) {
            this.background = background;
            this.foregroundColor = foregroundColor;
        }

        @Override
        public String getLabel() {
            return null;
        }

        @Override
        public String getForegroundColor() {
            return foregroundColor == null ? null : String.format("#%08X", foregroundColor);
        }

        @Override
        public Drawable getGraphicResource(Context context) {
            return background;
        }

        @Override
        public String getLayoutDescription() {
            return null;
        }

        @Override
        public String getDescription() {
            return null;
        }
    }
}
