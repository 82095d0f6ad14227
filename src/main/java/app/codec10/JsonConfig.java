package app.codec10;

/** The JSON of the wallet's security configuration. */
public class JsonConfig extends JsonBase {
    public JsonConfig() { }

    public JsonConfig(String source) throws DataException { super(source); }

    /** The value under name; a missing one is a DataException. */
    public final String getValue(String name) throws DataException { return getString(name); }

    public final Integer getInteger(String name, Integer fallback) { return optInteger(name, fallback); }
}
