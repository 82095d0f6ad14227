package app.log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** The charset and locale the SDK uses for its own texts: UTF-8 and the root locale. */
public final class Charsets2 {
    private Charsets2() {
    }

    public static Charset charset() { return StandardCharsets.UTF_8; }

    public static Charset defaultCharset() { return StandardCharsets.UTF_8; }

    public static Charset values() { return StandardCharsets.UTF_8; }

    public static Locale locale() { return Locale.ROOT; }

    public static Locale onReceive() { return Locale.ROOT; }
}
