package app.hce2;

import app.device.codec.ExtendedCommandBytes;
import app.hce.ChannelSessionHandler;

/** Answers the GET PROCESSING OPTIONS command of HceSessionHandler's transaction; the card's cryptographic answer is not wired, so it sends conditions not satisfied and reports the command unhandled. */
final class ErrorReporter {
    private final Strings transaction;

    ErrorReporter(Strings transaction) {
        this.transaction = transaction;
    }

    final boolean onReceive(byte[] command) {
        ChannelSessionHandler channel = transaction.getChannel();
        if (channel != null) {
            channel.transmit(ExtendedCommandBytes.customizeView(), true);
        }
        return false;
    }
}
