package app.codec10;

/** The JSON data of a storage request. */
public class RequestData extends JsonBase {
    public RequestData() { }

    public final void getLastUserPresentEvent(String name, String value) { set(name, value); }
}
