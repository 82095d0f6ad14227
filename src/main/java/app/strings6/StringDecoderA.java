package app.strings6;

/** The cache kind of fetched text resources. */
public class StringDecoderA implements ConfigStore {
    public static final StringDecoderA instance = new StringDecoderA();

    @Override
    public String getName() {
        return "text";
    }
}
