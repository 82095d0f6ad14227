package app.codec10;

/** A JSON value of the SDK's data was missing or malformed. */
public class DataException extends Exception {
    public DataException(String message) { super(message); }

    public DataException(String message, Throwable cause) { super(message, cause); }

    static DataException of(org.json.JSONException e) { return new DataException(e.getMessage(), e); }
}
