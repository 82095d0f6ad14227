package app.codec10;

/** The JSON message an item group builds for its request. */
public class EncodedObject extends JsonBase {
    public EncodedObject() { }

    public EncodedObject(String source) throws DataException { super(source); }
}
