package app.codec10;

/** The JSON of the wallet's security configuration. */
public class JsonConfig extends JsonBase {
    public JsonConfig() { }

    public JsonConfig(String source) throws DataException { super(source); }

    /** The raw value under name, or null. */
    public final String getValue(String name) { return optString(name); }

    public final Integer getInteger(String name, Integer fallback) { return optInteger(name, fallback); }
}
