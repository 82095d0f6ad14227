package app.emv.select;

/** Holder of the hidden select names the card session compares terminal SELECTs with; the hidden table is absent. */
public final class StringDecoder {

    private StringDecoder() {
    }

    /** The AID of the proximity payment system environment; read from the hidden table, which is absent. */
    public static byte[] ppseAid() {
        throw new IllegalStateException("hidden PPSE name table absent");
    }
}
