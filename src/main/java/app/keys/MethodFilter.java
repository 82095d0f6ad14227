package app.keys;

import app.device.codec.DeviceFilter;
import app.device.codec.ExtendedCommandBytes;
import app.hce.transaction.ApduResponse;
import app.action.CredentialState;

/** Answers the GENERATE AC command of a transaction; the card's cryptographic answer is not wired, so it reports conditions not satisfied. */
final class MethodFilter {
    private final ReleasableMethod transaction;

    MethodFilter(ReleasableMethod transaction) {
        this.transaction = transaction;
    }

    final ApduResponse values(DeviceFilter command) {
        return new ApduResponse(ExtendedCommandBytes.onDigitPressed(), CredentialState.onDigitPressed);
    }
}
