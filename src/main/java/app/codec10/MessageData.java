package app.codec10;

/** The JSON message of a passcode transaction request. */
public class MessageData extends JsonBase {
    public MessageData() { }
}
