package app.codec10;

/** The JSON payload of a card display request. */
public class JsonPayload extends JsonBase {
    public JsonPayload() { }

    public JsonPayload(String source) throws DataException { super(source); }

    public final String getValue(String name) { return optString(name); }
}
