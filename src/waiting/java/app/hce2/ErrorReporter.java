package app.hce2;

import app.device.codec.ExtendedCommandBytes;
import app.log.Logger2;

/**
 * Answers the terminal's GET PROCESSING OPTIONS in a Pure payment. The Pure card cryptography is not wired: the
 * command is refused with "conditions not satisfied" and the session does not move on.
 */
final class ErrorReporter {
    private final Strings transaction;

    ErrorReporter(Strings transaction) {
        this.transaction = transaction;
    }

    /** Answers the command's data; true when the processing options were given (the session moves on). */
    final boolean onReceive(byte[] data) {
        Logger2.peekService();
        transaction.getChannel().transmit(ExtendedCommandBytes.onDigitPressed(), false);
        return false;
    }
}
