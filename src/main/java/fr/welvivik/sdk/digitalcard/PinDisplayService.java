package fr.welvivik.sdk.digitalcard;

import fr.welvivik.sdk.exception.WalletValidationException;

import app.wallet5.SecurePinPage;

/**
 * Security layer for a digital card, allowing access to the secured PIN code
 */
public final class PinDisplayService {

    private final SecurePinPage innerPinDisplayService;

    public PinDisplayService(final SecurePinPage pinDisplayService) {
        this.innerPinDisplayService = pinDisplayService;
    }

    /**
     * Returns the status of the service
     */
    public final DigitalCardServiceStatus getStatus() {
        // Same rule as CardDisplayService: only Active or Disabled, never NotConfiguredByUser or
        // NotSupportedByDevice.
        if (innerPinDisplayService.hasActiveFlag()) {
            return DigitalCardServiceStatus.Active;
        } else {
            return DigitalCardServiceStatus.Disabled;
        }
    }

    /**
     * Returns a {@link SecurePinDisplay} object instance allowing secure display of the card PIN code
     */
    public final SecurePinDisplay getSecurePinDisplay() throws WalletValidationException {
        // A new SecurePinDisplay is built on every call; none is kept here.
        return new SecurePinDisplay(innerPinDisplayService.onReceive());
    }

}
