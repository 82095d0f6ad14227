package app.codec2;

/**
 * Key schedule of the SDK's block cipher: the round keys and the four S-boxes that FeistelCipher
 * and IntOps.substitute mix through. Their initial tables belong to the SDK's hidden payload, which
 * is not part of this source tree, so building a schedule reports the payload absent.
 */
final class CardCallback {
    /** The schedule the string decoders share. */
    static final CardCallback instance = new CardCallback(new int[0], 16, true, false);

    /** Round keys, one per round plus the two output whitening keys. */
    final int[] roundKeys;

    /** The four S-boxes of 256 entries each. */
    final int[][] sBoxes;

    /** Expands key into round keys and S-boxes for the given number of rounds; the two flags select the schedule's mode. */
    CardCallback(int[] key, int rounds, boolean first, boolean second) {
        throw new IllegalStateException("hidden payload cipher tables are absent");
    }
}
