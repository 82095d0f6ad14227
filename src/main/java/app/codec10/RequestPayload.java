package app.codec10;

import org.json.JSONObject;

/** The JSON settings of a request that a {@code app.crypto4.Resolver} reads to build its options. */
public class RequestPayload extends JsonBase {
    public RequestPayload() { }

    public RequestPayload(JSONObject json) { super(json); }

    public RequestPayload(String source) throws DataException { super(source); }
}
