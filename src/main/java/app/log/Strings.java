package app.log;

/** Normalises strings read from push messages: null becomes empty, surrounding blanks go. */
public final class Strings {
    private Strings() {
    }

    public static String normalize(String value) {
        return value == null ? "" : value.trim();
    }
}
