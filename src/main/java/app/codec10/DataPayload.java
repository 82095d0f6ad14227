package app.codec10;

/** The JSON payload of a wallet setup result. */
public class DataPayload extends JsonBase {
    public DataPayload() { }

    public DataPayload(String source) throws DataException { super(source); }
}
