/*
 * Holder for EMV terminal settings: the constructor stores nine values, and each getter returns
 * one of them unchanged, with no validation or defaults. The fields are final, so none can be
 * reassigned after construction, and instances are only read from then on.
 */
package app.emv2;

import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

import java.util.List;

public final class EmvTerminalConfig {

    private final int terminalType;

    private final int terminalCapabilities;

    private final boolean contactless;

    private final boolean pinBypass;

    /**
     * Stored by reference, not copied, so later changes the caller makes to this list show through
     * getApplicationTypes; null is accepted as is.
     */
    private final List<EmvApplicationType> applicationTypes;

    private final boolean onlinePin;

    private final boolean signature;

    private final boolean forceOnline;

    /**
     * Kept only to be handed back by getCallback; this class never invokes it.
     */
    private final CustomerAuthenticatedProcessActivityCallback callback;

    /**
     * Arguments are taken in field order with no checks, so two swapped ints or booleans still
     * compile.
     */
    public EmvTerminalConfig(
            int terminalType,
            int terminalCapabilities,
            boolean contactless,
            boolean pinBypass,
            List<EmvApplicationType> applicationTypes,
            boolean onlinePin,
            boolean signature,
            boolean forceOnline,
            CustomerAuthenticatedProcessActivityCallback callback
    ) {
        this.terminalType = terminalType;
        this.terminalCapabilities = terminalCapabilities;
        this.contactless = contactless;
        this.pinBypass = pinBypass;
        this.applicationTypes = applicationTypes;
        this.onlinePin = onlinePin;
        this.signature = signature;
        this.forceOnline = forceOnline;
        this.callback = callback;
    }

    public final int getTerminalType() {
        return terminalType;
    }

    public final int getTerminalCapabilities() {
        return terminalCapabilities;
    }

    public final boolean isContactless() {
        return contactless;
    }

    public final boolean isPinBypass() {
        return pinBypass;
    }

    public final List<EmvApplicationType> getApplicationTypes() {
        return applicationTypes;
    }

    public final boolean isOnlinePin() {
        return onlinePin;
    }

    public final boolean isSignature() {
        return signature;
    }

    public final boolean isForceOnline() {
        return forceOnline;
    }

    public final CustomerAuthenticatedProcessActivityCallback getCallback() {
        return callback;
    }
}
