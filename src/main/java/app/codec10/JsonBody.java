package app.codec10;

/** The JSON body of a passcode request or its response. */
public class JsonBody extends JsonBase {
    public JsonBody() { }

    public JsonBody(String source) throws DataException { super(source); }
}
