package app.keys;

import app.device.codec.ExtendedCommandBytes;
import app.hce.transaction.ApduResponse;
import app.action.CredentialState;

/** Builds the answer to the last record read once the transaction's pending work is over; the cryptogram flow is not wired, so it reports conditions not satisfied. */
final class MethodComparator {

    private MethodComparator() {
    }

    static ApduResponse onReceive(boolean white, ReleasableMethod transaction) {
        return new ApduResponse(ExtendedCommandBytes.onDigitPressed(), CredentialState.onDigitPressed);
    }
}
