package app.keys;

import app.device.codec.DeviceFilter;
import app.device.codec.ExtendedCommandBytes;
import app.hce.transaction.ApduResponse;
import app.action.CredentialState;

/** Answers the GET PROCESSING OPTIONS command of a transaction; the card's cryptographic answer is not wired, so it reports conditions not satisfied. */
final class ErrorReporter {
    private final ReleasableMethod transaction;

    ErrorReporter(ReleasableMethod transaction) {
        this.transaction = transaction;
    }

    final ApduResponse getLastUserPresentEvent(DeviceFilter command) {
        return new ApduResponse(ExtendedCommandBytes.onDigitPressed(), CredentialState.onDigitPressed);
    }
}
