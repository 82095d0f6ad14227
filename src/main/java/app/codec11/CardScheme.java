package app.codec11;

/** The payment scheme of a card number, from its BIN. */
public enum CardScheme {
    VISA,
    MASTERCARD,
    MAESTRO,
    UNKNOWN;

    /** The scheme whose BIN ranges hold the number's first digits. */
    public static CardScheme fromBin(String bin) {
        if (bin == null || bin.isEmpty() || !Character.isDigit(bin.charAt(0))) return UNKNOWN;
        if (bin.charAt(0) == '4') return VISA;
        if (bin.length() >= 2) {
            int two = Integer.parseInt(bin.substring(0, 2));
            if (two >= 51 && two <= 55) return MASTERCARD;
            if (bin.length() >= 4) {
                int four = Integer.parseInt(bin.substring(0, 4));
                if (four >= 2221 && four <= 2720) return MASTERCARD;
            }
            if (two == 50 || (two >= 56 && two <= 69)) return MAESTRO;
        }
        return UNKNOWN;
    }
}
