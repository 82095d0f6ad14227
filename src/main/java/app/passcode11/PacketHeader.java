package app.passcode11;

import java.util.Arrays;

/** Header bytes of an EMV application's packets, as EmvApplication4 keeps them. */
public final class PacketHeader {
    private final byte[] bytes;

    public PacketHeader(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PacketHeader && Arrays.equals(bytes, ((PacketHeader) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
