package fr.welvivik.sdk.digitalcard;

import fr.welvivik.sdk.R;
import fr.welvivik.sdk.card.Card;
import fr.welvivik.sdk.exception.WalletValidationException;

import app.card.launch.ActivityLauncher;
import app.card.launch.CardDisplayData;
import app.wallet5.EmvSession;
import app.wallet6.CardApplication;
import app.wallet6.CardData;
import app.wallet7.WalletValidator;

// fr-written from app.wallet5.VirtualCardLoader: a virtual card number made for the digital card
// (for online payments), which the customer can see in the SDK's secure screen.
public final class VirtualCardNumber {

    static final String DISPLAY_PATTERN_NAME = "VirtualCardNumberDisplay";

    private final CardApplication card;
    private final EmvSession session;
    private final CardData inner;

    public VirtualCardNumber(CardApplication card, EmvSession session, CardData inner) throws WalletValidationException {
        this.card = card;
        this.session = session;
        this.inner = inner;
    }

    public final String getCardId() {
        return new Card(card).getId();
    }

    public final SecureVirtualCardNumberDisplay getSecureVirtualCardNumberDisplay() {
        ActivityLauncher launcher = new ActivityLauncher() {
            @Override
            public int getThemeResource(CardDisplayData displayData) {
                // Shown over the caller's screen when it gave the card's place, else full screen.
                return displayData.getBounds() != null
                        ? R.style.welvivikSecureVirtualCardNumberDisplayTransparentThemeInternal
                        : R.style.welvivikSecureVirtualCardNumberDisplayThemeInternal;
            }
        };
        return new SecureVirtualCardNumberDisplay(new WalletValidator(DISPLAY_PATTERN_NAME, card, session.isEnabled(), launcher, inner));
    }
}
