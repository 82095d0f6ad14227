package app.codec2;

/**
 * Holder of the four S-boxes IntOps.substitute mixes through. The tables belong to the SDK's hidden
 * payload, which is not part of this source tree, so building the holder reports the payload absent.
 */
final class CardCallback {
    static final CardCallback instance = new CardCallback();

    final int[][] sBoxes;

    private CardCallback() {
        throw new IllegalStateException("hidden payload S-boxes are absent");
    }
}
