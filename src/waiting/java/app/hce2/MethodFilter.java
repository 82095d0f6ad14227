package app.hce2;

import app.device.codec.DeviceFilter;
import app.device.codec.ExtendedCommandBytes;
import app.log.Logger2;

/**
 * Answers the terminal's GENERATE AC in a Pure payment. The Pure card cryptography is not wired: the command is
 * refused with "conditions not satisfied".
 */
final class MethodFilter {
    private final Strings transaction;

    MethodFilter(Strings transaction) {
        this.transaction = transaction;
    }

    /** Answers the GENERATE AC command. */
    final void peekService(DeviceFilter command) {
        Logger2.peekService();
        transaction.getChannel().transmit(ExtendedCommandBytes.onDigitPressed(), false);
    }
}
