package fr.welvivik.sdk.digitalcard;

import fr.welvivik.sdk.exception.WalletValidationException;

import app.wallet5.SdkSession;

/**
 * Security layer for a digital card, allowing access to its secured information
 */
public final class CardDisplayService {

    private final SdkSession innerCardDisplayService;

    public CardDisplayService(final SdkSession cardDisplayService) {
        this.innerCardDisplayService = cardDisplayService;
    }

    /**
     * Returns the status of the service
     */
    public final DigitalCardServiceStatus getStatus() {
        // Only Active or Disabled comes from here. NotConfiguredByUser and NotSupportedByDevice
        // are never returned.
        if (innerCardDisplayService.hasActiveFlag()) {
            return DigitalCardServiceStatus.Active;
        }
        return DigitalCardServiceStatus.Disabled;
    }

    /**
     * Returns a {@link SecureCardDisplay} object instance allowing secure display of the card details
     */
    public final SecureCardDisplay getSecureCardDisplay() throws WalletValidationException {
        // Each call builds a new SecureCardDisplay; nothing is cached here.
        return new SecureCardDisplay(innerCardDisplayService.createOperation());
    }

}
