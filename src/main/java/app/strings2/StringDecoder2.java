package app.strings2;

/**
 * Picks the RecordParser for a record type named in a history response. The type names it matches
 * are hidden strings that are not part of this source tree, so every lookup reports them absent
 * (IllegalStateException), as app.reflect.PayloadLoader does.
 */
public final class StringDecoder2 {
    public static RecordParser valueOf(String typeName) {
        throw new IllegalStateException("hidden record type names absent (type " + typeName + ")");
    }
}
