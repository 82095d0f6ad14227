package app.codec2;

public class BitMasker {
    /** XORs each byte of `bytes` with `key` where the bit of `bits` at that index is 1. */
    public static void mask(byte[] bytes, byte key, long bits) {
        for (int index = 0; index < bytes.length; index++) {
            if ((bits & ((long) 1 << index)) != 0) {
                bytes[index] ^= key;
            }
        }
    }
}
