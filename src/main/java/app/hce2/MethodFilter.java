package app.hce2;

import app.device.codec.DeviceFilter;
import app.device.codec.ExtendedCommandBytes;
import app.hce.ChannelSessionHandler;

/** Answers the GENERATE AC command of HceSessionHandler's transaction; the cryptogram is not wired, so it sends conditions not satisfied. */
final class MethodFilter {
    private final Strings transaction;

    MethodFilter(Strings transaction) {
        this.transaction = transaction;
    }

    final void peekService(DeviceFilter command) {
        ChannelSessionHandler channel = transaction.getChannel();
        if (channel != null) {
            channel.transmit(ExtendedCommandBytes.customizeView(), true);
        }
    }
}
